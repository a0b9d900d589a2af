/*
 * Presenter with no behavior beyond what BasePresenterImpl supplies.
 */
package com.telnovik.spoc.ui.teachersubscribe;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class TeacherSubscribePresenter extends BasePresenterImpl<TeacherSubscribeContract.View> implements TeacherSubscribeContract.Presenter{
}
