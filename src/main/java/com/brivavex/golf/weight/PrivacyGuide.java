/*
 * Shows a full-window consent overlay on top of an activity and reports the user's choice through
 * a listener. The constructor inflates the layout and binds its views. show attaches the overlay
 * to the decor view, and show1 then opens one of two panels depending on fromStatus: either a
 * clickable agreement sentence or a WebView loading the privacy page. Both refuse buttons report
 * -1 and both agree buttons report 1. Clicks do not remove the overlay; the caller does that with
 * hide.
 */
package com.brivavex.golf.weight;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.web.WebHtmlActivity;

public class PrivacyGuide {
    private View rootView;
    private Activity activity;

    public interface OnStatusClickListener {
        void onStatus(int s);
    }

    /**
     * A value of 1 selects the panel with the agreement sentence; any other value, including the
     * default 0, selects the WebView panel.
     */
    private int fromStatus = 0;

    /**
     * Assigned only in show, so it is null before then and the null checks make clicks do nothing.
     */
    private OnStatusClickListener statusClickListener;

    @BindView(R.id.cl_1)
    RelativeLayout cl1;

    @BindView(R.id.cl_2)
    RelativeLayout cl2;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.content_tv)
    TextView content_tv;

    /**
     * The decor view is passed only to resolve layout parameters; with attachToRoot false nothing
     * appears until show. ButterKnife needs the layout to contain cl_1, cl_2, webView and
     * content_tv.
     */
    public PrivacyGuide(Activity activity, int fromStatus) {
        this.activity = activity;
        this.fromStatus = fromStatus;

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.pop_guide_privacy, rootView, false);

        ButterKnife.bind(this, this.rootView);

    }

    /**
     * Only one panel is made visible here; the other keeps the visibility the layout gives it.
     */
    private void show1() {
        if (fromStatus == 1) {
            cl2.setVisibility(View.VISIBLE);
            showRequestUserService(content_tv);
        } else {
            cl1.setVisibility(View.VISIBLE);

            String url = "https://h5.privacy-docs.example/gqsd_privacy.html";

            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            // The cache settings here and LOAD_NO_CACHE below make each load fetch the page from
            // the network.
            webView.getSettings().setAppCacheEnabled(false);//是否使用缓存
            webView.getSettings().setDomStorageEnabled(false);//DOM Storage
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // setWebContentsDebuggingEnabled is static, so it affects every WebView in the
            // process; it is enabled only for debuggable builds on KitKat or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            // The check is strictly greater than 21, so this runs only from API 22 upward.
            if (Build.VERSION.SDK_INT > 21){
                webView.getSettings().setMixedContentMode(0);
            }
            webView.getSettings().setBlockNetworkImage(false);

            webView.loadUrl(url);
        }
    }


    /**
     * Does nothing when the overlay is not attached, for example before show or after an earlier
     * hide. Otherwise it detaches the overlay from whatever parent holds it.
     */
    public void hide() {
        if (rootView.getParent() == null) {
            return;
        }
        ViewGroup rootView = (ViewGroup) this.rootView.getParent();
        rootView.removeView(this.rootView);
    }


    /**
     * The listener gets the same value from either panel, so it cannot tell which one was clicked.
     */
    @OnClick({R.id.tv_btn_refuse_1, R.id.tv_btn_agree_1, R.id.tv_btn_refuse_2, R.id.tv_btn_agree_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_refuse_1:
            case R.id.tv_btn_refuse_2:
                if (statusClickListener != null) {
                    statusClickListener.onStatus(-1);
                }
                break;
            case R.id.tv_btn_agree_1:
                if (statusClickListener != null) {
                    statusClickListener.onStatus(1);
                }
                break;
            case R.id.tv_btn_agree_2:
                if (statusClickListener != null) {
                    statusClickListener.onStatus(1);
                }
                break;
        }
    }

    /**
     * Precondition: the overlay must not already be attached, because addView throws when the
     * child already has a parent. Call hide before showing it again. A null activity returns
     * before the listener is stored.
     */
    public void show(OnStatusClickListener statusClickListener) {
        if (activity == null) {
            return;
        }
        this.statusClickListener = statusClickListener;
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // MATCH_PARENT in both directions makes the overlay cover the whole decor view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams.gravity = Gravity.CENTER;
        this.rootView.setLayoutParams(layoutParams);
        rootView.addView(this.rootView);
        this.rootView.setVisibility(View.VISIBLE);

        show1();
    }

    /**
     * 请阅读并同意用户协议和隐私政策
     */
    public void showRequestUserService(TextView tv) {
        // Appends four pieces in order: a grey prompt, a green clickable user-agreement title, a
        // grey connector and a green clickable privacy title. Each span covers its own piece from
        // 0 to its length, so the styling stays on that piece after it is appended.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder request = new SpannableStringBuilder("请阅读并同意");
        request.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                0, request.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(request);

        SpannableStringBuilder user = new SpannableStringBuilder("《用户协议》");
        user.setSpan(new ForegroundColorSpan(Color.parseColor("#1DBCA1")),
                0, user.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        user.setSpan(new NoLineClickableSpan() {
                         @Override
                         public void onClick(View widget) {
                             // The new-task flag and the extras under the keys title and html are
                             // what reach WebHtmlActivity.
                             Intent intent = new Intent(activity, WebHtmlActivity.class);
                             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                             intent.putExtra("title", "用户协议");
                             intent.putExtra("html", "https://h5.privacy-docs.example/userAgreement_20231030.html");
                             activity.startActivity(intent);
                         }
                     }, 0, user.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(user);

        SpannableStringBuilder and = new SpannableStringBuilder("和");
        and.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                0, and.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(and);

        SpannableStringBuilder privacy = new SpannableStringBuilder("《隐私政策》");
        privacy.setSpan(new ForegroundColorSpan(Color.parseColor("#1DBCA1")),
                0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new NoLineClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // This opens the same page address that the WebView panel in show1
                                // loads.
                                Intent intent = new Intent(activity, WebHtmlActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("html", "https://h5.privacy-docs.example/gqsd_privacy.html");
                                activity.startActivity(intent);
                            }
                        }, 0, privacy.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(privacy);

        tv.setText(builder);

        // Without LinkMovementMethod the TextView passes no taps to the clickable spans, so
        // neither onClick would ever run.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
