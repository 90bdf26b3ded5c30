package app.fragment;

// 리스트 어댑터에 전달되는 핸들러
public final class BenefitClickHandler {

	/**
	 * Gives the list adapter a reference back to this fragment.
	 */
	public final BenefitFragment fragment;

	public BenefitClickHandler(BenefitFragment fragment) {
		this.fragment = fragment;
	}
}
