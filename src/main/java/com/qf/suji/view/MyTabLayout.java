/*
 * Extends the material TabLayout with one method that makes the tab strip match a list of titles,
 * reusing existing tabs instead of rebuilding them.
 */
package com.qf.suji.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * A TabLayout whose tabs are named from a list of titles: one tab per title, in list order.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(@NonNull Context context) {
        super(context);
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives tab i the text titles.get(i). Tabs that already exist (for example the ones
     * setupWithViewPager made, one per page) are renamed in place, missing tabs are added and
     * tabs beyond the last title are removed. A null list removes every tab.
     */
    public void setTitle(@Nullable List<String> titles) {
        int count = titles == null ? 0 : titles.size();
        for (int i = 0; i < count; i++) {
            Tab tab = getTabAt(i);
            // getTabAt returns null past the last tab, which is when a new tab is appended. Since
            // i only grows, each appended tab lands at index i.
            if (tab == null) {
                addTab(newTab().setText(titles.get(i)));
            } else {
                tab.setText(titles.get(i));
            }
        }
        // Trims from the end; for example, 5 tabs and 3 titles removes index 4, then index 3.
        while (getTabCount() > count) {
            removeTabAt(getTabCount() - 1);
        }
    }
}
