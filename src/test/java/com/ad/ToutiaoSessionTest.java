/*
 * Robolectric tests of the Toutiao path from SDKAdLoader.loadAd to the app's callbacks. Each test
 * builds a RecordingRequest, loads it and checks what reached it. The banner and interaction tests
 * also attach views to an activity and idle the main looper so posted work runs. They then click
 * and check the log lines and notifications the click leaves behind.
 */
package com.ad;

import static com.ad.RecordingRequest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.ad.common.RequestType;
import com.ad.config.InteractionAdSdkViewInterface;
import com.ad.model.bean.ad.boring.BoringAdData;
import com.ad.model.bean.ad.boring.Resolution;
import com.ad.vendor.tt.TTInteractionExpressADImpl;
import com.ad.vendor.tt.ToutiaoAdSdkData;
import com.ad.vendor.tt.ToutiaoExpressADViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToutiaoSessionTest {
    /**
     * Notification id given to the loader; the banner test posts a notification under it and
     * expects a click to cancel it.
     */
    private static final int CHANNEL = 7;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SDKAdLoader loader = new SDKAdLoader(app, CHANNEL);
    /**
     * events[0] counts clicks and events[1] counts closes; an array lets the listener lambdas
     * change them, which a local int would not.
     */
    private final int[] events = new int[2];

    @Before
    public void initToutiao() {
        // Runs before each test so the SDK counts as initialised; without it, TTAdNative's check
        // would report "sdk not initialised".
        BoAdManager.init(app, new BoAdManager.GlobalConfig(), null, VendorInitTest.toutiao("5001121"));
    }

    private RecordingRequest load(RequestType type, BoringAdData boringData, String codeId) {
        SDKAdLoader.SdkAdRequestExtras extras = new SDKAdLoader.SdkAdRequestExtras();
        extras.boringData = boringData;
        RecordingRequest request = new RecordingRequest(type, extras);
        // Loads answer before loadAd returns, so the request already holds its result when this
        // helper returns it.
        loader.loadAd(request, null, codeId);
        return request;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedAndLockBannerDeliverSdkData() {
        for (RequestType type : new RequestType[]{RequestType.FEED, RequestType.LOCK_BANNER}) {
            RecordingRequest request = load(type, null, "901");
            // FEED and LOCK_BANNER must each give a ToutiaoAdSdkData whose request is the very
            // object passed in; any other result type fails the cast.
            assertSame(request, ((ToutiaoAdSdkData) request.loaded).request);
        }
    }

    @Test
    public void emptyCodeIdReachesOnNoAd() {
        // An empty code id fails TTAdNative's check, and its message reaches onNoAd unchanged.
        assertEquals("code id is empty", load(RequestType.FEED, null, "").noAd);
    }

    @Test
    public void bannerShowAndClickReachTheApp() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(CHANNEL, new Notification.Builder(app, "ads")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());
        // A non-null BoringAdData is needed for the expose and click lines, since BoringAdDataUtil
        // skips null data.
        RecordingRequest request = load(RequestType.BANNER, new BoringAdData(null), "902");
        ToutiaoExpressADViewWrapper banner = (ToutiaoExpressADViewWrapper) request.loaded;
        banner.setAdInteractiveListener(() -> events[0]++);

        // Attaching the view and idling the looper lets the expose report run before it is
        // checked.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(banner.getView());
        idle();
        assertTrue(logged(BoAdManager.TAG, "boring data expose"));
        // A single click must call the app listener exactly once, log the boring click, and set up
        // the download listener whose idle line is checked below.
        banner.getView().performClick();
        assertEquals(1, events[0]);
        // Empty means the click cancelled the notification posted under CHANNEL.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(logged(BoAdManager.TAG, "boring data click"));
        assertTrue(logged(BoAdManager.TAG, "template download idle for BANNER"));
    }

    @Test
    public void interactionShowClickAndDismissReachTheApp() {
        RecordingRequest request = load(RequestType.INTERACTION, new BoringAdData(null), "903");
        TTInteractionExpressADImpl ad = (TTInteractionExpressADImpl) request.loaded;
        ad.setAdInteractiveListener(new InteractionAdSdkViewInterface.AdInteractiveListener() {
            @Override
            public void onAdClick() {
                events[0]++;
            }

            @Override
            public void onAdClose() {
                events[1]++;
            }
        });
        // show opens a dialog, and idling lets it appear before getLatestDialog is read.
        ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        ad.getView().performClick();
        // The click reaches the request's onAdClicked with the wrapper itself as the ad.
        assertSame(ad, request.clicked);
        ShadowDialog.getLatestDialog().dismiss();
        // Dialog dismissal runs its listener from a posted message, so the looper must idle before
        // events[1] is checked.
        idle();
        assertEquals(1, events[0]);
        assertEquals(1, events[1]);
    }

    @Test
    public void renderFailureReachesOnNoAd() {
        // A 0x0 Resolution makes the interaction render fail, so onNoAd gets a message and
        // onAdLoaded never runs.
        RecordingRequest request = load(RequestType.INTERACTION, new BoringAdData(new Resolution(0, 0)), "903");
        assertNull(request.loaded);
        assertNotNull(request.noAd);

        SDKAdLoader.SdkAdRequestExtras extras = new SDKAdLoader.SdkAdRequestExtras();
        // A negative express width makes the banner render fail in the same way.
        extras.expressViewWidth = -1;
        request = new RecordingRequest(RequestType.BANNER, extras);
        loader.loadAd(request, null, "902");
        assertNull(request.loaded);
        assertNotNull(request.noAd);
    }
}
