/*
 * Binds a course outline to a two-level nested expandable list. Each outer group is an
 * OutlineListBean that shows its name and an expand arrow, and it has exactly one child row. That
 * row hosts a CustomExpandableListView driven by a fresh FirstAdapter built over the group's
 * children. FirstAdapter shows each ChildrenBean as a section header and each entry of its object
 * list as one of four row kinds chosen by getChildType. Each row sets its own click listener,
 * which opens WebViewLoadFileActivity, ScoreShowDialogActivity or OutlineTestActivity, or hands a
 * test id back through OpenCameraInterface.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsoutline;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.ScoreShowDialogActivity;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestActivity;
import com.telnovik.spoc.ui.coursedetails.webviewloadfile.WebViewLoadFileActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.Utils;
import com.telnovik.spoc.widget.RoundProgressBar;

import java.util.Date;
import java.util.List;

public class CourseDetailsOutlineAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Stored by reference, not copied, so later changes the caller makes to this list show up the
     * next time the rows are bound.
     */
    private List<OutlineListBean> mGroup;
    /**
     * Used only by exam rows in FirstAdapter, which pass it the test id when the user confirms the
     * face dialog.
     */
    private OpenCameraInterface openCameraInterface;

    public CourseDetailsOutlineAdapter(Context context, List<OutlineListBean> group, OpenCameraInterface openCameraInterface) {
        mContext = context;
        mGroup = group;
        this.openCameraInterface = openCameraInterface;
        mInflater = LayoutInflater.from(context);
    }

    // 返回一级列表的个数
    @Override
    public int getGroupCount() {
        return mGroup.size();
    }

    // 根据组的位置（索引）返回组中的数据
    @Override
    public Object getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }

    // 根据组的位置（索引）和组中子视图的索引返回实际指定的子视图数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Because getChildrenCount always returns 1, childPosition is 0 here, so this returns the
        // group's first ChildrenBean rather than the whole nested list the child row shows.
        return mGroup.get(groupPosition).getChildren().get(childPosition);
    }

    // 为给定的子视图返回ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    // 按照给定的组获取相应的视图，以及决定组是否可以处于展开状态
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FirstHolder holders;
        View view;
        // The holder is kept as the view tag, so findViewById runs once per inflated row and
        // recycled rows reuse the looked-up views.
        if (convertView == null) {
            holders = new FirstHolder();
            view = mInflater.inflate(R.layout.course_details_outline_adapter_item, parent, false);
            holders.tv = view.findViewById(R.id.textView170);
            holders.group_up_down = view.findViewById(R.id.group_up_down);
            view.setTag(holders);
        } else {
            view = convertView;
            holders = (FirstHolder) view.getTag();
        }
        String name = mGroup.get(groupPosition).getName();
        holders.tv.setText(name);
        // The arrow is set on every bind in both branches because a recycled group view may still
        // show the icon of the opposite state.
        if (isExpanded) {
            holders.group_up_down.setImageResource(R.drawable.ic_keyboard_arrow_down_gray_24dp);
        } else {
            holders.group_up_down.setImageResource(R.drawable.ic_keyboard_arrow_up_gray_24dp);
        }
        return view;
    }

    // 对于给定组中的给定子视图，返回子视图的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondHolder holders;
        if (convertView == null) {
            holders = new SecondHolder();
            convertView = mInflater
                    .inflate(R.layout.course_details_outline_adapter_second_one_item, parent, false);
            holders.second = convertView
                    .findViewById(R.id.course_details_outline_one_expandable_view);
            convertView.setTag(holders);
        } else {
            holders = (SecondHolder) convertView.getTag();
        }

        //通过子类的子类给子指定的视图填充数据
        List<OutlineListBean.ChildrenBean> listSecondModel = mGroup.get(groupPosition).getChildren();

        // A new FirstAdapter is built on every bind, even for a recycled row, so the nested list
        // always reflects the current groupPosition rather than the group the recycled view showed
        // before.
        FirstAdapter adpterFirst = new FirstAdapter(mContext, listSecondModel);
        holders.second.setAdapter(adpterFirst);
        //设置第二层多个同时展开
        int groupCount = adpterFirst.getGroupCount();
        // Every section is expanded right after the adapter is set, because expandGroup refers to
        // the adapter now attached. With zero sections the loop does nothing and the nested list
        // stays empty.
        for (int i = 0; i < groupCount; i++) {
            holders.second.expandGroup(i);
        }

        return convertView;
    }

    // 判断带索引的子视图是否可以选择
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable. Taps on nested rows go through the OnClickListener that
        // FirstAdapter.getChildView sets on each row instead.
        return false;
    }

    // 每个组只有一个子项，用于承载第二层列表
    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child per group: that single row carries the whole nested list, so
        // getChildView never uses childPosition.
        return 1;
    }

    // 返回给定位置的组的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 组和子项的ID是否稳定
    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Second-level adapter for one outline group. Its groups are the ChildrenBean sections, and
     * its children are the mixed entries of each section's getObjectList(), which can be file
     * beans or test beans.
     */
    class FirstAdapter extends BaseExpandableListAdapter {
        Context mContext;
        LayoutInflater inflater;
        List<Object> listThirdModel;
        List<OutlineListBean.ChildrenBean> listSecondModel;

        FirstAdapter(Context context, List<OutlineListBean.ChildrenBean> listSecondModel) {
            this.mContext = context;
            this.listSecondModel = listSecondModel;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {
            return listSecondModel.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A section's row count is the size of its mixed object list, so an empty list gives a
            // header with no rows under it.
            return listSecondModel.get(groupPosition).getObjectList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return listSecondModel.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return listSecondModel.get(groupPosition).getObjectList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }


        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ForeHolder holders;
            OutlineListBean.ChildrenBean outlineFileListBean = listSecondModel.get(groupPosition);
            if (convertView == null) {
                holders = new ForeHolder();
                convertView = mInflater
                        .inflate(R.layout.course_details_outline_adapter_item_two_child, parent, false);
                holders.tv = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holders);
            } else {
                holders = (ForeHolder) convertView.getTag();
            }
            // Only the section name is bound. The header looks the same whether the section is
            // expanded or collapsed.
            holders.tv.setText(listSecondModel.get(groupPosition).getName());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            OutlineListBean.ChildrenBean outlineFileListBean = listSecondModel.get(groupPosition);
            Object modelThird = listSecondModel.get(groupPosition).getObjectList().get(childPosition);
            // The type picks both the layout and the holder class. Because getChildTypeCount
            // reports 4, the list only hands back a convertView inflated for the same type, so
            // each getTag cast below matches the holder stored at inflation.
            int totalType = getChildType(groupPosition, childPosition);
            if (totalType == 0) {
                VideoHolder holders;
                OutlineListBean.ChildrenBean.OutlineFileListBean model = (OutlineListBean.ChildrenBean.OutlineFileListBean) modelThird;
                if (convertView == null) {
                    holders = new VideoHolder();
                    convertView = mInflater
                            .inflate(R.layout.course_details_outline_adapter_item_five_child, parent, false);
                    holders.tv = convertView.findViewById(R.id.tv_name);
                    holders.round_progress = convertView.findViewById(R.id.round_progress);
                    convertView.setTag(holders);
                } else {
                    holders = (VideoHolder) convertView.getTag();
                }
                holders.tv.setText(model.getName());

                // Progress is a whole percentage of learned time over length, rounded down by
                // integer division. For example, length 300 and learn_time 150 give 150*100/300 =
                // 50. A length of 0 leaves progress at 0 instead of dividing by zero.
                int length = model.getLength();
                int learn_time = model.getLearn_time();
                int progress = 0;
                if (length != 0) {
                    progress = learn_time * 100 / length;
                }
                holders.round_progress.setStyle(0);
                // The maximum of 100 lets the percentage computed above go straight onto the bar.
                holders.round_progress.setMax(100);
                holders.round_progress.setProgress(progress);
                // course_id and id are read at bind time and captured by the click lambda.
                // Rebinding a recycled row replaces its listener, so a tap always uses the item
                // currently shown.
                int course_id = outlineFileListBean.getCourse_id();
                int id = model.getId();
                convertView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, WebViewLoadFileActivity.class);
                    intent.putExtra("url", model.getUrl());
                    if (model.getExt() != null) {
                        intent.putExtra("ext", model.getExt());
                    }
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("name", model.getName());
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                });
            } else if (totalType == 1) {
                // Type 1 rows show only the name. Unlike video rows, they set no progress value.
                FolderHolder holders;
                OutlineListBean.ChildrenBean.OutlineFileListBean model = (OutlineListBean.ChildrenBean.OutlineFileListBean) modelThird;
                if (convertView == null) {
                    holders = new FolderHolder();
                    convertView = mInflater
                            .inflate(R.layout.course_details_outline_adapter_item_three_child, parent, false);
                    holders.tv = convertView.findViewById(R.id.tv_name);
                    holders.round_progress = convertView.findViewById(R.id.round_progress);
                    convertView.setTag(holders);
                } else {
                    holders = (FolderHolder) convertView.getTag();
                }
                holders.tv.setText(model.getName());

                int course_id = outlineFileListBean.getCourse_id();
                int id = model.getId();
                convertView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, WebViewLoadFileActivity.class);
                    intent.putExtra("url", model.getUrl());
                    if (model.getExt() != null) {
                        intent.putExtra("ext", model.getExt());
                    }
                    intent.putExtra("name", model.getName());
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                });

            } else if (totalType == 2) {
                TestHolder holders;
                OutlineListBean.ChildrenBean.OutlineTestListBean outlineTestListBean = (OutlineListBean.ChildrenBean.OutlineTestListBean) modelThird;
                if (convertView == null) {
                    holders = new TestHolder();
                    convertView = mInflater
                            .inflate(R.layout.course_details_outline_adapter_item_four_child, parent, false);
                    holders.tv = convertView.findViewById(R.id.tv_title);
                    holders.tv_test_name = convertView.findViewById(R.id.tv_test_name);
                    holders.tv_time_star = convertView.findViewById(R.id.tv_time_star);
                    holders.round_progress = convertView.findViewById(R.id.round_progress);
                    holders.img_progress = convertView.findViewById(R.id.img_progress);
                    convertView.setTag(holders);
                } else {
                    holders = (TestHolder) convertView.getTag();
                }
                holders.tv.setText(outlineTestListBean.getName());
                // Hidden first because views are recycled: a former exam row reused for homework
                // would otherwise keep its time line visible. The exam branch turns it back on.
                holders.tv_time_star.setVisibility(View.GONE);
                // With no user record the round progress is shown; any record swaps in the image
                // instead.
                if (outlineTestListBean.getOutline_test_user_info() == null) {
                    holders.round_progress.setVisibility(View.VISIBLE);
                    holders.img_progress.setVisibility(View.GONE);
                } else {
                    holders.round_progress.setVisibility(View.GONE);
                    holders.img_progress.setVisibility(View.VISIBLE);
                }
                // Type 0 is labelled homework (作业). Any other type is treated as an exam with a
                // start and end time.
                if (outlineTestListBean.getType() == 0) {
                    holders.tv_test_name.setText("作业");
                    convertView.setOnClickListener(v -> {
                        // With a user record, publish == 1 opens the score screen with the score
                        // and the record, and any other value shows a toast saying the work is
                        // submitted and being graded. Without a record, a confirm dialog opens
                        // OutlineTestActivity with the test id, and its negative button only
                        // dismisses.
                        if (outlineTestListBean.getOutline_test_user_info() != null) {
                            if (outlineTestListBean.getOutline_test_user_info().getPublish() == 1) {
                                Intent intent = new Intent(mContext, ScoreShowDialogActivity.class);
                                intent.putExtra("score", outlineTestListBean.getScore());
                                intent.putExtra("outline_test_user_info", outlineTestListBean.getOutline_test_user_info());
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "考试已提交,正在批阅中", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new AlertDialog(mContext).builder()
                                    .setTitle(mContext.getString(R.string.home_work_tips1))
                                    .setMsg(mContext.getString(R.string.home_work_tips2))
                                    .setPositiveButton(mContext.getString(R.string.home_work_start_tips3), v1 -> {
                                        Intent intent = new Intent(mContext, OutlineTestActivity.class);
                                        intent.putExtra("id", outlineTestListBean.getId());
                                        mContext.startActivity(intent);
                                    }).setNegativeButton(mContext.getString(R.string.home_work_close_tips4), v12 -> {
                            }).show();
                        }
                    });
                } else {
                    holders.tv_test_name.setText("考试");
                    holders.tv_time_star.setVisibility(View.VISIBLE);
                    // Shows the raw start and end strings joined by 至 ("to"), without parsing
                    // them.
                    holders.tv_time_star.setText(outlineTestListBean.getStart_time() + "至" + outlineTestListBean.getEnd_time());
                    convertView.setOnClickListener(v -> {
                        // Same submitted and published handling as homework. Only the no-record
                        // path differs: it checks the time window and face data instead of opening
                        // the test directly.
                        if (outlineTestListBean.getOutline_test_user_info() != null) {
                            if (outlineTestListBean.getOutline_test_user_info().getPublish() == 1) {
                                Intent intent = new Intent(mContext, ScoreShowDialogActivity.class);
                                intent.putExtra("score", outlineTestListBean.getScore());
                                intent.putExtra("outline_test_user_info", outlineTestListBean.getOutline_test_user_info());
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "考试已提交,正在批阅中", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The current time is formatted by Utils.getTimeShort and parsed back
                            // with Utils.getTimeData, so it is compared in the same form as
                            // start_time and end_time.
                            String timeShort = Utils.getTimeShort(new Date());
                            String start_time = outlineTestListBean.getStart_time();
                            String end_time = outlineTestListBean.getEnd_time();
                            Date timeData = Utils.getTimeData(timeShort);
                            Date start_time1 = Utils.getTimeData(start_time);
                            Date end_time1 = Utils.getTimeData(end_time);
                            // Both comparisons are strict, so a tap at exactly the start or end
                            // instant counts as outside the window and gets the toast.
                            if ((timeData.getTime() > start_time1.getTime()) && (timeData.getTime() < end_time1.getTime())) {
                                // Inside the window, a stored face URL leads to a dialog whose
                                // positive button calls verifyPerson; otherwise the dialog's
                                // positive button calls openCamera. Both get the test id, and this
                                // adapter starts no activity on this path.
                                if (LoginTokenDao.hasFace_url()) {
                                    new AlertDialog(mContext).builder()
                                            .setTitle(mContext.getString(R.string.face_url_tips))
                                            .setMsg(mContext.getString(R.string.face_url_tips_one))
                                            .setPositiveButton(mContext.getString(R.string.face_url_tips_start),
                                                    v1 -> openCameraInterface.verifyPerson(outlineTestListBean.getId())).setNegativeButton(mContext.getString(R.string.face_url_tips_stop), v12 -> {
                                    }).show();
                                } else {
                                    new AlertDialog(mContext).builder()
                                            .setTitle(mContext.getString(R.string.face_url_title))
                                            .setMsg(mContext.getString(R.string.face_url_msg))
                                            .setPositiveButton(mContext.getString(R.string.face_url_start),
                                                    v12 -> openCameraInterface.openCamera(outlineTestListBean.getId()))
                                            .setNegativeButton(mContext.getString(R.string.face_url_close), v13 -> {
                                            }).show();
                                }
                            } else {
                                Toast.makeText(mContext, "在考试时间内才可以考试哦！", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
                }


            } else if (totalType == 3) {
                // Type 3 covers file entries whose ext is null, so their intent never carries an
                // ext extra.
                FolderNoTypeHolder holders;
                OutlineListBean.ChildrenBean.OutlineFileListBean model = (OutlineListBean.ChildrenBean.OutlineFileListBean) modelThird;
                if (convertView == null) {
                    holders = new FolderNoTypeHolder();
                    convertView = mInflater
                            .inflate(R.layout.course_details_outline_adapter_item_six_child, parent, false);
                    holders.tv = convertView.findViewById(R.id.tv_name);
                    holders.round_progress = convertView.findViewById(R.id.round_progress);
                    convertView.setTag(holders);
                } else {
                    holders = (FolderNoTypeHolder) convertView.getTag();
                }
                holders.tv.setText(model.getName());
                int course_id = outlineFileListBean.getCourse_id();
                int id = model.getId();
                convertView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, WebViewLoadFileActivity.class);
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("name", model.getName());
                    if (model.getExt() != null) {
                        intent.putExtra("ext", model.getExt());
                    }
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                });
            }

            return convertView;
        }

//        第一层子列表的布局有多种样式 需要根据子项的数据类型 进行布局样式变更。
//        通过对应类型 进行holder对象的赋值 和 子项数据的赋值
        @Override
        public int getChildType(int groupPosition, int childPosition) {
            // Worked cases: a file bean with ext ".mp4" gives 0, one with ext ".pdf" gives 1, and
            // one with a null ext gives 3. A test bean gives 2, and any other object falls back to
            // 1. The ".mp4" match is exact and case-sensitive, so ".MP4" also gives 1.
            if (listSecondModel.get(groupPosition).getObjectList().get(childPosition) instanceof OutlineListBean.ChildrenBean.OutlineFileListBean) {
                OutlineListBean.ChildrenBean.OutlineFileListBean model = (OutlineListBean.ChildrenBean.OutlineFileListBean) listSecondModel.get(groupPosition).getObjectList().get(childPosition);
                if (model.getExt() == null) {
                    return 3;
                } else {
                    if (model.getExt().equals(".mp4")) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            } else if (listSecondModel.get(groupPosition).getObjectList().get(childPosition) instanceof OutlineListBean.ChildrenBean.OutlineTestListBean) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getChildTypeCount() {
            // Must equal the number of distinct values getChildType returns (0 to 3). The list
            // keeps a separate recycle pool per type based on this count.
            return 4;
        }

        /**
         * Holder for section header rows.
         */
        class ForeHolder {
            TextView tv;

        }

        class FolderHolder {
            TextView tv;
            ImageView img_progress;
            RoundProgressBar round_progress;

        }

        class VideoHolder {
            TextView tv;
            ImageView img_progress;
            RoundProgressBar round_progress;

        }

        class FolderNoTypeHolder {
            TextView tv;
            ImageView img_progress;
            RoundProgressBar round_progress;

        }

        /**
         * Holds both progress widgets because test rows switch between them depending on whether a
         * user record exists.
         */
        class TestHolder {
            TextView tv;
            TextView tv_test_name;
            TextView tv_time_star;
            ImageView img_progress;
            RoundProgressBar round_progress;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Not selectable for the same reason as the outer adapter: each row handles its own
            // taps.
            return false;
        }
    }

    /**
     * Views of an outer group row, kept as the row's tag.
     */
    static class FirstHolder {
        TextView tv;
        ImageView group_up_down;

    }

    /**
     * second is the nested list that the outer getChildView fills with a FirstAdapter.
     */
    static class SecondHolder {
        CustomExpandableListView second;
        CustomExpandableListView third;

    }


}
