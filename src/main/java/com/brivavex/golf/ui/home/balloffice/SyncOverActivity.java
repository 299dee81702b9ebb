/*
 * A screen on which both the title bar and the sava text only close the activity. It does no
 * presenter work, and its loading hooks are empty.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.widget.TextView;

import butterknife.BindView;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.base.BaseMvpActivity;

public class SyncOverActivity  extends BaseMvpActivity {


    @BindView(R.id.title_bar) TitleBar titleBar;
    @BindView(R.id.sava) TextView sava;

    @Override
    public void initView() {
        // The listener is set on the whole title bar, so a tap anywhere on it finishes the
        // activity.
        titleBar.setOnClickListener(view -> finish());
        sava.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_sync_over;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
