/*
 * Stand-in for the cocos2d-x engine's activity, not rebuilt: it has no GL view and no script
 * engine, so the GL thread is the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
