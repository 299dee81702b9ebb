package com.brivavex.golf.ui.home.balloffice;

import android.app.Activity;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.utils.AppManager;

import org.junit.After;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The round tests: a phone tall enough for a card's lists to show all their rows, and each test's
 * screens closed after it, so that their timed reloads don't run on into the next test, and the
 * scanner's text (RoundSteps.scan) forgotten.
 */
@Config(qualifiers = "h1600dp")
public abstract class RoundTestBase extends AppTestBase {

    @After
    @SuppressWarnings("unchecked")
    public void closeScreens() throws Exception {
        System.clearProperty("golf.scan.text");
        Field f = AppManager.class.getDeclaredField("activities");
        f.setAccessible(true);
        Instrumentation life = InstrumentationRegistry.getInstrumentation();
        for (Activity a : new ArrayList<>((List<Activity>) f.get(AppManager.getInstance()))) {
            for (Consumer<Activity> step : List.<Consumer<Activity>>of(life::callActivityOnPause, life::callActivityOnStop,
                    life::callActivityOnDestroy)) {
                try {
                    step.accept(a);
                } catch (RuntimeException e) {
                    // already past that state
                }
            }
        }
    }
}
