/*
 * Loads one Toutiao native ad of the banner type, with images accepted at 690 by 388, and wraps
 * the first result in ToutiaoAdSdkData for the request. Errors and empty lists are sent as load
 * messages and reported through request.onNoAd. On success, the load stat and click-status request
 * are sent before the ad is handed over.
 */
package com.ad.vendor.tt;

import com.ad.BoAdManager;
import com.ad.SDKAdLoader;
import com.ad.click.ClickStatusRequestManager;
import com.ad.common.AdSdkVendor;
import com.ad.stats.StatsFactory;
import com.ad.vendor.SdkAdSession;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

public class TtLockBanner extends BaseTT implements SdkAdSession {
    TtLockBanner(ToutiaoAdAdkImpl sdkImpl) {
        super(sdkImpl);
    }

    @Override
    public void loadAd(final SDKAdLoader.SdkAdRequestWrapper request, String positionId, String codeId) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(sdkImpl.context);
        // No ad count is set on this slot; whatever the SDK returns, only the first item is used.
        adNative.loadNativeAd(new AdSlot.Builder().setCodeId(codeId)
                .setNativeAdType(AdSlot.TYPE_BANNER)
                .setImageAcceptedSize(690, 388)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setDownloadType(BoAdManager.getAdVendor(AdSdkVendor.TOUTIAO).getDownloadType())
                .build(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                StatsFactory.sendSdkLoadMessage("toutiao___" + code + "___" + message, request);
                request.onNoAd(request, message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                if (list == null || list.isEmpty()) {
                    StatsFactory.sendSdkLoadMessage("toutiao___-1___empty", request);
                    request.onNoAd(request, "empty");
                    return;
                }
                StatsFactory.sendLoader(request, true);
                ClickStatusRequestManager.sendNewRequest("", request, list.get(0));
                // The download listener is attached before the ad is wrapped; each of its
                // callbacks takes no action, so download progress is not passed on from this
                // listener.
                list.get(0).setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }
                });
                // The same first item that received the click-status request and the download
                // listener is passed to the wrapper with the session's context.
                request.onAdLoaded(new ToutiaoAdSdkData(list.get(0),request,sdkImpl.context));
            }
        });
    }

}
