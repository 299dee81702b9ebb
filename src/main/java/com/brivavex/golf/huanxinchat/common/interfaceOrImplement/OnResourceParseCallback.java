/*
 * Callers subclass it and must supply onSuccess. onError, onLoading and hideLoading do nothing
 * unless overridden, so a screen handles only the states it cares about.
 */
package com.brivavex.golf.huanxinchat.common.interfaceOrImplement;

/**
 * Receives a chat Resource from parseResource. hideErrorMsg true means the screen shows errors
 * itself, so parseResource shows no toast.
 */
public abstract class OnResourceParseCallback<T> {
    /**
     * False when the no-argument constructor is used.
     */
    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void hideLoading() {
    }
}
