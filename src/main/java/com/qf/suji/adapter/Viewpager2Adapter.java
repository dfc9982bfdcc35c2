/*
 * Supplies ViewPager2 pages from a caller-owned list, one fragment per position.
 */
package com.qf.suji.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages over a list of fragment instances that the caller built. The list is read live, so
 * fragments added to it later show up after notifyDataSetChanged.
 */
public class Viewpager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public Viewpager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions map straight to list indexes; the pager asks only for positions below
        // getItemCount, which reads the same list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
