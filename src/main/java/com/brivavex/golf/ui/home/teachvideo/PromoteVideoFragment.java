package com.brivavex.golf.ui.home.teachvideo;

/**
 * The "improve your game" tab: the teaching videos of AllVideoFragment whose id is 1.
 */
public class PromoteVideoFragment extends AllVideoFragment {

    @Override
    protected void initView(android.view.View view) {
        super.initView(view);
        VideoCategory.keep(recyclerView, 1);
    }
}
