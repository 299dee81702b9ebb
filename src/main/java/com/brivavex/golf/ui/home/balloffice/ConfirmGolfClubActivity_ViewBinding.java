/*
 * Assigns the activity's nine view fields from views found under a root view and clears them again
 * in unbind. The one-argument constructor uses the window's decor view as that root, so it only
 * works once the activity's content view is set; otherwise a required lookup throws, naming the
 * field in the error. unbind can run once only, and a second call throws IllegalStateException.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class ConfirmGolfClubActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
     */
    private ConfirmGolfClubActivity target;

    @UiThread
    public ConfirmGolfClubActivity_ViewBinding(ConfirmGolfClubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmGolfClubActivity_ViewBinding(ConfirmGolfClubActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the view to be of the given class.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
        target.board_rod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.board_rod, "field 'board_rod'", TextView.class);
        target.gave_lock = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.gave_lock, "field 'gave_lock'", TextView.class);
        target.push_rod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.push_rod, "field 'push_rod'", TextView.class);
        target.umbrella = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.umbrella, "field 'umbrella'", TextView.class);
        target.catcher = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.catcher, "field 'catcher'", TextView.class);
        target.balls = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.balls, "field 'balls'", TextView.class);
        target.other_rod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.other_rod, "field 'other_rod'", TextView.class);
        target.total_tv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.total_tv, "field 'total_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmGolfClubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so any repeated call fails at the
        // check above.
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.title_bar = null;
        target.board_rod = null;
        target.gave_lock = null;
        target.push_rod = null;
        target.umbrella = null;
        target.catcher = null;
        target.balls = null;
        target.other_rod = null;
        target.total_tv = null;
    }
}
