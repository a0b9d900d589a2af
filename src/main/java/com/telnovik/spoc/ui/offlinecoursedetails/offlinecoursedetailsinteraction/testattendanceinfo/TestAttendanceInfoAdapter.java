/*
 * Shows a list of test questions, one row per question, each with a position label, a rendered
 * title, a score and a nested list of answer options whose adapter depends on the question type.
 * The type code comes from each bean's examination type: types 0 to 3 get a labelled row and a
 * nested adapter, and any other code only clears the nested list. Answer choices flow back from a
 * nested adapter as an index-to-text map, which selectedPosition joins into one string that
 * getMultiSelectedPosition returns. Binding also reports each bound question's id to the supplied
 * interface and records the bound bean and position.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.android.easyadapter.EasyAdapter;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TestAttendanceIntoBean;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestExaminationIdInterface;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestSelectedPositionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TestAttendanceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements OutlineTestSelectedPositionInterface {

    /**
     * View type codes compared against the bean's examination type in onBindViewHolder; FOUR_ITEM
     * has no case there.
     */
    public static final int ZERO_ITEM = 0;
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;
    public static final int THREE_ITEM = 3;
    public static final int FOUR_ITEM = 4;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Holds the question bound most recently.
     */
    private TestAttendanceIntoBean dataBean;
    private List<TestAttendanceIntoBean> dataBeanList;
    /**
     * The three fields below keep the nested adapter built by the latest bind of each kind, and
     * each bind replaces the previous one.
     */
    private ExaminationAnswerListSingleAdapter answerListSingleAdapter;
    private ExaminationAnswerListSingleAdapter answerListSingleAdapter1;
    private ExaminationAnswerListMultiAdapter answerListMultiAdapter;
    /**
     * Joined answer text written by selectedPosition and read through getMultiSelectedPosition; it
     * is null before the first selection call.
     */
    private String answer_msg;
    private OutlineTestExaminationIdInterface idInterface;
    /**
     * Refilled with the map's values on every selectedPosition call.
     */
    private ArrayList<String> dataList;
    /**
     * Last holder created, replaced on every onCreateViewHolder call.
     */
    private OneViewHolder holder;
    /**
     * Position of the row bound most recently, not of a user selection, since bind order follows
     * scrolling.
     */
    private int checkedPosition;

    public TestAttendanceInfoAdapter(Context context, List<TestAttendanceIntoBean> dataBeanList, OutlineTestExaminationIdInterface idInterface) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.idInterface = idInterface;
        mInflater = LayoutInflater.from(context);
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type shares one row layout. Only the label and the nested adapter differ by type.
        View view = mInflater.inflate(R.layout.outline_test_adapter_item_zero, parent, false);
        holder = new OneViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int checkedPosition) {
        final TestAttendanceIntoBean bean = dataBeanList.get(checkedPosition);
        TestAttendanceIntoBean.MyAnswerInfoBean my_answer_info = dataBeanList.get(checkedPosition).getMy_answer_info();
        // Overwritten on every bind, so these fields describe the last row the RecyclerView bound,
        // which need not be the row the user is touching.
        this.checkedPosition = checkedPosition;
        dataBean = bean;
        ((OneViewHolder) holder).contentRecycleView.setAdapter(null);
        // The view type is the bean's examination type. For a code outside 0 to 3 no case matches,
        // and the text views keep their previous or layout text.
        switch (holder.getItemViewType()) {
            case ZERO_ITEM:
                OneViewHolder contentViewHolder0 = (OneViewHolder) holder;
                // Reports this question's id each time its row binds, so the interface sees ids in
                // bind order, not in list order.
                idInterface.getExamination_id(bean.getId());
                // Positions are zero-based, so the row at index 0 shows 1 followed by the type
                // label.
                contentViewHolder0.tvNowPosition.setText(checkedPosition + 1 + "、【单选】");
                // The title is rendered from HTML markup rather than shown as plain text.
                contentViewHolder0.tvSubjectName.setText(Html.fromHtml(bean.getExamination_title()));
                contentViewHolder0.tvSubjectScore.setText("(" + bean.getExamination_score() + ")分");
                List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list0 = bean.getExamination_answer_list();
                // With no answer entries, the nested list stays empty.
                if (examination_answer_list0.size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    contentViewHolder0.contentRecycleView.setLayoutManager(manager);
                    // Selections come back through selectedPosition with this question's options.
                    answerListSingleAdapter = new ExaminationAnswerListSingleAdapter(context, examination_answer_list0, map -> selectedPosition(map, examination_answer_list0), my_answer_info);
                    // Single-select lets the nested adapter hold one chosen option at a time.
                    answerListSingleAdapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
                    contentViewHolder0.contentRecycleView.setAdapter(answerListSingleAdapter);
                }
                break;
            case ONE_ITEM:
                OneViewHolder contentViewHolder1 = (OneViewHolder) holder;
                idInterface.getExamination_id(bean.getId());
                contentViewHolder1.tvNowPosition.setText(checkedPosition + 1 + "、【判断】");
                contentViewHolder1.tvSubjectName.setText(Html.fromHtml(bean.getExamination_title()));
                contentViewHolder1.tvSubjectScore.setText("(" + bean.getExamination_score() + ")分");
                List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list1 = bean.getExamination_answer_list();
                if (examination_answer_list1.size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    contentViewHolder1.contentRecycleView.setLayoutManager(manager);
                    // Same flow as type 0, but the adapter is kept in its own field, so the two
                    // single-select kinds do not replace each other's adapter.
                    answerListSingleAdapter1 = new ExaminationAnswerListSingleAdapter(context, examination_answer_list1, map -> selectedPosition(map, examination_answer_list1), my_answer_info);
                    answerListSingleAdapter1.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
                    contentViewHolder1.contentRecycleView.setAdapter(answerListSingleAdapter1);
                }
                break;
            case TWO_ITEM:
                OneViewHolder contentViewHolder2 = (OneViewHolder) holder;
                idInterface.getExamination_id(bean.getId());
                contentViewHolder2.tvNowPosition.setText(checkedPosition + 1 + "、【多选】");
                contentViewHolder2.tvSubjectName.setText(Html.fromHtml(bean.getExamination_title()));
                contentViewHolder2.tvSubjectScore.setText("(" + bean.getExamination_score() + ")分");
                List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list2 = bean.getExamination_answer_list();
                if (examination_answer_list2.size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    contentViewHolder2.contentRecycleView.setLayoutManager(manager);
                    // Each lambda captures its own question's option list, so the slot count in
                    // selectedPosition matches the question the selection came from.
                    answerListMultiAdapter = new ExaminationAnswerListMultiAdapter(context, examination_answer_list2, map -> selectedPosition(map, examination_answer_list2), my_answer_info);
                    answerListMultiAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);
                    contentViewHolder2.contentRecycleView.setAdapter(answerListMultiAdapter);
                    answerListMultiAdapter.notifyDataSetChanged();
                }
                break;
            case THREE_ITEM:
                OneViewHolder contentViewHolder3 = (OneViewHolder) holder;
                idInterface.getExamination_id(bean.getId());
                contentViewHolder3.tvNowPosition.setText(checkedPosition + 1 + "、【填空】");
                contentViewHolder3.tvSubjectName.setText(Html.fromHtml(bean.getExamination_title()));
                contentViewHolder3.tvSubjectScore.setText("(" + bean.getExamination_score() + ")分");
                List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list3 = bean.getExamination_answer_list();
                if (examination_answer_list3.size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    contentViewHolder3.contentRecycleView.setLayoutManager(manager);
                    // The fill-in kind gets no select mode; its nested adapter is local and
                    // reports through the same selectedPosition path.
                    ExaminationAnswerListCompletionAdapter answerListCompletionAdapter = new ExaminationAnswerListCompletionAdapter(context, examination_answer_list3, map -> selectedPosition(map, examination_answer_list3), my_answer_info);
                    contentViewHolder3.contentRecycleView.setAdapter(answerListCompletionAdapter);
                    // Hands this row's position to the nested adapter after it is attached.
                    answerListCompletionAdapter.getPosition(checkedPosition);
                }
                break;
        }
    }

    /**
     * Returns the string built by the latest selectedPosition call, whichever question it came
     * from.
     */
    public String getMultiSelectedPosition() {
        return answer_msg;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
    @Override
    public int getItemViewType(int position) {
        TestAttendanceIntoBean bean = dataBeanList.get(position);
        // A null entry is treated as type 0.
        return bean != null ? bean.getExamination_type() : ZERO_ITEM;
    }

    @Override
    public List<Integer> selectedPosition(Map<Integer, String> mapIntegerString) {
        // Uses the answer list of the bean bound last, so it needs at least one bind first, and
        // the slot count follows that question rather than the one being answered.
        return selectedPosition(mapIntegerString, dataBean.getExamination_answer_list());
    }

    private List<Integer> selectedPosition(Map<Integer, String> mapIntegerString, List<TestAttendanceIntoBean.ExaminationAnswerListBean> examination_answer_list2) {
        // dataList is cleared and refilled with the map values in the map's own iteration order.
        dataList.clear();
        Collection<String> valueList = mapIntegerString.values();
        dataList.addAll(valueList);
        StringBuffer buffer = new StringBuffer();
        // Writes one slot per answer entry of the given question, in index order. An index
        // missing from the map gives an empty slot.
        for (int i = 0; i < examination_answer_list2.size(); i++) {
            if (mapIntegerString.containsKey(i)) {
                buffer.append(mapIntegerString.get(i));
                buffer.append("{{#%|*@`}}");
            } else {
                buffer.append("");
                buffer.append("{{#%|*@`}}");
            }
        }
        // Example: with 3 entries and the map {0:"A", 2:"C"}, the result is
        // "A{{#%|*@`}}{{#%|*@`}}C". With no answer entries, the result is empty.
        answer_msg = buffer.length() > 0 ? buffer.substring(0, buffer.length() - 10) : "";
        // The returned list is always new and empty; the joined text is available only through
        // getMultiSelectedPosition.
        return new ArrayList<>();
    }

    /**
     * ButterKnife fills these fields in the constructor, and the binding's unbind clears them.
     */
    static class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_now_position)
        TextView tvNowPosition;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_subject_score)
        TextView tvSubjectScore;
        @BindView(R.id.title_file_recycle_view)
        RecyclerView titleFileRecycleView;
        @BindView(R.id.title_img_recycle_view)
        RecyclerView titleImgRecycleView;
        @BindView(R.id.content_recycle_view)
        RecyclerView contentRecycleView;

        OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
