// Plain stand-in for the Toutiao ad SDK, which is not served: keeps the code id, the ad count and
// the express size, the values its loads read.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_BANNER = 1;

    final String codeId;
    final int adCount;
    final float expressViewWidth;
    final float expressViewHeight;

    private AdSlot(Builder builder) {
        codeId = builder.mCodeId;
        adCount = builder.mAdCount;
        expressViewWidth = builder.mExpressViewWidth;
        expressViewHeight = builder.mExpressViewHeight;
    }

    public static class Builder {
        private String mCodeId;
        private int mAdCount = 1;
        private float mExpressViewWidth;
        private float mExpressViewHeight;

        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mAdCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mExpressViewWidth = width;
            mExpressViewHeight = height;
            return this;
        }

        /**
         * Ignored in this stub, like the other setters here that return without storing anything;
         * the real builder keeps these settings for the request.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
