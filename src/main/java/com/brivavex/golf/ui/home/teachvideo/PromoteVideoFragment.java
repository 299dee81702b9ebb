/*
 * Lets AllVideoFragment build its full list, then removes from the adapter every video whose id
 * differs from category().
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.annotation.SuppressLint;
import android.view.View;

import com.brivavex.golf.adapter.AdapterRecyclerView;

/**
 * The "improve your game" tab: the videos of AllVideoFragment whose id, their category, is 1.
 */
public class PromoteVideoFragment extends AllVideoFragment {

    /**
     * Subclasses override this to pick another id, as PlayerFragment does with 2.
     */
    protected int category() {
        return 1;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter must already be set by super.initView, and it must be an
        // AdapterRecyclerView.
        AdapterRecyclerView adapter = (AdapterRecyclerView) recyclerView.getAdapter();
        adapter.getData().removeIf(video -> video.getId() != category());
        adapter.notifyDataSetChanged();
    }
}
