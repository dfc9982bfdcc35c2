/*
 * Shows image slots loaded through GlideUtils. Each slot is either a picked image or a
 * placeholder.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qf.suji.R;
import com.qf.suji.entity.PicShowInfo;
import com.qf.suji.utils.GlideUtils;

import java.util.List;

public class PicShowAdapter extends BaseRecyclerAdapter<PicShowInfo> {

    public PicShowAdapter(Context context, List<PicShowInfo> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_img_show;
    }

    @Override
    public void convert(VH holder, PicShowInfo data, int position) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        // An item not bound to a file shows the btn_addimg mipmap instead of a file path, so one
        // item type covers both picked images and the empty slot.
        if (data.isBind()) {
            GlideUtils.getInstance().displayImage(mContext, data.getFilePath(), ivPic);
        } else {
            GlideUtils.getInstance().displayImage(mContext, R.mipmap.btn_addimg,ivPic);
        }
    }
}
