/*
 * Shows the user's vouchers in three tabs: unused, used and expired. Each tab is backed by a
 * VoucherFragment in a ViewPager. onCreate binds the layout, registers with MyApp, then builds the
 * title bar before the tabs. The title bar's right text opens the voucher rules in
 * WebInfoActivity. The tabs and the pager are kept in step by two listeners, one for each
 * direction.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qf.suji.R;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityVoucherBinding;
import com.qf.suji.fragment.VoucherFragment;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends AppCompatActivity {
    private ActivityVoucherBinding binding;
    private List<Fragment> fragments;
    /**
     * The tab labels' order must match the fragments added in initTab, because a tab's position is
     * used directly as the page index.
     */
    private String[] tabs = new String[]{"未使用","已使用","已过期"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher);
        MyApp.getInstance().addActivity(this);
        initTitle();
                 initTab();
    }

    private void initTab() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            binding.tabVoucher.addTab(binding.tabVoucher.newTab().setText(tabs[i]));
        }
        // Only the first page receives the caller's "from" extra; the other two get an empty
        // string. Each page also gets its own first argument: 1, 2 and 9.
        String from = getIntent().getStringExtra("from");
        // The explicit indices keep the list aligned with the tab labels: index 0 is unused, 1 is
        // used and 2 is expired.
        fragments.add(0, VoucherFragment.newInstance(1,from));
        fragments.add(1,VoucherFragment.newInstance(2,""));
        fragments.add(2,VoucherFragment.newInstance(9,""));
        binding.vpVoucher.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With three pages, a limit of 2 keeps both off-screen pages alive, so switching tabs
        // never recreates a fragment's view.
        binding.vpVoucher.setOffscreenPageLimit(2);
        binding.tabVoucher.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the chosen tab's page. Setting the page that is already shown
                // changes nothing, which keeps this from looping with the page listener below.
                binding.vpVoucher.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.vpVoucher.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe, the matching tab is selected 100 ms later. That selection fires
                // onTabSelected, whose setCurrentItem targets the page already shown, so the round
                // trip ends there.
                binding.tabVoucher.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tabVoucher.getTabAt(position).select();
                    }
                }, 100);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

    }

    private void initTitle() {
        binding.title.titleTextTitle.setText("我的代金券");
        binding.title.layoutBack.setVisibility(View.VISIBLE);
        binding.title.ivBack.setVisibility(View.VISIBLE);
        // The back area simply closes this screen.
        binding.title.layoutBack.setOnClickListener(view -> {
            finish();
        });
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setText("代金券规则");
        binding.title.tvRight.setOnClickListener(view -> {
            Intent intent = new Intent(this,WebInfoActivity.class);
            intent.putExtra("title","代金券规则");
            intent.putExtra("url", NetWorkApiUtils.getInstance().getFormal()+"/coupon_intro.html");
            startActivity(intent);
        });


    }
}
