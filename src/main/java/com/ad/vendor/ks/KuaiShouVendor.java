/*
 * Placeholder vendor for Kuaishou: it identifies itself as AdSdkVendor.KUAISHOU, but init and
 * checkSdkVersion do nothing, so no SDK is started and any AdInitCallback passed in is never
 * invoked.
 */
package com.ad.vendor.ks;

import android.app.Application;
import android.support.annotation.Nullable;

import com.ad.AdInitCallback;
import com.ad.SdkAdVendor;
import com.ad.common.AdSdkVendor;
import com.ad.common.RequestType;
import com.ad.destruct.Destruct;

public abstract class KuaiShouVendor implements SdkAdVendor {


    @Override
    public void init(Application app, AdInitCallback initCallback) {
    }

    @Override
    public void checkSdkVersion() {

    }

    @Override
    public final AdSdkVendor getVendorId() {
        return AdSdkVendor.KUAISHOU;
    }

    @Override
    public int getDownloadType() {
        return 0;
    }

    @Override
    public final String getAppKey() {
        return null;
    }

    @Override
    @Nullable
    public Destruct getDestruct() {
        // No destruct helper exists for this vendor, so callers must handle a null result.
        return null;
    }

    @Override
    public final String getPositionId(RequestType requestType) {
        return null;
    }

    @Override
    public final String getPositionToken(RequestType requestType) {
        return null;
    }
}
