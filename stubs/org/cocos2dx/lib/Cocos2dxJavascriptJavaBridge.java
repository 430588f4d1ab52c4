/*
 * Stand-in for the cocos2d-x engine's script bridge, not rebuilt: with no script engine here, the
 * script is logged instead of run.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
