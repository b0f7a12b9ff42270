/*
 * Static state shared across the whole process. Every init call overwrites the stored Application
 * and GlobalConfig, and getApplication returns null until the first call. Vendors start in
 * argument order, and each is registered before its own init runs. So a vendor whose init throws
 * can still be found by getAdVendor, while vendors later in the list are never reached.
 */
package com.ad;

import android.app.Application;

import com.ad.common.AdSdkVendor;

import java.util.EnumMap;
import java.util.Map;

/**
 * The library's start: keeps the app and its config, registers each vendor and starts it.
 */
public class BoAdManager {
    public static final String TAG = "BoAdManager";

    /**
     * A vendor whose id is already registered replaces the earlier one, and entries persist across
     * init calls.
     */
    private static final Map<AdSdkVendor, SdkAdVendor> sVendors = new EnumMap<>(AdSdkVendor.class);
    private static Application sApplication;
    private static GlobalConfig sGlobalConfig;

    public static void init(Application app, GlobalConfig config, AdInitCallback callback, SdkAdVendor... vendors) {
        sApplication = app;
        sGlobalConfig = config;
        for (SdkAdVendor vendor : vendors) {
            sVendors.put(vendor.getVendorId(), vendor);
            vendor.init(app, callback);
        }
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static GlobalConfig getGlobalConfig() {
        return sGlobalConfig;
    }

    public static SdkAdVendor getAdVendor(AdSdkVendor vendor) {
        return sVendors.get(vendor);
    }

    public static class GlobalConfig {
        public boolean isDebuggable;
    }
}
