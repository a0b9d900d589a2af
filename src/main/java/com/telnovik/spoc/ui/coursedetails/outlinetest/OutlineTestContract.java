/*
 * Pairs a presenter interface with a view interface. The presenter's four request methods take a
 * string-keyed map or an int id. The view's callbacks return an OutlineTestInfoBean, an
 * OutlineTestExaminationBean for two different requests, a message string, or an error text.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import com.telnovik.spoc.bean.OutlineTestExaminationBean;
import com.telnovik.spoc.bean.OutlineTestInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class OutlineTestContract {
    interface Presenter extends BasePresenter<OutlineTestContract.View> {
        void addOutlineTestExaminationUser(Map<String, String> map);

        void getOutlineTestInfoBean(Map<String, String> map);

        void getOutlineTestExaminationBean(Map<String, String> answer_id);

        void submitOutlineTestHandTest(int recored_id);
    }

    interface View extends BaseView {
        void onOutlineTestInfoBeanSuccess(OutlineTestInfoBean outlineTestInfoBean);

        void onAddOutlineTestExaminationUserSuccess(OutlineTestExaminationBean outlineTestExaminationBean);

        void onOutlineTestExaminationBeanSuccess(OutlineTestExaminationBean outlineTestExaminationBean);

        void onOutlineTestHandTestSuccess(String message);

        void onError(String msg);
    }

}
