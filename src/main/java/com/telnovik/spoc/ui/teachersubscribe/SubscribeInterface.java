/*
 * Callback for subscribe clicks, passing an integer type and an id.
 */
package com.telnovik.spoc.ui.teachersubscribe;

public interface SubscribeInterface {
    void onClickSubscribe(int type, String  subscribeID);
}
