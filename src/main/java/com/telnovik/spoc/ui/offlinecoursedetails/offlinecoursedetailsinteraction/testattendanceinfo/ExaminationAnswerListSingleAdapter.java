/*
 * Shows the options of one single-choice test question as cards labelled A, B, C and so on, and
 * keeps one of them selected. A position-to-boolean map holds each row's checked state and a
 * position-to-option-id map holds the current answer. Binding reads both maps, and singleSelect
 * rewrites them. When a row is bound, it is pre-checked if its option id appears among the numbers
 * in the stored answer. Tapping a card runs singleSelect, which updates the stored answer and
 * redraws every row. The answer map goes to the selection callback after each bind and each
 * selection.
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
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExaminationAnswerListSingleAdapter extends EasyAdapter<ExaminationAnswerListSingleAdapter.ViewHolder> {
    private Context context;
    private List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list;
    /**
     * Option labels indexed by row position: thirteen entries, A to M.
     */
    private String[] choseName;
    /**
     * Checked flag per row position, set to false for every position in the constructor so the
     * unboxing reads in bind and in the click handler find a value.
     */
    private HashMap<Integer, Boolean> map;
    /**
     * Row position to selected option id, as text. singleSelect leaves it with exactly one entry.
     */
    private Map<Integer, String> dataMap;
    private int checkedPosition = -1;
    /**
     * Answer stored for this question, possibly null. singleSelect creates one when needed and
     * overwrites its answer with the chosen option id.
     */
    private TestAttendanceIntoBean.MyAnswerInfoBean myAnswerInfoBean;
    private OutlineTestSelectedPositionInterface positionInterface;

    public ExaminationAnswerListSingleAdapter(Context context, List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list, OutlineTestSelectedPositionInterface positionInterface ,  TestAttendanceIntoBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = context;
        this.examination_answer_list = examination_answer_list;
        choseName = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M"};
        map = new HashMap<>();
        dataMap = new HashMap<>();
        this.myAnswerInfoBean = myAnswerInfoBean;
        for (int i = 0; i < examination_answer_list.size(); i++) {
            map.put(i, false);
        }
        this.positionInterface = positionInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_chose_one_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void whenBindViewHolder(ViewHolder holder, int position) {
        TestAttendanceIntoBean.ExaminationAnswerListBean contentBean = examination_answer_list.get(position);

        // Pre-check from the stored answer: each run of digits is read as an option id, so an
        // answer of "12,15" yields 12 and 15, and the option whose id is 15 is checked and
        // recorded in both maps.
        if (myAnswerInfoBean != null) {
            String my_answer_ids = myAnswerInfoBean.getAnswer();
            if (my_answer_ids != null) {
                List<String> chose_number_list = new ArrayList<>();
                Pattern p = Pattern.compile("\\d+");
                Matcher m = p.matcher(my_answer_ids);
                while (m.find()) {
                    chose_number_list.add(m.group(0));
                }
                for (String chose_number : chose_number_list) {
                    if (chose_number.equals(String.valueOf(contentBean.getId()) )) {
                        holder.radio_button.setChecked(true);
                        holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
                        map.put(position,true);
                        dataMap.put(position, contentBean.getId() + "");
                    }
                }
            }
        }
        // This runs on every bind, so the callback sees the answer map even before any tap.
        positionInterface.selectedPosition(dataMap);
        // The label comes from the row position, so the first row shows A.
        holder.choseItem.setText(choseName[position]);
        // FROM_HTML_MODE_COMPACT needs API 24; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.choseContent.setText(Html.fromHtml(contentBean.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.choseContent.setText(Html.fromHtml(contentBean.getContent()));
        }

        //避免checkBox状态出错
        holder.radio_button.setChecked(map.get(position));
        //设置监听
        holder.cardViewChose.setOnClickListener(view -> {
            //利用map设置选中状态
            map.put(position, !map.get(position));
            // singleSelect then clears every flag and marks this row, so a tap always leaves this
            // row selected, even when it was already selected and the toggle above set it to
            // false.
            notifyDataSetChanged();
            singleSelect(position);
        });
        // The background follows the checkbox, which was just set from the map, so a recycled card
        // does not keep another row's highlight.
        if (holder.radio_button.isChecked()) {
            holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
        } else {
            holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.white));
        }


    }

    @Override
    public int getItemCount() {
        return examination_answer_list.size();
    }

    /**
     * Holds one option card's views; ButterKnife.bind fills the fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chose_item)
        TextView choseItem;
        @BindView(R.id.chose_content)
        TextView choseContent;
        @BindView(R.id.chose_one_recycle_view)
        RecyclerView choseOneRecycleView;
        @BindView(R.id.cardView_chose)
        CardView cardViewChose;
        @BindView(R.id.radio_button)
        CheckBox radio_button;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //单选，选中某个改变其他不选中
    public void singleSelect(int position) {
        // Makes position the only selected option. It empties the answer map, sets every checked
        // flag to false and then this one to true, and stores the option id as the answer. It then
        // records that id as the map's single entry, redraws all rows and reports the map.
        TestAttendanceIntoBean.ExaminationAnswerListBean contentBean = examination_answer_list.get(position);
        if (contentBean != null) {
            dataMap.clear();
            //所有未选中
            for (Map.Entry<Integer, Boolean> i : map.entrySet()) {
                i.setValue(false);
            }
            //唯一选中
            map.put(position, true);
           // 单选多选的提交参数设置
            if (myAnswerInfoBean == null) {
                myAnswerInfoBean = new TestAttendanceIntoBean.MyAnswerInfoBean();
            }
            // Overwriting the stored answer keeps the digit parse in bind in step. With a stored
            // "7" and a tap on option id 9, the answer becomes "9", so a rebind marks only option
            // 9.
            myAnswerInfoBean.setAnswer(contentBean.getId() + "");
            this.checkedPosition = position;
            dataMap.put(position, contentBean.getId() + "");
            notifyDataSetChanged();
            positionInterface.selectedPosition(dataMap);

        }
    }

}
