package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

/**
 * What the comment rows ask of the result screen: delete the comment at a list position, or like
 * a comment by its id.
 */
public interface ResultCommentInfoInterface {
    void delCommentItem(int position);

    void hasLikeComment(int achievement_discuss_log_id);
}
