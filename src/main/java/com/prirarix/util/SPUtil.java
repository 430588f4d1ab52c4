/*
 * All callers share one preferences file named after the package. setValue uses apply, so a new
 * value is readable at once while the disk write happens later.
 */
package com.prirarix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings in the app's private SharedPreferences.
 */
public class SPUtil {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    /**
     * A null value removes the key, so getValue then gives defValue.
     */
    public static void setValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
