// Stand-in for the ad SDK, not rebuilt: only the members that the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Only logs here; the real init starts the SDK.
     */
    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init " + config.appId);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
