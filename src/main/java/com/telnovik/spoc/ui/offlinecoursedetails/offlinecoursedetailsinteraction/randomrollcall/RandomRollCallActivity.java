/*
 * Shows one student's name and avatar for a random roll call. initView parses the "params" JSON
 * extra into RandomRollCallParams and passes its user_id to the presenter. The presenter then
 * calls back onUserInfoSuccess to fill the name and image, or onError to show a toast. The close
 * image finishes the activity.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 随机点名显示 学生头像
 */
public class RandomRollCallActivity extends MVPBaseActivity<RandomRollCallContract.View, RandomRollCallPresenter> implements RandomRollCallContract.View {
    @BindView(R.id.img_random_roll_call_close)
    ImageView imgRandomRollCallClose;
    @BindView(R.id.tv_random_roll_call_name)
    TextView tvRandomRollCallName;
    @BindView(R.id.img_random_roll_call)
    CircleImageView imgRandomRollCall;

    @Override
    protected int getLayoutRes() {
        return R.layout.random_roll_call_activity;
    }

    @Override
    public void initView() {
        String params = getIntent().getStringExtra("params");
        // A missing or malformed extra can leave this null, and the null check below handles that.
        RandomRollCallParams randomRollCallParams = JSONObject.parseObject(params, RandomRollCallParams.class);
        Map<String,String> map =new HashMap<>();
        // With no parsed params, no request is sent and the name and avatar keep their layout
        // defaults, but the close button is still wired.
        if (randomRollCallParams!=null){
            // Only user_id is sent, under the key "id"; course_offline_id is not read here.
            map.put("id",randomRollCallParams.getUser_id());
            mPresenter.getUserInfoBean(map);
        }
        imgRandomRollCallClose.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView reads imgRandomRollCallClose, which
        // is null until bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onError(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean result) {
        // A null result leaves the screen unchanged.
        if (result != null) {
            // Name wins over nickname. If both are null, the text view keeps whatever it already
            // held.
            if (result.getName() != null) {
                tvRandomRollCallName.setText(result.getName());
            } else if (result.getNickname() != null) {
                tvRandomRollCallName.setText(result.getNickname());
            }
            // The avatar loads even when both names are null. The placeholder shows until the
            // image arrives, and DiskCacheStrategy.NONE keeps the avatar out of the disk cache, so
            // each visit fetches it again.
            Glide.with(this)
                    .load(result.getAvatar())
                    .placeholder(R.mipmap.ic_user_img_no_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgRandomRollCall);
        }
    }
}
