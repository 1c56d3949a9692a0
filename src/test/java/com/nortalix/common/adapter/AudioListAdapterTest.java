/*
 * Checks that AudioListAdapter picks a row holder per item: an empty adapter shows one
 * NullViewHolder, header beans get AudioHeaderViewHolder, other beans ItemBindingViewHolder, and
 * rows follow add, insert and remove. rows lays the list out at a fixed size and joins the holder
 * class names in adapter order.
 */
package com.nortalix.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.common.model.AudioListBean;
import com.nortalix.jvc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The audio list on a RecyclerView; two of the app's bound rows stand in for a caller's item and header. */
@RunWith(RobolectricTestRunner.class)
public class AudioListAdapterTest {

    private RecyclerView list;

    @Test
    public void placeholderThenHeaderAndItemRowsFollowAddAndRemove() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AudioListAdapter adapter = new AudioListAdapter(activity, R.layout.item_audio_operate, R.layout.item_audio_s2t);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // With no data the adapter still reports one row, the placeholder.
        assertEquals("NullViewHolder", rows());

        adapter.setmData(new ArrayList<>(Arrays.asList(bean(true), bean(false))));
        assertEquals("AudioHeaderViewHolder,ItemBindingViewHolder", rows());

        adapter.add(bean(false));
        adapter.add(0, bean(true));
        assertEquals("AudioHeaderViewHolder,AudioHeaderViewHolder,ItemBindingViewHolder,ItemBindingViewHolder", rows());

        // From header, header, item, item, the two removals leave one header and one item.
        adapter.remove(1, 1);
        adapter.remove(adapter.getItem(2));
        assertEquals("AudioHeaderViewHolder,ItemBindingViewHolder", rows());
    }

    private static AudioListBean bean(boolean header) {
        AudioListBean bean = new AudioListBean();
        bean.isHeader = header;
        return bean;
    }

    /** The holder classes of the laid-out rows, top to bottom. */
    private String rows() {
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out the list creates the row holders, so
        // findViewHolderForAdapterPosition returns one for each position; 1080 by 1920 is tall
        // enough for the few rows here.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(i > 0 ? "," : "").append(list.findViewHolderForAdapterPosition(i).getClass().getSimpleName());
        }
        return sb.toString();
    }
}
