/*
 * One loading path per request type; ToutiaoAdAdkImpl.getSession picks which one.
 */
package com.ad.vendor;

import com.ad.SDKAdLoader;

public interface SdkAdSession {
    void loadAd(SDKAdLoader.SdkAdRequestWrapper request, String positionId, String codeId);
}
