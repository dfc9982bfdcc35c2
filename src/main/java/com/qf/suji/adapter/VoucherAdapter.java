/*
 * Lists vouchers with BaseQuickAdapter, showing each coupon's amount, scope, source and validity
 * dates, and styling the card by its state. The constructor names the row layout and registers the
 * use button so its clicks reach the adapter's child-click listener; convert fills every row from
 * one CouponList.
 */
package com.qf.suji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qf.suji.R;
import com.qf.suji.entity.VoucherEntity;
import com.qf.suji.utils.Format;

public class VoucherAdapter extends BaseQuickAdapter<VoucherEntity.Data.CouponList, BaseViewHolder> {
    public VoucherAdapter(){
        super(R.layout.list_item_voucher);
        // Registering tv_voucher_use here is what lets a child-click listener set on this adapter
        // learn which voucher's use button was tapped.
        addChildClickViewIds(R.id.tv_voucher_use);
    }
    @Override
    protected void convert(BaseViewHolder holder, VoucherEntity.Data.CouponList list) {
        RelativeLayout layoutBg = holder.getView(R.id.layout_bg);
        TextView tvVoucherUse = holder.getView(R.id.tv_voucher_use);
        ImageView ivType = holder.getView(R.id.iv_type);
        TextView tvVoucherNumber = holder.getView(R.id.tv_voucher_number);
        TextView tvVoucherContent = holder.getView(R.id.tv_voucher_content);
        TextView tvVoucherTime = holder.getView(R.id.tv_voucher_time);
        // The amount is shown with a leading ¥ sign, as the CouponList returns it.
        tvVoucherNumber.setText("¥" + list.getAmount());
        // An empty or null scope or source prints as nothing after its label, so the two label
        // lines always appear.
        tvVoucherContent.setText("使用范围 : " + (TextUtils.isEmpty(list.getUserScope()) ? "" : list.getUserScope()) + "\n" +
                "获取方式 : " + (TextUtils.isEmpty(list.getGetWayStr()) ? "" : list.getGetWayStr()));
        // Start and end times go through Format.millisecondsToDay and are joined by 至 into one
        // validity line.
        tvVoucherTime.setText("有效期 : "
                + Format.millisecondsToDay(list.getStartTime())
                + "至"
                + Format.millisecondsToDay(list.getEndTime()));
        int state = list.getState();
        // State 1 shows the blue card with the use button. States 2 and 9 share the grey card,
        // hide the button and differ only in the stamp image; any other state changes none of
        // these views.
        switch (state){
            case 1:
                layoutBg.setBackgroundResource(R.mipmap.bg_daijinquan_lan);
                tvVoucherUse.setVisibility(View.VISIBLE);
                ivType.setVisibility(View.GONE);
                break;
            case 2:
                layoutBg.setBackgroundResource(R.mipmap.bg_daijinquan_h);
                tvVoucherUse.setVisibility(View.GONE);
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.img_yishiyong);
                break;
            case 9:
                layoutBg.setBackgroundResource(R.mipmap.bg_daijinquan_h);
                tvVoucherUse.setVisibility(View.GONE);
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.img_shixiao);
                break;
            default:
                break;
        }
    }
}
