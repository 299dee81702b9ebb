/*
 * Taps the clickable spans inside the consent dialog's text and the login screen's policy line.
 * Each tap must open WebHtmlActivity with the matching title, and the URL is read from the
 * Robolectric WebView shadow. UI's tap gate is cleared first because it is static and would
 * otherwise drop the first tap.
 */
package com.brivavex.golf.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.UI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: the agreement and privacy links of the consent dialog and the login screen. */
public class WebPagesTest extends AppTestBase {

    /** The gate against repeated taps outlives the test that tapped last. */
    @Before
    public void forgetLastTap() {
        UI.clear();
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() throws InterruptedException {
        startToConsent();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Index 1 is the second clickable span in the consent text, the one the assertion below
        // ties to the privacy policy.
        tapLink(consent.findViewById(R.id.tv_content), 1);
        assertPage(next(WebHtmlActivity.class), R.string.mine_privacy_policy, "https://h5.app.example/privacy.html");

        consent.findViewById(R.id.tv_ok).performClick();
        LoginActivity login = next(LoginActivity.class);
        // links tapped less than a second apart (by the wall clock) are dropped
        Thread.sleep(1000);
        // On the login screen's line, index 0 is the span that leads to the user agreement.
        tapLink(login.findViewById(R.id.policy), 0);
        assertPage(next(WebHtmlActivity.class), R.string.mine_user_agreement, "https://h5.app.example/userAgreement_20231030.html");
    }

    /**
     * Calls the span's onClick directly, as a tap on that run of text would. An index past the
     * last span throws.
     */
    private static void tapLink(TextView text, int index) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[index].onClick(text);
    }

    private static void assertPage(WebHtmlActivity page, int title, String url) {
        assertTrue(texts(page.getWindow().getDecorView()).contains(page.getString(title)));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
