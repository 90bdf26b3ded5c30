/*
 * Exercises the campaign presenter through the loaded list. Tapping rows joins campaigns, and the
 * server's recorded requests, dialogs, toasts and row labels show the outcome. The paths covered
 * are an immediate reward with a list reload, an install campaign that goes pending and reports
 * the package install, and a web campaign whose state-polling timer stops once completion is
 * reported. A hand-built presenter covers error handling. setUp clears CampaignPresenter.instance,
 * and tests read it only after their first tap.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;
import com.mitetix.nstation.ui.activity.NStationActivity;

import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apirequest.HttpConnector;
import app.adapter.ProductViewHolder;
import res.DisplayTypes;
import res.IdRes;
import res.StringRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CampaignPresenterTest {
    CampaignApiServer server;
    NStationActivity activity;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        CampaignPresenter.instance = null;
        server = ApiTestSupport.startServer();
        // List display keeps rank order: 301, 101, 102, 103, ...
        ApiTestSupport.prefs().edit().putInt("PREFER_LIST_DISPLAY_TYPE", DisplayTypes.listType)
                .putString("PREFER_OPEN_ID", "open-7").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the list on the first call and reuses it afterwards, so repeated row(n) calls in one
     * test see the same activity and its changed row labels.
     */
    ProductViewHolder row(int position) {
        if (activity == null) {
            activity = ApiTestSupport.openList();
            list = activity.findViewById(IdRes.recyclerView);
        }
        return (ProductViewHolder) ApiTestSupport.row(list, position);
    }

    /**
     * Returns null when there is no dialog or the latest one is not an AlertDialog, so a wait
     * comparing against an expected message just keeps polling.
     */
    static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    @Test
    public void joinThatClaimsShowsRewardDialogAndReloadsList() {
        // With rank order, position 0 is the header, 1 is house item 301 and 2 is campaign 101,
        // the id the reward request is expected to name.
        row(2).rootLayout.performClick();
        ApiTestSupport.waitUntil(() -> activity.getString(StringRes.rewardComplete).equals(latestDialogMessage()));
        assertEquals(1, server.requests("/reward").size());
        assertEquals("101", server.requests("/reward").get(0).params.get("campid"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The first /req request was the initial load; the second is the reload that follows
        // confirming the reward dialog.
        ApiTestSupport.waitUntil(() -> server.requests("/req").size() == 2);
        ApiTestSupport.waitUntil(() -> ApiTestSupport.fragment(activity).otherList.stream().noneMatch(c -> c.campId == 101));
    }

    @Test
    public void installJoinTurnsRowPendingAndReportsInstall() throws Exception {
        // Position 4 is campaign 103 (positions 1 to 4 hold 301, 101, 102 and 103), whose join
        // opens the market page for com.example.game.
        row(4).rootLayout.performClick();
        CampaignPresenter presenter = CampaignPresenter.instance;
        ApiTestSupport.waitUntil(() -> presenter.joinedCampaigns.contains(103));
        assertEquals(Uri.parse("market://details?id=com.example.game"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(activity.getString(StringRes.pendingLabel), row(4).subtitleText.getText().toString());
        ApiTestSupport.waitUntil(() -> server.requests("/partner/agent/join").size() == 1);
        assertEquals("open-7", server.requests("/partner/agent/join").get(0).params.get("openid"));

        // A package-added broadcast for the joined campaign's package is expected to produce
        // exactly one /inst request naming 103.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        ApiTestSupport.waitUntil(() -> server.requests("/inst").size() == 1);
        assertEquals("103", server.requests("/inst").get(0).params.get("campid"));
        // Another package's install is not reported.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        // Nothing is expected to happen, so there is no request to wait for. The test lets the
        // broadcast be handled, then sleeps 300 ms so that a wrongly sent /inst request would have
        // time to reach the server before the count is checked.
        ApiTestSupport.waitUntil(() -> true);
        Thread.sleep(300);
        assertEquals(1, server.requests("/inst").size());

        // The pending row's tap offers to join again, since the app can't be launched here.
        row(4).rootLayout.performClick();
        assertEquals(activity.getString(StringRes.installAppMessage), latestDialogMessage());
    }

    @Test
    public void stateTimerStopsOnStateThreeAndRowClaims() throws Exception {
        // Position 3 is campaign 102, opened through a VIEW intent. Its join is expected to set
        // presenter.timer, which polls /state.
        row(3).rootLayout.performClick();
        CampaignPresenter presenter = CampaignPresenter.instance;
        ApiTestSupport.waitUntil(() -> presenter.timer != null && server.requests("/state").size() > 0);
        // The user finishes the web campaign that the VIEW intent opened.
        HttpConnector.request(shadowOf(activity).getNextStartedActivity().getDataString(), new HashMap(), "GET");
        ApiTestSupport.waitUntil(() -> presenter.timer == null);
        assertEquals(activity.getString(StringRes.selectedLabel), row(3).subtitleText.getText().toString());

        row(3).rootLayout.performClick();
        ApiTestSupport.waitUntil(() -> server.requests("/reward").size() == 1);
        // The reward request sent from the row that is now selected must carry a non-empty nstkey.
        assertFalse(server.requests("/reward").get(0).params.get("nstkey").isEmpty());
    }

    @Test
    public void errorCodesShowDialogOrFallbackToast() throws Exception {
        // A presenter built by hand, with context and prefs set directly, tests error handling
        // apart from the list screen.
        CampaignPresenter presenter = new CampaignPresenter();
        presenter.context = Robolectric.buildActivity(BenefitsReceivedActivity.class).setup().get();
        presenter.prefs = ApiTestSupport.prefs();
        // With this MKEY, the join is expected to end in a dialog carrying the ERROR_401 text.
        ApiTestSupport.prefs().edit().putInt("PREFER_MKEY", 999).commit();
        presenter.join(101);
        ApiTestSupport.waitUntil(() -> presenter.context.getString(StringRes.ERROR_401).equals(latestDialogMessage()));

        int port;
        // Binding port 0 gets a free port from the OS, and closing the socket leaves nothing
        // listening there. The next join then fails to connect and has to fall back to the
        // unknown-error toast.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ApiTestSupport.prefs().edit().putString("PREFER_HOST_URL", "http://localhost:" + port).commit();
        presenter.join(101);
        ApiTestSupport.waitUntil(() -> presenter.context.getString(StringRes.errorUnknown).equals(ShadowToast.getTextOfLatestToast()));
    }
}
