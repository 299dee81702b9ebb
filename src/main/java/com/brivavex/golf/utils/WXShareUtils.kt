/*
 * Sends WeChat share requests through the application's shared IWXAPI: a local bitmap or an image
 * downloaded from a URL as a picture message, or a mini program card. Each share builds a
 * WXMediaMessage, wraps it in a SendMessageToWX.Req tagged by buildTransaction and sends it to a
 * chat session. The mini program card uses the caller's bitmap, shrunk to a JPEG byte limit by
 * compressBitmap, as its thumbnail, or a bundled drawable when no bitmap is given.
 */
package com.brivavex.golf.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.brivavex.golf.BuildConfig
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseActivity
import com.brivavex.golf.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream
import java.net.URL

class WXShareUtils {
    companion object {
        var instence: WXShareUtils? = null

        /**
         * Synchronized so two threads racing on the first call still create a single instance;
         * later calls return the cached one.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): WXShareUtils {
            if (instence == null) {
                instence = WXShareUtils()
            }
            return instence!!
        }
    }

    /**
     * Read from the application object on first use, then kept for this instance's lifetime.
     */
    private val wxApi: IWXAPI by lazy {
        BaseApplication.getApplication().wxApi
    }

    /**
     * The tag is the type prefix followed by the current epoch milliseconds, such as "img" plus
     * the digits; a null type yields only the digits.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 分享图片
     */
    fun shareImage(bitmap: Bitmap) {
        val wxImageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject
        // The thumbnail must be scaled before the source is recycled, since scaling reads its
        // pixels; the caller's bitmap is unusable after this call.
        val cover = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        bitmap.recycle()
        val thumbBmp = cover
        wxMediaMessage.thumbData = Util.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.userOpenId = "YOUR_WX_APP_ID"
        wxApi.sendReq(req)
    }

    fun shareMiniPage(
        activity: BaseActivity, bitmap: Bitmap?, miniPath: String, title: String = ""
    ): Boolean {
        // 检查微信是否已安装
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showLong("您还没有安装微信")
            return false
        }

        // Returns whatever sendReq reports; any exception while building or sending prints its
        // trace and gives false.
        return try {
            // 创建小程序分享对象
            val miniProgramObj = WXMiniProgramObject().apply {
                webpageUrl = "http://website.golf.example/"
                // Debug builds open the preview version of the mini program; every other build
                // type sets type 0.
                if (TextUtils.equals(BuildConfig.BUILD_TYPE, "debug")) {
                    miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
                } else {
                    miniprogramType = 0
                }
                userName = "YOUR_MINI_PROGRAM_ID"
                path = miniPath
            }

            // 创建和小程序消息对象
            val msg = WXMediaMessage(miniProgramObj).apply {
                this.title = if (TextUtils.isEmpty(title)) "高球时代" else title
                description = "高球时代"
                // 处理图片缩略图
                if (bitmap != null) {
                    // Limit is 100 * 1024 = 102400 bytes; without a bitmap, the share_fail_icon
                    // drawable becomes the thumbnail instead.
                    thumbData = compressBitmap(bitmap, 100 * 1024)
                } else {
                    val thumbBmp = BitmapFactory.decodeResource(
                        activity.resources, R.drawable.share_fail_icon
                    )
                    thumbData = Util.bmpToByteArray(thumbBmp, false)
                }
            }

            // 创建分享请求
            val req = SendMessageToWX.Req().apply {
                transaction = buildTransaction("miniProgram")
                message = msg
                scene =
                    SendMessageToWX.Req.WXSceneSession // 分享至好友会话
            }

            // 发送分享请求
            wxApi.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Encodes at JPEG quality 100, then 90, 80 and so on until the bytes fit targetSize. Example:
     * an image of 300 KB at quality 100 and 95 KB at 70 is encoded four times and returned at
     * quality 70. If even quality 0 stays above the limit, those bytes are returned anyway.
     */
    private fun compressBitmap(bitmap: Bitmap?, targetSize: Int): ByteArray? {
        if (bitmap == null) return null

        var quality = 100
        val outputStream = ByteArrayOutputStream()

        // 初始压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // 循环压缩直到达到目标大小
        while (outputStream.toByteArray().size > targetSize && quality > 0) {
            // Reset so each pass measures only the newest encoding instead of appending to the
            // previous one.
            outputStream.reset()
            quality -= 10

            // 确保质量不小于0
            if (quality < 0) quality = 0

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            LogUtils.i("Quality: $quality, Size: ${outputStream.toByteArray().size} bytes")
        }

        val result = outputStream.toByteArray()
        outputStream.close()

        LogUtils.i("Final Quality: $quality, Final Size: ${result.size} bytes")
        return result
    }


    /**
     * 分享图片Url
     */
    fun shareImage(url: String) {
        // Downloads on a new thread because Android forbids network access on the main thread;
        // errors are printed and swallowed, so the caller never learns the outcome.
        Thread {
            try {
                val imageUrl = URL(url)
                val bitmap = BitmapFactory.decodeStream(imageUrl.openStream())
                val wxImageObject = WXImageObject(bitmap)
                val wxMediaMessage = WXMediaMessage()
                wxMediaMessage.mediaObject = wxImageObject
                val cover = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
                bitmap.recycle()
                val thumbBmp = cover
                wxMediaMessage.thumbData = Util.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("img")
                req.message = wxMediaMessage
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.userOpenId = "YOUR_WX_APP_ID"
                wxApi.sendReq(req)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
