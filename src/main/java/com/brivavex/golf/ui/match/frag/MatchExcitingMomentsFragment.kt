package com.brivavex.golf.ui.match.frag

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpFragment
import com.brivavex.golf.bean.EventActivityDetailsModel
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.bean.GolfMatchFontDetailBean
import com.brivavex.golf.bean.GolfMatchListBean
import com.brivavex.golf.bean.MatchFigureInfoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_exciting_moments.*

/**
 * 比赛精彩瞬间
 */
class MatchExcitingMomentsFragment : BaseMvpFragment<MatchPresenter>(), MatchContract.View {
    // Read from the "matchId" argument in initView, and 0 when no arguments are set.
    private var matchId: Int = 0
    // URL loaded at start and again on the single retry after an error.
    private var highlights: String = ""
    // Set by the first error from either callback and never reset in this class, so a second
    // failure gets no further retry.
    private var reloaded = false

    override fun getLayoutId(): Int = R.layout.fragment_exciting_moments

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "ClickableViewAccessibility")
    override fun initView(view: View) {
        // A new presenter is created and attached on each initView call, with this fragment as its
        // view.
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)
        // These keys must match the ones written in newInstance.
        matchId = arguments?.getInt("matchId") ?: 0
        highlights = arguments?.getString("highlights") ?: ""

        //允许js自动打开新窗口
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        //支持js
        webView.settings.javaScriptEnabled = true
        //不支持缩放
        webView.settings.setSupportZoom(false)
        //不使用WebView缩放功能
        webView.settings.builtInZoomControls = false
        //不使用宽视口
        webView.settings.useWideViewPort = false
        //将图片调整到适合WebView的大小
        webView.settings.loadWithOverviewMode = true
        webView.settings.setAppCacheEnabled(false)// 关闭应用缓存
        //开启 DOM storage API 功能
        webView.settings.domStorageEnabled = true
        // With LOAD_NO_CACHE the page is fetched from the network instead of the HTTP cache, so
        // the retry after an error sends a new request.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE//关闭webview中缓存
        // Web debugging is turned on only in debuggable builds (Android 4.4 and later).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
            && (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Turned on only when the app's flags include FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // The test is strictly greater than 21, so this runs on API 22 and later. Compatibility
        // mode lets an https page load some http subresources such as images.
        if (Build.VERSION.SDK_INT > 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//适配https
        }
        webView.settings.blockNetworkImage = false// 解决图片不显示
        webView.isNestedScrollingEnabled = true
        webView.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View? , event: MotionEvent?) : Boolean {
                // Stops the parent from intercepting scroll gestures, so they reach the WebView.
                // Returning false lets the WebView still handle the event, and long clicks still
                // fire.
                v?.getParent()?.requestDisallowInterceptTouchEvent(true)
                return false
            }
        });
        //加载需要显示的网页
        webView.loadUrl(highlights)
        //设置Web视图
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("weixin://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        // If no installed app handles the scheme, the exception is swallowed and
                        // the link does nothing.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                } else if (url.startsWith("alltuu://") || url.startsWith("tmast://")) {
                    return true
                }
                view.loadUrl(url.toString())
                return true
            }

            // This is the request-based overload that newer platforms call; its branches are the
            // same as the String overload above.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString() ?:""
                if (url.startsWith("weixin://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                } else if (url.startsWith("alltuu://") || url.startsWith("tmast://")) {
                    return true
                }
                view.loadUrl(url.toString())
                return true
            }

            // This legacy callback fires for failures such as no connection or an unresolved host,
            // and it reloads only while reloaded is still false.
            override fun onReceivedError(
                view: WebView, errorCode: Int,
                description: String, failingUrl: String
            ) {
                // 加载错误的时候会回调，在其中可做错误处理，比如再请求加载一次，或者提示404的错误页面

                //再次加载一次
                if (!reloaded) {
                    reloaded = true
                    webView.loadUrl(highlights)
                }

            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {

                //主页面出错时再次加载一次
                if (request?.isForMainFrame == true && !reloaded) {
                    reloaded = true
                    webView.loadUrl(highlights)
                }

            }
        }

        //长按图片保存到相册
        webView.setOnLongClickListener {
            // The hit test describes the element under the last touch.
            val result: WebView.HitTestResult = webView.getHitTestResult()
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For both accepted types, extra holds the image's source URL.
                val pategeUrl: String = result.getExtra()
                context?.let {
                    Glide.with(it).asBitmap().load(pategeUrl).into(object :
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // The success toast appears only when save2Album returns non-null; a
                            // failed save gives no message.
                            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                                ToastUtils.showShort(getString(R.string.saved_successfully_please_go_to_the_album_to_view))
                            }
                        }

                        // Nothing is released here, because the bitmap is not kept after it is
                        // saved.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
            // Every long press is consumed, including presses on non-image content, so the
            // WebView's default long-press handling never runs.
            true
        }
    }

    // Nothing is fetched through the presenter, because the content comes entirely from the web
    // page.
    override fun loadNetData() {

    }

    companion object {
        /**
         * Creates the fragment with its arguments; initView reads them by the same keys.
         */
        fun newInstance(matchId: Int , highlights: String) = MatchExcitingMomentsFragment().apply {
            arguments = Bundle().apply {
                putInt("matchId", matchId)
                putString("highlights", highlights)
            }
        }
    }

    // This and every following View callback has an empty body, so any result the presenter
    // delivers to them is ignored.
    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean) {

    }

    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>) {

    }

    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>) {

    }

    override fun onDelSignGolfMatchSuccess() {

    }
    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>) {

    }

    override fun onGolfMatchListSuccess(bean: GolfMatchListBean) {

    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean) {

    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel) {

    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean) {

    }
}
