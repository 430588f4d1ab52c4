/*
 * Hands callbacks to the Android main thread: runUiThead posts each one to a Handler on the main
 * looper, so it runs later, in post order, even when called from the main thread.
 */
package com.prirarix;

import android.os.Handler;
import android.os.Looper;

import com.prirarix.gyb.RunUICallback;

public class McUIManager {
    private static McUIManager instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static McUIManager getInstance(){
        if (instance==null) {
            instance=new McUIManager();
        }
        return instance;
    }

    public void runUiThead(final RunUICallback callback){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.uiCallBack();
            }
        });
    }
}
