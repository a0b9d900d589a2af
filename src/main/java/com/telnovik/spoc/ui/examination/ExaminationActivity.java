/*
 * Examination screen that only supplies its layout resource to the base activity. Its initView and
 * initData hooks are empty, so it loads no data.
 */
package com.telnovik.spoc.ui.examination;

import com.telnovik.spoc.R;
import com.telnovik.spoc.mvp.MVPBaseActivity;

public class ExaminationActivity extends MVPBaseActivity<ExaminationContract.View, ExaminationPresenter> implements ExaminationContract.View {
    @Override
    protected int getLayoutRes() {
        return R.layout.examination_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
