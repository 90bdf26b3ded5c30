/*
 * Holds a reference to one DetailActivity and closes it when a broadcast reaches this receiver.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mitetix.nstation.ui.activity.DetailActivity;

/**
 * Closes the detail screen when the detail-finish broadcast arrives.
 */
public final class CampaignReceiver extends BroadcastReceiver {
    public final DetailActivity activity;

    public CampaignReceiver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Finishes the activity for any intent received, without looking at its action or extras.
        activity.finish();
    }
}
