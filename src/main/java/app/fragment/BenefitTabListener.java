package app.fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapter.ProductListAdapter;

import model.Campaign;

// 탭 선택 시 목록 변경
public final class BenefitTabListener implements TabLayout.OnTabSelectedListener {

	public final BenefitFragment fragment;

	public BenefitTabListener(BenefitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		ArrayList<Campaign> directList;
		ArrayList<Campaign> reservedList;
		// When tab.getPosition() returns 0 the non-type-4 lists are shown; any other value shows the type-4
		// lists. The current filter and total label are reapplied to the swapped lists.
		if (tab.getPosition() == 0) {
			directList = BenefitFragment.getOtherList(this.fragment);
			reservedList = BenefitFragment.getHouseList(this.fragment);
		} else {
			directList = BenefitFragment.getCpsList(this.fragment);
			reservedList = BenefitFragment.getHouseCpsList(this.fragment);
		}
		ProductListAdapter adapter = BenefitFragment.getAdapter(this.fragment);
		String currentFilter = BenefitFragment.getCurrentFilter(this.fragment);
		adapter.headerLabel = BenefitFragment.getTotalLabel(this.fragment);
		adapter.sourceItems = directList;
		adapter.pinnedItems = reservedList;
		adapter.sortItems(currentFilter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}
}
