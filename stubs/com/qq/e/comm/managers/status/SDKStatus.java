// Plain stand-in for the GDT ad SDK, which is not served.
package com.qq.e.comm.managers.status;

public class SDKStatus {

    /** The SDK version this stand-in stands for. */
    public static String getIntegrationSDKVersion() {
        return "4.132.1002";
    }
}
