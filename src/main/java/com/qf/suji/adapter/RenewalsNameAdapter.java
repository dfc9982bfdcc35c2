/*
 * Shows goods names as selectable tabs and styles each tab as chosen or not chosen from the item's
 * isChose flag.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.RenewalsInfoEntity;

import java.util.List;

public class RenewalsNameAdapter extends BaseRecyclerAdapter<RenewalsInfoEntity.Data.GoodsInfo> {


    public RenewalsNameAdapter(Context context, List<RenewalsInfoEntity.Data.GoodsInfo> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_renewals_name;
    }

    @Override
    public void convert(VH holder, RenewalsInfoEntity.Data.GoodsInfo data, int position) {
        TextView textView = holder.getView(R.id.tv_goods_name);
        // Both branches set the background and the text color, so no style is left over when a row
        // is bound to another item. Selection depends only on the item data, so the caller must
        // change isChose and rebind to move it.
        if (data.isChose()){
            textView.setBackgroundResource(R.drawable.shape_renewal_pro);
            textView.setTextColor(mContext.getColor(R.color.white));
        }else {
            textView.setBackgroundResource(R.drawable.shape_renewal_n);
            textView.setTextColor(mContext.getColor(R.color.active_text));
        }
        textView.setText(data.getGoodsName());
    }

}
