/*
 * Shows the options of a multiple-choice question as selectable cards, each with a letter, HTML
 * content and an image grid. The chosen options are kept in a map from row position to option id.
 * On the first bind of each position the saved answer is scanned for digit runs, and any run equal
 * to the option's id marks that option as chosen. Later binds use only the map, so the user's
 * changes survive scrolling. Tapping a card toggles its check box, color and map entry, and every
 * bind and every tap hands the whole map to the selection callback.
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExaminationAnswerListMultiAdapter extends EasyAdapter<ExaminationAnswerListMultiAdapter.ViewHolder> {
    private Context context;
    private List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list;
    private OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean;
    /**
     * Holds the letters for the option labels, indexed by position; a list with more than 13
     * options would make the label lookup throw.
     */
    private String[] choseName;
    private OutlineTestSelectedPositionInterface positionInterface;
    /**
     * This field is overwritten on every bind, so it refers to the holder bound most recently.
     */
    private ViewHolder holder;
    /**
     * Maps position to the option id, as a string, for each option currently chosen; a tap that
     * deselects an option removes its entry.
     */
    private Map<Integer, String> map;
    /**
     * Holds the positions whose saved answer has already been applied. Because add returns true
     * only on the first bind of a position, the restore runs once and cannot re-check an option
     * the user has since cleared.
     */
    private Set<Integer> restoredPositions = new HashSet<>();

    public ExaminationAnswerListMultiAdapter(Context context, List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list, OutlineTestSelectedPositionInterface positionInterface, OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = context;
        this.examination_answer_list = examination_answer_list;
        this.positionInterface = positionInterface;
        this.myAnswerInfoBean = myAnswerInfoBean;
        map = new HashMap<>();
        choseName = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M"};

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_chose_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void whenBindViewHolder(final ViewHolder holder, final int position) {
        /**
         * 根据position绑定数据
         */
        final OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean answerListBean = examination_answer_list.get(position);
        // The check box and color are reset from the map first, because a recycled holder may
        // still show another row's state.
        boolean selected = map.containsKey(position);
        holder.checkBox.setChecked(selected);
        holder.cardViewChose.setBackgroundColor(context.getResources().getColor(selected ? R.color.outline_card_view_select : R.color.white));
        if (myAnswerInfoBean != null && restoredPositions.add(position)) {//答案的显示
            String answer = myAnswerInfoBean.getAnswer();
            if (answer != null) {
                List<String> strings = new ArrayList<>();
                Pattern p = Pattern.compile("\\d+");
                Matcher m = p.matcher(answer);
                while (m.find()) {
                    strings.add(m.group(0));
                }
                // For example, with saved answer "12,15" and an option id of 15, the run "15"
                // matches, so that option is checked and the map gets "15" under its position.
                for (String statr:strings) {
                    if (statr.equals(String.valueOf(answerListBean.getId()))){
                        holder.checkBox.setChecked(true);
                        holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
                        map.put(position,""+answerListBean.getId());
                    }
                }
            }
        }
        // Reporting on each bind lets the owner see restored choices before any tap.
        positionInterface.selectedPosition(map);
        this.holder = holder;
        holder.choseItem.setText(choseName[position]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.choseContent.setText(Html.fromHtml(answerListBean.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.choseContent.setText(Html.fromHtml(answerListBean.getContent()));
        }
        // A fresh three-column grid and image adapter are built for this option's file list on
        // each bind.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        holder.choseOneRecycleView.setLayoutManager(manager);
        OutlineTestAdapterItemImgAdapter adapter1 = new OutlineTestAdapterItemImgAdapter(context, answerListBean.getFile_list());
        holder.choseOneRecycleView.setAdapter(adapter1);
        holder.cardViewChose.setOnClickListener(view -> {
            // The check box state decides which way the toggle goes, so the map and the card color
            // follow what the user sees.
            if (!holder.checkBox.isChecked()) {
                holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.outline_card_view_select));
                holder.checkBox.setChecked(true);
                map.put(position,""+answerListBean.getId());
            } else {
                holder.cardViewChose.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.checkBox.setChecked(false);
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
