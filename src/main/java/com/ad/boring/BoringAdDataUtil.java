/*
 * Each report writes one debug line under BoAdManager.TAG, and ToutiaoSessionTest looks for these
 * exact messages.
 */
package com.ad.boring;

import android.content.Context;

import com.ad.BoAdManager;
import com.ad.SDKAdLoader;
import com.ad.model.bean.ad.boring.BoringAdData;
import com.base.clog.Logger;

/**
 * Boring-data reports. No server is named, so the log is the report. Null data reports nothing.
 */
public class BoringAdDataUtil {

    public static void onClick(Context context, BoringAdData data) {
        if (data != null) {
            Logger.d(BoAdManager.TAG, "boring data click");
        }
    }

    public static void onExpose(Context context, BoringAdData data) {
        if (data != null) {
            Logger.d(BoAdManager.TAG, "boring data expose");
        }
    }

    public static void onExpose(Context context, SDKAdLoader.SdkAdRequestWrapper request) {
        // The request's extras must be non-null; only a null boringData inside them is tolerated.
        onExpose(context, request.sdkAdRequetExtras.boringData);
    }
}
