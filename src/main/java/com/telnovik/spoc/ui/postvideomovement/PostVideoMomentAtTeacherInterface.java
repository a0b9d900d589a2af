/*
 * Declares a single callback that receives one selected teacher DataBean.
 */
package com.telnovik.spoc.ui.postvideomovement;

import com.telnovik.spoc.bean.UserForTeacherListBean;

public interface PostVideoMomentAtTeacherInterface {

    void choseAtTeacher(UserForTeacherListBean.DataBean bean);
}
