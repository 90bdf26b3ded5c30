/*
 * Checks, under Robolectric and against a local campaign server, that tapping the sort button in
 * the list header changes both the sort label and the adapter's visible order. The item with rank
 * 1 stays first in every order. setUp clears the shared presenter singleton, starts the server and
 * stores the list display type before any activity opens, so each test gets a fresh presenter and
 * a rank-ordered list. tearDown stops the server. The ids helper reads the adapter's visibleItems
 * so that whole orders can be compared at once.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nstation.ui.activity.NStationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.CampaignPresenter;
import app.fragment.BenefitFragment;
import model.Campaign;
import res.IdRes;
import res.StringRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ProductListAdapterTest {
    CampaignApiServer server;

    @Before
    public void setUp() throws Exception {
        // Resetting the static instance stops a presenter left by an earlier test, still tied to
        // its old activity and server, from being reused here.
        CampaignPresenter.instance = null;
        server = ApiTestSupport.startServer();
        // commit() writes synchronously, so the display type is stored before openList reads it.
        ApiTestSupport.prefs().edit().putInt("PREFER_LIST_DISPLAY_TYPE", res.DisplayTypes.listType).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Assumes visibleItems holds only Campaign objects; any other kind of entry makes the cast
     * throw ClassCastException.
     */
    static List<Integer> ids(ProductListAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (Object campaign : adapter.visibleItems) {
            ids.add(((Campaign) campaign).campId);
        }
        return ids;
    }

    @Test
    public void sortLabelCyclesAndHouseItemKeepsItsRank() {
        NStationActivity activity = ApiTestSupport.openList();
        BenefitFragment fragment = ApiTestSupport.fragment(activity);
        RecyclerView list = activity.findViewById(IdRes.recyclerView);
        // Position 0 is the sort header, and the cast fails if that row is not bound yet.
        SortHeaderViewHolder header = (SortHeaderViewHolder) ApiTestSupport.row(list, 0);
        // House item 301 has rank 1, so it leads every order.
        assertEquals(List.of(301, 101, 102, 103, 104, 105, 106), ids(fragment.adapter));

        header.itemView.findViewById(IdRes.sortButton).performClick();
        assertEquals(activity.getString(StringRes.sortByPriceDesc), header.sortText.getText().toString());
        assertEquals(List.of(301, 105, 106, 103, 104, 102, 101), ids(fragment.adapter));
        assertEquals(activity.getString(StringRes.sortByPriceDesc), fragment.currentFilter);

        // Each click moves to the next order: price descending first, then a third order, then
        // back to rank. After three clicks the label, currentFilter and order all match the
        // starting state.
        header.itemView.findViewById(IdRes.sortButton).performClick();
        assertEquals(List.of(301, 101, 102, 104, 103, 106, 105), ids(fragment.adapter));
        header.itemView.findViewById(IdRes.sortButton).performClick();
        assertEquals(activity.getString(StringRes.sortByRank), fragment.currentFilter);
        assertEquals(List.of(301, 101, 102, 103, 104, 105, 106), ids(fragment.adapter));
    }
}
