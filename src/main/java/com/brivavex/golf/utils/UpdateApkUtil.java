/*
 * A process-wide singleton holding the server's version answer. setHotUpdateBean stores it;
 * isUpdate and isForce compare it with this build; isShowDialog rations the dialog; and the
 * getters supply the dialog's text and download address. Until a bean is set, every check is false
 * and every getter returns null.
 */
package com.brivavex.golf.utils;

import com.brivavex.golf.BuildConfig;
import com.brivavex.golf.bean.HotUpdateBean;

/**
 * Holds the latest version answer (hotUpdate) for the update dialog. The dialog downloads url and
 * installs it.
 */
public class UpdateApkUtil {

    /**
     * released_type of an update that may not be skipped.
     */
    private static final int RELEASED_FORCE = 1;

    private static UpdateApkUtil instance;

    private HotUpdateBean hotUpdateBean;
    /**
     * Set by the first non-forced call to isShowDialog and never reset within this process.
     */
    private boolean dialogShown;

    /**
     * Synchronized, so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized UpdateApkUtil get() {
        if (instance == null) {
            instance = new UpdateApkUtil();
        }
        return instance;
    }

    public void setHotUpdateBean(HotUpdateBean hotUpdateBean) {
        this.hotUpdateBean = hotUpdateBean;
    }

    /**
     * True when the server offers a newer version code than this build's.
     */
    public boolean isUpdate() {
        // Compares integer version codes, not version names. For example, a server code of 42
        // against a build of 41 counts as an update.
        return hotUpdateBean != null && hotUpdateBean.getVersion_code() > BuildConfig.VERSION_CODE;
    }

    public boolean isForce() {
        return hotUpdateBean != null && hotUpdateBean.getReleased_type() == RELEASED_FORCE;
    }

    /**
     * Whether the start screens should pop the update dialog: always for a forced update, else only
     * the first time it's asked in this run of the app (so login and main don't both show it).
     */
    public boolean isShowDialog() {
        // A forced update ignores the once-only flag, so every screen that asks gets true.
        if (isForce()) {
            return true;
        }
        if (dialogShown) {
            return false;
        }
        // The first screen to ask both gets true and uses up the turn; every later non-forced call
        // returns false.
        dialogShown = true;
        return true;
    }

    public String getDescribe() {
        return hotUpdateBean == null ? null : hotUpdateBean.getDescribe();
    }

    public String getVersion() {
        return hotUpdateBean == null ? null : hotUpdateBean.getVersion();
    }

    public String getUrl() {
        return hotUpdateBean == null ? null : hotUpdateBean.getApp_url();
    }
}
