/*
 * Pairs the screen's view callbacks with its presenter requests. The presenter fetches the header
 * info by compilation id and video pages by a parameter map. A failure in either request is
 * reported through onError.
 */
package com.telnovik.spoc.ui.teachercollection;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class TeacherCollectionContract {
    interface View extends BaseView {
        void onSuccess(VideoCompilationInfoBean bean);
        void onVideoCompilationSuccess(VideoListBean bean);
        void onError(String msg);
    }
    interface Presenter extends BasePresenter<View> {
        void getTeacherCollectionBean(int compilation_id);
        void getVideoCompilationForId(Map<String,String> map);
    }
}
