/*
 * Shows the commission withdrawal screen. init fills in the title bar and makes its back area
 * close the activity, and onViewCreated passes the activity to MyApp.addActivity. No network
 * results are handled here.
 */
package com.qf.suji.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityMoneyGetBinding;
import com.qf.suji.viewmodel.MoneyGetViewModel;

import java.util.List;

public class MoneyGetActivity extends BaseMvvmActivity<ActivityMoneyGetBinding, MoneyGetViewModel, BaseViewModel>
        implements View.OnClickListener{
    @Override
    public int getLayoutId() {
        return R.layout.activity_money_get;
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {

    }


    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public MoneyGetViewModel getViewModel() {
        // ViewModelProvider gives back the instance it already holds for this activity, so the
        // factory only runs when none exists yet.
        return new ViewModelProvider(this, new MoneyGetViewModel.MoneyGetViewModelFactory()).get(MoneyGetViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("佣金提现");

        viewDataBinding.top.layoutBack.setOnClickListener(this);
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_back:
                // Only finish is called, with no setResult, so the caller gets RESULT_CANCELED
                // unless a result is set elsewhere.
                finish();
                break;
        }
    }
}
