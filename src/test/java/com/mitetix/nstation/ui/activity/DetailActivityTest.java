/*
 * Drives the detail screen against a local CampaignApiServer. setUp opens the list, clicks the row
 * at adapter position 6 and builds DetailActivity from the intent that click starts, so every test
 * sees a campaign handed over by the list. The tests then check the shown texts, the empty notice
 * when no notice is stored, the join through the action button, and closing on a broadcast.
 */
package com.mitetix.nstation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.adapter.ProductViewHolder;
import app.core.CampaignPresenter;
import app.core.Constants;
import res.DisplayTypes;
import res.IdRes;
import res.StringRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    CampaignApiServer server;
    ActivityController<DetailActivity> controller;
    Intent intent;
    DetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // Clears the static presenter instance before the list opens, so a presenter left from an
        // earlier test in the same run is not reused.
        CampaignPresenter.instance = null;
        server = ApiTestSupport.startServer();
        // Stored before openList, so the list is built in the list display type that the row
        // position 6 click depends on.
        ApiTestSupport.prefs().edit().putInt("PREFER_LIST_DISPLAY_TYPE", DisplayTypes.listType).commit();
        // Campaign 105 is a detail-page campaign at rank 5: its row opens the detail screen.
        NStationActivity list = ApiTestSupport.openList();
        ((ProductViewHolder) ApiTestSupport.row((RecyclerView) list.findViewById(IdRes.recyclerView), 6)).rootLayout.performClick();
        // Robolectric records the started intent instead of launching it; opensWithoutStoredNotice
        // reuses this intent to build a second screen.
        intent = shadowOf(list).getNextStartedActivity();
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        detail = controller.get();
        // The /view answer arms the action button.
        ApiTestSupport.waitUntil(() -> detail.actionButton.hasOnClickListeners());
    }

    @After
    public void tearDown() {
        // Each setUp starts a new server, so joins made by one test are not seen by the next.
        server.stop();
    }

    String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsParcelledCampaign() {
        // The first /view request must name campaign 105, which proves the screen asked about the
        // campaign parcelled from the list.
        assertEquals("105", server.requests("/view").get(0).params.get("campid"));
        assertEquals("금융앱 가입하기", text(IdRes.campaignTitle));
        assertTrue(text(IdRes.rewardText).startsWith("가입 완료 시"));
        assertTrue(text(IdRes.rewardText).contains("2,000P"));
        assertEquals("가입하기", text(IdRes.actionButton));
        assertEquals("앱에서 회원 가입을 마치면 적립됩니다.", text(IdRes.campaignDescription));
        // The notice comes from the PREFER_NOTICE_CONTENTS preference, which
        // opensWithoutStoredNotice removes to get an empty text.
        assertEquals("적립은 참여 확인 후 최대 24시간 안에 지급됩니다.", text(IdRes.noticeText));
    }

    @Test
    public void opensWithoutStoredNotice() {
        ApiTestSupport.prefs().edit().remove("PREFER_NOTICE_CONTENTS").commit();
        detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("", text(IdRes.noticeText));
    }

    @Test
    public void actionButtonJoinsAndTurnsToBuy() {
        detail.actionButton.performClick();
        // The /join answer arrives off the main thread, so the test waits for the button text to
        // change rather than asserting right after the click.
        ApiTestSupport.waitUntil(() -> detail.getString(StringRes.buttonBuy).equals(text(IdRes.actionButton)));
        assertEquals("105", server.requests("/join").get(0).params.get("campid"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Constants.listChangeAction.equals(i.getAction())));
    }

    @Test
    public void detailFinishBroadcastClosesScreen() {
        detail.sendBroadcast(new Intent(Constants.detailFinishAction));
        ApiTestSupport.waitUntil(() -> detail.isFinishing());
        // Runs the rest of the lifecycle after finish, so the activity ends destroyed.
        controller.pause().stop().destroy();
    }
}
