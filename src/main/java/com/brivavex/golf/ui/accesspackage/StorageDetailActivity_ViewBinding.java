/*
 * Binds StorageDetailActivity's title bar and its eight detail text views to views looked up by
 * id, and nulls them again on unbind. Each lookup is required, so every id has to exist in the
 * searched view tree when a constructor runs.
 */
package com.brivavex.golf.ui.accesspackage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class StorageDetailActivity_ViewBinding implements Unbinder {
    private StorageDetailActivity target;

    @UiThread
    public StorageDetailActivity_ViewBinding(StorageDetailActivity target) {
        // Searches the activity window's decor view, so the content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorageDetailActivity_ViewBinding(StorageDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, naming
        // the field in the message.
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
        StorageDetailActivity target = this.target;
        // A repeated unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine bound fields are cleared so the activity holds no views after unbinding.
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
