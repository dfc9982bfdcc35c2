/*
 * Shows the child entries of one ThesaurusEntity.Data entry as tabs, each tab holding a
 * LevelVersionFragment. newInstance packs the parent name, the parent id and the full flat list of
 * entries into arguments. onCreateView unpacks them, and initView filters the list down to the
 * children while collecting their names. initViewPager then builds one page per kept child, and
 * initTabLayout applies the names as titles, so pages and titles line up by index.
 */
package com.qf.suji.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.qf.suji.R;
import com.qf.suji.databinding.LayoutLevelBinding;
import com.qf.suji.entity.ThesaurusEntity;

import java.util.ArrayList;
import java.util.List;

public class LevelFragment extends Fragment {

    private static final String LEVEL_TYPE = "LEVEL_TYPE";
    private static final String LEVEL_NAME = "LEVEL_NAME";
    private static final String LEVEL_TYPE_LIST = "LEVEL_TYPE_LIST";
    private LayoutLevelBinding binding;
    private int typeId;

    private ArrayList<ThesaurusEntity.Data> allType = new ArrayList<>();

    private ArrayList<ThesaurusEntity.Data> levelType = new ArrayList<>();

    private List<String> typeName;
    private List<Fragment> fragments;
    private String name;

    public static LevelFragment newInstance(String levelName, int typeId, List<ThesaurusEntity.Data> dataList) {
        LevelFragment fragment = new LevelFragment();
        Bundle args = new Bundle();
        args.putInt(LEVEL_TYPE, typeId);
        args.putString(LEVEL_NAME, levelName);
        // The cast needs dataList to be an ArrayList whose elements are Parcelable, or it throws
        // ClassCastException.
        args.putParcelableArrayList(LEVEL_TYPE_LIST, (ArrayList<? extends Parcelable>) dataList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 使用 DataBinding 设置布局View
        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_level,
                container,
                false);

        // Without arguments, allType stays empty and typeId stays 0, so no pages are built.
        if (getArguments() != null) {
            ArrayList<ThesaurusEntity.Data> dataList =
                    getArguments().getParcelableArrayList(LEVEL_TYPE_LIST);
            allType.addAll(dataList);

            typeId = getArguments().getInt(LEVEL_TYPE);
            name = getArguments().getString(LEVEL_NAME);
        }

        initView();
        return binding.getRoot();
    }

    /**
     * 查询词库的所有下级
     */
    private void initView() {

        typeName = new ArrayList<>();
        fragments = new ArrayList<>();

        for (ThesaurusEntity.Data type : allType) {

            // A child is kept when its upId matches the parent id and its level is not 1. With
            // typeId 3, an entry with upId 3 and level 2 is kept, while one with upId 3 and level
            // 1 is skipped.
            if (type.getUpId() == typeId&&type.getLevel()!=1) {

                levelType.add(type);
                typeName.add(type.getName());
            }
        }
        initViewPager();
        initTabLayout();
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {

        for (int i = 0; i < levelType.size(); i++) {

            // Each page receives the parent name, its own child id and the parent id.
            fragments.add(LevelVersionFragment.newInstance(name, levelType.get(i).getId(), typeId));

        }

        // The child fragment manager nests the pages inside this fragment, and the adapter serves
        // the prebuilt list by position.
        FragmentPagerAdapter fragmentPagerAdapter =
                new FragmentPagerAdapter(getChildFragmentManager()) {

                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                };

        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the page count, so every page stays alive once created
        // instead of being torn down when it scrolls away.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // Tabs are created from the adapter's pages, and initTabLayout then applies the collected
        // names to them.
        binding.tablayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 初始化 TabLayout
     */
    private void initTabLayout() {

        binding.tablayout.setTitle(typeName);
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
