/*
 * Shows one question's answer options as a list of cards, each with a letter label, HTML content,
 * an image grid and a check box, and keeps only one option chosen after a tap. Binding and
 * clicking share two maps: map holds each position's checked flag, and dataMap holds chosen
 * positions mapped to the option id as text. Binding pre-checks any option whose id appears among
 * the numbers in the saved answer. Tapping a card runs singleSelect, which clears every flag, sets
 * the tapped one, rewrites the saved answer and redraws. Every bind and every singleSelect passes
 * dataMap to the selection callback.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.android.easyadapter.EasyAdapter;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExaminationAnswerListSingleAdapter extends EasyAdapter<ExaminationAnswerListSingleAdapter.ViewHolder> {

    private Context context;
    private List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list;
    /**
     * Letter labels indexed by list position. There are 13 entries, so labels exist for positions
     * 0 through 12.
     */
    private String[] choseName;
    /**
     * Checked flag per position. The constructor seeds one false entry for each option in the
     * initial list.
     */
    private HashMap<Integer, Boolean> map;//多选
    /**
     * Maps position to option id as a string. singleSelect clears it first, so after a tap it
     * holds one entry. Binding adds an entry for each option whose id matches the saved answer,
     * without clearing.
     */
    private Map<Integer, String> dataMap;//单选
    /**
     * Position last picked by singleSelect; it stays -1 until the first tap.
     */
    private int checkedPosition = -1;//单选
    /**
     * Saved answer for this question. It may be null on entry, and then singleSelect creates one
     * on the first tap.
     */
    private OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean;
    private OutlineTestSelectedPositionInterface positionInterface;

    public ExaminationAnswerListSingleAdapter(Context mContext, List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list,
                                              OutlineTestSelectedPositionInterface  examinationAnswerListSingleInterface,
                                              OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = mContext;
        this.examination_answer_list = examination_answer_list;
        choseName = new String[]{"A", "B", "C", "D", "E", "F", "G", "H","I","J","K","L","M"};
        map = new HashMap<>();
        dataMap = new HashMap<>();//单选
        this.myAnswerInfoBean = myAnswerInfoBean;
        // Seeds every position as unchecked, so later map.get(position) calls return a Boolean
        // rather than null for those positions.
        for (int i = 0; i < examination_answer_list.size(); i++) {
            map.put(i, false);
        }
        this.positionInterface = examinationAnswerListSingleInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_chose_one_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void whenBindViewHolder(@NonNull ViewHolder holder, int position) {
        OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean mExaminationAnswerListBean = examination_answer_list.get(position);
        // Restores a saved answer by taking every run of digits in the answer string as an option
        // id. A saved value such as "12,15" yields "12" and "15", so an option with id 15 is
        // checked, highlighted and recorded in both maps.
        if (myAnswerInfoBean != null) {
            String answer = myAnswerInfoBean.getAnswer();
            if (answer != null) {
                List<String> numberList = new ArrayList<>();
                Pattern pattern = Pattern.compile("\\d+");//创建 Pattern 实例
                Matcher matcher = pattern.matcher(answer);//创建 matcher
                while (matcher.find()) {
                    numberList.add(matcher.group(0));
                }
                for (String s : numberList) {
                    // The comparison is on strings, so the digit run must equal the id's decimal
                    // form exactly; "015" would not match id 15.
                    if (s.equals(String.valueOf(mExaminationAnswerListBean.getId()))) {
                        holder.radio_button.setChecked(true);
                        holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
                        map.put(position, true);
                        dataMap.put(position, mExaminationAnswerListBean.getId() + "");
                    }
                }
            }

        }
        // Reports dataMap on every bind, so the callback sees a restored selection as soon as rows
        // are drawn.
        positionInterface.selectedPosition(dataMap);
        holder.choseItem.setText(choseName[position]);
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.choseContent.setText(Html.fromHtml(mExaminationAnswerListBean.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.choseContent.setText(Html.fromHtml(mExaminationAnswerListBean.getContent()));
        }
        // Each bind builds a new three-column vertical grid and a new image adapter for this
        // option's file list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        holder.choseOneRecycleView.setLayoutManager(staggeredGridLayoutManager);
        OutlineTestAdapterItemImgAdapter adapterImg = new OutlineTestAdapterItemImgAdapter(context, mExaminationAnswerListBean.getFile_list());
        holder.choseOneRecycleView.setAdapter(adapterImg);
        // The check state comes from map, so a recycled holder shows this position's flag rather
        // than the previous row's.
        holder.radio_button.setChecked(map.get(position));
        // A tap flips this position's flag and redraws, then singleSelect resets all flags and
        // sets this one true. A tap on an already checked card therefore leaves it checked.
        holder.cardViewChose.setOnClickListener(view -> {
            map.put(position, !map.get(position));
            notifyDataSetChanged();
            singleSelect(position);
        });


        // The background is picked from the final check state, so a recycled card that was
        // highlighted goes back to white when unchecked.
        if (holder.radio_button.isChecked()){
            holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
        }else {
            holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Makes position the only chosen option and reports it. For example, tapping the third option
     * with id 42 leaves map true only at 2, sets the saved answer to "42" and leaves dataMap as
     * {2="42"}.
     */
    public void singleSelect(int position) {
        OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean bean = examination_answer_list.get(position);
        // If the list holds null at this position, nothing changes and no callback is made.
        if (bean != null) {
            //由于是单选,当点击某个选中时其它就要取消选中状态
            dataMap.clear();
            for (Map.Entry<Integer, Boolean> Selected : map.entrySet()) {
                Selected.setValue(false);
            }
            map.put(position, true);
            if (myAnswerInfoBean == null) {
                myAnswerInfoBean = new OutlineTestExaminationBean.DataBean.MyAnswerInfoBean();
            }
            myAnswerInfoBean.setAnswer(bean.getId() + "");
            //需要传递的数据
            checkedPosition = position;
            dataMap.put(checkedPosition, bean.getId() + "");
            // Redraws so that every card's check box and background follow the reset flags.
            notifyDataSetChanged();
            //传递position
            positionInterface.selectedPosition(dataMap);
        }
    }

    @Override
    public int getItemCount() {
        return examination_answer_list.size();
    }

    /**
     * Holds the views of one option card. ButterKnife.bind in the constructor fills the fields
     * from the item view.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
