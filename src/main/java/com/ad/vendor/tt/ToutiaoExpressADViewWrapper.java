/*
 * Presents one TTNativeExpressAd to the app as an AdSdkViewInterface. getView asks the SDK ad for
 * its express view on every call. The listener is only stored here and stays null until the app
 * sets one; this class never invokes it.
 */
package com.ad.vendor.tt;

import android.view.View;

import com.ad.SDKAdLoader;
import com.ad.config.AdSdkViewInterface;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A rendered Toutiao express ad, as the app gets it.
 */
public class ToutiaoExpressADViewWrapper implements AdSdkViewInterface {
    /**
     * Protected so that subclasses such as TTInteractionExpressADImpl can call SDK methods on it
     * directly.
     */
    protected final TTNativeExpressAd ad;
    protected final SDKAdLoader.SdkAdRequestWrapper request;
    private AdInteractiveListener mListener;

    public ToutiaoExpressADViewWrapper(TTNativeExpressAd ad, SDKAdLoader.SdkAdRequestWrapper request) {
        this.ad = ad;
        this.request = request;
    }

    @Override
    public View getView() {
        return ad.getExpressAdView();
    }

    @Override
    public AdInteractiveListener getAdInteractiveListener() {
        return mListener;
    }

    @Override
    public void setAdInteractiveListener(AdInteractiveListener listener) {
        mListener = listener;
    }
}
