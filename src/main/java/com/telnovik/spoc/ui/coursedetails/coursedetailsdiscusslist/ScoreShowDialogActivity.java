/*
 * Dialog-style screen showing a test score as text and as a round progress bar. initView reads the
 * user's score info and the total score from the launching Intent, then fills the views. The
 * confirm text closes the screen. onCreate binds the views before calling initView, which needs
 * them.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.base.BaseActivity;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.widget.RoundProgressBar;

public class ScoreShowDialogActivity extends BaseActivity {
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int getLayoutRes() {
        return R.layout.score_show_dialog_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The user score info is optional; when it is absent, none of the score views are filled.
        OutlineListBean.ChildrenBean.OutlineTestListBean.OutlineTestUserInfo outline_test_user_info = (OutlineListBean.ChildrenBean.OutlineTestListBean.OutlineTestUserInfo) getIntent().getSerializableExtra("outline_test_user_info");
        // Total score; defaults to 0 when the extra is missing.
        int score = getIntent().getIntExtra("score", 0);
        if (outline_test_user_info != null) {
            String tempStr = outline_test_user_info.getScore();
            int dot = tempStr.indexOf(".");
            // Keeps at most one digit after the decimal point without rounding: "87.456" gives
            // "87.4", "90" stays "90", and "87." stays "87.".
            String my_score = dot < 0 ? tempStr : tempStr.substring(0, Math.min(dot + 2, tempStr.length()));
            tvScore.setText(my_score + "分");
            tvTotalScore.setText(score + "分");
            // The progress bar gets the whole-number part of the full string, so "87.456" sets
            // progress 87.
            int my_score_int = (int) Double.parseDouble(tempStr);
            roundProgressBar.setProgress(my_score_int);

        }
        tvConfirm.setOnClickListener(v-> finish());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }
}
