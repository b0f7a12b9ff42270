/*
 * Immutable holder of an optional Resolution; ToutiaoSessionTest shows that a 0x0 one makes an
 * interaction render fail.
 */
package com.ad.model.bean.ad.boring;

import android.support.annotation.Nullable;

public class BoringAdData {
    private final Resolution resolution;

    public BoringAdData(@Nullable Resolution resolution) {
        this.resolution = resolution;
    }

    @Nullable
    public Resolution getResolution() {
        return resolution;
    }
}
