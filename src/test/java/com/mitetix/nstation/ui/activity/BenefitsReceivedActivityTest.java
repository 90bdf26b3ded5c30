/*
 * Tests the received-rewards screen against the campaign server. Rewards recorded through
 * ApiTestSupport.join appear as rows with a total, the period and type pickers reload the list
 * with the matching request parameters, and a failed request shows the empty view. open(n) builds
 * the activity and waits until the reward-list path has been requested n times. pick clicks the
 * first view in the latest option dialog whose text matches the option.
 */
package com.mitetix.nstation.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.Constants;
import dialog.OptionDialog;
import res.IdRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BenefitsReceivedActivityTest {
    static final String LIST = Constants.userRewardListPath;
    CampaignApiServer server;
    BenefitsReceivedActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The argument is the number of reward-list requests expected so far, so a test waits only for
     * the load it depends on.
     */
    void open(int requests) {
        activity = Robolectric.buildActivity(BenefitsReceivedActivity.class).setup().get();
        ApiTestSupport.waitUntil(() -> server.requests(LIST).size() == requests);
    }

    void pick(String option) {
        ArrayList<View> rows = new ArrayList<>();
        ((OptionDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView().findViewsWithText(rows, option, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordedRewardsShowAsRowsWithTotal() throws Exception {
        ApiTestSupport.join(server, 101, true);
        ApiTestSupport.join(server, 201, true);
        open(1);
        RecyclerView list = activity.findViewById(IdRes.rewardList);
        ApiTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Rewards 101 and 201 add up to 1,510 P, which the type filter later narrows to 1,500 P.
        // The first row shows 10P and today's date in yyyy-MM-dd form.
        assertEquals("1,510 P", text(IdRes.totalText));
        View row = ApiTestSupport.row(list, 0).itemView;
        assertEquals("출석 체크하고 적립", ((TextView) row.findViewById(IdRes.title)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Calendar.getInstance().getTime()),
                ((TextView) row.findViewById(IdRes.date)).getText().toString());
        assertEquals("10P", ((TextView) row.findViewById(IdRes.amount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(IdRes.emptyText).getVisibility());
    }

    @Test
    public void pickersReloadWithPeriodAndType() throws Exception {
        ApiTestSupport.join(server, 101, true);
        ApiTestSupport.join(server, 201, true);
        open(1);
        // Each answer replaces the rewards list, so waiting for a new list keeps the answers in order.
        ApiTestSupport.waitUntil(() -> activity.rewards != null);
        Object loaded = activity.rewards;
        activity.findViewById(IdRes.periodLayout).performClick();
        pick("1개월");
        // Waiting for a different rewards object, instead of a request count, shows that the
        // one-month answer has actually been applied.
        ApiTestSupport.waitUntil(() -> activity.rewards != loaded);
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        // The date one month before today, as yyyyMMdd, is expected as sdate in the second list
        // request.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(monthAgo.getTime()), server.requests(LIST).get(1).params.get("sdate"));
        assertEquals("1개월", text(IdRes.periodText));

        Object monthLoaded = activity.rewards;
        activity.findViewById(IdRes.typeLayout).performClick();
        pick("구매 혜택");
        ApiTestSupport.waitUntil(() -> activity.rewards != monthLoaded);
        // The type option sends rewardtype 2 in the third request. The total drops from 1,510 P to
        // 1,500 P, leaving out the 10P reward.
        assertEquals("2", server.requests(LIST).get(2).params.get("rewardtype"));
        assertEquals("1,500 P", text(IdRes.totalText));
    }

    @Test
    public void failedRequestShowsEmptyView() {
        // With MKEY 999 the list request is expected to fail, so the screen shows emptyText and
        // hides rewardList.
        ApiTestSupport.prefs().edit().putInt("PREFER_MKEY", 999).commit();
        open(1);
        ApiTestSupport.waitUntil(() -> activity.findViewById(IdRes.emptyText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(IdRes.rewardList).getVisibility());
    }
}
