package testutil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nstation.ui.activity.NStationActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import apirequest.HttpConnector;
import org.robolectric.RuntimeEnvironment;

import app.fragment.BenefitFragment;
import res.IdRes;

import stubserver.CampaignApiServer;

/** Starts the campaign API stand-in and points the "NStationSDK" preferences at it, as the host app would. */
public final class ApiTestSupport {

    public static CampaignApiServer startServer() throws IOException {
        CampaignApiServer server = new CampaignApiServer().start();
        prefs().edit().putString("PREFER_HOST_URL", server.baseUrl()).putString("PREFER_HOST_PARTNER_URL", server.partnerUrl())
                .putInt("PREFER_MKEY", 1124).putInt("PREFER_MCKEY", 10390).putString("PREFER_USER_ID", "user1").commit();
        return server;
    }

    /** Joins a campaign for user1 as the app's /join does; with claim, also claims it with the nstkey the join gave. */
    public static void join(CampaignApiServer server, int campId, boolean claim) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("mkey", 1124);
        params.put("userid", "user1");
        params.put("campid", campId);
        params.put("nstkey", new JSONObject(HttpConnector.request(server.baseUrl() + "/join", params, "GET")).optString("nstkey"));
        if (claim) {
            HttpConnector.request(server.baseUrl() + "/reward", params, "GET");
        }
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
    }

    /** Opens the list screen and waits until the stand-in's campaigns are shown. */
    public static NStationActivity openList() {
        NStationActivity activity = Robolectric.buildActivity(NStationActivity.class).setup().get();
        waitUntil(() -> fragment(activity).adapter != null && fragment(activity).adapter.getItemCount() > 0);
        return activity;
    }

    public static BenefitFragment fragment(NStationActivity activity) {
        return (BenefitFragment) activity.getSupportFragmentManager().findFragmentById(IdRes.fragmentContainer);
    }

    /** The bound row at an adapter position, scrolled into view. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper until the condition holds, as responses arrive from background threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            // Advancing the clock also runs layout frames and CountDownTimer ticks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
