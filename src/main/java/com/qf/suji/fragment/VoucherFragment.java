/*
 * Shows a list of vouchers loaded for a given state and lets the user pick one, returning its id
 * and amount to the host activity. newInstance packs state and from into the arguments.
 * onCreateView reads them, builds the view model, wires up the list, starts loading, then observes
 * the live data to append coupons. The from argument decides the behaviour: "mine" also opens the
 * renewal screen with the choice, and "renewals" adds a header whose button returns id 0 and
 * amount 0.
 */
package com.qf.suji.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qf.suji.R;
import com.qf.suji.activity.RenewalsActivity;
import com.qf.suji.adapter.VoucherAdapter;
import com.qf.suji.databinding.LayoutVoucherBinding;
import com.qf.suji.entity.VoucherEntity;
import com.qf.suji.viewmodel.VoucherViewModel;

import java.util.List;

public class VoucherFragment extends Fragment {
    private LayoutVoucherBinding binding;
    private VoucherAdapter adapter;
    private VoucherViewModel viewModel;

    private String from;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_voucher, container, false);
        Bundle bundle = getArguments();
        // The arguments are expected to come from newInstance; state selects which vouchers
        // loadData fetches.
        int state = bundle.getInt("state");
        from = bundle.getString("from");
        viewModel = new ViewModelProvider(this, new VoucherViewModel.VoucherFactory(getActivity())).get(VoucherViewModel.class);
        initView();
        // Loading starts before initData observes the live data; LiveData hands its latest value
        // to an observer as soon as it becomes active.
        viewModel.loadData(state);

        initData();
        return binding.getRoot();
    }

    private void initView() {
        binding.rvVoucher.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VoucherAdapter();
        binding.rvVoucher.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_voucher_use) {
                List list = adapter.getData();
                // Reuses the host activity's own intent to carry the result, so any extras it
                // already holds go back along with the coupon fields.
                Intent intent = getActivity().getIntent();
                intent.putExtra("COUPON_ID", ((VoucherEntity.Data.CouponList) list.get(position)).getId());
                intent.putExtra("COUPON_NUMBER", ((VoucherEntity.Data.CouponList) list.get(position)).getAmount());
                // From "mine", the same intent is pointed at the renewal screen and started. In
                // every case the host then finishes with RESULT_OK.
                if (!TextUtils.isEmpty(from) && "mine".equals(from)) {
                    intent.setClass(getActivity(), RenewalsActivity.class);
                    startActivity(intent);
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // The header's button stands for choosing no voucher and returns 0 for both id and amount.
        if ("renewals".equals(from)) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.header_voucher, binding.clRoot, false);
            adapter.addHeaderView(view);
            view.findViewById(R.id.tv_voucher_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = getActivity().getIntent();
                    intent.putExtra("COUPON_ID", 0);
                    intent.putExtra("COUPON_NUMBER", 0);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
        }
    }

    private void initData() {
        // Each emission with code 200 appends its coupons to the adapter rather than replacing the
        // current list.
        viewModel.mutableLiveData.observe(getViewLifecycleOwner(), voucherEntity -> {
            if (voucherEntity.getCode() == 200) {
                List<VoucherEntity.Data.CouponList> couponList = voucherEntity.getData().getCouponList();
                adapter.addData(couponList);
            }
        });
    }

    public static VoucherFragment newInstance(int state, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putString("from", from);
        VoucherFragment fragment = new VoucherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
