/*
 * Covers the benefit fragment inside its host activity. The cases are the loaded direct tab with
 * its header total and rows, the reward tab, the dialog for an empty server answer, the privacy
 * popup that holds back list binding, and package rules that hide or show campaigns. open() only
 * builds the activity, while openLoaded() goes through ApiTestSupport.openList. That is why tests
 * checking the state before a loaded list, or instead of one, use open(). Every test runs against
 * the server started in setUp, with the presenter singleton cleared.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitetix.nstation.ui.activity.NStationActivity;
import com.mitetix.nstation.ui.activity.RequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.CampaignPresenter;
import app.core.Constants;
import res.IdRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BenefitFragmentTest {
    CampaignApiServer server;
    NStationActivity activity;

    @Before
    public void setUp() throws Exception {
        CampaignPresenter.instance = null;
        server = ApiTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    BenefitFragment open() {
        activity = Robolectric.buildActivity(NStationActivity.class).setup().get();
        return ApiTestSupport.fragment(activity);
    }

    BenefitFragment openLoaded() {
        activity = ApiTestSupport.openList();
        return ApiTestSupport.fragment(activity);
    }

    /**
     * Assumes the row at that position is laid out; otherwise findViewHolderForAdapterPosition
     * returns null and the call throws NullPointerException.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listLoadsRowsTotalAndButtons() {
        BenefitFragment fragment = openLoaded();
        RecyclerView list = activity.findViewById(IdRes.recyclerView);
        // Direct tab: six campaigns (107 needs a package that is not installed) and the house item at rank 1.
        assertEquals(1 + 7 + 1, fragment.adapter.getItemCount());
        // The header row and the fragment's own total view show the same sum, formatted with a
        // thousands separator and " P".
        assertEquals("5,180 P", text(list, 0, IdRes.headerLabel));
        assertEquals("5,180 P", fragment.totalPriceText.getText().toString());
        assertEquals("이벤트 알림 받기", text(list, 1, IdRes.title));
        // Grid display puts campaigns with an image first in rank order.
        assertEquals("게임 설치하기", text(list, 2, IdRes.title));
        assertEquals("300P", text(list, 2, IdRes.count));
        // The first list request is expected to carry a non-empty adid, so the advertising id is
        // in place before the list loads.
        assertFalse(server.requests("/req").get(0).params.get("adid").isEmpty());
        // The visit report is sent once, asynchronously, after the list loads.
        ApiTestSupport.waitUntil(() -> server.requests(Constants.visitPath).size() == 1);

        activity.findViewById(IdRes.requestButton).performClick();
        assertEquals(RequestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The list-change broadcast makes the fragment request the list again, which shows up as a
        // second /req.
        activity.sendBroadcast(new Intent(Constants.listChangeAction));
        ApiTestSupport.waitUntil(() -> server.requests("/req").size() == 2);
    }

    @Test
    public void rewardTabShowsPinnedRows() {
        BenefitFragment fragment = openLoaded();
        TabLayout tabs = activity.findViewById(IdRes.tabLayout);
        // Tab index 1 is the reward tab. After switching, the adapter is expected to hold one
        // header, three rows and one more row.
        tabs.getTabAt(1).select();
        ApiTestSupport.waitUntil(() -> fragment.adapter.getItemCount() == 1 + 3 + 1);
        RecyclerView list = activity.findViewById(IdRes.recyclerView);
        // Reward rows use view type 2 and show a won price next to the point count.
        assertEquals(2, fragment.adapter.getItemViewType(1));
        assertEquals("기획전 상품 구매", text(list, 1, IdRes.title));
        assertEquals("9,900원", text(list, 1, IdRes.priceLabel));
        assertEquals("300P", text(list, 1, IdRes.count));
    }

    @Test
    public void emptyAnswerShowsDialogThatClosesScreen() {
        // MCKEY 10391 is expected to get an answer with no campaigns. The resulting dialog's OK
        // button finishes the activity.
        ApiTestSupport.prefs().edit().putInt("PREFER_MCKEY", 10391).commit();
        open();
        ApiTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ApiTestSupport.waitUntil(() -> activity.isFinishing());
    }

    @Test
    public void privacyPopupDefersBindingUntilAgreed() {
        // With the popup flag set, the fragment must leave adapter null until the user agrees.
        // Agreeing stores PREFER_PRIVACY_AGREE and then binds and loads the list.
        ApiTestSupport.prefs().edit().putBoolean("PREFER_PRIVACY_POPUP", true).commit();
        BenefitFragment fragment = open();
        assertNull(fragment.adapter);
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        popup.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ApiTestSupport.waitUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        assertTrue(ApiTestSupport.prefs().getBoolean("PREFER_PRIVACY_AGREE", false));
    }

    @Test
    public void packageRulesHideCampaigns() {
        // Both packages are installed in the shadow package manager before the activity opens, so
        // the package rules see them on the first load.
        for (String name : new String[]{"com.example.installed", "com.example.required"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        BenefitFragment fragment = openLoaded();
        // 106 is hidden by its installed detarget package, 107 shown by its installed target package.
        assertFalse(fragment.otherList.stream().anyMatch(c -> c.campId == 106));
        assertTrue(fragment.otherList.stream().anyMatch(c -> c.campId == 107));
    }
}
