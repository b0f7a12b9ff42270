// Plain stand-in for the Toutiao ad SDK's express ad, which is not served: its view is a plain
// View, and it downloads nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    /**
     * Every show and click reports this one fixed type, whereas the real SDK passes the
     * interaction type of the ad that was served.
     */
    private static final int INTERACTION_TYPE_DOWNLOAD = 4;
    private static final int RENDER_FAIL_SIZE = 106;

    private final Context mContext;
    private final float mWidth;
    private final float mHeight;
    private ExpressAdInteractionListener mListener;
    private View mView;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, float width, float height) {
        mContext = context;
        mWidth = width;
        mHeight = height;
    }

    /** A single ad has nothing to slide to. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /** Reports the current download state, which is always idle here. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }

    /** Succeeds for a width above 0. */
    public void render() {
        if (mWidth > 0) {
            // Render results are reported synchronously here, inside render(); the real SDK
            // reports them later, once the ad has been rendered.
            mListener.onRenderSuccess(getExpressAdView(), mWidth, mHeight);
        } else {
            mListener.onRenderFail(getExpressAdView(), "express view width must be above 0", RENDER_FAIL_SIZE);
        }
    }

    /** Attached to a window it reports a show; clicked it reports a click. */
    public View getExpressAdView() {
        if (mView == null) {
            mView = new View(mContext);
            mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    mListener.onAdShow(view, INTERACTION_TYPE_DOWNLOAD);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            mView.setOnClickListener(view -> mListener.onAdClicked(view, INTERACTION_TYPE_DOWNLOAD));
        }
        return mView;
    }

    /** Shows the view in a dialog; its dismissal reports onAdDismiss. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(getExpressAdView());
        dialog.setOnDismissListener(d -> {
            if (mListener instanceof AdInteractionListener) {
                ((AdInteractionListener) mListener).onAdDismiss();
            }
        });
        dialog.show();
    }
}
