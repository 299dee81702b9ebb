/*
 * Every test that extends this class runs on an h1600dp screen. After each test, the scan text
 * property is cleared so that one test's scanned text cannot reach the next.
 */
package com.brivavex.golf.ui.home.balloffice;

import com.brivavex.golf.AppTestBase;

import org.junit.After;
import org.robolectric.annotation.Config;

/**
 * The round tests: a phone tall enough for a card's lists to show all their rows, and the
 * scanner's text (RoundSteps.scan) forgotten after each test.
 */
@Config(qualifiers = "h1600dp")
public abstract class RoundTestBase extends AppTestBase {

    @After
    public void forgetScan() {
        System.clearProperty("golf.scan.text");
    }
}
