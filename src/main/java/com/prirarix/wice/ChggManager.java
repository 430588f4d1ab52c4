/*
 * Holds the ad app id and the splash position id, and starts the ad SDK when asked. Both ids are
 * public and not final, so they can be replaced before the SDK starts or a splash loads.
 */
package com.prirarix.wice;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class ChggManager {
    public static ChggManager instance;
    public static String APP_ID = "5000001";
    public static String SPLASH_POS_ID = "887000001";

    public static ChggManager getInstance(){
        if (instance==null) {
            instance=new ChggManager();
        }
        return instance;
    }

    /**
     * Uses the Context that ChggTakeValueDeal.init keeps, so init must run first.
     */
    public void initsdk(){
        TTAdSdk.init(ChggTakeValueDeal.getInstance().context, new TTAdConfig.Builder()
                .appId(APP_ID)
                .build());
    }
}
