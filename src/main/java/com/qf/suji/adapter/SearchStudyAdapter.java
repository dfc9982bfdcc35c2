/*
 * Binds each word-breakdown entry of a search result into a data-bound list row. It colours the
 * breakdown and association text and wires the tread and praise buttons. onBindViewHolder passes
 * the item, the activity and the SearchStudyModel to ViewHolder.bind, which builds the spans, sets
 * the icons from the item's isTread and isPraise flags, and attaches click handlers. Those
 * handlers call the model. Only in a success callback do praise, cancelPraise, tread and
 * cancelTread update the icon, the numeric text and the item's flag, so the item object is the
 * state that later clicks and rebinds read. Whether the mask, the unlock text and the vote buttons
 * are visible depends on the static auth value and on two MMKV values.
 */
package com.qf.suji.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qf.common.utils.JudgmentUtils;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.activity.SearchStudyActivity;
import com.qf.suji.databinding.ListItemSearchStudyBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.listener.MyClickSpan;
import com.qf.suji.model.SearchStudyModel;
import com.qf.suji.utils.Format;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the breakdown entries of one searched word. Context and listeners belong to the adapter;
 * member flag and word id are static, and each new adapter replaces them for every holder.
 */
public class SearchStudyAdapter extends ListAdapter<KeywordEntity.Data.WordList.DisassembleList, SearchStudyAdapter.ViewHolder> {

    /**
     * Bound into every row; the row's click handlers read it back through binding.getMode() to
     * send the vote requests.
     */
    private SearchStudyModel model;
    /**
     * Used by the holders to load drawables and to build the click spans, the CustomObserver
     * callbacks and the Glide request.
     */
    public Activity context;
    public OnWordClickListener mOnWordClickListener;
    private OnOpenClockClickListener mOnOpenClockClickListener;
    private static int auth;//是否是会员
    private static int wordId;//搜索词条id

    /**
     * The statics are written here rather than passed to holders, so holders bound after a newer
     * adapter is built see that adapter's auth and wordId.
     */
    public SearchStudyAdapter(SearchStudyActivity context, SearchStudyModel model, int auth, int wordId) {
        super(new SearchStudyDiffCallback());
        this.context = context;
        this.model = model;
        SearchStudyAdapter.auth = auth;
        SearchStudyAdapter.wordId = wordId;
    }

    @Override
    public SearchStudyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false, because RecyclerView
        // attaches the row itself.
        ListItemSearchStudyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_study, parent, false);
        return new SearchStudyAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchStudyAdapter.ViewHolder holder, int position) {
        KeywordEntity.Data.WordList.DisassembleList item = getItem(position);
        // The row view carries its entity as a tag, so code that only has the view can reach the
        // bound item.
        holder.itemView.setTag(item);
        holder.bind(context, model, item);
    }

    public void setOnWordClickListener(OnWordClickListener onWordClickListener) {
        mOnWordClickListener = onWordClickListener;
    }

    public void setOnOpenClockClickListener(OnOpenClockClickListener onOpenClockClickListener) {
        mOnOpenClockClickListener = onOpenClockClickListener;
    }

    /**
     * Lets ListAdapter work out which rows were added, removed or changed when a new list is
     * submitted.
     */
    static class SearchStudyDiffCallback extends DiffUtil.ItemCallback<KeywordEntity.Data.WordList.DisassembleList> {

        @Override
        public boolean areItemsTheSame(@NonNull KeywordEntity.Data.WordList.DisassembleList oldItem, @NonNull KeywordEntity.Data.WordList.DisassembleList newItem) {
            // getId() returns an object and is compared with equals, so two entries with the same
            // id count as one row even if their text differs; areContentsTheSame then decides
            // whether that row is rebound.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull KeywordEntity.Data.WordList.DisassembleList oldItem, @NonNull KeywordEntity.Data.WordList.DisassembleList newItem) {
            return oldItem.equals(newItem);
        }
    }

    /**
     * 单词点击回调
     */
    public interface OnWordClickListener {
        /**
         * Receives the text of the known breakdown piece that was tapped.
         */
        void onWordClick(String word);
    }


    public interface OnOpenClockClickListener {
        /**
         * Receives the word id held in the static field when a row's mask is tapped.
         */
        void onOpenClock(int wordId);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ListItemSearchStudyBinding binding;

        public ViewHolder(@NonNull ListItemSearchStudyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills one row: breakdown spans, association colouring, vote icons and handlers, mask
         * image, and the member-dependent visibility. Each step reads the item as it is at bind
         * time.
         */
        void bind(Activity context, SearchStudyModel model, KeywordEntity.Data.WordList.DisassembleList item) {
            binding.setItem(item);
            binding.executePendingBindings();
            // The model is set after the item so the click handlers below can fetch it with
            // binding.getMode().
            binding.setMode(model);

            /**
             * 添加拆解的单词点击事件
             */
            if (!TextUtils.isEmpty(item.getDisassemble())) {
                /**
                 * 设置拆解的字体颜色
                 */
                SpannableString spannableString = new SpannableString(item.getDisassemble());
                // Each int[] is used as a [start, end) pair with subSequence, so ints[1] is
                // exclusive and both values must lie inside the breakdown text.
                List<int[]> textSpan = Format.getTextSpan(item.getDisassemble());
                for (int i = 0; i < textSpan.size(); i++) {
                    int[] ints = textSpan.get(i);
                    String s = spannableString.subSequence(ints[0], ints[1]).toString();
                    // A piece is clickable only if it equals one entry of the list built from
                    // knowWord; the list is rebuilt on every pass of the loop.
                    if (Format.stringToList(item.getKnowWord()).contains(s)) {
                        // Known pieces get a blue clickable span whose click re-reads the same
                        // range and hands that text to the word listener, if one is set.
                        spannableString.setSpan(new MyClickSpan(context, Color.parseColor("#0080fd"), true) {
                            @Override
                            public void onClick(View widget) {
                                if (mOnWordClickListener != null)
                                    mOnWordClickListener.onWordClick(spannableString.subSequence(ints[0], ints[1]).toString());
                            }
                        }, ints[0], ints[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // Pieces that are not known words get an orange span whose click does
                        // nothing, so only known words react to taps.
                        spannableString.setSpan(new MyClickSpan(context, Color.parseColor("#F99046"), false) {
                            @Override
                            public void onClick(View widget) {
                            }
                        }, ints[0], ints[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                // LinkMovementMethod routes touches to the clickable spans; without it taps on the
                // blue pieces would not reach onClick.
                binding.tvStudyListDismantlingDes.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvStudyListDismantlingDes.setText(spannableString);
            } else {
                // Shown when the breakdown is null or empty.
                binding.tvStudyListDismantlingDes.setText("暂无");
            }

            /**
             * 关联文字颜色
             */
            if (!TextUtils.isEmpty(item.getAssociate())) {
                String thinkResult = item.getAssociate();
                SpannableStringBuilder ssb = new SpannableStringBuilder(thinkResult);
                // Matches full-width brackets non-greedily, and group 1 includes the brackets, so
                // the brackets are coloured too. For example, in "看【cat】猫" the match starts at 1,
                // data is "【cat】" of length 5, and the span covers 1 to 6.
                Pattern pattern1 = Pattern.compile("(【(.*?)】)");
                Matcher matcher1 = pattern1.matcher(item.getAssociate());
                while (matcher1.find()) {
                    String data = matcher1.group(1);
                    // data is exactly the matched text, so searching from the match start returns
                    // the match start itself.
                    int start = thinkResult.indexOf(data, matcher1.start());
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F99046")),
                            start, start + data.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                // ASCII square brackets get the same orange colouring; both loops add spans to the
                // same builder, so text in either bracket style is coloured.
                Pattern pattern2 = Pattern.compile("(\\[(.*?)])");
                Matcher matcher2 = pattern2.matcher(item.getAssociate());
                while (matcher2.find()) {
                    String data = matcher2.group(1);
                    int start = thinkResult.indexOf(data, matcher2.start());
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F99046")),
                            start, start + data.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                binding.tvStudyListAssociateDes.setText(ssb);
            } else {
                binding.tvStudyListAssociateDes.setText("暂无");
            }


            // A flag of 0 shows the normal icon and any other value shows the pressed one.
            // setBounds is needed because setCompoundDrawables uses the bounds the drawable
            // already has.
            if (item.getIsTread() == 0) {
                Drawable drawable = context.getDrawable(R.mipmap.btn_di_n);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStudyListTread.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = context.getDrawable(R.mipmap.btn_di_pre);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStudyListTread.setCompoundDrawables(drawable, null, null, null);
            }
            if (item.getIsPraise() == 0) {
                Drawable drawable = context.getDrawable(R.mipmap.btn_zan_n);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStudyListPraise.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = context.getDrawable(R.mipmap.btn_zan_pre);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStudyListPraise.setCompoundDrawables(drawable, null, null, null);
            }

            // The handler reads the item's flags at click time, and the success callbacks update
            // those flags, so repeated taps switch between tread and cancel.
            binding.tvStudyListTread.setOnClickListener(view -> {
                if (item.getIsTread() == 0) {
                    // When the entry is already praised, the praise is cancelled first and the
                    // tread is sent only after that request succeeds, so a successful tread never
                    // leaves the praise set. If either request fails, the icon, count and flag for
                    // that step stay as they were.
                    if (item.getIsPraise() == 1) {
                        binding.getMode().onCancelPraise(item, new CustomObserver<CodeMessageEntity>(context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                cancelPraise(item);
                                binding.getMode().onTread(item, new CustomObserver<CodeMessageEntity>(context, true) {
                                    @Override
                                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                        tread(item);
                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }
                                });
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                    } else {
                        binding.getMode().onTread(item, new CustomObserver<CodeMessageEntity>(context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                tread(item);
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                    }
                } else {
                    // An entry that is already trodden is un-trodden on tap.
                    binding.getMode().onCancelTread(item, new CustomObserver<CodeMessageEntity>(context, true) {
                        @Override
                        public void onSuccess(CodeMessageEntity codeMessageEntity) {
                            cancelTread(item);
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
                }

            });

            // Mirrors the tread handler: a tread in place is cancelled before the praise is sent,
            // and an existing praise is cancelled on tap.
            binding.tvStudyListPraise.setOnClickListener(view -> {
                if (item.getIsPraise() == 0) {
                    if (item.getIsTread() == 1) {
                        binding.getMode().onCancelTread(item, new CustomObserver<CodeMessageEntity>(context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                cancelTread(item);
                                binding.getMode().onPraise(item, new CustomObserver<CodeMessageEntity>(context, true) {
                                    @Override
                                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                        praise(item);
                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }
                                });
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                    } else {
                        binding.getMode().onPraise(item, new CustomObserver<CodeMessageEntity>(context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                praise(item);
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                    }
                } else {
                    binding.getMode().onCancelPraise(item, new CustomObserver<CodeMessageEntity>(context, true) {
                        @Override
                        public void onSuccess(CodeMessageEntity codeMessageEntity) {
                            cancelPraise(item);
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
                }
            });


            // Deferred with post so it runs after layout, when rlTop has a measured size; before
            // layout both sizes read 0. Glide loads the default image at exactly that size and
            // centre-crops it into the mask.
            binding.rlTop.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("------wh", "bind: " + binding.rlTop.getWidth());
                    Log.i("------wh", "bind: " + binding.rlTop.getHeight());
                    Glide.with(context)
                            .load(R.drawable.img_moren)
                            .override(binding.rlTop.getWidth(), binding.rlTop.getHeight())
                            .centerCrop()
                            .into(binding.ivStudyListMask);
                }
            });

            /**
             * 判断是否是会员
             */
            int proEvday = Integer.valueOf(MMKV.defaultMMKV().decodeString("PRO_EVDAY"));
            int usedCount = MMKV.defaultMMKV().decodeInt("SEARCH_KEYWORD_COUNT");
            // auth 0 means the user is not a member. The mask and unlock text appear only when the
            // used count is strictly greater than the allowance: with an allowance of 5, a count
            // of 5 hides the mask and 6 shows it. Non-members never see the vote buttons; members
            // always see them and never see the mask.
            if (auth == 0) {
                /**
                 * 如果 已使用次数 > 可使用次数  显示遮罩
                 */
                if (usedCount > proEvday) {
                    binding.ivStudyListMask.setVisibility(View.VISIBLE);
                    binding.tvUnlock.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStudyListMask.setVisibility(View.GONE);
                    binding.tvUnlock.setVisibility(View.GONE);
                }

                binding.tvStudyListTread.setVisibility(View.GONE);
                binding.tvStudyListPraise.setVisibility(View.GONE);
            } else {
                binding.tvStudyListTread.setVisibility(View.VISIBLE);
                binding.tvStudyListPraise.setVisibility(View.VISIBLE);
                binding.ivStudyListMask.setVisibility(View.GONE);
                binding.tvUnlock.setVisibility(View.GONE);
            }

            // The mask reports the static wordId, which is the value given to the most recently
            // constructed adapter.
            binding.ivStudyListMask.setOnClickListener(view -> {
                if (mOnOpenClockClickListener != null) {
                    mOnOpenClockClickListener.onOpenClock(wordId);
                }
            });

        }

        /**
         * Runs after a praise request succeeds: it shows the pressed icon and raises a numeric
         * count by one ("12" becomes "13"). Non-numeric text is left as is. The flag is set to 1
         * so the next tap cancels.
         */
        final void praise(KeywordEntity.Data.WordList.DisassembleList item) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_zan_pre);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListPraise.setCompoundDrawables(drawable, null, null, null);
            String praise = binding.tvStudyListPraise.getText().toString();
            if (JudgmentUtils.isNumeric(praise)) {
                binding.tvStudyListPraise.setText((Integer.parseInt(praise) + 1) + "");
            }
            item.setIsPraise(1);
        }

        /**
         * Runs after a cancel-praise request succeeds: it restores the normal icon, lowers a
         * numeric count by one ("13" becomes "12") and clears the flag.
         */
        final void cancelPraise(KeywordEntity.Data.WordList.DisassembleList item) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_zan_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListPraise.setCompoundDrawables(drawable, null, null, null);
            String praise = binding.tvStudyListPraise.getText().toString();
            if (JudgmentUtils.isNumeric(praise)) {
                binding.tvStudyListPraise.setText((Integer.parseInt(praise) - 1) + "");
            }
            item.setIsPraise(0);
        }


        /**
         * Runs after a tread request succeeds: it shows the pressed icon, adds one to a numeric
         * count and sets the flag to 1.
         */
        final void tread(KeywordEntity.Data.WordList.DisassembleList item) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_di_pre);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListTread.setCompoundDrawables(drawable, null, null, null);
            String tread = binding.tvStudyListTread.getText().toString();
            if (JudgmentUtils.isNumeric(tread)) {
                binding.tvStudyListTread.setText((Integer.parseInt(tread) + 1) + "");
            }
            item.setIsTread(1);
        }

        /**
         * Runs after a cancel-tread request succeeds. The count drops only when it is above zero,
         * so "0" stays "0", and the flag is cleared.
         */
        final void cancelTread(KeywordEntity.Data.WordList.DisassembleList item) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_di_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListTread.setCompoundDrawables(drawable, null, null, null);
            String tread = binding.tvStudyListTread.getText().toString();
            if (JudgmentUtils.isNumeric(tread) && Integer.parseInt(tread) > 0) {
                binding.tvStudyListTread.setText((Integer.parseInt(tread) - 1) + "");
            }
            item.setIsTread(0);
        }
    }
}
