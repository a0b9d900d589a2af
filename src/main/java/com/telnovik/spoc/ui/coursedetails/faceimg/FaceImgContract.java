/*
 * Declares the face check's MVP pair: the presenter fetches temporary upload keys and verifies an
 * uploaded face, and the view receives keys, verification results or an error message.
 */
package com.telnovik.spoc.ui.coursedetails.faceimg;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class FaceImgContract {

    /**
     * Each of the three methods is called back by the presenter when a request finishes.
     */
    interface View extends BaseView {


        public void onGenerateKeySuccess(GenerateTempKeysBean bean);

        public void onVerifyPersonSuccess(BaseResultBean bean);


        public void onError(String msg);


    }

    interface Presenter extends BasePresenter<View> {


        /**
         * 生成临时密钥
         */
        public void getGenerateKeys();

        /**
         * The map carries the uploaded photo's object key under "face_url".
         */
        public void verifyPersonFaceUrl(Map<String, String> map);

    }
}
