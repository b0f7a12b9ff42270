/*
 * Sets up the GDT ad vendor. init starts the TMSDK context against a test or production server,
 * chosen by the global debuggable flag. It then initialises GDTADManager with the subclass's app
 * id, reports completion to the callback, and finally logs whether the integrated SDK version
 * matches the expected one. Subclasses supply getAppId; app key, position id and token are fixed
 * to null here. Destruction work is delegated to one GdtDestructImpl held for the vendor's
 * lifetime.
 */
package com.ad.vendor.gdt;

import android.app.Application;
import android.support.annotation.Nullable;
import android.util.Log;

import com.ad.AdInitCallback;
import com.ad.BoAdManager;
import com.ad.SdkAdVendor;
import com.ad.common.AdSdkVendor;
import com.ad.common.RequestType;
import com.ad.destruct.Destruct;
import com.ad.destruct.gdt.GdtDestructImpl;
import com.base.clog.Logger;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.TMSDKContext;

public abstract class GdtAdVendorConfig implements SdkAdVendor {
    /**
     * Created once per vendor instance and returned by getDestruct, so every caller gets the same
     * object.
     */
    private final Destruct mDestruct = new GdtDestructImpl();
    private static final String TCP_SERVER = "mazu.3g.qq.com";
    private static final String TCP_SERVER_TEST = "mazutest.3g.qq.com";

    @Override
    public void init(Application app, final AdInitCallback callback) {
        final boolean debuggable = BoAdManager.getGlobalConfig().isDebuggable;
        TMSDKContext.setTMSDKLogEnable(debuggable);
        boolean result = TMSDKContext.init(app, new AbsTMSConfig() {
            @Override
            public String getServerAddress() {
                return debuggable ? TCP_SERVER_TEST : TCP_SERVER;
            }
        });
        Logger.d(BoAdManager.TAG, "TMSDK init result =" + result);
        boolean isSuccessInit = GDTADManager.getInstance().initWith(app, getAppId());
        Logger.d(BoAdManager.TAG, "GDTADManager init result =" + isSuccessInit);
        // The callback fires whether or not either SDK init reported success; both results are
        // only logged.
        if (callback != null) {
            callback.onFinish(AdSdkVendor.GDT);
        }
        checkSdkVersion();
    }

    @Override
    public void checkSdkVersion() {

        try{
            // Any exception from the version query is swallowed below, so a mismatch or failure
            // only produces a log line and never stops init.
            if (!("4.132.1002".equals(SDKStatus.getIntegrationSDKVersion()))){
                Log.e(BoAdManager.TAG, "gdt ad init failure version is not wanted, current version is "+ SDKStatus.getIntegrationSDKVersion());
            }else {
                Log.i(BoAdManager.TAG, "gdt ad init version check success 4.132.1002");
            }
        }catch (Throwable t){
            //do nothing
        }
    }

    @Override
    public final AdSdkVendor getVendorId() {
        return AdSdkVendor.GDT;
    }


    @Override
    @Nullable
    public Destruct getDestruct() {
        return mDestruct;
    }


    @Override
    public final String getAppKey() {
        return null;
    }

    @Override
    public int getDownloadType() {
        return 0;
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
