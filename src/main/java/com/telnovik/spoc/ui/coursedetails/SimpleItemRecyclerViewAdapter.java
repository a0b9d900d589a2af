/*
 * Computes row view types for a two-level list: a first-level header, four first-level rows, a
 * second-level header, then four second-level rows. show[0] decides where the second header sits.
 * The constructor fills both lists and sets both show flags to 1.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimpleItemRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> mValues1 = new ArrayList<String>();
    private final List<String> mValues2 = new ArrayList<String>();
    private final int[] show=new int[2];

    private void add(){
        mValues1.add("一级列表");
        mValues1.add("一级列表");
        mValues1.add("一级列表");
        mValues1.add("一级列表");
        mValues2.add("二级列表");
        mValues2.add("二级列表");
        mValues2.add("二级列表");
        mValues2.add("二级列表");
    }

    public SimpleItemRecyclerViewAdapter() {

        add();
        show[0]=1;
        show[1]=1;
    }

    @Override
    public int getItemViewType(int position) {
        //设置对应的布局类型
        int size1=mValues1.size()+1;//第一级列表的长度，一级等级有一个头部
        // With four first-level entries, size1 is 5. Position 0 gives 0. Position 5 gives 1 while
        // show[0] is 1, or position 1 gives 1 when show[0] is 0. Every other position gives 2.
        if (position==0){
            return 0;//0表示一级列表的头部
        }else {
            if ((show[0]==0&&position==1) ||(show[0]==1&&position==size1)){//这里表示处于二级列表头部的位置
                return 1;//1表示二级列表的头部
            }else if (position>size1){//二级菜单的位置
                if (show[0]==0){
                    return 2;
                }
                return 2;
            }else {
                return 2;
            }
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
