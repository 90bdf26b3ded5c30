/*
 * Holds the fragment and its root view for the privacy dialog shown in onViewCreated.
 */
package app.fragment;

import android.view.View;

// 개인정보 팝업에 전달되는 핸들러
public final class PrivacyAgreeHandler {

	public final BenefitFragment fragment;
	public final View view;

	public PrivacyAgreeHandler(BenefitFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}
}
