/*
 * Loads a single Toutiao feed ad for a request and wraps the first returned item in
 * ToutiaoAdSdkData, together with the request and the session's context. Errors and empty lists
 * are sent as load messages and passed to request.onNoAd. No rendering step is involved, so the ad
 * is handed over as soon as it loads.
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
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public class TtDefaultSession extends BaseTT implements SdkAdSession {

    TtDefaultSession(ToutiaoAdAdkImpl sdkImpl) {
        super(sdkImpl);
    }

    @Override
    public void loadAd(final SDKAdLoader.SdkAdRequestWrapper request, String positionId, String codeId) {
        // Images are requested at 640 by 320, and the download type is read from the registered
        // Toutiao vendor's getDownloadType.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setDownloadType(BoAdManager.getAdVendor(AdSdkVendor.TOUTIAO).getDownloadType())
                .setAdCount(1)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(sdkImpl.context);

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                StatsFactory.sendSdkLoadMessage("toutiao___" + code + "___" + message, request);
                request.onNoAd(request, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first item is used; the slot asks for one ad.
                if (list == null || list.isEmpty()) {
                    StatsFactory.sendSdkLoadMessage("toutiao___-1___empty", request);
                    request.onNoAd(request, "empty");
                    return;
                }
                ClickStatusRequestManager.sendNewRequest("", request, list.get(0));
                StatsFactory.sendLoader(request, true);
                request.onAdLoaded(new ToutiaoAdSdkData(list.get(0), request, sdkImpl.context));
            }
        });
    }
}
