/*
 * Reloads the campaign list when a list-change broadcast arrives, as long as the fragment has
 * already bound its views.
 */
package app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.adapter.ProductListAdapter;

// 캠페인 새로고침 receiver
public final class CampaignRefreshReceiver extends BroadcastReceiver {

	public final BenefitFragment fragment;

	public CampaignRefreshReceiver(BenefitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ProductListAdapter adapter = BenefitFragment.getAdapter(this.fragment);
		// No adapter yet means bindViews hasn't run, so the broadcast is ignored.
		if (adapter == null) {
			return;
		}
		BenefitFragment.requestCampaignsStatic(fragment);
	}
}
