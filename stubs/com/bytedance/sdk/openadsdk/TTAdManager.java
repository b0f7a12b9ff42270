// Plain stand-in for the Toutiao ad SDK, which is not served: no ad server is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The SDK version this stand-in stands for. */
    public String getSDKVersion() {
        // Fixed in this stub; the real SDK reports the version of the library it ships in.
        return "4.1.0.2";
    }
}
