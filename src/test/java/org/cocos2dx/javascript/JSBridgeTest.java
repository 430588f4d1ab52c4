/*
 * Robolectric tests of JSBridge's static entry points against a freshly created AppActivity, which
 * McSdkManager.init has given its two ad layers. Script calls reach the bridge stub, which logs
 * each line under the tag Cocos2dxJavascriptJavaBridge; script() joins those lines so a test can
 * compare the whole sequence at once. Most calls post work to the main looper, so each step idles
 * it before checking.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.prirarix.util.SPUtil;
import com.prirarix.wice.ChggTakeValueDeal;
import com.store.billing.StoreBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    /**
     * Built anew before each test; AppActivity.onCreate points JSBridge.mMainActivity at it.
     */
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything posted to the main looper within five simulated seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** What reached the script side, a line each. */
    private static String script() {
        StringBuilder script = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            script.append(item.msg).append('\n');
        }
        return script.toString();
    }

    @Test
    public void payFailsUnlessTheStoreHasItPaidAndThenTheOrderIsReported() {
        // With the store answering unpaid, the first pay reports payFalse; once paid is set, the
        // same item reports paySuccess, and doOrder then reports the one stored order id.
        JSBridge.pay(3, 6f, "gold");
        idle();
        StoreBilling.paid = true;
        try {
            JSBridge.pay(3, 6f, "gold");
            idle();
        } finally {
            // paid is static, so it is reset for other tests; the order id recorded meanwhile
            // stays in the store's static list.
            StoreBilling.paid = false;
        }
        JSBridge.doOrder();
        idle();
        assertEquals("Platforms_Android.payFalse(3);\nPlatforms_Android.paySuccess(3);\nPlatforms_Android.orderResult(3)\n", script());
    }

    @Test
    public void rewardVideoReportsShowThenCompleteAndNoClose() {
        // The video plays through at once, and only the show and complete lines are expected, so a
        // close after completion must reach the script as nothing.
        JSBridge.onShowVideoAD();
        idle();
        assertEquals("Platforms_Android.cb_videoShow()\nPlatforms_Android.onVideoComplete()\n", script());
    }

    @Test
    public void exitFinishesTheGameOnlyWhenConfirmed() {
        JSBridge.exit();
        idle();
        // Cancel first, and the activity stays; then confirm, and onExit runs and the activity is
        // finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        JSBridge.exit();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerAndNativeInsertComeAndGoAndInsertsShow() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // McSdkManager.init added the banner layer first and the native layer second, so they are
        // the content's children 0 and 1.
        ViewGroup banner = (ViewGroup) content.getChildAt(0);
        ViewGroup nativeInsert = (ViewGroup) content.getChildAt(1);
        JSBridge.onShowBannerAD();
        JSBridge.nativeCping(10, 20, 300);
        JSBridge.onShowInsertAD();
        JSBridge.showInsertIdIndex(1);
        idle();
        assertEquals(1, banner.getChildCount());
        // The native ad view carries the params nativeCping built: 300 square, at left 10 and top
        // 20.
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) nativeInsert.getChildAt(0).getLayoutParams();
        assertEquals(300, place.width);
        assertEquals(20, place.topMargin);
        // Both inserts have no layer, so each pops up as its own dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // Hiding only empties the two layers; the insert dialogs stay shown.
        JSBridge.hideBanner();
        JSBridge.hideNativeCping();
        idle();
        assertEquals(0, banner.getChildCount() + nativeInsert.getChildCount());
    }

    @Test
    public void pagesAgeTipAndToastsShow() {
        JSBridge.yszc();
        // Each URL is the text of the string resource that McSdkManager opens.
        assertEquals("https://www.example.com/privacy.html", shadowOf(activity).getNextStartedActivity().getDataString());
        JSBridge.moreGame();
        assertEquals("https://www.example.com/games.html", shadowOf(activity).getNextStartedActivity().getDataString());
        JSBridge.shilitishi(16, "适合16岁以上");
        idle();
        ShadowAlertDialog ageTip = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("16+", ageTip.getTitle().toString());
        assertEquals("适合16岁以上", ageTip.getMessage().toString());
        JSBridge.androidToast("a");
        JSBridge.ShowToast("b", 0);
        idle();
        assertTrue(ShadowToast.showedToast("a"));
        assertEquals("b", ShadowToast.getTextOfLatestToast());
        // Duration 0 matches Toast.LENGTH_SHORT, whose value is 0.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void ggTypeIsTheStoredDigitAndLanguageIsOneInChinese() {
        SPUtil.setValue(activity, "realNum", "GG2");
        // The singleton is cleared and init runs again, so getGGType reads the newly stored 2.
        ChggTakeValueDeal.instance = null;
        ChggTakeValueDeal.getInstance().init(activity);
        assertEquals(2, JSBridge.getGGType());
        // Locale.setDefault changes the whole JVM's default, so the test ends on US.
        Locale.setDefault(Locale.CHINA);
        assertEquals(1, JSBridge.getLanguageType());
        Locale.setDefault(Locale.US);
        assertEquals(0, JSBridge.getLanguageType());
    }
}
