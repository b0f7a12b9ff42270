// Plain stand-in for the Toutiao ad SDK's loader, which is not served: no ad server is reached.
// Each load fails for an empty code id or an SDK not initialised, else answers the slot's ad count
// of ads at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class TTAdNative {
    static final int ERROR_NOT_INITIALISED = 4000;
    static final int ERROR_NO_CODE_ID = 40004;

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        // Unlike the real SDK, which requests ads over the network and answers later, this stub
        // calls the listener at once, before the load method returns, and never fails once check
        // passes.
        if (check(slot, listener::onError)) {
            listener.onFeedAdLoad(ads(slot, TTFeedAd::new));
        }
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        if (check(slot, listener::onError)) {
            listener.onNativeAdLoad(ads(slot, TTNativeAd::new));
        }
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener);
    }

    private void loadExpressAd(final AdSlot slot, NativeExpressAdListener listener) {
        if (check(slot, listener::onError)) {
            listener.onNativeExpressAdLoad(ads(slot,
                    () -> new TTNativeExpressAd(mContext, slot.expressViewWidth, slot.expressViewHeight)));
        }
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    private static boolean check(AdSlot slot, ErrorListener listener) {
        if (!TTAdSdk.isInitialised()) {
            listener.onError(ERROR_NOT_INITIALISED, "sdk not initialised");
            return false;
        }
        if (TextUtils.isEmpty(slot.codeId)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return false;
        }
        return true;
    }

    private static <T> List<T> ads(AdSlot slot, Supplier<T> newAd) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(newAd.get());
        }
        return ads;
    }
}
