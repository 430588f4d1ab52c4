/*
 * Writes the game activity's class name under mainGame_Activity on every app start, before any
 * activity is created.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.prirarix.util.SPUtil;

/**
 * Registers the main game activity, which GameSplashActivity opens after the splash.
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.setValue(this, "mainGame_Activity", AppActivity.class.getName());
    }
}
