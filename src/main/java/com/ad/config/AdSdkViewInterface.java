/*
 * What the app gets for a rendered ad: its View and a slot for a click listener.
 */
package com.ad.config;

import android.view.View;

public interface AdSdkViewInterface {
    View getView();

    AdInteractiveListener getAdInteractiveListener();

    void setAdInteractiveListener(AdInteractiveListener listener);

    interface AdInteractiveListener {
        void onAdClick();
    }
}
