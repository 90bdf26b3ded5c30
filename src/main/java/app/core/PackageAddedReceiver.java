/*
 * Reports an install to the /inst endpoint when a package-added broadcast names the campaign's
 * package. CampaignPresenter.onJoinResult registers it after opening a landing page.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apirequest.CampaignClient;
import model.CampaignParcel;

public final class PackageAddedReceiver extends BroadcastReceiver {
    public final CampaignParcel campaign;
    public final CampaignPresenter presenter;

    public PackageAddedReceiver(CampaignPresenter presenter, CampaignParcel campaign) {
        super();
        this.presenter = presenter;
        this.campaign = campaign;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // The data URI has the form package:name, so the scheme-specific part is the bare package
        // name.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED") && packageName.equals(campaign.packageName)) {
            CampaignClient client = new CampaignClient(presenter.prefs);
            client.requestUrl = client.baseUrl + "/inst";
            client.httpMethod = "GET";
            // No callback is set, so nothing here reacts to the install report's response.
            client.callback = null;
            client.params.put("mkey", client.mKey);
            client.params.put("mckey", client.mcKey);
            client.params.put("campid", campaign.campId);
            client.params.put("userid", client.userId);
            client.params.put("adid", client.adId);
            client.params.put("os", Constants.platform);
            client.execute();
        }
    }
}
