/*
 * Declares the MVP pair for the course outline screen. The presenter loads outline lists from a
 * map of integer parameters, requests temporary keys and submits a face URL. The view receives
 * each result through its own success callback, or a message through onError.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsoutline;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.List;
import java.util.Map;

public class CourseDetailsOutlineContract {

    interface Presenter extends BasePresenter<View> {

        void getOutLineListBean(Map<String, Integer> map);

        void getGenerateKeys();

        void setFaceUrl(String faceUrl);
    }

    interface View extends BaseView {

        void onError(String message);

        void onOutLineListBeanSuccess(List<OutlineListBean> outlineListBeanList);

        void onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean);

        void onSetFaceUrlSuccess(String faceUrl);
    }
}
