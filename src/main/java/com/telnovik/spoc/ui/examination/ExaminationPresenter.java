/*
 * Presenter for the examination screen with no members beyond its base class.
 */
package com.telnovik.spoc.ui.examination;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class ExaminationPresenter extends BasePresenterImpl<ExaminationContract.View> implements ExaminationContract.Presenter {
}
