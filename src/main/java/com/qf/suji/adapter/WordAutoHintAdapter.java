/*
 * Feeds a list-based widget with keyword suggestions, one row per WordList showing the word and
 * its Chinese text. getCount and getItem read the list given to the constructor, and tapping a row
 * hands its WordList to the OnWordClick set through setClick.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qf.suji.R;
import com.qf.suji.entity.KeywordEntity;

import java.util.List;

public class WordAutoHintAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<KeywordEntity.Data.WordList> wordLists;
    private OnWordClick click;
    public WordAutoHintAdapter(Context context, List<KeywordEntity.Data.WordList> wordLists){
        inflater = LayoutInflater.from(context);
        this.wordLists=wordLists;
    }
    @Override
    public int getCount() {
        return wordLists.size();
    }

    @Override
    public Object getItem(int position) {
        return wordLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no state carries
        // over between rows.
        convertView=inflater.inflate(R.layout.list_item_net_auto_hint,null);
        KeywordEntity.Data.WordList data=wordLists.get(position);
        TextView tvWord=convertView.findViewById(R.id.tv_word);
        tvWord.setText(data.getWord());
        TextView tvChinese=convertView.findViewById(R.id.tv_chinese);
        tvChinese.setText(data.getChinese());
        ConstraintLayout cLayout=convertView.findViewById(R.id.cl_word);
        // setClick must be called before any row is tapped, since the lambda calls click with no
        // null check.
        cLayout.setOnClickListener(v -> click.onWordClick(data));
        return convertView;
    }

    public void setClick(OnWordClick click) {
        this.click = click;
    }

    public interface OnWordClick{
        void onWordClick(KeywordEntity.Data.WordList item);
    }
}
