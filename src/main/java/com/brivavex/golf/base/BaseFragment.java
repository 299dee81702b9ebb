/*
 * Gives screen fragments a fixed lifecycle: inflate and bind the view, tie EventBus registration
 * to the view's lifetime, then call the subclass hooks. onCreateView and onViewCreated share
 * viewFromBase to decide whether initView runs, while loadNetData runs for every created view.
 * Visibility reaches the fragment from three places (onResume, setUserVisibleHint and
 * onHiddenChanged), and all three are folded into the single onVisible/onInvisible pair that
 * subclasses build lazy loading on. Both subscribers forward only non-null messages, on the main
 * thread.
 */
package com.brivavex.golf.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.weight.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Fragment base: inflates getLayoutId, binds views and registers with EventBus when the view is
 * created, then runs initView and loadNetData once the view exists. onVisible and onInvisible
 * follow the tab's visibility (user-visible hint, hidden state and resume).
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Built lazily by subclasses the first time they show loading, and null until then.
     */
    protected LoadingDialog loadingDialog;
    /** Set when this class built the view; a subclass that builds its own calls initView itself. */
    private boolean viewFromBase;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void loadNetData() {
    }

    /**
     * When this returns true, onCreateView registers and onDestroyView unregisters. The value must
     * stay the same between those two calls, or the register and unregister calls get out of step.
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    protected void receiveEvent(EventMessage event) {
    }

    protected void receiveStickyEvent(EventMessage event) {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before registering because EventBus delivers a stored sticky event
        // during register itself. receiveStickyEvent can therefore already use bound views, but
        // initView has not run yet at that point.
        ButterKnife.bind(this, view);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        viewFromBase = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so that getView() already returns this view.
        if (viewFromBase) {
            initView(view);
        }
        // Runs even when viewFromBase is false, so a subclass that builds its own view still gets
        // its data load.
        loadNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: a pager page off screen has the hint false, and a fragment
        // hidden by a transaction still resumes while isHidden is true.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onResume reports it then.
        if (getView() != null) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only show/hide transactions call this, not the first add, so a fragment shown from the
        // start gets its first onVisible from onResume.
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also covers a subclass that registered in its own onCreateView.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // Cleared so that a later view built by an overriding onCreateView does not run initView
        // because of a stale flag.
        viewFromBase = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage eventMessage) {
        // Subclass hooks therefore only ever receive non-null messages.
        if (eventMessage != null) {
            receiveEvent(eventMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveStickyEvent(eventMessage);
        }
    }
}
