/*
 * Robolectric tests of the splash screen and of ChggTakeValueDeal's reading of the stored realNum
 * string. Each launch writes realNum into preferences, then builds GameSplashActivity through its
 * setup. Ad callbacks that the SDK stub posts with a delay run only when a test moves the clock
 * forward with waitMillis. A test learns which activity the splash opened from the shadow's queue
 * of started activities.
 */
package com.prirarix.wice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirarix.util.SPUtil;
import com.zsfz.zdscbt.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetAdSettings() {
        // ChggTakeValueDeal is a singleton that keeps what it parsed, so clearing it makes each
        // test read realNum afresh.
        ChggTakeValueDeal.instance = null;
    }

    private GameSplashActivity launch(String realNum) {
        // Written before the activity is built, since the splash takes its settings during setup;
        // a null value removes the key.
        SPUtil.setValue(context, "realNum", realNum);
        return Robolectric.buildActivity(GameSplashActivity.class).setup().get();
    }

    private static String opened(GameSplashActivity splash) {
        // getNextStartedActivity also takes the intent off the queue, so a later call sees only
        // later starts; null means nothing was started.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void waitMillis(long millis) {
        // Runs whatever the main looper has due within that many milliseconds, moving the clock
        // forward.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void withoutAdSettingsShowsIconAndNameThenOpensTheGameAtOnce() {
        // With no realNum there is no ad, and the game opens during setup, with the app icon and
        // label shown.
        GameSplashActivity splash = launch(null);
        assertNotNull(((ImageView) splash.findViewById(R.id.logoImg)).getBackground());
        assertEquals("游戏", ((TextView) splash.findViewById(R.id.appnam)).getText().toString());
        assertEquals(AppActivity.class.getName(), opened(splash));
    }

    @Test
    public void splashAdShowsAfterHalfASecondAndOpensTheGameAtItsTimeOver() {
        // GG1 asks for a splash ad: it is in the container after 500 ms, and the game opens only
        // when the 3000 ms countdown reports time over.
        GameSplashActivity splash = launch("GG1");
        waitMillis(500);
        assertEquals(1, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertNull(opened(splash));
        waitMillis(3000);
        assertEquals(AppActivity.class.getName(), opened(splash));
    }

    @Test
    public void returningDuringTheAdOpensTheGameOnce() {
        SPUtil.setValue(context, "realNum", "GG1");
        ActivityController<GameSplashActivity> controller =
                Robolectric.buildActivity(GameSplashActivity.class).setup();
        waitMillis(500);
        // Going to the background and back while the ad runs opens the game at once; the later
        // time over must not open it again, so the queue is then empty.
        GameSplashActivity splash = controller.pause().stop().restart().start().resume().get();
        assertEquals(AppActivity.class.getName(), opened(splash));
        waitMillis(3000);
        assertNull(opened(splash));
    }

    @Test
    public void zkspOrAFailingAdLoadOpensTheGameWithoutAnAd() {
        // A ZKSP marker skips the ad and opens the game at once.
        assertEquals(AppActivity.class.getName(), opened(launch("GG1ZKSP")));
        // Reset again, because the first launch left its parsed ZKSP in the singleton.
        ChggTakeValueDeal.instance = null;
        String codeId = ChggManager.SPLASH_POS_ID;
        // The SDK stub answers an empty code id with onError, so this makes the splash load fail.
        ChggManager.SPLASH_POS_ID = "";
        try {
            GameSplashActivity splash = launch("GG1");
            waitMillis(500);
            assertEquals(AppActivity.class.getName(), opened(splash));
        } finally {
            // Restored in finally because the field is static and other tests read it.
            ChggManager.SPLASH_POS_ID = codeId;
        }
    }

    @Test
    public void initReadsTheMarkersAndKeepsValuesThatARepeatLacks() {
        ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();
        // Worked example: this string gives GD 1, GG 2 and zksp 1; the second init sees only GG3,
        // so GG becomes 3 while GD and zksp keep their first values.
        SPUtil.setValue(context, "realNum", "12GD1xGG2ZKSP");
        deal.init(context);
        SPUtil.setValue(context, "realNum", "GG3");
        deal.init(context);
        assertEquals(1, deal.getGDOpen());
        assertEquals(3, deal.getGGType());
        assertEquals(1, deal.zksp);
    }

    @Test
    public void umNumeLenCountsLeadingDigits() {
        ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();
        // Only digits at the start count: 45ab gives 2, 789 gives 3, and a string starting with a
        // letter gives 0.
        assertEquals(2, deal.getUmNumeLen("45ab"));
        assertEquals(3, deal.getUmNumeLen("789"));
        assertEquals(0, deal.getUmNumeLen("a1"));
    }
}
