// Plain stand-in for the Toutiao ad SDK, which is not served.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
}
