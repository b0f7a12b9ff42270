/*
 * Adds showing over an Activity, plus a listener type that also reports closing.
 */
package com.ad.config;

import android.app.Activity;

public interface InteractionAdSdkViewInterface extends AdSdkViewInterface {
    void show(Activity activity);

    interface AdInteractiveListener extends AdSdkViewInterface.AdInteractiveListener {
        void onAdClose();
    }
}
