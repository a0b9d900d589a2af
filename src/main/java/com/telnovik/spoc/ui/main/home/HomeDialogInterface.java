/*
 * Callbacks for a comments dialog, refresh and load-more visibility, and video likes.
 */
package com.telnovik.spoc.ui.main.home;

public interface HomeDialogInterface {
    void showCommentsDialog();
    void hideCommentsDialog();
    void onRefresh(int visibility);
    void onLoadMore(int visibility);
    void onClickVideoLike(int status,int commentsId);
}
