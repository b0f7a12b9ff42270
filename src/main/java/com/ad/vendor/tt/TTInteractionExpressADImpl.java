/*
 * Adds only show, which hands the activity to the SDK ad's showInteractionExpressAd.
 * ToutiaoSessionTest shows that this opens a dialog whose click and dismiss reach the app's
 * listener.
 */
package com.ad.vendor.tt;

import android.app.Activity;

import com.ad.SDKAdLoader;
import com.ad.config.InteractionAdSdkViewInterface;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A rendered Toutiao interaction ad, which the app shows over an activity.
 */
public class TTInteractionExpressADImpl extends ToutiaoExpressADViewWrapper implements InteractionAdSdkViewInterface {

    public TTInteractionExpressADImpl(TTNativeExpressAd ad, SDKAdLoader.SdkAdRequestWrapper request) {
        super(ad, request);
    }

    @Override
    public void show(Activity activity) {
        ad.showInteractionExpressAd(activity);
    }
}
