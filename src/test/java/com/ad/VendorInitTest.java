/*
 * Robolectric tests of each vendor's init through BoAdManager.init, recording in finished every
 * vendor id the callback receives. They check the number and order of callbacks and the log lines
 * each SDK and this library write. They also check that Toutiao without an app id throws, while
 * KuaiShou registers but never calls back.
 */
package com.ad;

import static com.ad.RecordingRequest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ad.common.AdSdkVendor;
import com.ad.vendor.gdt.GdtAdVendorConfig;
import com.ad.vendor.ks.KuaiShouVendor;
import com.ad.vendor.tt.TouTiaoAdVendor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VendorInitTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private final List<AdSdkVendor> finished = new ArrayList<>();

    private void init(boolean debuggable, SdkAdVendor vendor) {
        BoAdManager.GlobalConfig config = new BoAdManager.GlobalConfig();
        config.isDebuggable = debuggable;
        // finished::add serves as the AdInitCallback, so each onFinish appends one vendor id.
        BoAdManager.init(RuntimeEnvironment.getApplication(), config, finished::add, vendor);
    }

    /**
     * Package-visible so ToutiaoSessionTest can init Toutiao the same way; only getAppId is
     * overridden.
     */
    static TouTiaoAdVendor toutiao(final String appId) {
        return new TouTiaoAdVendor() {
            @Override
            public String getAppId() {
                return appId;
            }
        };
    }

    @Test
    public void toutiaoInitCallsBackOnSuccessAndOnFailure() {
        init(false, toutiao("5001121"));
        assertEquals(Arrays.asList(AdSdkVendor.TOUTIAO), finished);
        assertTrue(logged("TTAdSdk", "init success"));
        assertTrue(logged(BoAdManager.TAG, "toutiao ad init version check success"));

        // An empty app id still reaches the callback, giving a second TOUTIAO, while the SDK logs
        // init fail.
        init(false, toutiao(""));
        assertEquals(Arrays.asList(AdSdkVendor.TOUTIAO, AdSdkVendor.TOUTIAO), finished);
        assertTrue(logged("TTAdSdk", "init fail"));
    }

    /**
     * Leaving getAppId unoverridden makes init throw IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void toutiaoWithoutAppIdFailsAtInit() {
        init(false, new TouTiaoAdVendor() {
        });
    }

    @Test
    public void gdtInitUsesTestServerWhenDebuggable() {
        // Setting debuggable to true is what selects the test server that the TMSDK log line
        // names.
        init(true, new GdtAdVendorConfig() {
            @Override
            public String getAppId() {
                return "1101152570";
            }
        });
        assertEquals(Arrays.asList(AdSdkVendor.GDT), finished);
        assertTrue(logged("TMSDK", "mazutest.3g.qq.com"));
        assertTrue(logged(BoAdManager.TAG, "GDTADManager init result =true"));
        assertTrue(logged(BoAdManager.TAG, "gdt ad init version check success"));
    }

    @Test
    public void kuaiShouRegistersAndStaysInert() {
        KuaiShouVendor vendor = new KuaiShouVendor() {
            @Override
            public String getAppId() {
                return "90009";
            }
        };
        init(false, vendor);
        // Registered even though it never calls back: finished stays empty and getDestruct gives
        // null.
        assertSame(vendor, BoAdManager.getAdVendor(AdSdkVendor.KUAISHOU));
        assertTrue(finished.isEmpty());
        assertNull(vendor.getDestruct());
    }
}
