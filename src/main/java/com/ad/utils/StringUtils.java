/*
 * Returns the app's display label, resolved through the package manager, as a String.
 */
package com.ad.utils;

import android.content.Context;

public class StringUtils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
