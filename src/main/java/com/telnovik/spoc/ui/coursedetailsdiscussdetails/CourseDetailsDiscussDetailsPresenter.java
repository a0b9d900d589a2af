/*
 * Presenter for the discussion details screen; it adds no behavior to the base presenter
 * implementation.
 */
package com.telnovik.spoc.ui.coursedetailsdiscussdetails;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class CourseDetailsDiscussDetailsPresenter extends BasePresenterImpl<CourseDetailsDiscussDetailsContract.View> implements CourseDetailsDiscussDetailsContract.Presenter {
}
