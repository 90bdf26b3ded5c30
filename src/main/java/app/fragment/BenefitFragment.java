/*
 * Loads reward campaigns from a server and shows them in a RecyclerView. It splits them into bm-4
 * campaigns and the rest, and each kind has a matching house-ad list that the adapter receives as
 * pinned items. onViewCreated sets up the shared CampaignPresenter and the refresh receiver, then
 * calls bindViews at once or shows a privacy dialog first. bindViews builds the list, the tabs,
 * the optional bottom sheet and the buttons, and sends a config request. requestCampaigns hands
 * its response to onBenefitsLoaded, which filters entries by installed packages, totals their
 * reward prices and passes the chosen lists to the adapter; this needs the adapter and tab layout
 * that bindViews creates.
 */
package app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.mitetix.nstation.ui.activity.RequestActivity;

import res.DisplayTypes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;
import res.StyleRes;

import java.util.ArrayList;
import java.util.Locale;

import app.core.CampaignPresenter;
import app.core.Constants;
import app.core.DeviceUtils;
import app.core.Logger;

import model.Campaign;

import apirequest.CampaignClient;

import app.adapter.ProductListAdapter;

import ui.PrivacyDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BenefitFragment extends Fragment {

	// TAG ---------------
	private static final String CNAME = "NStationFragment";

	// VIEW ---------------
	public ProductListAdapter adapter;
	/**
	 * Hidden by onBenefitsLoaded when only one kind of campaign exists; BenefitTabListener shows
	 * otherList and houseList for position 0 and the bm-4 lists for any other position.
	 */
	public TabLayout tabLayout;
	/**
	 * Assigned only in bottom-sheet display mode, from the sheet's layout, and onBenefitsLoaded
	 * writes to it only in that same mode.
	 */
	public TextView totalPriceText;
	/**
	 * Made visible by BenefitScrollListener once the list is scrolled, and hidden again by
	 * scrollToTop.
	 */
	public ImageView scrollTopButton;

	// PRESENTER ---------------
	public CampaignPresenter presenter;

	// SP ---------------
	public SharedPreferences prefs;

	// META ---------------
	public ArrayList<Campaign> otherList = new ArrayList<>();
	/**
	 * onBenefitsLoaded replaces these four lists with new objects on every response, so helpers
	 * read them through the accessors each time instead of keeping old references.
	 */
	public ArrayList<Campaign> cpsList = new ArrayList<>();
	public ArrayList<Campaign> houseList = new ArrayList<>();
	public ArrayList<Campaign> houseCpsList = new ArrayList<>();
	/**
	 * Reset to the default filter string on each bindViews call, and passed to sortItems every
	 * time the adapter gets new lists.
	 */
	public String currentFilter = null;
	public String totalPrice;
	/**
	 * Total plus currency, used as the adapter's header label for every tab.
	 */
	public String totalLabel;
	/**
	 * Read from prefs in bindViews, defaulting to the bottom-sheet type, and decides whether the
	 * sheet and its total text exist.
	 */
	public int displayType;

	// RECEIVER ---------------
	public BroadcastReceiver refreshReceiver = new CampaignRefreshReceiver(this);

	// 보조 클래스용 접근자 ---------------
	public static ProductListAdapter getAdapter(BenefitFragment fragment) {
		// Null until bindViews has run; CampaignRefreshReceiver checks for that before it asks for
		// a reload.
		return fragment.adapter;
	}

	public static void requestCampaignsStatic(BenefitFragment fragment) {
		fragment.requestCampaigns();
	}

	public static void bindViewsStatic(BenefitFragment fragment, View view) {
		fragment.bindViews(view);
	}

	public static String getCurrentFilter(BenefitFragment fragment) {
		return fragment.currentFilter;
	}

	/**
	 * Returns the stored filter, so a caller can assign it and use it in one expression.
	 */
	public static String setCurrentFilter(BenefitFragment fragment, String filter) {
		fragment.currentFilter = filter;
		return filter;
	}

	public static ArrayList<Campaign> getOtherList(BenefitFragment fragment) {
		return fragment.otherList;
	}

	public static ArrayList<Campaign> getHouseList(BenefitFragment fragment) {
		return fragment.houseList;
	}

	public static String getTotalLabel(BenefitFragment fragment) {
		return fragment.totalLabel;
	}

	public static ArrayList<Campaign> getCpsList(BenefitFragment fragment) {
		return fragment.cpsList;
	}

	public static ArrayList<Campaign> getHouseCpsList(BenefitFragment fragment) {
		return fragment.houseCpsList;
	}

	public static ImageView getScrollTopButton(BenefitFragment fragment) {
		return fragment.scrollTopButton;
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(LayoutRes.fragmentBenefit, container, false);
	}

	@Override
	public void onDestroy() {
		// Receiver 해제
		Context context = getContext();
		context.unregisterReceiver(this.refreshReceiver);
		CampaignPresenter presenter = this.presenter;
		try {
			// Context.unregisterReceiver throws IllegalArgumentException when the receiver isn't
			// registered; for the presenter's receiver that case is only logged.
			presenter.context.unregisterReceiver(presenter.receiver);
		} catch (IllegalArgumentException e) {
			if (Logger.enabled) {
				Log.w("MLog " + "CampaignPresenter", "unregisterReceiver e : ", e);
			}
		}
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Logger.debug(CNAME, "onViewCreated");

		CampaignPresenter presenter;
		// The presenter is one shared instance, created lazily, and locking on its class stops two
		// fragments from creating two instances.
		synchronized (CampaignPresenter.class) {
			if (CampaignPresenter.instance == null) {
				CampaignPresenter.instance = new CampaignPresenter();
			}
			presenter = CampaignPresenter.instance;
		}
		this.presenter = presenter;
		Context context = getContext();
		// The shared presenter is pointed at this fragment's context each time a view is created,
		// so the most recent fragment's context replaces any earlier one.
		presenter.context = context;
		presenter.prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);

		IntentFilter intentFilter = new IntentFilter(Constants.listChangeAction);
		// Each listChangeAction broadcast triggers a reload through CampaignRefreshReceiver;
		// onDestroy unregisters it.
		getContext().registerReceiver(this.refreshReceiver, intentFilter, Context.RECEIVER_EXPORTED);

		this.prefs = getContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
		boolean isPrivacyEnabled = this.prefs.getBoolean("PREFER_PRIVACY_POPUP", false);
		boolean hasAgreed = this.prefs.getBoolean("PREFER_PRIVACY_AGREE", false);
		// Only the combination popup enabled and not yet agreed shows the dialog; for example,
		// enabled=false or agreed=true both bind at once.
		if (!isPrivacyEnabled || hasAgreed) {
			bindViews(view);
			return;
		}
		// 개인정보 처리방침 팝업
		new PrivacyDialog(getContext(), new PrivacyAgreeHandler(this, view)).show();
	}

	// 목록 다시 호출
	public final void requestCampaigns() {
		// Returns quietly when the fragment is detached, since the prefs and telephony service
		// below need a context.
		if (getContext() == null) {
			return;
		}

		// 데이터 요청
		Context context = getContext();
		SharedPreferences prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
		CampaignClient client = new CampaignClient(prefs);

		// The SIM operator name goes out as the "carrier" parameter.
		TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
		String operatorName = manager.getSimOperatorName();
		Logger.debug("getSimOperatorName operator:", operatorName);

		client.requestUrl = client.baseUrl + "/req";
		client.httpMethod = "GET";
		client.callback = (success, result) -> {
			// 이후 처리
			onBenefitsLoaded(success, result);
		};
		client.params.put("mkey", client.mKey);
		client.params.put("mckey", client.mcKey);
		client.params.put("userid", client.userId);
		client.params.put("adid", client.adId);
		int age = client.age;
		// -1 marks an unknown age, and then the parameter is left out of the request.
		if (age != -1) {
			client.params.put("age", age);
		}
		client.params.put("gender", client.gender);
		client.params.put("carrier", operatorName);
		client.execute();
	}

	// 목록 응답 처리
	public final void onBenefitsLoaded(boolean isOk, Object preview) {
		// On failure a toast shows the literal text "JSONException" if the result mentions it, and
		// the load-error string otherwise; parsing below still runs.
		if(!isOk){
			Logger.logError(CNAME, "getLists error : " + preview);
			try{
				if (preview.toString().contains("JSONException")) {
					Toast.makeText(getContext(), "JSONException", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(getContext(), StringRes.loadError, Toast.LENGTH_LONG).show();
				}
			} catch(NullPointerException nullException){
			}
		}

		// JSON 파싱
		otherList = new ArrayList<>();
		// Fresh lists are made before parsing, so a parse that stops partway keeps only the
		// campaigns added before the failure.
		cpsList = new ArrayList<>();
		houseList = new ArrayList<>();
		houseCpsList = new ArrayList<>();
		double total = 0;
		String currency = null;
		try {
			Logger.debug(CNAME, "obj length:" + preview.toString().length());
			// A null or non-JSON result throws here and ends in the catch with all four lists
			// empty, which leads to the empty-list dialog.
			JSONObject jobj = new JSONObject(preview.toString());
			JSONArray listCps = jobj.optJSONArray("camp");
			// Missing keys give -1 for the three ints and null for the notice.
			int adType = jobj.optInt("adtype", -1);
			int rewardType = jobj.optInt("rewardtype", -1);
			int decimalPlaces = jobj.optInt("pricedecimal", -1);
			String noticeContents = jobj.optString("noticecontents", null);

			// decimal, 공지 내용 prefs에 저장
			SharedPreferences.Editor editor = this.prefs.edit();
			// The decimal count is stored, -1 when absent, and read back below for formatting the
			// total.
			editor.putInt("PREFER_PRICE_DECIMAL", decimalPlaces).apply();
			editor.putString("PREFER_NOTICE_CONTENTS", noticeContents).apply();
			if (listCps != null && listCps.length() > 0) {
				for (int i = 0; i < listCps.length(); i++) {
					JSONObject theObj = listCps.getJSONObject(i);
					// Campaigns excluded by their target or detarget package rules are skipped and
					// not added to the total.
					if (isExcludedByPackage(theObj)) {
						continue;
					}

					// Create campaign
					Campaign camp = CampaignPresenter.parseCampaign(theObj, adType, rewardType);

					ArrayList<Campaign> theList;
					if (camp.bm == 4) {
						theList = cpsList;
					} else {
						theList = otherList;
					}
					theList.add(camp);
					// The total sums every kept campaign, house ads included; for example, rewards
					// of 100 and 250 give 350.
					total += camp.rewardPrice;
					// 통화 기호 초기화
					if (currency == null) {
						// The first non-null priceMark among kept campaigns becomes the currency
						// for the whole total.
						currency = camp.priceMark;
					}
				}
			}

			// 하우스광고
			if (jobj.has("housemd")) {
				// House ads follow the same rules: bm 4 goes to houseCpsList, anything else to
				// houseList.
				JSONArray listHouseAds = jobj.optJSONArray("housemd");
				if (listHouseAds != null && listHouseAds.length() > 0) {
					for (int i = 0; i < listHouseAds.length(); i++) {
						JSONObject theObj = listHouseAds.getJSONObject(i);
						if (isExcludedByPackage(theObj)) {
							continue;
						}

						// Create campaign
						Campaign camp = CampaignPresenter.parseCampaign(theObj, adType, rewardType);

						ArrayList<Campaign> theList;
						if (camp.bm == 4) {
							theList = houseCpsList;
						} else {
							theList = houseList;
						}
						theList.add(camp);
						total += camp.rewardPrice;
						// 통화 기호 초기화
						if (currency == null) {
							currency = camp.priceMark;
						}
					}
				}
			}
		} catch(Exception e){
			// Any exception, including a JSONException or ClassCastException raised in
			// isExcludedByPackage, stops parsing the remaining entries.
			if(Logger.enabled) {
				Log.w("MLog " + CNAME, "getLists", e);
			}
		}

		Logger.debug(CNAME, "otherList.size:" + otherList.size() + " / cpsList.size:" + cpsList.size());

		// 화면에 적용
		totalPrice = DeviceUtils.formatNumber(this.prefs.getInt("PREFER_PRICE_DECIMAL", -1), total);
		// If formatNumber returns "350" and the currency is "P", the label becomes "350 P".
		totalLabel = String.format(Locale.KOREA, "%s %s", totalPrice, currency);

		// For example, otherList with 2 items and both bm-4 lists empty gives hasDirect=true and
		// hasReward=false, which selects the second branch.
		boolean isListEmpty = otherList.size() == 0 && houseList.size() == 0 && cpsList.size() == 0 && houseCpsList.size() == 0;
		boolean hasDirect = otherList.size() > 0 || houseList.size() > 0;
		boolean hasReward = cpsList.size() > 0 || houseCpsList.size() > 0;

		if (isListEmpty) {
			// 리스트 없음
			if (getContext() != null && !((Activity) getContext()).isFinishing()) {
				// The dialog appears only if the context is a live Activity; its confirm button
				// finishes that Activity.
				new AlertDialog.Builder(getContext())
					.setTitle(StringRes.emptyListTitle)
					.setMessage(StringRes.emptyListMessage)
					.setPositiveButton(StringRes.confirm, this::onExitConfirmed)
					.show();
			}
		} else if(hasDirect && !hasReward) {
			// CPS 외 캠페인만 있는 경우 - 탭 숨김
			ProductListAdapter adapter = this.adapter;
			adapter.headerLabel = this.totalLabel;
			adapter.sourceItems = this.otherList;
			adapter.pinnedItems = this.houseList;
			adapter.sortItems(this.currentFilter);
			adapter.notifyDataSetChanged();
			// With only one kind present, switching tabs would have nothing to show, so the tab
			// bar is hidden.
			this.tabLayout.setVisibility(View.GONE);
		} else if(!hasDirect && hasReward) {
			// CPS 캠페인만 있는 경우 - 탭 숨김
			ProductListAdapter adapter = this.adapter;
			adapter.headerLabel = this.totalLabel;
			adapter.sourceItems = this.cpsList;
			adapter.pinnedItems = this.houseCpsList;
			adapter.sortItems(this.currentFilter);
			adapter.notifyDataSetChanged();
			this.tabLayout.setVisibility(View.GONE);
		} else {
			// 두 종류 모두 있는 경우
			ProductListAdapter adapter = this.adapter;
			// With both kinds present the tabs stay visible, and the non-bm-4 lists are loaded
			// whichever tab is selected.
			adapter.headerLabel = this.totalLabel;
			adapter.sourceItems = this.otherList;
			adapter.pinnedItems = this.houseList;
			adapter.sortItems(this.currentFilter);
			adapter.notifyDataSetChanged();
		}

		// 바텀시트 표시 타입인 경우 누적액 표시
		if (this.displayType == DisplayTypes.bottomSheet) {
			// Uses the same format as totalLabel.
			this.totalPriceText.setText(String.format(Locale.KOREA, "%s %s", totalPrice, currency));
		}
	}

	/**
	 * Sends only the four identity parameters; the callback reacts only to failure, and a
	 * successful result is not used.
	 */
	public final void requestConfig() {
		// 데이터 요청
		Context context = getContext();
		SharedPreferences prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
		CampaignClient client = new CampaignClient(prefs);
		client.requestUrl = client.baseUrl + Constants.visitPath;
		client.httpMethod = "GET";
		client.callback = (success, preview) -> {
			// 오류 처리
			onLoadError(success, preview);
		};
		client.params.put("mkey", client.mKey);
		client.params.put("mckey", client.mcKey);
		client.params.put("userid", client.userId);
		client.params.put("adid", client.adId);
		client.execute();
	}

	// 목록 호출 오류 처리
	private void onLoadError(boolean isOk, Object preview){
		if(!isOk){
			Logger.logError(CNAME, "getLists error : " + preview);
			try{
				// A NullPointerException raised while showing the toast is ignored.
				Toast.makeText(getContext(), StringRes.loadError, Toast.LENGTH_LONG).show();
			} catch(NullPointerException nullException){
			}
		}
	}

	// UI 초기화
	public final void bindViews(View rootView){
		this.currentFilter = getContext().getString(StringRes.defaultFilter);

		// 전체 항목 리사이클러뷰
		RecyclerView recyclerView = rootView.findViewById(IdRes.recyclerView);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);

		// The adapter gets the shared presenter and a click handler that holds this fragment.
		this.adapter = new ProductListAdapter(getContext(), this.presenter, new BenefitClickHandler(this));
		recyclerView.setAdapter(adapter);
		this.tabLayout = rootView.findViewById(IdRes.tabLayout);
		View backtagUnit = rootView.findViewById(IdRes.tabContainer);

		// 문의 버튼
		ImageView requestBtn = rootView.findViewById(IdRes.requestButton);
		this.scrollTopButton = rootView.findViewById(IdRes.scrollTopButton);
		this.displayType = prefs.getInt("PREFER_BENEFITS_DISPLAY_TYPE", DisplayTypes.bottomSheet);

		// 바텀시트 표시 타입인 경우 다이얼로그 표시
		if (this.displayType == DisplayTypes.bottomSheet) {
			// In bottom-sheet mode the sheet opens right away on top of the list, and its close
			// button only dismisses it.
			BottomSheetDialog dialog = new BottomSheetDialog(getContext(), StyleRes.bottomSheetDialog);
			dialog.setContentView(LayoutRes.benefitSheet);
			this.totalPriceText = dialog.findViewById(IdRes.sheetTotalText);
			dialog.findViewById(IdRes.sheetCloseButton).setOnClickListener((button) -> {
				dialog.dismiss();
			});
			dialog.show();
		}
		// Defaults to visible; when it is hidden no tab listener is added, so the bm-4 lists can't
		// be selected by tab.
		if (this.prefs.getBoolean("PREFER_PURCHASE_BENEFITS_VISIBILITY", true)) {
			backtagUnit.setVisibility(View.VISIBLE);
			tabLayout.setVisibility(View.VISIBLE);
			tabLayout.addOnTabSelectedListener(new BenefitTabListener(this));
		} else {
			backtagUnit.setVisibility(View.GONE);
			tabLayout.setVisibility(View.GONE);
		}

		requestBtn.setOnClickListener(this::openRequestScreen);
		this.scrollTopButton.setOnClickListener((v) -> scrollToTop(recyclerView, v));
		// The scroll listener toggles the scroll-to-top button from the list's vertical offset.
		recyclerView.addOnScrollListener(new BenefitScrollListener(this));
		// 광고 아이디 요청
		DeviceUtils.fetchAdIdAsync(getContext(), new BenefitLoadCallback(this));
		// The ad-id fetch receives a BenefitLoadCallback holding this fragment, and then the
		// config request is sent.
		requestConfig();
	}

	// 문의 화면 열기
	private void openRequestScreen(View view) {
		Intent popIntent = new Intent(getContext(), RequestActivity.class);
		getContext().startActivity(popIntent);
	}

	// 스크롤 탑
	private void scrollToTop(RecyclerView view, View button) {
		view.scrollToPosition(0);
		// Hides the button at once instead of waiting for the scroll listener to see the offset
		// drop to zero.
		scrollTopButton.setVisibility(View.GONE);
	}

	// 목록 없음 확인 시 화면 종료
	private void onExitConfirmed(DialogInterface dialog, int which) {
		((Activity) getContext()).finish();
	}

	/**
	 * Returns true, meaning skip, if any detarget package is installed, or if a non-empty target
	 * list has no installed package; for example, targetpackage ["a","b"] with only "b" installed
	 * is kept.
	 */
	public final boolean isExcludedByPackage(JSONObject campAdList) throws JSONException {
		if(campAdList.has("detargetpackage")) {
			JSONArray detargetArr = campAdList.getJSONArray("detargetpackage");

			for(int i = 0; i < detargetArr.length(); i++) {
				PackageManager pm = getContext().getPackageManager();
				// A non-string entry throws ClassCastException, which goes up to the caller's
				// catch.
				String packageName = (String) detargetArr.get(i);

				try {
					// getPackageInfo throws NameNotFoundException when the package isn't
					// installed, so reaching the next line means it is installed.
					pm.getPackageInfo(packageName, 0);

					String s = "isNotTarget campid : " + campAdList.optInt("campid", -1) + " / detargetpackage" + detargetArr.get(i);
					Logger.debug(CNAME, s);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
				}
			}
		}

		if(campAdList.has("targetpackage")) {
			JSONArray targetArr = campAdList.getJSONArray("targetpackage");

			// An empty target list places no restriction, so the campaign is kept.
			if(targetArr.length() < 1) {
				return false;
			}

			boolean isFindPackage = false;

			for(int i = 0; i < targetArr.length(); i++) {
				PackageManager pm = getContext().getPackageManager();
				String packageName = (String) targetArr.get(i);

				try {
					pm.getPackageInfo(packageName, 0);
					// The loop continues after a match; only whether any package was found
					// matters.
					isFindPackage = true;
				} catch (PackageManager.NameNotFoundException e) {
				}
			}

			if(!isFindPackage) {
				String s = "isNotTarget campid : " + campAdList.optInt("campid", -1) + " / targetpackage" + targetArr;
				Logger.debug(CNAME, s);
				return true;
			}
		}

		return false;
	}
}
