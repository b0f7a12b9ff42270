/*
 * A runnable walk-through of the host app's side, written as one Robolectric test. It inits all
 * three vendors with debug on, then loads one ad per RequestType through a single SDKAdLoader and
 * stores each loaded ad by type. It places the banner's view in an activity and clicks it, then
 * shows, clicks and dismisses the interaction ad. After each step it idles the main looper so
 * posted work runs. Callbacks print to standard output and ShadowLog mirrors the library's log
 * there too, so the run reads as one trace.
 */
package com.ad.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ad.BoAdManager;
import com.ad.SDKAdLoader;
import com.ad.common.RequestType;
import com.ad.config.AdSdkViewInterface;
import com.ad.config.InteractionAdSdkViewInterface;
import com.ad.model.bean.ad.boring.BoringAdData;
import com.ad.vendor.gdt.GdtAdVendorConfig;
import com.ad.vendor.ks.KuaiShouVendor;
import com.ad.vendor.tt.TouTiaoAdVendor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.EnumMap;
import java.util.Map;

/**
 * The host app's part, with Robolectric as the host: init the vendors, load one ad of each request
 * type, show and click the banner, show, click and dismiss the interaction ad.
 * Run with {@code mvn test -Dtest=AdExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    /**
     * Passed to the loader as the notification channel that a click cancels.
     */
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Keyed by request type; a second load of the same type would replace the first.
     */
    private final Map<RequestType, Object> loaded = new EnumMap<>(RequestType.class);

    @Test
    public void run() {
        // Sends Robolectric's captured log to stdout, so library lines interleave with the printed
        // callbacks.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        BoAdManager.GlobalConfig config = new BoAdManager.GlobalConfig();
        config.isDebuggable = true;
        // The lambda is the AdInitCallback; VendorInitTest shows that KuaiShou's init never calls
        // it.
        BoAdManager.init(app, config, vendor -> System.out.println("init finished: " + vendor),
                new TouTiaoAdVendor() {
                    @Override
                    public String getAppId() {
                        return "5001121";
                    }
                },
                new GdtAdVendorConfig() {
                    @Override
                    public String getAppId() {
                        return "1101152570";
                    }
                },
                new KuaiShouVendor() {
                    @Override
                    public String getAppId() {
                        return "90009";
                    }
                });

        SDKAdLoader loader = new SDKAdLoader(app, NOTIFICATION_ID);
        for (RequestType type : RequestType.values()) {
            SDKAdLoader.SdkAdRequestExtras extras = new SDKAdLoader.SdkAdRequestExtras();
            extras.boringData = new BoringAdData(null);
            // Code ids are "90100" plus the ordinal, so FEED gets 901000 and LOCK_BANNER gets
            // 901003; a null position id is passed.
            loader.loadAd(request(type, extras), null, "90100" + type.ordinal());
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Loads answer before loadAd returns, so the map already holds the banner; a failed load
        // would leave null here.
        AdSdkViewInterface banner = (AdSdkViewInterface) loaded.get(RequestType.BANNER);
        banner.setAdInteractiveListener(() -> System.out.println("app: banner clicked"));
        activity.setContentView(banner.getView());
        // Idling runs the attached view's posted work, including the expose report, before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the listener set above, and ToutiaoSessionTest shows it also cancels
        // the loader's notification.
        banner.getView().performClick();

        InteractionAdSdkViewInterface interaction = (InteractionAdSdkViewInterface) loaded.get(RequestType.INTERACTION);
        interaction.setAdInteractiveListener(new InteractionAdSdkViewInterface.AdInteractiveListener() {
            @Override
            public void onAdClose() {
                System.out.println("app: interaction ad closed");
            }

            @Override
            public void onAdClick() {
                System.out.println("app: interaction ad clicked");
            }
        });
        // show opens a dialog; the idle below lets it appear before it is clicked and dismissed.
        interaction.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        interaction.getView().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // The final idle runs the posted dismiss message, which is when "interaction ad closed"
        // prints.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each request captures its type, so the printed lines and the loaded map are keyed by that
     * type.
     */
    private SDKAdLoader.SdkAdRequestWrapper request(RequestType type, SDKAdLoader.SdkAdRequestExtras extras) {
        return new SDKAdLoader.SdkAdRequestWrapper(type, extras) {
            @Override
            public void onAdLoaded(Object ad, SDKAdLoader.SdkAdRequestWrapper request) {
                System.out.println(type + " loaded: " + ad.getClass().getSimpleName());
                loaded.put(type, ad);
            }

            @Override
            public void onNoAd(SDKAdLoader.SdkAdRequestWrapper request, String message) {
                System.out.println(type + " no ad: " + message);
            }

            @Override
            public void onAdClicked(Object ad, SDKAdLoader.SdkAdRequestWrapper request) {
                System.out.println(type + " clicked");
            }
        };
    }
}
