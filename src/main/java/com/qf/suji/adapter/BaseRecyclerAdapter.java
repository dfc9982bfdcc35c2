/*
 * Generic single-layout RecyclerView adapter over a caller-supplied list. Subclasses name one row
 * layout in getLayoutId and fill rows in convert. The base inflates holders, binds each element of
 * mDatas and sends whole-row clicks to an optional listener. mDatas is read on every count and
 * bind, so it must stay non-null.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.VH> {

    /**
     * The constructor stores the caller's list by reference, so changes made to it elsewhere
     * appear after the adapter is notified.
     */
    public List<T> mDatas;//非私有，子类可访问
    public Context mContext;//非私有，子类可访问


    public BaseRecyclerAdapter(Context context, List<T> data) {
        mDatas = data;
        mContext = context;

    }

    public static class VH extends RecyclerView.ViewHolder {

        private SparseArray<View> mViews;
        private View mConvertView;

        private VH(View convertView) {
            super(convertView);
            mConvertView = convertView;
            mViews = new SparseArray<>();
        }

        public static VH get(ViewGroup parent, int layoutId) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VH(convertView);
        }

        /**
         * 通过viewId获取控件
         */
        public <T extends View> T getView(int viewId) {
            // The first lookup of an id searches the row with findViewById and caches the result,
            // and later lookups reuse it. The cast is unchecked, so asking for the wrong view type
            // fails with ClassCastException where the result is assigned.
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout from getLayoutId.
        return VH.get(parent, getLayoutId());
    }

    /**
     * 获取布局文件ID 返回item的布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 业务逻辑 给控件设置值，非私有，子类可继承
     */
    public abstract void convert(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The click listener reports the holder's position at click time, which follows inserts and
        // removals made since this bind.
        convert(holder, mDatas.get(position), position);
        /**
         * 设置点击监听
         */
        holder.mConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickedPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, so such clicks are
                // dropped. With no listener set, a click does nothing.
                if (mOnItemClickListener != null && clickedPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.OnItemClickListener(BaseRecyclerAdapter.this, clickedPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(BaseRecyclerAdapter adapter, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
