/*
 * Gives each vendor's init a way to report, by vendor id, that it has finished.
 */
package com.ad;

import com.ad.common.AdSdkVendor;

public interface AdInitCallback {
    void onFinish(AdSdkVendor vendor);
}
