/*
 * Builds one session object per route when the loader is made, then reuses each for every later
 * request of its type. Any state a session keeps is therefore shared across those requests. Each
 * session receives this impl, which is how it reaches context and channel.
 */
package com.ad.vendor.tt;

import android.content.Context;

import com.ad.common.RequestType;
import com.ad.vendor.SdkAdSession;

/**
 * The Toutiao sessions of one loader. Each session is made once and outlives the requests.
 */
public class ToutiaoAdAdkImpl {
    public final Context context;
    /** Id of the host app's notification the ads are shown from, 0 for none. */
    public final int channel;
    private final SdkAdSession mDefaultSession;
    private final SdkAdSession mBannerSession;
    private final SdkAdSession mInteractionSession;
    private final SdkAdSession mLockBanner;

    public ToutiaoAdAdkImpl(Context context, int channel) {
        // Set before the sessions are built, because each session receives this object and may
        // read these fields.
        this.context = context;
        this.channel = channel;
        mDefaultSession = new TtDefaultSession(this);
        mBannerSession = new TtBannerExpressSession(this);
        mInteractionSession = new TtInteractionExpressSession(this);
        mLockBanner = new TtLockBanner(this);
    }

    public SdkAdSession getSession(RequestType requestType) {
        // FEED, and any type not listed, falls to the default session; a null type throws
        // NullPointerException.
        switch (requestType) {
            case BANNER:
                return mBannerSession;
            case INTERACTION:
                return mInteractionSession;
            case LOCK_BANNER:
                return mLockBanner;
            default:
                return mDefaultSession;
        }
    }
}
