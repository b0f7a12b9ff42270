// Plain stand-in for the Toutiao ad SDK, which is not served: it downloads nothing.
package com.bytedance.sdk.openadsdk;

public class TTNativeAd {

    /** Reports the current download state, which is always idle here. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }
}
