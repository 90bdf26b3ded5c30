/*
 * Checks that NStationActivity shows its title text as soon as setup() returns. The privacy-popup
 * preference is set first, so the start needs no server.
 */
package com.mitetix.nstation.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class NStationActivityTest {

    @Test
    public void startsWithTitleFromStrings() {
        // The privacy popup keeps the list from loading, so this start needs no server.
        RuntimeEnvironment.getApplication().getSharedPreferences("NStationSDK", 0).edit()
                .putBoolean("PREFER_PRIVACY_POPUP", true).commit();
        NStationActivity activity = Robolectric.buildActivity(NStationActivity.class).setup().get();
        // The title is read right after setup(), so it must already be set during creation.
        assertEquals("혜택 모아보기", ((TextView) activity.findViewById(IdRes.titleText)).getText().toString());
    }
}
