/*
 * Loads one Toutiao interaction express ad, sizes it from the request, and reports it only after
 * the SDK renders it. loadAd works out the view size, creates the native loader and requests a
 * single ad. On load it stores the ad in expressAd, binds the interaction listener and renders.
 * The render-success callback builds a TTInteractionExpressADImpl into adContainer, which the
 * dismiss and click callbacks read to reach the caller's listener. Because adNative, expressAd and
 * adContainer are fields, a second loadAd on the same session replaces the ad the callbacks refer
 * to.
 */
package com.ad.vendor.tt;

import android.view.View;

import com.ad.BoAdManager;
import com.ad.ObjectContainer;
import com.ad.SDKAdLoader;
import com.ad.boring.BoringAdDataUtil;
import com.ad.click.ClickStatusRequestManager;
import com.ad.common.AdSdkVendor;
import com.ad.config.AdSdkViewInterface;
import com.ad.config.InteractionAdSdkViewInterface;
import com.ad.model.bean.ad.boring.Resolution;
import com.ad.stats.StatsFactory;
import com.ad.vendor.SdkAdSession;
import com.base.clog.Logger;
import com.base.common.tools.system.AndroidUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class TtInteractionExpressSession extends BaseTT implements SdkAdSession {
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;
    private ObjectContainer<TTInteractionExpressADImpl> adContainer = new ObjectContainer<>();

    public TtInteractionExpressSession(ToutiaoAdAdkImpl sdkImpl) {
        super(sdkImpl);
    }

    @Override
    public void loadAd(final SDKAdLoader.SdkAdRequestWrapper request, String positionId, String codeId) {
        // expression 和 resolution 都有的话，使用 resolution
        float expressViewWidth = request.sdkAdRequetExtras.expressViewWidth;    // dp
        float expressViewHeight = request.sdkAdRequetExtras.expressViewHeight;
        // 默认宽高处理
        if (expressViewWidth == 0) {
            // 默认宽度为全屏
            expressViewWidth = AndroidUtil.getScreenWidthDp(BoAdManager.getApplication());
        }
        // Worked example: width 0 on a 360 dp screen becomes 360, then height 0 becomes 360 * 3 /
        // 2 = 540; a nonzero height is left as given.
        if (expressViewWidth > 0 && expressViewHeight == 0) {
            // 宽高比 2 : 3
            expressViewHeight = expressViewWidth * 3 / 2;
        }

        // boringData is dereferenced without a null check, so every request reaching this session
        // must carry it; a present resolution replaces both values computed above, defaults
        // included.
        Resolution resolution = request.sdkAdRequetExtras.boringData.getResolution();
        if (resolution != null) {
            expressViewWidth = resolution.getWidth();
            expressViewHeight = resolution.getHeight();
        }
        Logger.i("SDKAdLoader_Toutiao", "load resolution : " + expressViewWidth + ", " + expressViewHeight);

        adNative = TTAdSdk.getAdManager().createAdNative(sdkImpl.context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setDownloadType(BoAdManager.getAdVendor(AdSdkVendor.TOUTIAO).getDownloadType())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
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
                // Counted as loaded before rendering, so a render failure after this still leaves
                // the success stat in place.
                StatsFactory.sendLoader(request, true);
                expressAd = list.get(0);
                ClickStatusRequestManager.sendNewRequest("", request, expressAd);
                bindInteractionListener(expressAd, request);
                renderAd();
            }
        });
    }

    private void renderAd() {
        if (expressAd != null) {
            expressAd.render();
        }
    }

    /**
     * The click and render callbacks read the shared expressAd and adContainer fields rather than
     * the ad passed in, so they act on whatever the session most recently loaded.
     */
    private void bindInteractionListener(TTNativeExpressAd ad, final SDKAdLoader.SdkAdRequestWrapper request) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                TTInteractionExpressADImpl sdkAdView = adContainer.obj;
                if (sdkAdView != null) {
                    AdSdkViewInterface.AdInteractiveListener listener = sdkAdView.getAdInteractiveListener();
                    // Only listeners of the interaction subtype have onAdClose; a plain
                    // AdInteractiveListener gets no dismiss notice.
                    if (listener != null && listener instanceof InteractionAdSdkViewInterface.AdInteractiveListener) {
                        ((InteractionAdSdkViewInterface.AdInteractiveListener) listener).onAdClose();
                    }
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                ToutiaoAdSdkData.cancelChannel(sdkImpl.channel);
                TTInteractionExpressADImpl sdkAdView = adContainer.obj;
                if (sdkAdView != null) {
                    AdSdkViewInterface.AdInteractiveListener listener = sdkAdView.getAdInteractiveListener();
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
                // Called even when rendering has not succeeded yet, in which case it receives a
                // null ad.
                request.onAdClicked(adContainer.obj, request);
                if (request.sdkAdRequetExtras != null && request.sdkAdRequetExtras.boringData != null) {
                    BoringAdDataUtil.onClick(sdkImpl.context, request.sdkAdRequetExtras.boringData);
                }
                ToutiaoAdSdkData.handleTemplateDownloadTask(expressAd, request);
            }

            @Override
            public void onAdShow(View view, int type) {
                // Exposure is recorded through the request overload, whereas the click path passes
                // boringData directly after checking it.
                BoringAdDataUtil.onExpose(sdkImpl.context, request);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                request.onNoAd(request, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Creating the wrapper here is what lets the dismiss and click callbacks reach the
                // caller's listener.
                adContainer.obj = new TTInteractionExpressADImpl(expressAd, request);
                request.onAdLoaded(adContainer.obj, request);
            }
        });
    }
}
