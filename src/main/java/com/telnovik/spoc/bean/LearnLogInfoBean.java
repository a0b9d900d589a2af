/*
 * Holds three ints from one reply; the two times are in seconds, so 5400 means 90 minutes, while
 * continuous_learn_days is a count of days.
 */
package com.telnovik.spoc.bean;

/**
 * The user's learning totals (learn-log/get-info); times in seconds.
 */
public class LearnLogInfoBean {
    private int today_learn_time;
    private int continuous_learn_days;
    private int total_learn_time;

    public int getToday_learn_time() {
        return today_learn_time;
    }

    public int getContinuous_learn_days() {
        return continuous_learn_days;
    }

    public int getTotal_learn_time() {
        return total_learn_time;
    }
}
