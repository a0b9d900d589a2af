/*
 * Shows one editable blank per answer entry and keeps the typed text in a map from blank position
 * to text, which it hands to the listener after every edit. A saved answer, if given, is split
 * into parts, and part i seeds blank i the first time that blank is bound. Row labels combine an
 * outer question index, supplied through getPosition, with the blank's own index. The same map
 * instance is passed on each call.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TestAttendanceIntoBean;
import com.telnovik.spoc.ui.coursedetails.outlinetest.ExaminationAnswerListCompletionInterface;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestSelectedPositionInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExaminationAnswerListCompletionAdapter extends RecyclerView.Adapter<ExaminationAnswerListCompletionAdapter.ViewHolder> implements ExaminationAnswerListCompletionInterface {
    private Context context;
    private List<TestAttendanceIntoBean.ExaminationAnswerListBean> answerListBeanList;
    /**
     * Blank position to current text; it outlives view recycling, so a rebound row gets its text
     * back from here.
     */
    private HashMap<Integer, String> map;
    private OutlineTestSelectedPositionInterface positionInterface;
    //保存，回显测试答案
    private TestAttendanceIntoBean.MyAnswerInfoBean myAnswerInfoBean;

    public ExaminationAnswerListCompletionAdapter(Context context, List<TestAttendanceIntoBean.ExaminationAnswerListBean> answerListBeanList, OutlineTestSelectedPositionInterface positionInterface, TestAttendanceIntoBean.MyAnswerInfoBean myAnswerInfoBean) {
        this.context = context;
        this.answerListBeanList = answerListBeanList;
        this.myAnswerInfoBean = myAnswerInfoBean;
        this.positionInterface = positionInterface;
        map = new HashMap<>();

    }

    /**
     * Question index used in row labels, -1 until getPosition is called; while -1 the label text
     * is left untouched.
     */
    private int mPosition = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_completion_item, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestAttendanceIntoBean.ExaminationAnswerListBean answerBean = answerListBeanList.get(position);
        // Detaches the watcher from the holder's previous binding; otherwise the setText below
        // would fire it and store this text under the old row's position.
        if (holder.textWatcher != null) {
            holder.testEtContent.removeTextChangedListener(holder.textWatcher);
        }
        if (myAnswerInfoBean != null) {
            String answer = myAnswerInfoBean.getAnswer();
            if (answer != null) {
                List<String> ids = new ArrayList<>();
                // 多个答案用分隔符拼接，limit -1 以免丢掉最后一个空答案
                // Every regex character in the separator is escaped, so split matches it
                // literally. Part i prefills blank i.
                String[] split = answer.split("\\{\\{\\#\\%\\|\\*\\@\\`\\}\\}", -1);
                // The containsKey check seeds each blank only once, so later edits in map win on
                // rebind. Example: parts x, empty, y fill positions 0 to 2, while position 3 fails
                // split.length > position and shows empty text.
                if (split.length > position && !map.containsKey(position)) {
                    map.put(position, split[position]);
                }
            }
        }
        holder.testEtContent.setText(map.containsKey(position) ? map.get(position) : "");
        if (mPosition != -1) {
            // With mPosition 2, blank 0 is labelled 3.1.
            holder.tvTestItemFour.setText((mPosition + 1) + "." + (position + 1));
        }

        String trim = holder.testEtContent.getText().toString();
        // A fresh watcher per binding captures this binding's position, so edits land on the right
        // key.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                map.put(position, s.toString());
                // Reports the whole map after every change, not just the edited entry.
                positionInterface.selectedPosition(map);
            }
        };
        // Attached only after setText, so filling the box during binding is not treated as an
        // edit.
        holder.testEtContent.addTextChangedListener(holder.textWatcher);


    }

    @Override
    public int getItemCount() {
        return answerListBeanList.size();
    }

    /**
     * Stores the question index for labels; rows already shown pick it up only when they are next
     * bound.
     */
    @Override
    public void getPosition(int position) {
        this.mPosition = position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_test_item_four)
        TextView tvTestItemFour;
        @BindView(R.id.test_et_content)
        EditText testEtContent;
        @BindView(R.id.cardView_chose)
        CardView cardViewChose;
        /**
         * Watcher currently attached to testEtContent, kept so the next binding can remove it.
         */
        TextWatcher textWatcher;

        ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
