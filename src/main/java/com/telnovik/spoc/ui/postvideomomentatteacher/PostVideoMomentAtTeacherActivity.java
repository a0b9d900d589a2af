/*
 * Lets the user search teachers by name and return the chosen one to the calling screen. initView
 * creates the list and the RecyclerView layout, then listener installs the adapter, the row click
 * and the Enter key search. A search hides the keyboard, shows a dialog and asks the presenter
 * with status "1". Either presenter callback dismisses the dialog. Results replace the contents of
 * teacherInfoList in place, and the adapter reads that same list object, so notifyDataSetChanged
 * shows them.
 */
package com.telnovik.spoc.ui.postvideomomentatteacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.android.easyadapter.EasyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cos.xml.utils.StringUtils;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserForTeacherListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 发布视频动态
 */
public class PostVideoMomentAtTeacherActivity extends MVPBaseActivity<PostVideoMomentAtTeacherContract.View, PostVideoMomentAtTeacherPresenter>
    implements PostVideoMomentAtTeacherContract.View {

  /**
   * Holds the text of the last Enter press that passed the empty check.
   */
  private String inputContent;

  @BindView(R.id.titleBar8)
  TitleBar titleBar;

  @BindView(R.id.imageView81)
  ImageView imageView81;//搜索框图标

  @BindView(R.id.editText17)
  EditText etSearch; //搜索框

  @BindView(R.id.post_video_moment_at_teacher_recycler_view)
  RecyclerView postVideoMomentAtTeacherRecyclerView; //搜索列表

  @BindView(R.id.post_video_moment_at_teacher_RefreshLayout)
  SmartRefreshLayout teacherRefreshLayout; //刷新

  @BindView(R.id.relative_tip1)
  RelativeLayout relativeTip1; //没有找到

  private PostVideoMomentAtTeacherAdapter atTeacherAdapter; //adapter
  /**
   * The same object is given to the adapter, so it must be changed in place and never reassigned
   * or the adapter keeps the old list.
   */
  private List<UserForTeacherListBean.DataBean> teacherInfoList; //数据

  @Override
  protected int getLayoutRes() {
    return R.layout.post_video_moment_at_teacher_fragment;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    // The list has to exist before listener() hands it to the adapter.
    teacherInfoList = new ArrayList<>();
    titleBar.setTitleBarBackListener(view -> finish());
    postVideoMomentAtTeacherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    postVideoMomentAtTeacherRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    listener();
  }

  private void listener() {
    teacherRefreshLayout.setEnableRefresh(true);
    teacherRefreshLayout.setEnableLoadMore(true);

    atTeacherAdapter = new PostVideoMomentAtTeacherAdapter(this, teacherInfoList);
    atTeacherAdapter.setSelectMode(EasyAdapter.SelectMode.CLICK);
    postVideoMomentAtTeacherRecyclerView.setAdapter(atTeacherAdapter);
    atTeacherAdapter.setOnItemClickListener(new EasyAdapter.OnItemClickListener() {
      @Override
      public void onClicked(int position) {
        // The position indexes teacherInfoList, which is the list the adapter draws from, so the
        // returned entry is the row that was tapped.
        Intent intent = new Intent();
        // Returns the tapped teacher under "teacherInfo".
        intent.putExtra("teacherInfo", teacherInfoList.get(position));
        setResult(RESULT_OK, intent);
        finish();
      }
    });

    etSearch.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // A single Enter press sends both ACTION_DOWN and ACTION_UP; checking for ACTION_UP starts
        // one search per press, on release.
        if (i == KeyEvent.KEYCODE_ENTER) {
          if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            inputContent = etSearch.getText().toString();
            // Empty input shows a toast and sends no request.
            if (StringUtils.isEmpty(inputContent)) {
              ToastUtils.s(PostVideoMomentAtTeacherActivity.this, "请输入姓名后搜索");
            } else {
              //隐藏输入法界面
              InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
              imm.hideSoftInputFromWindow(PostVideoMomentAtTeacherActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
              // The dialog stays up until onUserInfoForTeacherListSuccess or onError dismisses it.
              showDialog();
              //获取教师信息
              mPresenter.getUserForTeacherListToName("1", inputContent);
            }
          }
        }
        // Returning false leaves the key event unconsumed, so the EditText still gets it.
        return false;
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // initView uses the bound views, so it runs after ButterKnife.bind.
    initView();
  }

  /**
   * 获取教师信息返回
   *
   * @param userForTeacherListBean 返回教师信息列表数据
   */
  @Override
  public void onUserInfoForTeacherListSuccess(UserForTeacherListBean userForTeacherListBean) {
    dismissDialog();
    // Null data and an empty list are handled alike: a toast, the "not found" tip shown and the
    // list area hidden. The earlier results stay in teacherInfoList but are out of view.
    if(userForTeacherListBean.getData() != null){
        if(userForTeacherListBean.getData().size() != 0){
            relativeTip1.setVisibility(View.GONE);
            teacherRefreshLayout.setVisibility(View.VISIBLE);
            // Clearing before addAll makes a new search replace the earlier results instead of
            // adding to them.
            teacherInfoList.clear();
            teacherInfoList.addAll(userForTeacherListBean.getData());
            atTeacherAdapter.notifyDataSetChanged();
        }else {
            ToastUtils.s(this, "没有找到");
            relativeTip1.setVisibility(View.VISIBLE);
            teacherRefreshLayout.setVisibility(View.GONE);
        }
    }else {
        ToastUtils.s(this, "没有找到");
        relativeTip1.setVisibility(View.VISIBLE);
        teacherRefreshLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 获取失败返回
   *
   * @param error
   */
  @Override
  public void onError(String error) {
    // Hides the dialog first so a failed search does not leave it showing.
    dismissDialog();
    ToastUtils.s(this, error);
  }
}
