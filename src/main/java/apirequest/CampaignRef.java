package apirequest;

/**
 * Holds the client and the callback it held when the request was made, which gets the result.
 */
public final class CampaignRef {

	public final CampaignClient campaign;
	public final ResultCallback callback;

	public CampaignRef(CampaignClient campaign) {
	    this.campaign = campaign;
	    this.callback = campaign.callback;
    }
}
