/*
 * Test double that keeps only the latest loaded ad, no-ad message and clicked ad. Each is null
 * until its callback runs and is overwritten on a repeat call. logged searches the log lines
 * Robolectric captured for one tag.
 */
package com.ad;

import com.ad.common.RequestType;

import org.robolectric.shadows.ShadowLog;

/**
 * A request that keeps what reached it, for the tests.
 */
class RecordingRequest extends SDKAdLoader.SdkAdRequestWrapper {
    Object loaded;
    String noAd;
    Object clicked;

    RecordingRequest(RequestType requestType, SDKAdLoader.SdkAdRequestExtras extras) {
        super(requestType, extras);
    }

    @Override
    public void onAdLoaded(Object ad, SDKAdLoader.SdkAdRequestWrapper request) {
        loaded = ad;
    }

    @Override
    public void onNoAd(SDKAdLoader.SdkAdRequestWrapper request, String message) {
        noAd = message;
    }

    @Override
    public void onAdClicked(Object ad, SDKAdLoader.SdkAdRequestWrapper request) {
        clicked = ad;
    }

    static boolean logged(String tag, String part) {
        // Matches a substring anywhere in a message, so "init success" also matches a longer line.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(part));
    }
}
