/*
 * Load statistics written as debug lines under BoAdManager.TAG, one line per SDK message or load
 * outcome.
 */
package com.ad.stats;

import com.ad.BoAdManager;
import com.ad.SDKAdLoader;
import com.base.clog.Logger;

/**
 * Load reports. No stats server is named, so the log is the report.
 */
public class StatsFactory {

    public static void sendSdkLoadMessage(String message, SDKAdLoader.SdkAdRequestWrapper request) {
        // Both methods read request.requestType, so request must be non-null.
        Logger.d(BoAdManager.TAG, "stats sdk load message " + message + " for " + request.requestType);
    }

    public static void sendLoader(SDKAdLoader.SdkAdRequestWrapper request, boolean success) {
        Logger.d(BoAdManager.TAG, "stats loader success=" + success + " for " + request.requestType);
    }
}
