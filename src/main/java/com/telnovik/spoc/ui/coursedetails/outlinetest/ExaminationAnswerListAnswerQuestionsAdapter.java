/*
 * Shows one editable text row per item of the answer list and keeps what the user types in a map
 * from row position to text. After every edit it hands that map to the selection callback. Each
 * bind first detaches the holder's previous text watcher and clears the field. It then fills the
 * field from the saved answer and finally from the map, so text typed in this session wins over
 * the saved answer. A fresh watcher is attached only at the end, so the setText calls made during
 * binding never write into the map or fire the callback.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExaminationAnswerListAnswerQuestionsAdapter
        extends RecyclerView.Adapter<ExaminationAnswerListAnswerQuestionsAdapter.ViewHolder>
        implements ExaminationAnswerListCompletionInterface {
    private Context context;
    private List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> answerListBeanList;
    private OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean;
    private int mPosition = -1;
    private OutlineTestSelectedPositionInterface positionInterface;
    /**
     * Maps row position to the text typed in that row; it is created lazily on the first bind, so
     * it stays null until a row is bound.
     */
    private HashMap<Integer, String> map;
    public ExaminationAnswerListAnswerQuestionsAdapter(Context context , List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> answerListBeanList, OutlineTestSelectedPositionInterface positionInterface, OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = context;
        this.answerListBeanList = answerListBeanList;
        this.myAnswerInfoBean = myAnswerInfoBean;
        this.positionInterface = positionInterface;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_answer_questions_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        /**
         * 根据position绑定数据
         */
        final OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean answerListBean = answerListBeanList.get(position);
        // A recycled holder still carries the watcher from the row it showed before; leaving it
        // attached would store this row's text under that old position.
        if (holder.watcher != null) {
            holder.testEtContent.removeTextChangedListener(holder.watcher);
        }
        holder.testEtContent.setText("");
        if (myAnswerInfoBean != null) {//答案的显示
            String answer = myAnswerInfoBean.getAnswer();
            if (answer != null) {
                List<String> strings = new ArrayList<>();
                // Each run of digits in the saved answer is taken as one row's text, in order; for
                // example, answer "12,7" gives ["12","7"], so row 1 shows "7".
                Pattern p = Pattern.compile("\\d+");
                Matcher m = p.matcher(answer);
                while (m.find()) {
                    strings.add(m.group(0));
                }
                // Rows beyond the number of digit runs show no saved text.
                if (strings.size() > position ){
                    holder.testEtContent.setText(strings.get(position));
                }
            }
        }
        holder.testEtContent.getText().toString();
        if (map == null) {
            map  = new HashMap<>();
        }
        // An entry typed this session replaces whatever the saved answer put in the field.
        if (map.containsKey(position)) {
            holder.testEtContent.setText(map.get(position));
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher captures the position it was bound for, which is why it must be
                // replaced on every bind.
                map.put(position,s.toString());
                // The adapter's own map object is passed on each change rather than a snapshot, so
                // a receiver that keeps it sees later edits too.
                positionInterface.selectedPosition(map);
            }
        };
        holder.testEtContent.addTextChangedListener(holder.watcher);


    }


    @Override
    public int getItemCount() {
        return answerListBeanList.size();
    }

    //选择的条目
    @Override
    public void getPosition(int position) {
        mPosition = position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.test_et_content)
        EditText testEtContent;
        TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
