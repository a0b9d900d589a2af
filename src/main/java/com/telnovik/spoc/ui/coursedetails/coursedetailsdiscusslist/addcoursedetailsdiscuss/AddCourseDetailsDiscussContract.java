/*
 * Defines the two sides of this screen. The view receives a post success, temporary storage keys
 * and errors, while the presenter sends the post map and requests keys.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class AddCourseDetailsDiscussContract {
    interface View extends BaseView {

        void onAddCourseDiscussLogSuccess(String message);

        void onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean);

        void onError(String errorMsg);
    }
    interface Presenter extends BasePresenter<View> {

        void addCourseDiscussLog(Map<String, String> map);

        void getGenerateKeys();
    }

}
