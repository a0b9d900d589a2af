/*
 * Lets the user type feedback and send it. The submit button rejects empty text with a toast;
 * otherwise it puts the text under the key content in a map and hands it to the presenter. The
 * presenter reports back through onSuccess or onError, and each of these just toasts the message.
 */
package com.telnovik.spoc.ui.feedback;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends MVPBaseActivity<FeedBackContract.View, FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.feed_back_title_bar)
    TitleBar feedBackTitleBar;
    @BindView(R.id.editText6)
    EditText editFeedBack;
    @BindView(R.id.button6)
    Button submit;


    @Override
    protected int getLayoutRes() {
        return R.layout.feed_back_fragment;
    }

    @Override
    public void initView() {
        feedBackTitleBar.setTitleBarBackListener(view -> {
            finish();
        });
        feedBackTitleBar.setTitleBarTitle("意见反馈");

        submit.setOnClickListener(v -> {
            String s = editFeedBack.getText().toString();

            // Only an exactly empty string is rejected, so text made only of spaces is still sent.
            if (s.isEmpty()) {
                ToastUtils.s(this, "请输入您的宝贵意见或建议...");
                return;
            }

            Map<String, String> params = new HashMap<>();
            params.put("content", s);
            mPresenter.addFeedBack(params);

        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, because initView sets listeners on the title bar
        // and submit button fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.s(this, msg);
    }


    @Override
    public void onError(String errorMsg) {
        ToastUtils.s(this, errorMsg);
    }
}
