/*
 * Loads one Toutiao banner express ad for a request and reports it only once the SDK has rendered
 * it. loadAd builds an AdSlot from the request's express size and asks the SDK for a single ad. On
 * load it sets the carousel interval, attaches an interaction listener and calls render. The
 * ObjectContainer links two callbacks: render success creates the ToutiaoExpressADViewWrapper, and
 * the click callback needs that wrapper to forward clicks. Load errors, empty results and render
 * failures all end in request.onNoAd.
 */
package com.ad.vendor.tt;

import android.view.View;

import com.ad.BoAdManager;
import com.ad.ObjectContainer;
import com.ad.SDKAdLoader;
import com.ad.boring.BoringAdDataUtil;
import com.ad.click.ClickStatusRequestManager;
import com.ad.common.AdSdkVendor;
import com.ad.stats.StatsFactory;
import com.ad.vendor.SdkAdSession;
import com.base.common.tools.system.AndroidUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class TtBannerExpressSession extends BaseTT implements SdkAdSession {

    TtBannerExpressSession(ToutiaoAdAdkImpl sdkImpl) {
        super(sdkImpl);
    }

    @Override
    public void loadAd(final SDKAdLoader.SdkAdRequestWrapper request, String positionId, String codeId) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(sdkImpl.context);
        float expressViewWidth = request.sdkAdRequetExtras.expressViewWidth;
        float expressViewHeight = request.sdkAdRequetExtras.expressViewHeight;
        // A width of 0 means unset and falls back to the full screen width in dp; the height is
        // passed through unchanged even when it is 0.
        if (expressViewWidth == 0) {
            expressViewWidth = AndroidUtil.getScreenWidthDp(BoAdManager.getApplication());
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setDownloadType(BoAdManager.getAdVendor(AdSdkVendor.TOUTIAO).getDownloadType())
                .setAdLoadType(TTAdLoadType.LOAD)
                .setAdCount(1)
                .build();
        // Empty until onRenderSuccess fills it, so a click reported before that skips the
        // wrapper's listener.
        final ObjectContainer<ToutiaoExpressADViewWrapper> container = new ObjectContainer<>();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StatsFactory.sendSdkLoadMessage("toutiao___" + code + "___" + message, request);
                request.onNoAd(request, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty()) {
                    StatsFactory.sendSdkLoadMessage("toutiao___-1___empty", request);
                    request.onNoAd(request, "empty");
                    return;
                }
                // The load is counted as successful here, before rendering, so a later render
                // failure still leaves this stat recorded.
                StatsFactory.sendLoader(request, true);
                final TTNativeExpressAd ad = list.get(0);
                ClickStatusRequestManager.sendNewRequest("", request, ad);
                // A nonzero bannerInterval from the request wins; otherwise the carousel rotates
                // every 30 * 1000 = 30000 ms.
                ad.setSlideIntervalTime(request != null && request.sdkAdRequetExtras != null && request.sdkAdRequetExtras.bannerInterval != 0 ? request.sdkAdRequetExtras.bannerInterval : 30 * 1000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // A click cancels the session's channel, forwards to the wrapper's
                        // listener if it has rendered, then records the click and starts any
                        // template download task.
                        ToutiaoAdSdkData.cancelChannel(sdkImpl.channel);
                        ToutiaoExpressADViewWrapper obj = container.obj;
                        if(obj != null && obj.getAdInteractiveListener() != null){
                            obj.getAdInteractiveListener().onAdClick();
                        }
                        BoringAdDataUtil.onClick(sdkImpl.context,request.sdkAdRequetExtras.boringData);
                        ToutiaoAdSdkData.handleTemplateDownloadTask(ad,request);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if(request.sdkAdRequetExtras != null && request.sdkAdRequetExtras.boringData != null){
                            BoringAdDataUtil.onExpose(sdkImpl.context,request.sdkAdRequetExtras.boringData);
                        }
                    }
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        request.onNoAd(request, message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Only here does the caller receive the ad, wrapped together with the
                        // request; the same wrapper is kept for later click handling.
                        container.obj = new ToutiaoExpressADViewWrapper(ad, request);
                        request.onAdLoaded(container.obj, request);
                    }
                });
                ad.render();

            }
        });
    }
}
