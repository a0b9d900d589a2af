/*
 * Single-method callback that hands an int status to its implementer.
 */
package com.telnovik.spoc.ui.main.allcourse;

public interface MultiSelectedInterface {
    void multiSelected(int status);
}
