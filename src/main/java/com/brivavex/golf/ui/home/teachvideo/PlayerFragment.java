package com.brivavex.golf.ui.home.teachvideo;

/**
 * The "professional players" tab: the videos of AllVideoFragment whose id is 2.
 */
public class PlayerFragment extends AllVideoFragment {

    @Override
    protected void initView(android.view.View view) {
        super.initView(view);
        VideoCategory.keep(recyclerView, 2);
    }
}
