/*
 * Shows a course's classroom interactions as RecyclerView cards. The type code of each item
 * selects its labels, colors and tap action. Type 7 opens the sign-in success screen or the QR
 * check-in screen, type 8 opens RandomRollCallActivity, and type 9 opens
 * TestAttendanceInfoActivity. Row views are bound through the ViewHolder's ButterKnife fields.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode.CheckInWithQRCodeActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall.RandomRollCallActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess.SingInSuccessActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo.TestAttendanceInfoActivity;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class OfflineCourseDetailsInteractionAdapter extends RecyclerView.Adapter<OfflineCourseDetailsInteractionAdapter.ViewHolder> {

    private Context context;
    private List<NoticeUserListBean.DataBean> dataBeanList;
    /**
     * Used only as an extra for the sign-in success screen.
     */
    private int course_offline_id;

    public OfflineCourseDetailsInteractionAdapter(Context context, List<NoticeUserListBean.DataBean> dataBeanList,int course_offline_id) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.course_offline_id = course_offline_id;
    }

    @Override
    public OfflineCourseDetailsInteractionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_course_classroom_interactive_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineCourseDetailsInteractionAdapter.ViewHolder holder, int position) {

        NoticeUserListBean.DataBean dataBean = dataBeanList.get(position);
        // Any type other than 7, 8 or 9 sets no text, color or listener.
        switch (dataBean.getType()){
            case 7:
                holder.tv_notice_type.setText("签到");
                holder.tv_notice_name.setText("二维码签到");
                holder.tv_notice_time.setText(Utils.stampToDate(String.valueOf(dataBean.getUpdated_at())));
                // Having a sign-in record counts as signed. The tap then opens
                // SingInSuccessActivity with the course id and the record's creation time, both
                // captured at bind time.
                if (dataBean.getMy_sign_in_info()!=null){
                    holder.tv_notice_status.setText("已签");
                    holder.tv_notice_type.setBackgroundColor(context.getResources().getColor(R.color.course_roundColor));
                    String created_at = dataBean.getMy_sign_in_info().getCreated_at();
                    holder.itemView.setOnClickListener(v -> {
                        NoticeUserListBean.DataBean bean = dataBeanList.get(position);
                        Intent intent = new Intent(context, SingInSuccessActivity.class);
                        intent.putExtra("course_offline_id",course_offline_id);
                        intent.putExtra("time",created_at);
                        context.startActivity(intent);
                    });
                }else {
                    holder.tv_notice_status.setText("未签");
                    holder.tv_notice_time.setText(Utils.stampToDate(String.valueOf(dataBean.getUpdated_at())));
                    holder.tv_notice_type.setBackgroundColor(context.getResources().getColor(R.color.offline_course_interaction_yv_bg));
                    // When not signed, only is_open_sign equal to 1 lets a tap open the QR
                    // check-in screen; any other value shows a toast instead.
                    if (dataBean.getIs_open_sign()==1){
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(context, CheckInWithQRCodeActivity.class);
                            context.startActivity(intent);
                        });
                    }else {
                        holder.itemView.setOnClickListener(v ->
                                Toast.makeText(context, "未开启签到", Toast.LENGTH_SHORT).show());
                    }
             }
                break;
            case 8:
                holder.tv_notice_type.setText("选人");
                holder.tv_notice_name.setText("随机点名");
                // This status text is fixed and does not depend on params.
                holder.tv_notice_status.setText("有1位同学被选中了");
                holder.tv_notice_type.setBackgroundColor(context.getResources().getColor(R.color.course_roundColor));
                holder.tv_notice_time.setText(Utils.stampToDate(String.valueOf(dataBean.getUpdated_at())));
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, RandomRollCallActivity.class);
                    // The item's params are passed unchanged under the extra key "params".
                    intent.putExtra("params", dataBean.getParams());
                    context.startActivity(intent);
                });
                break;
            case 9:
                holder.tv_notice_type.setText("测试");
                holder.tv_notice_name.setText("随堂测试");
                holder.tv_notice_time.setText(Utils.stampToDate(String.valueOf(dataBean.getUpdated_at())));
                // Type 9 items require non-null test_attendance_info. The status depends only on
                // whether my_answer_info is present.
                if (dataBean.getTest_attendance_info().getMy_answer_info() != null) {
                    holder.tv_notice_type.setBackgroundColor(context.getResources().getColor(R.color.course_roundColor));
                    holder.tv_notice_status.setText("已交");
                } else {
                    holder.tv_notice_type.setBackgroundColor(context.getResources().getColor(R.color.offline_course_interaction_yv_bg));
                    holder.tv_notice_status.setText("未交");
                }
                // The tap opens the test screen with the test id whether or not an answer was
                // submitted.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context,TestAttendanceInfoActivity.class);
                    intent.putExtra("attendance_test_id",dataBean.getTest_attendance_info().getId());
                    context.startActivity(intent);
                });
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is held by reference.
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The constructor fills these fields with ButterKnife.bind. The matching binding class looks
     * each one up by the same resource id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView52)
        TextView tv_notice_type;
        @BindView(R.id.textView53)
        TextView tv_notice_name;
        @BindView(R.id.textView54)
        TextView tv_notice_status;
        @BindView(R.id.textView56)
        TextView tv_notice_time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
