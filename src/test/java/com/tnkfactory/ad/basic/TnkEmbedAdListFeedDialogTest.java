/*
 * Checks how TnkEmbedAdListFeedDialog presents itself over BenefitsReceivedActivity. It should
 * open as a non-floating, full-width window with no title and a FrameLayout root. After the
 * activity is recreated, the fragment manager should restore the dialog under its "feed" tag and
 * show it again.
 */
package com.tnkfactory.ad.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;
import com.tnkfactory.ad.TnkOfferwall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TnkEmbedAdListFeedDialogTest {

    @Test
    public void opensFullScreenWithoutTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(BenefitsReceivedActivity.class).setup().get();
        TnkEmbedAdListFeedDialog dialog = new TnkEmbedAdListFeedDialog(new TnkOfferwall());
        // showNow commits the transaction at once, so the dialog and its window exist on the next
        // line.
        dialog.showNow(activity.getSupportFragmentManager(), "feed");

        Window window = dialog.requireDialog().getWindow();
        assertFalse(window.isFloating());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.getAttributes().width);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(dialog.requireView() instanceof FrameLayout);
    }

    @Test
    public void shownDialogSurvivesRecreation() {
        ActivityController<BenefitsReceivedActivity> controller = Robolectric.buildActivity(BenefitsReceivedActivity.class).setup();
        new TnkEmbedAdListFeedDialog(new TnkOfferwall()).showNow(controller.get().getSupportFragmentManager(), "feed");
        // recreate() destroys and rebuilds the activity. The fragment looked up afterwards is the
        // one the fragment manager restored, found again by its "feed" tag.
        controller.recreate();
        DialogFragment restored = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("feed");
        assertTrue(restored instanceof TnkEmbedAdListFeedDialog);
        assertTrue(restored.requireDialog().isShowing());
    }
}
