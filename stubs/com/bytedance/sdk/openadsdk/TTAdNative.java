// Stand-in for the ad SDK, not rebuilt: only the members that the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Every ad is a plain solid-coloured view; callbacks come on the main looper.
 */
public class TTAdNative {
    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private View adView(AdSlot slot) {
        View view = new View(context);
        view.setBackgroundColor(0xFF000000 | slot.codeId.hashCode());
        return view;
    }

    private void load(AdSlot slot, final CommonListener listener, Runnable loaded) {
        if (slot.codeId.isEmpty()) {
            loaded = new Runnable() {
                @Override
                public void run() {
                    listener.onError(40004, "no ad for an empty code id");
                }
            };
        }
        TTAdSdk.MAIN.post(loaded);
    }

    /**
     * The timeout is ignored, so onTimeout never comes from this stub, unlike the SDK, which calls
     * it when a splash load runs past that many milliseconds.
     */
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(adView(slot)));
            }
        });
    }

    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(adView(slot), slot)));
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            }
        });
    }
}
