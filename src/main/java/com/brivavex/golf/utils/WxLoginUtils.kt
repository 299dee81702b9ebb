/*
 * Starts WeChat sign-in by sending a SendAuth request for the user-info scope through the
 * application's shared IWXAPI; login() returns nothing and the SDK delivers the authorization
 * response separately.
 */
package com.brivavex.golf.utils

import com.brivavex.golf.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxLoginUtils {
    companion object {
        var instence: WxLoginUtils? = null

        @Synchronized
        @JvmStatic
        fun getInstance(): WxLoginUtils {
            if (instence == null) {
                instence = WxLoginUtils()
            }
            return instence!!
        }
    }

    private val wxApi: IWXAPI by lazy {
        BaseApplication.getApplication().wxApi
    }

    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"        // 设置应用范围，这里设置为用户信息
        // WeChat returns this state in its response, so the handler can check that the two match.
        req.state = "wx_login_duzun"
        wxApi.sendReq(req)
    }

}
