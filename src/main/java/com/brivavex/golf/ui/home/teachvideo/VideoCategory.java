package com.brivavex.golf.ui.home.teachvideo;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.adapter.AdapterRecyclerView;
import com.brivavex.golf.bean.TeachVideoBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * AllVideoFragment lists every teaching video and marks each with its category as the id (1 for
 * improving one's game, 2 for professional players). The category tabs reuse that list and keep
 * only their own rows.
 */
final class VideoCategory {

    private VideoCategory() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings("unchecked")
    static void keep(RecyclerView recyclerView, int category) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof AdapterRecyclerView)) {
            return;
        }
        try {
            // AdapterRecyclerView shows the list it was given and has no getter for it.
            Field field = AdapterRecyclerView.class.getDeclaredField("teachVideoBeanList");
            field.setAccessible(true);
            List<TeachVideoBean> videos = (List<TeachVideoBean>) field.get(adapter);
            videos.removeIf(video -> video.getId() != category);
            adapter.notifyDataSetChanged();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
