/*
 * Binds the back button ballgame_back of PkScoringActivity and clears it in unbind; the lookup
 * throws if the id is missing or the view is not a LinearLayout.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;

public class PkScoringActivity_ViewBinding implements Unbinder {
    private PkScoringActivity target;

    @UiThread
    public PkScoringActivity_ViewBinding(PkScoringActivity target) {
        // Searches the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PkScoringActivity_ViewBinding(PkScoringActivity target, View source) {
        this.target = target;

        target.ballgame_back = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgame_back'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PkScoringActivity target = this.target;
        // Throws on a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ballgame_back = null;
    }
}
