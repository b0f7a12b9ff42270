/*
 * Initialises the Toutiao ad SDK from the subclass's app id and the application's display name,
 * with debug mode following the global debuggable flag. After TTAdSdk.init is called, init runs
 * the initPositionIds hook and then logs whether the SDK version matches the expected one.
 * Subclasses must override getAppId, since the default throws. App key, position id and token are
 * fixed to null, and a single TtDestructImpl is shared through getDestruct.
 */
package com.ad.vendor.tt;

import android.app.Application;
import android.support.annotation.Nullable;
import android.util.Log;

import com.ad.AdInitCallback;
import com.ad.BoAdManager;
import com.ad.SdkAdVendor;
import com.ad.common.AdSdkVendor;
import com.ad.common.RequestType;
import com.ad.destruct.Destruct;
import com.ad.destruct.tt.TtDestructImpl;
import com.ad.utils.StringUtils;
import com.base.clog.Logger;
import com.base.common.tools.log.LogUtil;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public abstract class TouTiaoAdVendor implements SdkAdVendor{

    private final Destruct mDestruct = new TtDestructImpl();

    @Override
    public void init(Application app, final AdInitCallback initCallback) {
        Logger.d(BoAdManager.TAG,"toutiao current app name = "+StringUtils.getAppName(app));
        // Direct app downloads are permitted only on Wi-Fi, 3G and 4G; landing pages may show on
        // the lock screen and multi-process use is enabled.
        TTAdSdk.init(app, new TTAdConfig.Builder()
                .appId(getAppId())
                .useTextureView(false)
                .appName(StringUtils.getAppName(app))
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(BoAdManager.getGlobalConfig().isDebuggable)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G,
                        TTAdConstant.NETWORK_STATE_4G)
                .supportMultiProcess(true)//是否支持多进程，true支持
                .build(),new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                if(initCallback != null){
                    initCallback.onFinish(AdSdkVendor.TOUTIAO);
                }
                LogUtil.i("TTAdSdk", "init success");
            }
            @Override
            public void fail(int code, String message) {
                // Failure reports completion exactly as success does, so the caller cannot tell
                // the two apart from the callback; the code and message are only logged.
                if(initCallback != null){
                    initCallback.onFinish(AdSdkVendor.TOUTIAO);
                }
                LogUtil.i("TTAdSdk", "init fail code:"+code +"message:"+message);
            }
        });
        // Runs right after TTAdSdk.init returns, not from its success callback, so an override
        // must not assume the SDK has finished initialising.
        initPositionIds();

        checkSdkVersion();

    }

    protected void initPositionIds() {

    }

    @Override
    public void checkSdkVersion() {
        try{
            String version =   TTAdSdk.getAdManager().getSDKVersion();
            if (!("4.1.0.2".equals(version))){
                Log.e(BoAdManager.TAG, "toutiao ad init failure version is not wanted, current version is "+ version);
            }else {
                Log.i(BoAdManager.TAG, "toutiao ad init version check success");
            }
        }catch (Throwable t){
            //do nothing
        }

    }


    @Override
    public final AdSdkVendor getVendorId() {
        return AdSdkVendor.TOUTIAO;
    }


    @Override
    public String getAppId() {
        // Reached only when a subclass does not override; init calls getAppId while building the
        // config, so the exception surfaces there.
        throw new IllegalStateException("this method must be implemented");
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


    @Override
    @Nullable
    public Destruct getDestruct() {
        return mDestruct;
    }
}
