/*
 * Pairs an empty presenter interface and view interface for the teacher subscribe screen.
 */
package com.telnovik.spoc.ui.teachersubscribe;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class TeacherSubscribeContract {
    interface Presenter extends BasePresenter<View>{

    }
    interface View extends BaseView{

    }
}
