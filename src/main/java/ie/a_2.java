package ie;

import android.content.Context;
import android.content.SharedPreferences;

import res.DisplayTypes;

/**
 * Settings entry for the host app: writes its keys, user and display choices into the "NStationSDK"
 * preferences that CampaignClient, ProductListAdapter and BenefitFragment read. b() must come first.
 */
public final class a_2 {
    /** List display type and benefits display type. */
    public static final int d = DisplayTypes.listType;
    public static final int g = DisplayTypes.bottomSheet;
    /** Genders: unknown, male, female. */
    public static final int h = DisplayTypes.DEFAULT_GENDER;
    public static final int i = 1;
    public static final int j = 2;

    public static a_2 instance;

    public SharedPreferences prefs;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void b(Context context, int mKey, int mcKey, String userId) {
        prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
        prefs.edit().putInt("PREFER_MKEY", mKey).putInt("PREFER_MCKEY", mcKey).putString("PREFER_USER_ID", userId).apply();
    }

    public void c(int age) {
        prefs.edit().putInt("PREFER_AGE", age).apply();
    }

    public void f(int gender) {
        prefs.edit().putInt("PREFER_GENDER", gender).apply();
    }

    public void g(int listDisplayType) {
        prefs.edit().putInt("PREFER_LIST_DISPLAY_TYPE", listDisplayType).apply();
    }

    public void d(int benefitsDisplayType) {
        prefs.edit().putInt("PREFER_BENEFITS_DISPLAY_TYPE", benefitsDisplayType).apply();
    }
}
