package app.fragment;

// 광고 아이디 요청에 전달되는 콜백
public final class BenefitLoadCallback {

	/**
	 * Holds the fragment for the ad ID request started in bindViews.
	 */
	public final BenefitFragment fragment;

	public BenefitLoadCallback(BenefitFragment fragment) {
		this.fragment = fragment;
	}
}
