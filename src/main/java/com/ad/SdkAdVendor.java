/*
 * BoAdManager reads getVendorId before it calls init. The other getters supply ids, keys and
 * per-request-type position settings.
 */
package com.ad;

import android.app.Application;

import com.ad.common.AdSdkVendor;
import com.ad.common.RequestType;
import com.ad.destruct.Destruct;

/**
 * One ad vendor, registered with BoAdManager under its vendor id.
 */
public interface SdkAdVendor {
    void init(Application app, AdInitCallback callback);

    void checkSdkVersion();

    AdSdkVendor getVendorId();

    String getAppId();

    String getAppKey();

    int getDownloadType();

    String getPositionId(RequestType requestType);

    String getPositionToken(RequestType requestType);

    Destruct getDestruct();
}
