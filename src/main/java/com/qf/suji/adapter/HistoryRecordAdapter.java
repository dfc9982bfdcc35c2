/*
 * Shows search-history rows from a list that setLists replaces as a whole. It also drives a
 * floating date header: getCeilingName turns a row's creation time into a day label, and
 * isCeilingHeader marks rows that start a new day. Each row shows the associate text, the keyword
 * and a split form with Latin letters colored. Tapping the row's top area opens
 * SearchStudyActivity for that keyword.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.activity.SearchStudyActivity;
import com.qf.suji.databinding.ListItemHistoryRecordBinding;
import com.qf.suji.entity.HistoryRecordEntity;
import com.qf.suji.utils.Format;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordAdapter.HistoryRecordVH> {
    Context context;
    private List<HistoryRecordEntity.Data.HistoryList> lists;

    public HistoryRecordAdapter(Context context, List<HistoryRecordEntity.Data.HistoryList> lists) {
        this.context = context;
        this.lists = lists;
    }

    /***********悬浮布局******************/
    public String getCeilingName(int pos) {
        // Positions past the end of the list return null, so callers should pass only positions
        // below getItemCount.
        if (pos < lists.size()) {
            return Format.millisecondsToDay(lists.get(pos).getCreateTime());
        }
        return null;
    }

    /**
     * Marks rows that start a day group: if creation days are Mon, Mon and Tue, positions 0 and 2
     * are headers and position 1 is not.
     */
    public boolean isCeilingHeader(int position) {
        if (position == 0) {
            return true;
        }
        // With at most one entry, every row is a header, so the day comparison runs only when
        // there are two or more entries.
        if (lists.size() <= 1) {
            return true;
        }
        //与上一项的日期对比，不同则为新的悬浮头
        return !getCeilingName(position).equals(getCeilingName(position - 1));
    }

    public void setLists(List<HistoryRecordEntity.Data.HistoryList> lists) {
        this.lists = lists;
        // The whole list is swapped, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public HistoryRecordVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryRecordVH(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_history_record, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryRecordVH holder, int position) {
        HistoryRecordEntity.Data.HistoryList list = lists.get(position);
        holder.itemView.setTag(list);
        holder.bind(list, list, position);
        holder.bindClick(clickListener(list.getKeyword()));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return lists != null ? lists.size() : 0;
    }

    public View.OnClickListener clickListener(String keyword) {
        return view -> {
            Intent intent = new Intent(context, SearchStudyActivity.class);
            intent.putExtra("keyword", keyword);
            context.startActivity(intent);
        };
    }

    public class HistoryRecordVH extends RecyclerView.ViewHolder {
        ListItemHistoryRecordBinding binding;

        public HistoryRecordVH(ListItemHistoryRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(HistoryRecordEntity.Data.HistoryList list, HistoryRecordEntity.Data.HistoryList item, int i) {
            binding.tvStudyListAssociateDes.setText(list.getAssociate());
            binding.tvHistoryWord.setText(list.getKeyword());

            // Null or empty disassemble text shows the placeholder 暂无 instead.
            if (!TextUtils.isEmpty((list.getDisassemble()))) {

                String str = list.getDisassemble();

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);


                Pattern compile = Pattern.compile("[a-zA-Z]");

                Matcher matcher = compile.matcher(list.getDisassemble());

                // Each match is a single ASCII letter, and indexOf from the match start finds it
                // at that same index, so each span covers exactly one letter. For "ab-c" the spans
                // fall on indexes 0, 1 and 3, leaving "-" uncolored.
                while (matcher.find()) {

                    int start = str.indexOf(matcher.group(), matcher.start());

                    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after a colored letter
                    // would also take the color.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(
                            "#F99046")), start, start + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                }

                binding.tvStudyListDismantlingDes.setText(spannableStringBuilder);

            } else {

                binding.tvStudyListDismantlingDes.setText("暂无");
            }

            // Both values are read from the default MMKV store, where a missing key decodes as 0.
            int vip = MMKV.defaultMMKV().decodeInt("IS_VIP");

            int freeSearch = MMKV.defaultMMKV().decodeInt("FREE_SEARCH");

            if (vip != 0 && freeSearch != 0) {

                binding.rlDismantle.setVisibility(View.GONE);

            } else {

                binding.rlDismantle.setVisibility(View.GONE);
            }

        }

        public void bindClick(View.OnClickListener listener) {
            // Only rlTop gets the listener, so taps elsewhere in the row don't open the search.
            binding.rlTop.setOnClickListener(listener);
        }
    }


}
