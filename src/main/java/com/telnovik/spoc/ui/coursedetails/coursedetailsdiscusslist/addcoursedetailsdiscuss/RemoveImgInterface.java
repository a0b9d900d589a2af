/*
 * Callbacks from the adapter to its host: delete an image by position, or open the picker.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss;

public interface RemoveImgInterface {

    void removeImgPosition(int position);

    void openPhotoForFoot();
}
