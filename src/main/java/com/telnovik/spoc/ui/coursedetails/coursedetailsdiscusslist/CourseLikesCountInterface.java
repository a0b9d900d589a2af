/*
 * Callback contract with position-based hooks for deleting an item and for liking.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

public interface CourseLikesCountInterface {
    void deleteItemPosition(int position);

    //点赞
    void hasLikePosition(int position);
}
