/*
 * Shows the fragment's scroll-to-top button while the list is scrolled down and hides it at the
 * top. onScrolled checks the vertical scroll offset, and any offset above 1 pixel counts as
 * scrolled.
 */
package app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 스크롤 위치에 따라 스크롤 탑 버튼 표시
public final class BenefitScrollListener extends RecyclerView.OnScrollListener {

	public final BenefitFragment fragment;

	public BenefitScrollListener(BenefitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

		// An offset of 0 or 1 hides the button, so a list scrolled back to the top hides it.
		if (recyclerView.computeVerticalScrollOffset() > 1) {
			BenefitFragment.getScrollTopButton(this.fragment).setVisibility(View.VISIBLE);
		} else {
			BenefitFragment.getScrollTopButton(this.fragment).setVisibility(View.GONE);
		}
	}
}
