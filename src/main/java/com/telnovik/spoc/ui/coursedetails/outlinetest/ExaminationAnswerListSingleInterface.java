/*
 * Declares a single method that returns a selected position as an int.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

public interface ExaminationAnswerListSingleInterface {
    int selectPosition();
}
