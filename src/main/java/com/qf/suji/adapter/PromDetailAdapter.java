/*
 * Each row shows one agent entry with a round avatar, a display name and a time string.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.PromDetailEntity;
import com.qf.suji.utils.GlideUtils;

import java.util.List;

/**
 * 下级明细
 */
public class PromDetailAdapter extends BaseRecyclerAdapter<PromDetailEntity.Data.Agent.AgentInfo> {
    private Context context;

    public PromDetailAdapter(Context context, List<PromDetailEntity.Data.Agent.AgentInfo> datas) {
        super(context, datas);
        this.context = context;

    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_prom_detail;
    }

    @Override
    public void convert(VH holder, PromDetailEntity.Data.Agent.AgentInfo data, int position) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        // With no avatar path, the default_head mipmap is shown. A path starting with "http" is
        // loaded as it is, and any other path gets the base address from NetWorkApiUtils
        // getFormal() in front, so "/a.png" becomes that base followed by "/a.png".
        if (TextUtils.isEmpty(data.getImgHead())) {
            GlideUtils.getInstance().displayCirImage(context, R.mipmap.default_head, ivHead);
        } else {
            GlideUtils.getInstance().displayCirImage(context, data.getImgHead().startsWith("http") ? data.getImgHead() : NetWorkApiUtils.getInstance().getFormal() + data.getImgHead(), ivHead);
        }
        // The name falls back from nickname to phone number, and then to an empty string.
        if (data.getNickName() == null || data.getNickName().equals("")) {
            tvName.setText(TextUtils.isEmpty(data.getPhoneNumber()) ? "" : data.getPhoneNumber());
        } else {
            tvName.setText(data.getNickName());
        }
        // When isVip is 1, "(会员)" is added to whichever name was set, so a member named Tom shows
        // as Tom(会员).
        if (data.getIsVip() == 1) {
            tvName.setText(tvName.getText().toString() + "(会员)");
        }
        tvTime.setText(data.getCreateTimeStr());
    }
}
