package app.fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapter.ProductListAdapter;

import model.Campaign;

// 탭 선택 시 목록 변경
public final class BenefitTabListener implements TabLayout.d_2 {

	public final BenefitFragment fragment;

	public BenefitTabListener(BenefitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(TabLayout.Tab tab) {
	}

	@Override
	public final void b(TabLayout.Tab tab) {
		ArrayList<Campaign> directList;
		ArrayList<Campaign> reservedList;
		// When tab.g() returns 0 the non-type-4 lists are shown; any other value shows the type-4
		// lists. The current filter and total label are reapplied to the swapped lists.
		if (tab.g() == 0) {
			directList = BenefitFragment.getOtherList(this.fragment);
			reservedList = BenefitFragment.getHouseList(this.fragment);
		} else {
			directList = BenefitFragment.getCpsList(this.fragment);
			reservedList = BenefitFragment.getHouseCpsList(this.fragment);
		}
		ProductListAdapter adapter = BenefitFragment.getAdapter(this.fragment);
		String currentFilter = BenefitFragment.getCurrentFilter(this.fragment);
		adapter.totalLabel = BenefitFragment.getTotalLabel(this.fragment);
		adapter.items = directList;
		adapter.houseItems = reservedList;
		adapter.setFilter(currentFilter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void c(TabLayout.Tab tab) {
	}
}
