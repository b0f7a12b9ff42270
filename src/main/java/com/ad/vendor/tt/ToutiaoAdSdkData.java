/*
 * Feed and lock-banner loads hand the app one of these, bundling the SDK ad with the request and
 * context behind it. Two static helpers serve clicks. cancelChannel removes the host app's
 * notification through the Application that BoAdManager.init stored, so init must come first.
 * handleTemplateDownloadTask attaches a listener that logs each download state of an express ad,
 * together with the request type that loaded it.
 */
package com.ad.vendor.tt;

import android.app.NotificationManager;
import android.content.Context;

import com.ad.BoAdManager;
import com.ad.SDKAdLoader;
import com.base.clog.Logger;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A loaded Toutiao native ad, as the app gets it.
 */
public class ToutiaoAdSdkData {
    public final TTNativeAd ad;
    public final SDKAdLoader.SdkAdRequestWrapper request;
    public final Context context;

    public ToutiaoAdSdkData(TTNativeAd ad, SDKAdLoader.SdkAdRequestWrapper request, Context context) {
        this.ad = ad;
        this.request = request;
        this.context = context;
    }

    /**
     * Cancels the host app's notification the clicked ad was shown from.
     */
    public static void cancelChannel(int channel) {
        // Called before BoAdManager.init, the Application is null and this line throws
        // NullPointerException.
        NotificationManager manager = (NotificationManager) BoAdManager.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling an id with no posted notification does nothing, and channel 0 is still passed
        // on as id 0.
        manager.cancel(channel);
    }

    /**
     * Logs the download state of a clicked template ad for its request.
     */
    public static void handleTemplateDownloadTask(TTNativeExpressAd ad, final SDKAdLoader.SdkAdRequestWrapper request) {
        // Replaces any download listener already set on this ad; request is declared final so the
        // anonymous listener can capture it.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                log("idle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Example: 512 of 2048 bytes for an app named X logs "active 512/2048 X".
                log("active " + currBytes + "/" + totalBytes + " " + appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                log("paused " + currBytes + "/" + totalBytes + " " + appName);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                log("finished " + appName);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                log("installed " + appName);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                log("failed " + currBytes + "/" + totalBytes + " " + appName);
            }

            private void log(String state) {
                // Produces lines such as "template download idle for BANNER", which
                // ToutiaoSessionTest matches.
                Logger.d(BoAdManager.TAG, "template download " + state + " for " + request.requestType);
            }
        });
    }
}
