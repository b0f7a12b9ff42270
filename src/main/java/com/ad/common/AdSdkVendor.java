/*
 * Keys BoAdManager's EnumMap of vendors; each vendor returns its own from getVendorId.
 */
package com.ad.common;

public enum AdSdkVendor {
    GDT, KUAISHOU, TOUTIAO
}
