package com.prirarix.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppUtils {

    /**
     * The app's icon.
     */
    public static Drawable getBitmap(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
