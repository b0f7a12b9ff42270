/*
 * Each loader builds its own ToutiaoAdAdkImpl, so its sessions live as long as the loader. loadAd
 * forwards the request, position id and code id unchanged to the session for the request's type.
 * Results come back only through the request's abstract callbacks, which the app implements.
 */
package com.ad;

import android.content.Context;

import com.ad.common.RequestType;
import com.ad.model.bean.ad.boring.BoringAdData;
import com.ad.vendor.tt.ToutiaoAdAdkImpl;

/**
 * Hands each request to the Toutiao session of its request type.
 */
public class SDKAdLoader {
    private final ToutiaoAdAdkImpl mToutiaoImpl;

    /**
     * @param channel id of the host app's notification the ads are shown from, 0 for none
     */
    public SDKAdLoader(Context context, int channel) {
        mToutiaoImpl = new ToutiaoAdAdkImpl(context, channel);
    }

    /**
     * positionId may be null, as the tests pass it; an empty codeId ends in onNoAd, per
     * ToutiaoSessionTest.
     */
    public void loadAd(SdkAdRequestWrapper request, String positionId, String codeId) {
        // A null requestType throws NullPointerException in getSession's switch.
        mToutiaoImpl.getSession(request.requestType).loadAd(request, positionId, codeId);
    }

    /**
     * Sizes are in dp; 0 and null mean unset.
     */
    public static class SdkAdRequestExtras {
        public float expressViewWidth;
        public float expressViewHeight;
        public int bannerInterval;
        /**
         * Null means no boring-data click or expose lines, since BoringAdDataUtil skips null data.
         */
        public BoringAdData boringData;
    }

    /**
     * The app subclasses this to get the results of one request.
     */
    public abstract static class SdkAdRequestWrapper {
        public final RequestType requestType;
        public final SdkAdRequestExtras sdkAdRequetExtras;

        public SdkAdRequestWrapper(RequestType requestType, SdkAdRequestExtras extras) {
            this.requestType = requestType;
            this.sdkAdRequetExtras = extras;
        }

        public abstract void onAdLoaded(Object ad, SdkAdRequestWrapper request);

        public abstract void onNoAd(SdkAdRequestWrapper request, String message);

        public abstract void onAdClicked(Object ad, SdkAdRequestWrapper request);

        /**
         * For callers holding only the ad: passes this request as the second argument.
         */
        public void onAdLoaded(Object ad) {
            onAdLoaded(ad, this);
        }
    }
}
