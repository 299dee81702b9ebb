/*
 * Drives the app from launch through the consent dialog and checks what UserDataManager keeps
 * afterwards. Accepting and logging in stores the expected consent code and a token, and leaves
 * main open. Declining finishes the splash screen without storing the current code.
 */
package com.brivavex.golf.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 1 and 2: the start with its privacy consent, and the SMS login. */
public class StartTest extends AppTestBase {

    @Test
    public void acceptingConsentAndLoggingInOpensMain() {
        MainActivity main = loginAsNewUser();
        assertEquals(20231030, UserDataManager.getInstance().getPrivacyCode());
        assertFalse(UserDataManager.getInstance().getToken().isEmpty());
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplashActivity splash = startToConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        waitUntil("the splash to close", splash::isFinishing);
        // The check is "less than" rather than "equal to", so any earlier stored value passes as
        // long as the current code was not saved.
        assertTrue(UserDataManager.getInstance().getPrivacyCode() < 20231030);
    }
}
