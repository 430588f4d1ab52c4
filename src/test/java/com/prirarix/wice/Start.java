/*
 * Runs the app's start path under Robolectric. The splash runs with realNum taken from the realNum
 * system property and gets five simulated seconds to finish; then the activity it opened is built
 * with the same intent. Setting ShadowLog.stream sends every android.util.Log line to standard
 * output.
 */
package com.prirarix.wice;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prirarix.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's start, not a test: the launcher, then the activity it opens, with the log printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // Without -DrealNum the property is null, which removes the key, so the splash runs with
        // no ad settings.
        SPUtil.setValue(RuntimeEnvironment.getApplication(), "realNum", System.getProperty("realNum"));
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Throws NullPointerException if the splash opened nothing within five seconds.
        System.out.println("GameSplashActivity opened " + intent.getComponent().getClassName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        shadowOf(getMainLooper()).idle();
    }
}
