/*
 * Reads the current configuration's screen width in dp, which changes with orientation.
 */
package com.base.common.tools.system;

import android.content.Context;

public class AndroidUtil {

    public static int getScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }
}
