/*
 * Shows one fill-in-the-blank edit row per answer list item and labels each row with the question
 * number and blank index. After every edit it reports a map from row position to typed text to the
 * selection callback. The map is created with the adapter and is the source of truth: a bind shows
 * the map entry, and the saved answer only fills a blank that has no entry yet, seeding the map
 * with it. The old watcher is detached before any text is set and the new one is attached last, so
 * these changes made during binding never reach the callback.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExaminationAnswerListCompletionAdapter
        extends RecyclerView.Adapter<ExaminationAnswerListCompletionAdapter.ViewHolder>
        implements ExaminationAnswerListCompletionInterface {
    private Context context;
    private List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> answerListBeanList;
    private OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean;
    private int mPosition = -1;
    private OutlineTestSelectedPositionInterface positionInterface;
    /**
     * Holds position-to-text for every blank seeded from the saved answer or edited by the user.
     */
    private HashMap<Integer, String> map;

    public ExaminationAnswerListCompletionAdapter(Context context , List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean> answerListBeanList, OutlineTestSelectedPositionInterface positionInterface, OutlineTestExaminationBean.DataBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = context;
        this.answerListBeanList = answerListBeanList;
        this.myAnswerInfoBean = myAnswerInfoBean;
        this.positionInterface = positionInterface;
        map = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_completion_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        /**
         * 根据position绑定数据
         */
        final OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean answerListBean = answerListBeanList.get(position);
        // Without this removal, a recycled holder's watcher would write this row's text under the
        // position it was bound to before.
        if (holder.textWatcher != null) {
            holder.testEtContent.removeTextChangedListener(holder.textWatcher);
        }
        holder.testEtContent.setText(map.containsKey(position) ? map.get(position) : "");
        if (myAnswerInfoBean != null) {//答案的显示
            String answer = myAnswerInfoBean.getAnswer();
            if (answer != null) {
                List<String> strings = new ArrayList<>();
                // The saved answer holds one segment per blank, separated by the literal delimiter
                // "{{#%|*@`}}". The limit of -1 keeps a final empty blank, because split otherwise
                // drops trailing empty strings. For example, "a{{#%|*@`}}" gives only ["a"]
                // without it, but with it gives ["a",""].
                String[] split1 = answer.split("\\{\\{\\#\\%\\|\\*\\@\\`\\}\\}", -1);
               // The map check keeps the saved text from overwriting a blank the user already
               // changed. Seeding the map here also means a later rebind of this row shows the map
               // entry. The callback is not told about the seeded value until an edit.
               if (split1.length>position && !map.containsKey(position)){
                   holder.testEtContent.setText(split1[position]);
                   map.put(position,split1[position]);
               }

            }
        }
        // The label reads number.blank; for example, mPosition 3 and position 0 give "3.1". While
        // mPosition is -1 the label is left as is, and a later getPosition call shows only on rows
        // bound after it.
        if (mPosition != -1) {
            holder.tvTestItemFour.setText(mPosition + "." + (position + 1));
        }
        holder.testEtContent.getText().toString();

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher captures the position it was bound for, so it is rebuilt on each
                // bind.
                map.put(position,s.toString());
                positionInterface.selectedPosition(map);
            }
        };
        holder.testEtContent.addTextChangedListener(holder.textWatcher);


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

        @BindView(R.id.tv_test_item_four)
        TextView tvTestItemFour;
        @BindView(R.id.test_et_content)
        EditText testEtContent;
        @BindView(R.id.cardView_chose)
        CardView cardViewChose;
        TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
