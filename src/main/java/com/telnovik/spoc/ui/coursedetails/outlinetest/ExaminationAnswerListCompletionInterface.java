/*
 * Lets an owner pass a position number into an adapter.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

public interface ExaminationAnswerListCompletionInterface {
    void getPosition(int position);
}
