/*
 * Overriding category() alone is enough, because PromoteVideoFragment's filtering calls it for
 * every video.
 */
package com.brivavex.golf.ui.home.teachvideo;

/**
 * The "professional players" tab: the videos of AllVideoFragment whose id, their category, is 2.
 */
public class PlayerFragment extends PromoteVideoFragment {

    @Override
    protected int category() {
        return 2;
    }
}
