/*
 * Reads the app's own icon and label through the package manager; a label given as a string
 * resource comes back in the current language.
 */
package com.prirarix.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppUtils {

    public static Drawable getAppIcon(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
