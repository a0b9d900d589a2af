/*
 * Lists the options of one question as selectable cards and tracks the checked ones in a map from
 * option position to option id as a string, passing that map to the listener whenever a row is
 * bound or a card is tapped. When a saved answer is given, each position is compared once against
 * every run of digits in the answer text, and matching options start checked. Check box, card
 * colour and map entry are kept in step, with the map deciding a rebound row's state.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.android.easyadapter.EasyAdapter;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TestAttendanceIntoBean;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestSelectedPositionInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExaminationAnswerListMultiAdapter extends EasyAdapter<ExaminationAnswerListMultiAdapter.ViewHolder> {
    private Context context;
    private List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list;
    private Map<Integer, String> map;
    /**
     * Positions already compared with the saved answer; Set.add returns false on repeats, so
     * restoring runs only on a position's first bind and cannot re-check an option the user later
     * unticked.
     */
    private Set<Integer> restoredPositions = new HashSet<>();
    private OutlineTestSelectedPositionInterface positionInterface;
    private ExaminationAnswerListMultiAdapter.ViewHolder holder;
    //保存，回显测试答案
    private TestAttendanceIntoBean.MyAnswerInfoBean myAnswerInfoBean;

    public ExaminationAnswerListMultiAdapter(Context context, List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list, OutlineTestSelectedPositionInterface positionInterface, TestAttendanceIntoBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = context;
        this.examination_answer_list = examination_answer_list;
        this.positionInterface = positionInterface;
        this.myAnswerInfoBean = myAnswerInfoBean;
        map = new HashMap();
        // Letter labels indexed by position: position 0 shows A, position 12 shows M.
        choseName = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M"};
    }

    private String[] choseName;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_chose_item, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void whenBindViewHolder(ViewHolder holder, final int position) {
        TestAttendanceIntoBean.ExaminationAnswerListBean answerListBean = examination_answer_list.get(position);
        if (myAnswerInfoBean != null && restoredPositions.add(position)) {
            String answer = myAnswerInfoBean.getAnswer();
            if (answer != null) {
                List<String> ids = new ArrayList<>();
                // Every run of digits counts as an id, whatever separates them: an answer of 12,15
                // yields 12 and 15, so the option whose id is 15 is restored as checked.
                Pattern p = Pattern.compile("\\d+");//1~多个数字
                Matcher m = p.matcher(answer);
                while (m.find()) {
                    ids.add(m.group(0));
                }
                for (String id : ids) {
                    if (id.equals(String.valueOf(answerListBean.getId()))) {
                        holder.checkBox.setChecked(true);
                        holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
                        map.put(position, answerListBean.getId() + "");
                    }
                }
            }
        }
        // Rebuilds the row from map rather than from the recycled holder, so a holder reused from
        // another position shows this position's state.
        boolean checked = map.containsKey(position);
        holder.checkBox.setChecked(checked);
        holder.cardViewChose.setBackgroundColor(context.getResources().getColor(checked ? R.color.outline_card_view_select : R.color.white));
        // Reports the map on every bind, so restored selections reach the listener even before any
        // tap.
        positionInterface.selectedPosition(map);
        this.holder = holder;
        holder.choseItem.setText(choseName[position]);
        // The flags overload of Html.fromHtml exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.choseContent.setText(Html.fromHtml(answerListBean.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.choseContent.setText(Html.fromHtml(answerListBean.getContent()));
        }
        // Toggles on the check box's current state; each bind replaces this listener with one
        // capturing the new position.
        holder.cardViewChose.setOnClickListener(view -> {
            if (!holder.checkBox.isChecked()) {
                holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
                holder.checkBox.setChecked(true);
                map.put(position, answerListBean.getId() + "");
            } else {
                holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.checkBox.setChecked(false);
                // Unticking removes the key entirely, so map holds only checked options.
                map.remove(position);
            }
            positionInterface.selectedPosition(map);
        });
    }


    @Override
    public int getItemCount() {
        return examination_answer_list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chose_item)
        TextView choseItem;
        @BindView(R.id.chose_content)
        TextView choseContent;
        @BindView(R.id.chose_one_recycle_view)
        RecyclerView choseOneRecycleView;
        @BindView(R.id.cardView_chose)
        CardView cardViewChose;
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
