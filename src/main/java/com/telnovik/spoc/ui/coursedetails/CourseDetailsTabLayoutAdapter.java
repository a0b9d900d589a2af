/*
 * Drives a RecyclerView of exactly four rows, each with its own layout. getItemViewType hands back
 * the position, so onCreateViewHolder switches on 0 to 3 to inflate a different layout and wrap it
 * in a matching holder. Holders for rows 1 to 3 are also kept in fields. Each holder's constructor
 * calls ButterKnife.bind, which fills its annotated fields through the generated binding classes.
 * onBindViewHolder also switches on position and relies on position and view type being equal.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;

public class CourseDetailsTabLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String[] list={"a","b","a","b","a","b","a","b","a","b","a","b"};
    /**
     * Each of these three fields holds whichever holder of its type was created last; if
     * RecyclerView creates another holder of the same type, it overwrites the field.
     */
    private DiscussViewHolder discussViewHolder;
    private OutlineViewHolder outlineViewHolder;
    private OfflineCourseHolder offlineCourseHolder;
/**
 * Kept from the constructor and passed to the outline adapter built while binding row 1.
 */
private Context mContext;
    public CourseDetailsTabLayoutAdapter(Context context){
        mContext=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){

            case 0:
                // attachToRoot is false because RecyclerView attaches item views itself; passing
                // parent still lets the inflater produce the view's layout params. The intro
                // holder is returned without being stored in a field.
                view= LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_intro,parent,false);
                return new IntroViewHolder(view);
            case 1:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.course_details_outline, parent, false);
                outlineViewHolder = new OutlineViewHolder(view);
                return outlineViewHolder;
            case 2:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.course_details_offline_course_recycler_view, parent, false);
                offlineCourseHolder = new OfflineCourseHolder(view);
                return offlineCourseHolder;
            case 3:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.course_details_discuss_recycler_view, parent, false);
                discussViewHolder = new DiscussViewHolder(view);
                return discussViewHolder;


        }
        // Reached for any view type outside 0 to 3; it inflates the generic tab item layout and
        // wraps it in the plain ViewHolder.
        view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.course_details_tab_layout_item, parent, false);
        return new CourseDetailsTabLayoutAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseDetailsOutlineAdapter courseDetailsOutlineAdapter;
       // Switching on position works as a switch on type only because getItemViewType returns the
       // position unchanged.
       switch (position){
           case 0:

               return;
           case 1:
               courseDetailsOutlineAdapter = new CourseDetailsOutlineAdapter(mContext);
               break;
           case 2:
               break;

       }

    }

    @Override
    public int getItemCount() {
        // Fixed at four, matching cases 0 to 3 of onCreateViewHolder, so positions 0 to 3 each get
        // a distinct layout.
        return 4;
    }
    @Override
    public int getItemViewType(int position) {
        //设置对应的布局类型
        return position;
    }

    /**
     * Holder with no bound fields, used for the fallback layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * ButterKnife.bind in the constructor fills these fields, so the intro layout must contain
     * every listed id or construction throws.
     */
    static class IntroViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_details_intro_outline_container)
        LinearLayout courseDetailsIntroOutlineContainer;
        @BindView(R.id.imageView84)
        ImageView img_teacher_;

        @BindView(R.id.textView171)
        TextView textView171;
        @BindView(R.id.textView172)
        TextView textView172;
        @BindView(R.id.textView173)
        TextView textView173;
        @BindView(R.id.textView174)
        TextView textView174;

        @BindView(R.id.textView176)
        TextView textView176;
        @BindView(R.id.textView177)
        TextView textView177;
        @BindView(R.id.textView178)
        TextView textView178;
        @BindView(R.id.textView179)
        TextView textView179;

        @BindView(R.id.button21)
        Button button21;
        IntroViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    static class OutlineViewHolder extends RecyclerView.ViewHolder {

        public OutlineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    static class OfflineCourseHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.course_details_offline_course_recycler_view)
        RecyclerView courseDetailsOutlineRecyclerView;

        public OfflineCourseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    static class DiscussViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.course_details_discuss_recycler_view)
        RecyclerView courseDetailsDiscussRecyclerView;
        public DiscussViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
