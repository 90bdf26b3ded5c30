package ie;

import android.content.Context;
import android.content.SharedPreferences;

import res.DisplayTypes;

/**
 * Settings entry for the host app: writes its keys, user and display choices into the "NStationSDK"
 * preferences that CampaignClient, ProductListAdapter and BenefitFragment read. init() must come first.
 */
public final class NStationSettings {
    /** List display type and benefits display type. */
    public static final int DISPLAY_LIST = DisplayTypes.listType;
    public static final int DISPLAY_BOTTOM_SHEET = DisplayTypes.bottomSheet;
    /** Genders: unknown, male, female. */
    public static final int GENDER_UNKNOWN = DisplayTypes.DEFAULT_GENDER;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public static NStationSettings instance;

    public SharedPreferences prefs;

    public static synchronized NStationSettings getInstance() {
        if (instance == null) {
            instance = new NStationSettings();
        }
        return instance;
    }

    public void init(Context context, int mKey, int mcKey, String userId) {
        prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
        prefs.edit().putInt("PREFER_MKEY", mKey).putInt("PREFER_MCKEY", mcKey).putString("PREFER_USER_ID", userId).apply();
    }

    public void setAge(int age) {
        prefs.edit().putInt("PREFER_AGE", age).apply();
    }

    public void setGender(int gender) {
        prefs.edit().putInt("PREFER_GENDER", gender).apply();
    }

    public void setListDisplayType(int listDisplayType) {
        prefs.edit().putInt("PREFER_LIST_DISPLAY_TYPE", listDisplayType).apply();
    }

    public void setBenefitsDisplayType(int benefitsDisplayType) {
        prefs.edit().putInt("PREFER_BENEFITS_DISPLAY_TYPE", benefitsDisplayType).apply();
    }
}
