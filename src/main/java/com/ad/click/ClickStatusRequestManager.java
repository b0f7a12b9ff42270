/*
 * Writes one debug line per click event, naming the tag, the request type and the ad's class.
 */
package com.ad.click;

import com.ad.BoAdManager;
import com.ad.SDKAdLoader;
import com.base.clog.Logger;

/**
 * Click status reports. No server is named, so the log is the report.
 */
public class ClickStatusRequestManager {

    public static void sendNewRequest(String tag, SDKAdLoader.SdkAdRequestWrapper request, Object ad) {
        // ad must be non-null, since its class name is read.
        Logger.d(BoAdManager.TAG, "click status new request [" + tag + "] for " + request.requestType
                + ": " + ad.getClass().getSimpleName());
    }
}
