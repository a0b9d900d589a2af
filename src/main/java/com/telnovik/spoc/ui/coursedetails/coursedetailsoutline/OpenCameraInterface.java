/*
 * Actions an outline row can ask its host to perform for an id.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsoutline;

public interface OpenCameraInterface {
    void openCamera(int i);
    void verifyPerson(int i);
}
