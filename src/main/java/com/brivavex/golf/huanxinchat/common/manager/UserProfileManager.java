/*
 * Writes the signed-in user's avatar URL and nickname straight into PreferenceManager, where the
 * chat screens read them back. It keeps no state of its own.
 */
package com.brivavex.golf.huanxinchat.common.manager;

import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;

/**
 * The signed-in user's chat profile (nickname and avatar), kept for the chat screens.
 */
public class UserProfileManager {

    public void updateUserAvatar(String avatarUrl) {
        PreferenceManager.getInstance().setCurrentUserAvatar(avatarUrl);
    }

    public void updateCurrentUserNickName(String nickName) {
        PreferenceManager.getInstance().setCurrentUserNick(nickName);
    }
}
