/*
 * Keeps the view a screen attaches, and isViewAttached lets late results check that the view is
 * still there before using it.
 */
package com.brivavex.golf.base;

/**
 * Presenter base for the MVP screens: holds the attached view until the screen detaches it.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
