package com.qf.suji;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qf.suji.adapter.BookAdapter;
import com.qf.suji.entity.LevelVersionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingLayoutInflatesIntoItsBindingClass() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), field.getInt(null), null, false);
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, "com.qf.suji.databinding." + camel + "BindingImpl", binding.getClass().getName());
            binding.executePendingBindings();
            count++;
        }
        assertEquals(58, count);
    }

    @Test
    public void bookAdapterShowsTheBooksName() {
        LevelVersionEntity.Data.Rows book = new Gson().fromJson(
                "{\"id\":7,\"name\":\"三年级上册\",\"source\":\"人教版\",\"wordNum\":12,\"isCollect\":0}", LevelVersionEntity.Data.Rows.class);
        BookAdapter adapter = new BookAdapter(context);
        adapter.submitList(Collections.singletonList(book));
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) adapter;
        RecyclerView.ViewHolder holder = rows.createViewHolder(new FrameLayout(context), 0);
        rows.bindViewHolder(holder, 0);
        DataBindingUtil.getBinding(holder.itemView).executePendingBindings();

        assertEquals("三年级上册", ((TextView) holder.itemView.findViewById(R.id.tv_book_name)).getText().toString());
    }
}
