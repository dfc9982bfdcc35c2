/*
 * Shows one study row per pronunciation entry: a split-up form whose pieces are colored and, when
 * they are known words, tappable; an associative note with bracketed parts highlighted; a header
 * image; and tread and praise buttons with counts. submitList stores the auth value and category
 * in static fields and gives ListAdapter a copied list, which it diffs by id and equality. Each
 * bind uses those statics and two MMKV values to decide whether a non-member sees a mask that
 * opens RenewalsActivity. Tread and praise taps go through the row's BeginStudyModel, and only a
 * successful reply updates the icon, count and flags.
 */
package com.qf.suji.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qf.common.utils.JudgmentUtils;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.activity.RenewalsActivity;
import com.qf.suji.databinding.ListItemAssociatehStudyBinding;
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.listener.MyClickSpan;
import com.qf.suji.model.BeginStudyModel;
import com.qf.suji.utils.Format;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssociatehAdapter extends ListAdapter<BeginStudyWordEntity.Data.PronunciationList,
        AssociatehAdapter.ViewHolder> {


    /**
     * context and the listener belong to this adapter. auth and categoryId are static, so every
     * instance and every row shares them; submitList overwrites them, and the latest call wins.
     */
    public Activity context;
    public OnWordClickListener mOnWordClickListener;
    public static int auth, categoryId;
    /**
     * Handed to every row's binding in bind; the tread and praise handlers read it back through
     * getMode() when tapped.
     */
    private BeginStudyModel model;

    /**
     * activity is the context used by spans, drawables, Glide and the network observers of this
     * adapter's rows.
     */
    public AssociatehAdapter(Activity activity, BeginStudyModel model) {
        // The diff callback decides which rows ListAdapter keeps, moves or rebinds after each
        // submitted list.
        super(new AssociatehDiffCallback());
        context = activity;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.list_item_associateh_study, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeginStudyWordEntity.Data.PronunciationList item = getItem(position);
        // The row view carries its item as a tag, so code that holds only the view can get the
        // data back.
        holder.itemView.setTag(item);
        holder.bind(item, model);
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's context, listener and static
     * fields at the moment it binds or is tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ListItemAssociatehStudyBinding binding;

        public ViewHolder(ListItemAssociatehStudyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BeginStudyWordEntity.Data.PronunciationList item, BeginStudyModel model) {
            binding.setItem(item);
            // Runs the layout's pending bindings now rather than on the next frame, so the row has
            // its item's values before the manual text and visibility changes below and before it
            // is measured.
            binding.executePendingBindings();

            binding.setMode(model);

            // Empty or null split text skips span building and shows a placeholder string instead.
            if (!TextUtils.isEmpty(item.getDisassemble())) {
                SpannableString spannableString = new SpannableString(item.getDisassemble());
                // Format.getTextSpan yields index pairs, used as a start and an exclusive end for
                // both subSequence and setSpan; each pair gets exactly one span.
                for (int[] range : Format.getTextSpan(item.getDisassemble())) {
                    String word = spannableString.subSequence(range[0], range[1]).toString();
                    // A piece that appears in the item's known-word list gets a span in one color
                    // whose tap reports the piece to the listener.
                    if (Format.stringToList(item.getKnowWord()).contains(word)) {
                        MyClickSpan clickSpan = new MyClickSpan(context, Color.parseColor("#0080fd"), true) {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The listener is read when the text is tapped, not at bind time,
                                // so one set after binding still gets the word; with none set the
                                // tap is ignored.
                                if (mOnWordClickListener != null) {
                                    mOnWordClickListener.onWordClick(spannableString.subSequence(range[0], range[1])
                                            .toString());
                                }
                            }
                        };
                        spannableString.setSpan(clickSpan, range[0], range[1], Spanned
                                .SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // Pieces not in the known-word list still get a span, in a second color,
                        // with an onClick that does nothing.
                        MyClickSpan clickSpan = new MyClickSpan(context, Color.parseColor("#F99046"),
                                false) {
                            @Override
                            public void onClick(@NonNull View widget) {

                            }
                        };
                        spannableString.setSpan(clickSpan, range[0], range[1], Spanned
                                .SPAN_INCLUSIVE_EXCLUSIVE);

                    }
                }

                // LinkMovementMethod is what dispatches taps on the text to the clickable spans
                // set above.
                binding.tvStudyListDismantlingDes.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvStudyListDismantlingDes.setText(spannableString);
            } else {
                binding.tvStudyListDismantlingDes.setText("暂无");
            }

            if (!TextUtils.isEmpty(item.getAssociate())) {
                String str = item.getAssociate();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                // Non-greedy, so each 【…】 pair matches on its own: for "ab【cd】e【f】" the matches
                // are 【cd】 at 2 to 6 and 【f】 at 7 to 10.
                String regex1 = "(【(.*?)】)";
                Pattern pattern1 = Pattern.compile(regex1);
                Matcher matcher1 = pattern1.matcher(item.getAssociate());
                while (matcher1.find()) {
                    String result = matcher1.group();
                    // indexOf starts at the match start, where the matched text sits, so index
                    // equals matcher.start() and the span covers exactly the match.
                    int index = str.indexOf(result, matcher1.start());
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F99046")),
                            index,
                            index + result.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // The same coloring for ASCII square brackets; the closing ] needs no escape
                // outside a character class. Spans from both passes land on the one builder, so
                // text with both bracket kinds gets both highlighted.
                String regex2 = "(\\[(.*?)])";
                Pattern pattern2 = Pattern.compile(regex2);
                Matcher matcher2 = pattern2.matcher(item.getAssociate());
                while (matcher2.find()) {
                    String result = matcher2.group();
                    int index = str.indexOf(result, matcher2.start());
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F99046")),
                            index,
                            index + result.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                binding.tvStudyListAssociateDes.setText(spannableStringBuilder);
            } else {
                binding.tvStudyListAssociateDes.setText("暂无");
            }

            // Posted so it runs after rlTop has been laid out; before layout its width and height
            // are still 0, and the image could not be sized to it.
            binding.rlTop.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("------wh", "bind: " + binding.rlTop.getWidth());
                    Log.i("------wh", "bind: " + binding.rlTop.getHeight());
                    // The image is scaled and cropped to fill the header area and loaded into the
                    // mask view, the same view shown or hidden below.
                    Glide.with(context)
                            .load(R.drawable.img_moren)
                            .override(binding.rlTop.getWidth(), binding.rlTop.getHeight())
                            .centerCrop()
                            .into(binding.ivStudyListMask);
                }
            });
            //  非会员:次数超过限额时显示遮罩,隐藏踩和赞
            int evDay = Integer.valueOf(MMKV.defaultMMKV().decodeString("PRO_EVDAY"));
            // evDay, on the line above, is the limit; Integer.valueOf throws NumberFormatException
            // unless the stored string is a whole number.
            int count = MMKV.defaultMMKV().decodeInt("SEARCH_KEYWORD_COUNT");
            // auth 0 is the non-member case; any other value shows both buttons and never the
            // mask. It is the static from the latest submitList, so every row sees the same value.
            if (auth == 0) {
                // Strictly greater: with evDay 5, a count of 5 leaves the row open and a count of
                // 6 masks it.
                if (count > evDay) {
                    binding.ivStudyListMask.setVisibility(View.VISIBLE);
                    binding.tvUnlock.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStudyListMask.setVisibility(View.GONE);
                    binding.tvUnlock.setVisibility(View.GONE);
                }
                binding.tvStudyListTread.setVisibility(View.GONE);
                binding.tvStudyListPraise.setVisibility(View.GONE);
            } else {
                binding.ivStudyListMask.setVisibility(View.GONE);
                binding.tvUnlock.setVisibility(View.GONE);
                binding.tvStudyListTread.setVisibility(View.VISIBLE);
                binding.tvStudyListPraise.setVisibility(View.VISIBLE);
            }

            // Set on every bind whatever the mask's visibility; the extra carries the static
            // categoryId from the latest submitList.
            binding.ivStudyListMask.setOnClickListener(v -> {
                Intent intent = new Intent(context, RenewalsActivity.class);
                intent.putExtra("categoryId", categoryId);
                context.startActivity(intent);
            });

            // Icons follow the item's flags on each bind, so a recycled holder never keeps the
            // previous item's state; 0 means off and any other value on.
            if (item.getIsTread() == 0) {
                Drawable drawable = context.getDrawable(R.mipmap.btn_di_n);
                // setCompoundDrawables draws a drawable at its current bounds, so they are set to
                // its minimum size first; with empty bounds the icon would not show.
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

            // The flags are read at tap time, so they reflect the updates the helper methods make
            // after each successful request.
            binding.tvStudyListTread.setOnClickListener(v -> {

                if (item.getIsTread() == 0) {
                    //  点击还没有踩(有2种情况)-点赞状态-取消点赞-踩-无状态-直接点踩
                    if (item.getIsPraise() == 1) {
                        binding.getMode().onCancelPraise(item, new CustomObserver<CodeMessageEntity>
                                (context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity bean) {
                                cancelPraise(item);//  取消点赞
                                binding.getMode().onTread(item, new CustomObserver<CodeMessageEntity>
                                        (context, true) {
                                    @Override
                                    public void onSuccess(CodeMessageEntity bean) {
                                        tread(item);
                                    }

                                    @Override
                                    public void onFail(@NotNull Throwable e) {

                                    }
                                });
                            }

                            // Empty onFail bodies here and in the other handlers leave the row
                            // exactly as it was after a failed request.
                            @Override
                            public void onFail(@NotNull Throwable e) {
                            }
                        });
                    } else {
                        // Neither flag set: a single tread request, and the row changes only on
                        // success.
                        binding.getMode().onTread(item, new CustomObserver<CodeMessageEntity>
                                (context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity bean) {
                                tread(item);
                            }

                            @Override
                            public void onFail(@NotNull Throwable e) {

                            }
                        });
                    }
                } else {
                    //  点击已经点过踩-无状态-直接取消点踩
                    binding.getMode().onCancelTread(item, new CustomObserver<CodeMessageEntity>
                            (context, true) {
                        @Override
                        public void onSuccess(CodeMessageEntity bean) {
                            cancelTread(item);
                        }

                        @Override
                        public void onFail(@NotNull Throwable e) {
                        }
                    });
                }
            });

            // Mirrors the tread handler with the roles swapped: a tread is cancelled before
            // praising, otherwise the praise is sent or cancelled directly.
            binding.tvStudyListPraise.setOnClickListener(v -> {

                if (item.getIsPraise() == 0) {
                    //  点击(还没有点赞)2种情况(踩状态-取消踩-点赞-无状态-直接点赞)
                    if (item.getIsTread() == 1) {
                        binding.getMode().onCancelTread(item, new CustomObserver<CodeMessageEntity>
                                (context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity bean) {
                                cancelTread(item);
                                // Sent only after the cancel has succeeded, so the two requests
                                // never overlap.
                                binding.getMode().onPraise(item, new CustomObserver<CodeMessageEntity>
                                        (context, true) {
                                    @Override
                                    public void onSuccess(CodeMessageEntity bean) {
                                        praise(item);
                                    }

                                    @Override
                                    public void onFail(@NotNull Throwable e) {

                                    }
                                });
                            }

                            @Override
                            public void onFail(@NotNull Throwable e) {

                            }
                        });
                    } else {
                        binding.getMode().onPraise(item, new CustomObserver<CodeMessageEntity>
                                (context, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity bean) {
                                praise(item);
                            }

                            @Override
                            public void onFail(@NotNull Throwable e) {

                            }
                        });
                    }
                } else {
                    //  点击(已经点赞)-直接取消点赞
                    binding.getMode().onCancelPraise(item, new CustomObserver<CodeMessageEntity>
                            (context, true) {
                        @Override
                        public void onSuccess(CodeMessageEntity bean) {
                            cancelPraise(item);
                        }

                        @Override
                        public void onFail(@NotNull Throwable e) {

                        }
                    });
                }
            });
        }

        /**
         * Called only from a successful reply: switches to the selected icon and adds one to the
         * shown count when the text parses as a number, so "12" becomes "13" while non-numeric
         * text stays as it is.
         */
        final void praise(BeginStudyWordEntity.Data.PronunciationList data) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_zan_pre);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListPraise.setCompoundDrawables(drawable, null, null, null);
            String str = binding.tvStudyListPraise.getText().toString();
            if (JudgmentUtils.isNumeric(str)) {
                binding.tvStudyListPraise.setText((Integer.parseInt(str) + 1) + "");
            }
            // Writes to the item object itself, which the copied list shares with the caller's
            // list, so a later rebind of this row shows the new state.
            data.setIsPraise(1);
        }

        /**
         * Undoes a tread; the count only goes down while it is above 0, so "0" stays "0" and "3"
         * becomes "2".
         */
        final void cancelTread(BeginStudyWordEntity.Data.PronunciationList data) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_di_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListTread.setCompoundDrawables(drawable, null, null, null);

            String str = binding.tvStudyListTread.getText().toString();
            if (JudgmentUtils.isNumeric(str) && Integer.parseInt(str) > 0) {
                binding.tvStudyListTread.setText((Integer.parseInt(str) - 1) + "");
            }
            data.setIsTread(0);
        }

        /**
         * The same steps as praise, for the tread button; with the flag set to 1, the next tap on
         * either button takes the cancel-tread path.
         */
        final void tread(BeginStudyWordEntity.Data.PronunciationList data) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_di_pre);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListTread.setCompoundDrawables(drawable, null, null, null);
            String str = binding.tvStudyListTread.getText().toString();
            if (JudgmentUtils.isNumeric(str)) {
                binding.tvStudyListTread.setText((Integer.parseInt(str) + 1) + "");
            }
            data.setIsTread(1);
        }

        /**
         * Undoes a praise: subtracts one whenever the text parses as a number, so "7" becomes "6",
         * then clears the flag.
         */
        final void cancelPraise(BeginStudyWordEntity.Data.PronunciationList data) {
            Drawable drawable = context.getDrawable(R.mipmap.btn_zan_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStudyListPraise.setCompoundDrawables(drawable, null, null, null);

            String str = binding.tvStudyListPraise.getText().toString();
            if (JudgmentUtils.isNumeric(str)) {
                binding.tvStudyListPraise.setText((Integer.parseInt(str) - 1) + "");
            }
            data.setIsPraise(0);
        }
    }

    /**
     * Applies to this adapter's rows.
     */
    public void setOnWordClickListener(OnWordClickListener onWordClickListener) {
        mOnWordClickListener = onWordClickListener;
    }

    /**
     * Receives the text of a tapped known-word piece of the split form.
     */
    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    /**
     * The statics are written before the list is handed on, so rows bound for this list read the
     * new values.
     */
    public void submitList(@Nullable List<BeginStudyWordEntity.Data.PronunciationList> list, int auth, int categoryId) {

        AssociatehAdapter.auth = auth;
        AssociatehAdapter.categoryId = categoryId;
        // ListAdapter ignores a list that is the same instance it already holds, so wrapping it in
        // a new ArrayList makes a resubmitted, changed list still get diffed. A null list clears
        // all rows.
        if (list != null) {
            List<BeginStudyWordEntity.Data.PronunciationList> tempList = new ArrayList<>();
            tempList.addAll(list);
            super.submitList(tempList);
        } else {
            super.submitList(list);
        }
    }

    /**
     * Rows count as the same entry when their ids match, and are rebound only when equals reports
     * a change.
     */
    static class AssociatehDiffCallback extends DiffUtil.ItemCallback<BeginStudyWordEntity.Data.PronunciationList> {

        @Override
        public boolean areItemsTheSame(@NonNull BeginStudyWordEntity.Data.PronunciationList oldItem, @NonNull BeginStudyWordEntity.Data.PronunciationList newItem) {
            // Ids are compared with equals, so the old item's id must not be null.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BeginStudyWordEntity.Data.PronunciationList oldItem, @NonNull BeginStudyWordEntity.Data.PronunciationList newItem) {
            return oldItem.equals(newItem);
        }
    }
}
