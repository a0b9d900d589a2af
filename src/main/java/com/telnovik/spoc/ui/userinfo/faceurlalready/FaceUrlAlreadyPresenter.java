/*
 * Presenter with no logic beyond what the base MVP implementation supplies.
 */
package com.telnovik.spoc.ui.userinfo.faceurlalready;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class FaceUrlAlreadyPresenter  extends BasePresenterImpl<FaceUrlAlreadyContract.View>
        implements FaceUrlAlreadyContract.Presenter {
}
