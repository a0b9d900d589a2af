/*
 * Attaches one touch listener to every tab view of a TabLayout. Each view is tagged with its tab
 * index, so the listener can read which tab was touched through getTag. getTabView reaches each
 * view by reading the Tab's private mView field with reflection.
 */
package com.telnovik.spoc.ui.teachersubscribe;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutAddOnClickHelper {
    /**
     * 为TabLayout中的Tab添加触摸监听
     */
    public static void AddOnClick(TabLayout tabLayout, View.OnTouchListener onTouchListener){
        for(int i = 0;i < tabLayout.getTabCount();i++){
            View tabView = getTabView(tabLayout,i);
            if(tabView != null){
                tabView.setTag(i);
                tabView.setOnTouchListener(onTouchListener);
            }
        }
    }
    private static View getTabView(TabLayout tabLayout,int position){
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if(tab == null){
            return null;
        }
        View view = null;
        Field field = null;
        try {
            // If the library has no field with this name, null is returned and AddOnClick skips
            // that tab.
            field = TabLayout.Tab.class.getDeclaredField("mView");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        field.setAccessible(true);
        try {
            view = (View) field.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }

}
