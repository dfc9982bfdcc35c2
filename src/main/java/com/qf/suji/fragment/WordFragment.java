/*
 * Shows the word library categories as tabs over a pager. The server's category list arrives
 * through onNetworkResponded, which keeps every entry in allType and puts the level-1 entries,
 * except the one named 全词库, in bigType. After sorting bigType it creates one LevelFragment per top
 * category, each given the full allType list, then labels the tabs by category name. The title bar
 * links to the user's own library and to the favourites, and a tab listener switches text styles
 * between selected and normal.
 */
package com.qf.suji.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.suji.R;
import com.qf.suji.activity.FavoritesBookActivity;
import com.qf.suji.activity.MyWordLibActivity;
import com.qf.suji.databinding.LayoutWordBinding;
import com.qf.suji.entity.ThesaurusEntity;
import com.qf.suji.viewmodel.ThesaurusViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 词库
 */
public class WordFragment extends BaseMvvmFragment<LayoutWordBinding, ThesaurusViewModel,
        BaseViewModel> {
    /**
     * Every category entry received; each LevelFragment gets this whole list.
     */
    private List<ThesaurusEntity.Data> allType;
    /**
     * Top-level categories, one per tab and pager page, in the same order.
     */
    private List<ThesaurusEntity.Data> bigType;
    private List<String> typeName;
    private ArrayList<ThesaurusEntity.Data> levelType;
    /**
     * Pages indexed like bigType, built in initViewPager2.
     */
    private List<Fragment> fragments;

    public ThesaurusViewModel getViewModel() {
        // Scoped to this fragment, unlike a view model taken from the activity.
        return new ViewModelProvider(this, new ThesaurusViewModel.ThesaurusFactory()).get(ThesaurusViewModel.class);
    }

    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> viewModels, boolean isSuccess) {
        if (isSuccess) {
            for (int i = 0; i < viewModels.size(); i++) {
                // Each item is cast to ThesaurusEntity.Data, so the view model must supply only
                // that type.
                ThesaurusEntity.Data data = (ThesaurusEntity.Data) viewModels.get(i);
                allType.add(data);
                if (data.getLevel() == 1 && !"全词库".equals(data.getName())) {//一级目录，排除掉全词库
                    bigType.add(data);
                }
            }
            // Sorted by the natural ordering of Data before the pages and tabs are built, so both
            // follow the sorted order.
            Collections.sort(bigType); //对大类列表排序
            initViewPager2();
            // Must run after initViewPager2, because the tabs exist only once setupWithViewPager
            // has created them from the adapter count.
            setScroll();
        }
    }

    @Override
    protected void onViewCreated() {
        initTitle();
        // The lists are created here and filled later in onNetworkResponded.
        initList();
        initTabLayout();
    }

    private void initList() {
        allType = new ArrayList<>();
        bigType = new ArrayList<>();
        typeName = new ArrayList<>();
        levelType = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    private void initTitle() {
        viewDataBinding.title.titleTextTitle.setText("分类词库");
        viewDataBinding.title.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.title.tvRight.setText("我的收藏");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.tvLeft.setText("我的词库");
        viewDataBinding.title.tvLeft.setVisibility(View.VISIBLE);

        viewDataBinding.title.tvLeft.setOnClickListener(view -> startActivity(new Intent(getActivity(), MyWordLibActivity.class)));
        viewDataBinding.title.tvRight.setOnClickListener(view -> startActivity(new Intent(getActivity(), FavoritesBookActivity.class)));
    }

    private void initTabLayout() {
        viewDataBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom text view is attached on a tab's first select or unselect, so each
                // tab gets only one.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(R.style.TabLayoutTextNormal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViewPager2() {
        for (int i = 0; i < bigType.size(); i++) {
            // For example, three top categories give three LevelFragments at positions 0, 1 and 2,
            // each with its own name and id and the full category list.
            fragments.add(i, LevelFragment.newInstance(bigType.get(i).getName(), bigType.get(i).getId(), allType));
        }
        viewDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Keeps every page alive offscreen, so switching tabs does not recreate them.
        viewDataBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter defines no page titles, so the tabs have no text until setScroll fills them.
        viewDataBinding.tablayout.setupWithViewPager(viewDataBinding.viewPager);
    }

    private void setScroll() {
        for (int i = 0; i < bigType.size(); i++) {
            viewDataBinding.tablayout.getTabAt(i).setText(bigType.get(i).getName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_word;
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected void initView() {

    }
}
