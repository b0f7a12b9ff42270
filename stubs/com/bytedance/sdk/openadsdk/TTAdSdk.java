// Plain stand-in for the Toutiao ad SDK, which is not served: no ad server is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final TTAdManager sAdManager = new TTAdManager();
    private static boolean sInitialised;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    /** Succeeds for a non-empty app id. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sInitialised = !TextUtils.isEmpty(config.appId);
        if (sInitialised) {
            callback.success();
        } else {
            callback.fail(TTAdNative.ERROR_NOT_INITIALISED, "app id is empty");
        }
    }

    static boolean isInitialised() {
        return sInitialised;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
