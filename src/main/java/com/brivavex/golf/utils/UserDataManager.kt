/*
 * Holds the signed-in user's profile and session values as properties delegated to Preference,
 * each with a key, a default value and a group name. The group is "user" for all of them except
 * privacyCode, which uses "saveTag". Callers share one instance from getInstance. clear empties
 * the "user" SharedPreferences file.
 */
package com.brivavex.golf.utils

import android.content.Context
import android.text.TextUtils

import com.brivavex.golf.base.BaseApplication

class UserDataManager {

    var userPhone by Preference(BaseApplication.getContext(), "user_phone", "", "user")
    var avatarUrl by Preference(BaseApplication.getContext(), "avatar_url", "", "user")
    var userId by Preference(BaseApplication.getContext(), "userid", -1, "user")
    var userName: String by Preference(BaseApplication.getContext(), "username", "", "user")
    private var nickName: String by Preference(BaseApplication.getContext(), "nickname", "", "user")
    var ballAge: Int by Preference(BaseApplication.getContext(), "ball_age", 0, "user")
    var chatId by Preference(BaseApplication.getContext(), "chat_id", "", "user")
    var token by Preference(BaseApplication.getContext(), "token", "", "user")
    var sex by Preference(BaseApplication.getContext(), "vip_name_SEX", 1, "user")

    var privacyCode by Preference(BaseApplication.getContext(), "privacyCode", 0, "saveTag")

    fun setNewNickName(newNickName: String) {
        nickName = newNickName
    }

    /**
     * Returns userName if it is non-empty, otherwise nickName, otherwise an empty string. nickName
     * is private and is set only through setNewNickName.
     */
    fun getName(): String {
        if (!TextUtils.isEmpty(userName)) {
            return userName
        }

        if (!TextUtils.isEmpty(nickName)) {
            return nickName
        }

        return ""
    }

    /**
     * commit writes synchronously. Only the "user" file is cleared here; the "saveTag" group is
     * not touched.
     */
    fun clear() {
        BaseApplication.getContext()
            .getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit()
    }

    companion object {
        // 单例实现
        var instence: UserDataManager? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): UserDataManager {
            if (instence == null) {
                instence = UserDataManager()
            }

            return instence!!
        }
    }
}
