/*
 * Lets the adapter report the id of an achievement whose like state a tap just flipped.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

public interface ResultHasLikeInterface {
    void getAchievementId(int achievement_id);
}
