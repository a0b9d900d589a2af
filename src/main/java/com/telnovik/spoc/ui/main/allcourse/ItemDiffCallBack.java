/*
 * Tells DiffUtil how two lists of TokenBean differ, counting a null list as size zero. Because
 * areItemsTheSame always returns false, no old item matches a new one and areContentsTheSame is
 * never reached. A diff of 3 old and 4 new items therefore comes out as 3 removals and 4
 * insertions.
 */
package com.telnovik.spoc.ui.main.allcourse;

import androidx.recyclerview.widget.DiffUtil;

import com.telnovik.spoc.bean.TokenBean;

import java.util.List;

public class ItemDiffCallBack extends DiffUtil.Callback {
    private final String TAG = getClass().getSimpleName();
    private List<TokenBean> mOldDatas, mNewDatas;

    public ItemDiffCallBack(List<TokenBean> mOldDatas, List<TokenBean> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }


    /**
     * 判断新老数据是否是同一个对象，这里始终视为不同
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }


    /**
     * item 内容是否一致，此方法只会在 areItemsTheSame 返回true 的方法中
     * 才会回调
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }


}
