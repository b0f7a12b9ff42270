// Plain stand-in for the GDT ad SDK, which is not served: no ad server is reached.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTADManager {
    private static final GDTADManager sInstance = new GDTADManager();

    public static GDTADManager getInstance() {
        return sInstance;
    }

    /** True for a non-empty app id. */
    public boolean initWith(Context context, String appId) {
        return !TextUtils.isEmpty(appId);
    }
}
