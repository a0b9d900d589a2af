/*
 * A callback that OutlineTestAdapter calls with a question's int id each time it binds a row.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

public interface OutlineTestExaminationIdInterface {
    void getExamination_id(int id);
}
