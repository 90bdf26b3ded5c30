package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.text.DecimalFormat;
import java.util.UUID;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import app.fragment.BenefitFragment;
import app.fragment.BenefitLoadCallback;

/**
 * Device helper functions.
 */
public abstract class DeviceUtils {

    /**
     * Formats a number based on a style code.
     * 1 → up to one decimal place
     * 2 → up to two decimal places
     * otherwise → no decimal places
     */
    public static String formatNumber(int styleCode, double value) {
        // The patterns group thousands and drop trailing zeros. In an English locale, style 1
        // turns 1234.56 into "1,234.6", and any other style turns it into "1,235".
        DecimalFormat fmt;
        if (styleCode == 1) {
            fmt = new DecimalFormat("###,###.#");
        } else if (styleCode == 2) {
            fmt = new DecimalFormat("###,###.##");
        } else {
            fmt = new DecimalFormat("###,###");
        }
        return fmt.format(value);
    }

    /**
     * Returns the Android ID from Settings.
     */
    public static String getAndroidId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), "android_id");
    }

    /**
     * Asynchronously fetches the advertising ID on a background thread.
     */
    public static void fetchAdIdAsync(Context ctx, final BenefitLoadCallback cb) {
        // The callback runs on this new thread, not on the caller's thread.
        new Thread(() -> fetchAdId(ctx, cb)).start();
    }

    /**
     * Retrieves the advertising ID (or a random UUID if unavailable)
     * and stores it in SharedPreferences. Executes the callback if provided.
     */
    public static void fetchAdId(Context ctx, BenefitLoadCallback cb) {
        SharedPreferences sp = ctx.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String adId = null;
        AdvertisingIdClient.Info info = null;

        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
            if (info == null || info.isLimitAdTrackingEnabled()) {
                adId = UUID.randomUUID().toString();
            } else {
                adId = info.getId();
                Logger.debug("getAdid", "adid:" + adId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Covers a lookup that threw before info was set. A new UUID is drawn on every call,
            // so without an advertising ID the stored value changes between runs.
            if (info == null) {
                adId = UUID.randomUUID().toString();
            }
            Logger.debug("getAdid", "id:" + adId);
            // Saved under PREFER_ADID in the same preferences file. apply() writes to disk in the
            // background.
            editor.putString("PREFER_ADID", adId);
            editor.apply();
            // Runs after apply(), which updates the in-memory preferences immediately, so later
            // reads see the new ID.
            if (cb != null) {
                BenefitFragment.requestCampaignsStatic(cb.fragment);
            }
        }
    }
}
