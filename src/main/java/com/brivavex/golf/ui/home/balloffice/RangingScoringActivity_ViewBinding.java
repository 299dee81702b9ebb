/*
 * Binds nine views of RangingScoringActivity, among them a TabLayout and a NoSlidingViewPager, to
 * the activity's fields and nulls them in unbind. Each lookup throws when its id is missing from
 * the layout or the view has a different class, and unbind may run only once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.weight.NoSlidingViewPager;

public class RangingScoringActivity_ViewBinding implements Unbinder {
    private RangingScoringActivity target;

    @UiThread
    public RangingScoringActivity_ViewBinding(RangingScoringActivity target) {
        // The decor view is the search root, so this constructor needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RangingScoringActivity_ViewBinding(RangingScoringActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
        // The field titleBar is bound to the ballgame_back id, not to an id named after the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'titleBar'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_share is bound as an ImageView, so the view under that id must be an ImageView or one
        // of its subclasses.
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The last three ids come from com.brivavex.golf.R, the earlier six from the imported R
        // class.
        target.llData = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.tv_refresh = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
        target.top_title = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.top_title, "field 'top_title'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RangingScoringActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.titleBar = null;
        target.tvTitle = null;
        target.tv_share = null;
        target.llEmpty = null;
        target.llData = null;
        target.tv_refresh = null;
        target.top_title = null;
    }
}
