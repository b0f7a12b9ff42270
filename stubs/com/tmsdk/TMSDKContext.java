// Plain stand-in for TMSDK, which is not served: it reads the server address and connects nowhere.
package com.tmsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class TMSDKContext {
    private static final String TAG = "TMSDK";
    private static boolean sLogEnable;

    public static void setTMSDKLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    /** True for a non-empty server address. */
    public static boolean init(Context context, AbsTMSConfig config) {
        String address = config.getServerAddress();
        if (sLogEnable) {
            Log.i(TAG, "server address " + address);
        }
        return !TextUtils.isEmpty(address);
    }
}
