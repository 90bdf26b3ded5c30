package apirequest;

/**
 * Holds the client so a finished request reads whichever callback the client holds at delivery
 * time.
 */
public final class CampaignRef {

	public final CampaignClient campaign;

	public CampaignRef(CampaignClient campaign) {
	    this.campaign = campaign;
    }
}
