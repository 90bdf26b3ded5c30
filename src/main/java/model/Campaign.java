package model;

/**
 * One campaign of the list (filled by CampaignPresenter.parseCampaign) or one row of the reward history
 * (filled by BenefitsReceivedActivity).
 */
public final class Campaign {
    public int tabType;
    public int position;
    public int campId;
    public int bm;
    public int bmCheck;
    public String name;
    public int detailPage;
    public String packageName;
    public String nativeUrl;
    public String iconUrl;
    public String viewUrl;
    public String joinDesc;
    public String rewardDesc;
    public String cta;
    public double rewardPrice;
    public String priceMark;
    public int cpsDcPrice;
    public String nstKey;
    public int convFlag;
    public int orderSeq;
    public String rewardMark;
    public String rewardDate;
}
