/*
 * Runs the start-up a Flutter host would trigger and prints the outcome instead of asserting. It
 * starts a local CampaignApiServer, stores its URLs in the host preferences and hands a
 * "showAdOfferwall" MethodCall with user id, birth year and gender to AppMethodCallHandler,
 * printing whichever Result callback fires. NStationActivity is then built from the intent the
 * handler started from the host activity. Once the list adapter has rows, each row's non-empty
 * labels are printed on one line.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nstation.ui.activity.NStationActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.channel.AppMethodCallHandler;
import res.IdRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

/**
 * The start: does the Flutter host's part (the stand-in server, the host settings, the "showAdOfferwall" call),
 * opens the list it starts and prints what it shows. Run with `mvn -B test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void showOfferwall() throws Exception {
        CampaignApiServer server = new CampaignApiServer().start();
        // The Flutter host hands its activity to the handler.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the two URLs are written here; the mkey, mckey and user id that
        // ApiTestSupport.startServer also stores are not.
        ApiTestSupport.prefs().edit().putString("PREFER_HOST_URL", server.baseUrl())
                .putString("PREFER_HOST_PARTNER_URL", server.partnerUrl()).commit();
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userId", "user1");
        arguments.put("birthYear", 1990);
        arguments.put("gender", "female");
        new AppMethodCallHandler(host).onMethodCall(new MethodCall("showAdOfferwall", arguments), new MethodChannel.Result() {
            public void success(Object result) {
                System.out.println("showAdOfferwall -> success");
            }

            public void error(String code, String message, Object details) {
                System.out.println("showAdOfferwall -> error " + code + ": " + message);
            }

            public void notImplemented() {
                System.out.println("showAdOfferwall -> not implemented");
            }
        });
        // Robolectric records the intent the handler started from the host instead of launching
        // it; that intent then builds the list screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        NStationActivity activity = Robolectric.buildActivity(NStationActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(IdRes.recyclerView);
        ApiTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A tall layout binds every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        System.out.println(((TextView) activity.findViewById(IdRes.titleText)).getText());
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            // Not every row type has every label; missing views give null and are skipped.
            for (int id : new int[]{IdRes.headerLabel, IdRes.sortLabel, IdRes.title, IdRes.priceLabel, IdRes.subtitle, IdRes.count}) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null && text.getText().length() > 0) {
                    // The " | " separator goes only between labels found, so a row with a title
                    // and a count prints "title | count".
                    row.append(row.length() == 0 ? "" : " | ").append(text.getText().toString().trim());
                }
            }
            // A row with no labels at all is printed as "(footer)".
            System.out.println(row.length() == 0 ? "(footer)" : row);
        }
        // There is no @After in this class, so the activity is finished and the server stopped
        // here.
        activity.finish();
        server.stop();
    }
}
