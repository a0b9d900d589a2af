/*
 * Lists the questions of a test in a RecyclerView, one row per DataBean, and draws every question
 * type with one layout through OneViewHolder. Binding a row fills in its number and type label,
 * its HTML title and its score. It then splits the attachments into an image list and a file list
 * for two nested RecyclerViews, and puts a type-specific answer adapter in the third. Each answer
 * adapter gets a lambda into selectedPosition, which rebuilds answer_msg for callers to read
 * through getMultiSelectedPosition. The dataBean and checkedPosition fields, and the id sent to
 * idInterface, follow whichever row was bound last.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.android.easyadapter.EasyAdapter;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class OutlineTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OutlineTestSelectedPositionInterface {

    /**
     * These are view type codes. getItemViewType returns a bean's examination_type unchanged, so
     * these must match the type values in the data.
     */
    public static final int ZERO_ITEM = 0;
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;
    public static final int THREE_ITEM = 3;
    public static final int FOUR_ITEM = 4;

    /**
     * Held by reference from the constructor and must not be null, since getItemCount and
     * getItemViewType read it directly.
     */
    private List<OutlineTestExaminationBean.DataBean> dataBeanList;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The holder made by the latest onCreateViewHolder call, which is also its return value.
     */
    private RecyclerView.ViewHolder holder;
    /**
     * The bean and position of the row bound last, overwritten on each bind. The one-argument
     * selectedPosition counts slots from this bean's options.
     */
    private OutlineTestExaminationBean.DataBean dataBean;
    private int checkedPosition;
    /**
     * Values of the latest selection map, cleared and refilled on each selectedPosition call.
     */
    private ArrayList<String> dataList;

    /**
     * Joined answer text from the most recent selection in any row. It stays null until the first
     * selection arrives.
     */
    private String answer_msg;

    /**
     * Nested answer adapters of the last bound multi-choice, single-choice and true/false rows.
     * Each bind of that type replaces the reference.
     */
    private ExaminationAnswerListMultiAdapter answerListMultiAdapter;
    private ExaminationAnswerListSingleAdapter answerListSingleAdapter;
    private ExaminationAnswerListSingleAdapter answerListSingleAdapter1;
    /**
     * Told the question id on every bind of any row type.
     */
    private OutlineTestExaminationIdInterface idInterface;

    /**
     * The context inflates rows and is handed to every nested adapter. dataList starts empty and
     * is only filled by selectedPosition.
     */
    public OutlineTestAdapter(Context context, List<OutlineTestExaminationBean.DataBean> dataBeanList, OutlineTestExaminationIdInterface idInterface) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.idInterface = idInterface;
        mInflater = LayoutInflater.from(context);
        this.dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ZERO_ITEM || viewType == ONE_ITEM || viewType == TWO_ITEM || viewType == THREE_ITEM || viewType == FOUR_ITEM) {
            View view = mInflater.inflate(R.layout.outline_test_adapter_item_zero, viewGroup, false);
            holder = new OneViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // get(position) relies on position being within dataBeanList, which getItemCount ensures
        // while the list is unchanged.
        OutlineTestExaminationBean.DataBean dataBean = dataBeanList.get(position);
        // my_answer_info is passed unchanged into whichever answer adapter the branch builds.
        OutlineTestExaminationBean.DataBean.MyAnswerInfoBean my_answer_info = dataBeanList.get(position).getMy_answer_info();

        int itemViewType = viewHolder.getItemViewType();
        // Set before the switch on every bind, so after scrolling it holds the last bound row
        // rather than a row the user touched.
        this.checkedPosition = position;
        this.dataBean = dataBean;
        switch (itemViewType) {
            //单选项
            case ZERO_ITEM:
                OneViewHolder viewHolder1 = (OneViewHolder) viewHolder; //强转对应的ViewHolder
                // Called on each bind, so one id is reported again whenever its row is bound
                // again.
                idInterface.getExamination_id(dataBean.getId());
                // Position is 0-based, so position 0 shows as 1 with the single-choice label.
                viewHolder1.tvNowPosition.setText((position + 1) + "、【单选】");
                // The title is parsed as HTML, so its tags render as styled text.
                viewHolder1.tvSubjectName.setText(Html.fromHtml(dataBean.getExamination_title()));
                // A score of 5 appears as (5)分.
                viewHolder1.tvSubjectScore.setText("(" + dataBean.getExamination_score() + ")分");

                // The file list must not be null, because size() is called on it.
                List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> examination_file_list = dataBean.getExamination_file_list();

                // The two attachment RecyclerViews are only given adapters when the question has
                // at least one attachment.
                if (examination_file_list.size() > 0) {
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> img_list = new ArrayList<>();
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> file_list = new ArrayList<>();
                    // Entries of type 1 go to the image list and every other type goes to the file
                    // list. For example, types 1, 2, 1 give two images and one file.
                    for (int i = 0; i < examination_file_list.size(); i++) {
                        int type = examination_file_list.get(i).getType();
                        if (type == 1) {
                            img_list.add(examination_file_list.get(i));
                        } else {
                            file_list.add(examination_file_list.get(i));
                        }
                    }

                    ExaminationFileImgListAdapter examinationFileImgListAdapter = new ExaminationFileImgListAdapter(context, img_list);
                    viewHolder1.titleImgRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    viewHolder1.titleImgRecycleView.setAdapter(examinationFileImgListAdapter);
                    examinationFileImgListAdapter.notifyDataSetChanged();

                    ExaminationFileFileListAdapter examinationFileFileListAdapter = new ExaminationFileFileListAdapter(context, file_list);
                    // Three spans in vertical orientation lay the file items out in three columns.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    viewHolder1.titleFileRecycleView.setLayoutManager(staggeredGridLayoutManager);
                    viewHolder1.titleFileRecycleView.setAdapter(examinationFileFileListAdapter);
                    examinationFileFileListAdapter.notifyDataSetChanged();
                }

                List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list = dataBean.getExamination_answer_list();
                // An answer adapter is only attached when the question has options.
                if (examination_answer_list.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    viewHolder1.contentRecycleView.setLayoutManager(linearLayoutManager);
                    // Reports to this adapter with this question's options. The field is replaced on
                    // each bind of a single-choice row.
                    answerListSingleAdapter = new ExaminationAnswerListSingleAdapter(context, examination_answer_list, map -> selectedPosition(map, examination_answer_list), my_answer_info);
                    answerListSingleAdapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);//设置单选模式
                    viewHolder1.contentRecycleView.setAdapter(answerListSingleAdapter);
                }
                break;
            //判断
            case ONE_ITEM:
                // Same steps as the single-choice branch. Only the label and the field holding the
                // nested adapter differ.
                OneViewHolder viewHolder2 = (OneViewHolder) viewHolder; //强转对应的ViewHolder
                idInterface.getExamination_id(dataBean.getId());
                viewHolder2.tvNowPosition.setText((position + 1) + "、【判断】");
                viewHolder2.tvSubjectName.setText(Html.fromHtml(dataBean.getExamination_title()));
                viewHolder2.tvSubjectScore.setText("(" + dataBean.getExamination_score() + ")分");

                List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> examination_file_list2 = dataBean.getExamination_file_list();

                if (examination_file_list2.size() > 0) {
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> img_list = new ArrayList<>();
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> file_list = new ArrayList<>();
                    for (int i = 0; i < examination_file_list2.size(); i++) {
                        int type = examination_file_list2.get(i).getType();
                        if (type == 1) {
                            img_list.add(examination_file_list2.get(i));
                        } else {
                            file_list.add(examination_file_list2.get(i));
                        }
                    }

                    ExaminationFileImgListAdapter examinationFileImgListAdapter = new ExaminationFileImgListAdapter(context, img_list);
                    viewHolder2.titleImgRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    viewHolder2.titleImgRecycleView.setAdapter(examinationFileImgListAdapter);
                    examinationFileImgListAdapter.notifyDataSetChanged();

                    ExaminationFileFileListAdapter examinationFileFileListAdapter = new ExaminationFileFileListAdapter(context, file_list);
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    viewHolder2.titleFileRecycleView.setLayoutManager(staggeredGridLayoutManager);
                    viewHolder2.titleFileRecycleView.setAdapter(examinationFileFileListAdapter);
                    examinationFileFileListAdapter.notifyDataSetChanged();
                }

                List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list1 = dataBean.getExamination_answer_list();
                if (examination_answer_list1.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    viewHolder2.contentRecycleView.setLayoutManager(linearLayoutManager);

                    // Kept in its own field, apart from the single-choice adapter, although both
                    // use SINGLE_SELECT.
                    answerListSingleAdapter1 = new ExaminationAnswerListSingleAdapter(context, examination_answer_list1, map -> selectedPosition(map, examination_answer_list1), my_answer_info);
                    answerListSingleAdapter1.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);//设置单选模式
                    viewHolder2.contentRecycleView.setAdapter(answerListSingleAdapter1);
                }
                break;
            //多选
            case TWO_ITEM:
                // Same header and attachment steps as above. The answer list uses the multi-choice
                // adapter in MULTI_SELECT mode.
                OneViewHolder viewHolder3 = (OneViewHolder) viewHolder; //强转对应的ViewHolder
                idInterface.getExamination_id(dataBean.getId());
                viewHolder3.tvNowPosition.setText((position + 1) + "、【多选】");
                viewHolder3.tvSubjectName.setText(Html.fromHtml(dataBean.getExamination_title()));
                viewHolder3.tvSubjectScore.setText("(" + dataBean.getExamination_score() + ")分");

                List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> examination_file_list3 = dataBean.getExamination_file_list();

                if (examination_file_list3.size() > 0) {
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> img_list = new ArrayList<>();
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> file_list = new ArrayList<>();
                    for (int i = 0; i < examination_file_list3.size(); i++) {
                        int type = examination_file_list3.get(i).getType();
                        if (type == 1) {
                            img_list.add(examination_file_list3.get(i));
                        } else {
                            file_list.add(examination_file_list3.get(i));
                        }
                    }

                    ExaminationFileImgListAdapter examinationFileImgListAdapter = new ExaminationFileImgListAdapter(context, img_list);
                    viewHolder3.titleImgRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    viewHolder3.titleImgRecycleView.setAdapter(examinationFileImgListAdapter);
                    examinationFileImgListAdapter.notifyDataSetChanged();

                    ExaminationFileFileListAdapter examinationFileFileListAdapter = new ExaminationFileFileListAdapter(context, file_list);
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    viewHolder3.titleFileRecycleView.setLayoutManager(staggeredGridLayoutManager);
                    viewHolder3.titleFileRecycleView.setAdapter(examinationFileFileListAdapter);
                    examinationFileFileListAdapter.notifyDataSetChanged();
                }
                List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list2 = dataBean.getExamination_answer_list();
                if (examination_answer_list2.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    viewHolder3.contentRecycleView.setLayoutManager(linearLayoutManager);

                    answerListMultiAdapter = new ExaminationAnswerListMultiAdapter(context, examination_answer_list2, map -> selectedPosition(map, examination_answer_list2), my_answer_info);
                    answerListMultiAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);//设置多选模式
                    viewHolder3.contentRecycleView.setAdapter(answerListMultiAdapter);
                }
                break;
            //填空
            case THREE_ITEM:

                // Fill-in branch. Its answer adapter is local to this bind and is not kept in a
                // field.
                OneViewHolder viewHolder4 = (OneViewHolder) viewHolder; //强转对应的ViewHolder
                idInterface.getExamination_id(dataBean.getId());
                viewHolder4.tvNowPosition.setText((position + 1) + "、【填空】");
                viewHolder4.tvSubjectName.setText(Html.fromHtml(dataBean.getExamination_title()));
                viewHolder4.tvSubjectScore.setText("(" + dataBean.getExamination_score() + ")分");

                List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> examination_file_list4 = dataBean.getExamination_file_list();

                if (examination_file_list4.size() > 0) {
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> img_list = new ArrayList<>();
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> file_list = new ArrayList<>();
                    for (int i = 0; i < examination_file_list4.size(); i++) {
                        int type = examination_file_list4.get(i).getType();
                        if (type == 1) {
                            img_list.add(examination_file_list4.get(i));
                        } else {
                            file_list.add(examination_file_list4.get(i));
                        }
                    }

                    ExaminationFileImgListAdapter examinationFileImgListAdapter = new ExaminationFileImgListAdapter(context, img_list);
                    viewHolder4.titleImgRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    viewHolder4.titleImgRecycleView.setAdapter(examinationFileImgListAdapter);
                    examinationFileImgListAdapter.notifyDataSetChanged();

                    ExaminationFileFileListAdapter examinationFileFileListAdapter = new ExaminationFileFileListAdapter(context, file_list);
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    viewHolder4.titleFileRecycleView.setLayoutManager(staggeredGridLayoutManager);
                    viewHolder4.titleFileRecycleView.setAdapter(examinationFileFileListAdapter);
                    examinationFileFileListAdapter.notifyDataSetChanged();
                }
                List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list3 = dataBean.getExamination_answer_list();
                if (examination_answer_list3.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    viewHolder4.contentRecycleView.setLayoutManager(linearLayoutManager);


                    // Gets the same kind of selection lambda as the choice adapters, bound to this
                    // question's option list.
                    ExaminationAnswerListCompletionAdapter answerListCompletionAdapter = new ExaminationAnswerListCompletionAdapter(context, examination_answer_list3, map -> selectedPosition(map, examination_answer_list3), my_answer_info);
                    viewHolder4.contentRecycleView.setAdapter(answerListCompletionAdapter);
                    // The row position is handed over after the adapter is attached to the
                    // RecyclerView.
                    answerListCompletionAdapter.getPosition(position);
                }
                break;
            //简答
            case FOUR_ITEM:
                // Short-answer branch. The answer adapter is local and gets no select mode.
                OneViewHolder viewHolder5 = (OneViewHolder) viewHolder; //强转对应的ViewHolder
                idInterface.getExamination_id(dataBean.getId());
                viewHolder5.tvNowPosition.setText((position + 1) + "、【简答】");
                viewHolder5.tvSubjectName.setText(Html.fromHtml(dataBean.getExamination_title()));
                viewHolder5.tvSubjectScore.setText("(" + dataBean.getExamination_score() + ")分");

                List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> examination_file_list5 = dataBean.getExamination_file_list();

                if (examination_file_list5.size() > 0) {
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> img_list = new ArrayList<>();
                    List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> file_list = new ArrayList<>();
                    for (int i = 0; i < examination_file_list5.size(); i++) {
                        int type = examination_file_list5.get(i).getType();
                        if (type == 1) {
                            img_list.add(examination_file_list5.get(i));
                        } else {
                            file_list.add(examination_file_list5.get(i));
                        }
                    }
                    ExaminationFileImgListAdapter examinationFileImgListAdapter = new ExaminationFileImgListAdapter(context, img_list);
                    viewHolder5.titleImgRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    viewHolder5.titleImgRecycleView.setAdapter(examinationFileImgListAdapter);
                    examinationFileImgListAdapter.notifyDataSetChanged();

                    ExaminationFileFileListAdapter examinationFileFileListAdapter = new ExaminationFileFileListAdapter(context, file_list);
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    viewHolder5.titleFileRecycleView.setLayoutManager(staggeredGridLayoutManager);
                    viewHolder5.titleFileRecycleView.setAdapter(examinationFileFileListAdapter);
                    examinationFileFileListAdapter.notifyDataSetChanged();
                }

                List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list4 = dataBean.getExamination_answer_list();
                if (examination_answer_list4.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    viewHolder5.contentRecycleView.setLayoutManager(linearLayoutManager);

                    ExaminationAnswerListAnswerQuestionsAdapter answerListAnswerQuestionsAdapter = new ExaminationAnswerListAnswerQuestionsAdapter(context, examination_answer_list4, map -> selectedPosition(map, examination_answer_list4), my_answer_info);
                    viewHolder5.contentRecycleView.setAdapter(answerListAnswerQuestionsAdapter);
                }
                break;
        }
    }

    /**
     * Returns answer_msg as last built by selectedPosition, from whichever row reported last. It
     * is null before any selection.
     */
    public String getMultiSelectedPosition() {
        return answer_msg;
    }

    /**
     * Position of the most recently bound row, not of a selected answer.
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list, so changes to that list need a notify
        // call from whoever changes it.
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null bean falls back to ZERO_ITEM. Any other bean's examination_type is used directly
        // as the view type.
        OutlineTestExaminationBean.DataBean dataBean1 = dataBeanList.get(position);
        return dataBean1 != null ? dataBean1.getExamination_type() : ZERO_ITEM;
    }

    @Override
    public List<Integer> selectedPosition(Map<Integer, String> map) {
        return selectedPosition(map, dataBean.getExamination_answer_list());
    }

    /**
     * Builds answer_msg with one slot per option, in index order, using the map's text for that
     * index or an empty string. The list it returns is always new and empty.
     */
    private List<Integer> selectedPosition(Map<Integer, String> map, List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> examination_answer_list) {
        // Cleared first so dataList holds only this call's values.
        dataList.clear();
        Collection<String> values = map.values();
        // Values are appended in the map's own iteration order, not by index.
        dataList.addAll(values);

        // Example: three options and the map {0: A, 2: C} append A, sep, empty, sep, C, sep, and
        // after trimming give A{{#%|*@`}}{{#%|*@`}}C.
        StringBuffer stringBuffer = new StringBuffer();
        // Slots are counted from the given answer list. An empty answer list gives an empty answer.
        for (int i = 0; i < examination_answer_list.size(); i++) {
            // Map keys are option indices. Keys at or beyond the option count are never read.
            if (map.containsKey(i)) {
                stringBuffer.append(map.get(i));
                stringBuffer.append("{{#%|*@`}}");
            } else {
                // An empty slot keeps its separator, so splitting the result still lines slot i up
                // with option i.
                stringBuffer.append("");
                stringBuffer.append("{{#%|*@`}}");
            }
        }
        // drop the trailing separator
        answer_msg = stringBuffer.length() == 0 ? "" : stringBuffer.substring(0, stringBuffer.length() - 10);

        // Callers get nothing from the return value. The answer is read through
        // getMultiSelectedPosition.
        return new ArrayList<>();
    }


    /**
     * One holder shape serves all five types. ButterKnife fills the package-private fields below
     * from the layout in the constructor.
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
            // Binding happens once per holder here, not on every bind.
            ButterKnife.bind(this, view);
        }
    }

}
