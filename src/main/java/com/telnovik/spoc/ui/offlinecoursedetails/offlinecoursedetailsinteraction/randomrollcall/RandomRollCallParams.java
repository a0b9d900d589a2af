/*
 * Holds the fields of the roll-call JSON extra; fastjson fills it through the setters, so property
 * names must match the JSON keys, underscores included.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall;

public class RandomRollCallParams {
    private String course_offline_id;
    private String user_id;

    public String getCourse_offline_id() {
        return course_offline_id;
    }

    public void setCourse_offline_id(String course_offline_id) {
        this.course_offline_id = course_offline_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
