/*
 * Lists the rewards a user received over a chosen period, filtered by reward type, together with
 * their total. onCreate binds the views and sets up the period and type pickers, using either an
 * AlertDialog or an OptionDialog depending on a preference, and then calls applyPeriod with the
 * current period label. applyPeriod turns the label into start and end dates and calls
 * requestRewardList, which reads the type label and sends a GET request. onRewardListLoaded parses
 * the JSON reply into Campaign objects, sums their prices and fills the adapter. The text of
 * periodView and filterTypeView is the filter state: every selection handler sets one label and
 * re-runs applyPeriod.
 */
package com.mitetix.nstation.ui.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.adapter.HistoryAdapter;
import apirequest.CampaignClient;
import apirequest.ResultCallback;
import app.core.Constants;
import app.core.DeviceUtils;
import app.core.Logger;
import dialog.OptionDialog;
import model.Campaign;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import org.json.JSONArray;
import org.json.JSONObject;

public class BenefitsReceivedActivity extends AppCompatActivity {
   public TextView emptyView;
   public TextView filterTypeView;
   /**
    * Raw list of Campaign objects, rebuilt on each successful response and handed to the adapter.
    */
   public ArrayList rewards;
   public HistoryAdapter rewardAdapter;
   public RecyclerView rewardList;
   public TextView periodRangeView;
   public TextView periodView;
   public TextView periodLabelView;
   public TextView totalView;
   public TextView descriptionView;
   /**
    * Set in onCreate before the first request; onRewardListLoaded reads the price decimal mode
    * from it.
    */
   public SharedPreferences prefs;

   /**
    * The label is matched against the string resources; a label that matches none leaves cal at
    * now, so the start and end dates are equal.
    */
   public final void applyPeriod(String label) {
      Date today = new Date();
      SimpleDateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
      Calendar cal = Calendar.getInstance();
      // WEEK_OF_MONTH -1 moves back seven days; the month labels subtract one or three calendar
      // months.
      if (label.equals(getString(StringRes.periodOneWeek))) cal.add(Calendar.WEEK_OF_MONTH, -1);
      else if (label.equals(getString(StringRes.periodOneMonth))) cal.add(Calendar.MONTH, -1);
      else if (label.equals(getString(StringRes.periodThreeMonths))) cal.add(Calendar.MONTH, -3);
      // The request uses compact yyyyMMdd dates, while the header below shows the same range
      // reformatted as yyyy-MM-dd.
      String sDate = parser.format(cal.getTime());
      String eDate = parser.format(today);
      requestRewardList(sDate, eDate);
      parser = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
      sDate = parser.format(cal.getTime());
      eDate = parser.format(today);

      periodLabelView.setText(String.format("%s", getString(StringRes.periodTitle)));
      periodRangeView.setText(String.format("%s ~ %s", sDate, eDate));
      descriptionView.setText(String.format("%s", getString(StringRes.benefitsDescription)));
   }

   /**
    * Maps the type label to a code: the "all" label gives 0, the "one" label gives 1, and any
    * other text, including the "two" label, gives 2.
    */
   public final void requestRewardList(String sDate, String eDate) {
      int rewardType;
      if (filterTypeView.getText().toString().equals(getString(StringRes.rewardTypeAll)))       rewardType = 0;
      else if (filterTypeView.getText().toString().equals(getString(StringRes.rewardTypeOne)))  rewardType = 1;
      else                                                                                     rewardType = 2;
      // The client takes its base URL, user id and keys from this preferences file.
      SharedPreferences sharedPreferences = getSharedPreferences("NStationSDK", MODE_PRIVATE);
      CampaignClient client = new CampaignClient(sharedPreferences);
      ResultCallback callback = this::onRewardListLoaded;
      client.requestUrl = client.baseUrl + Constants.userRewardListPath;
      client.httpMethod = "GET";
      client.callback = callback;
      client.params.put("userid", client.userId);
      client.params.put("mkey", client.mKey);
      client.params.put("mckey", client.mcKey);
      // Type 0 means all rewards, so no filter is sent.
      if (rewardType != 0) {
         client.params.put("rewardtype", rewardType);
      }
      client.params.put("sdate", sDate);
      client.params.put("edate", eDate);
      // The reply comes back through the callback to onRewardListLoaded.
      client.execute();
   }

   public final void onRewardListLoaded(boolean success, Object data) {
      // On failure the list is hidden and the empty view is shown.
      if (!success) {
         Logger.logError("BenefitsReceivedActivity", "getRewardList error obj : " + data);
         emptyView.setVisibility(View.VISIBLE);
         rewardList.setVisibility(View.GONE);
         return;
      }
      rewards = new ArrayList();
      try {
         JSONObject json = new JSONObject(data.toString());
         JSONArray rewards_order = json.optJSONArray("reward");
         // A missing or empty "reward" array updates no view, so the list, total and visibility
         // from before stay as they were.
         if (rewards_order != null && rewards_order.length() > 0) {
            for (int i = 0; i < rewards_order.length(); i++) {
               JSONObject reward = rewards_order.getJSONObject(i);
               Campaign r = new Campaign();
               // Missing fields get defaults: -1 for ids, an empty string for text, 0 for the
               // price.
               r.campId = reward.optInt("campid", -1);
               r.name = reward.optString("name", "");
               r.rewardPrice = reward.optDouble("rewardprice", 0);
               r.rewardMark = reward.optString("rewardmark", "");
               r.rewardDate = reward.optString("rewarddate", "");
               r.bm = reward.optInt("bm", -1);
               rewards.add(r);
            }
            // Example: prices 100 and 50.5 with marks "" and "P" give a total of 150.5 and the
            // mark "P", because markName keeps the first non-empty mark.
            double total = 0;
            String markName = null;
            for (int i = 0; i < rewards.size(); i++) {
               Campaign r = (Campaign) rewards.get(i);
               total += r.rewardPrice;
               if (TextUtils.isEmpty(markName)) {
                  markName = r.rewardMark;
               }
            }
            // -1 is the fallback decimal mode passed to DeviceUtils.formatNumber when no
            // preference is stored.
            int decimalMode = prefs.getInt("PREFER_PRICE_DECIMAL", -1);
            String formatTotal = DeviceUtils.formatNumber(decimalMode, total);
            totalView.setText(String.format("%s %s", formatTotal, markName));
            rewardAdapter.items = rewards;
            rewardAdapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
            rewardList.setVisibility(View.VISIBLE);
         }
      } catch (Exception e) {
         // Any parse failure, such as malformed JSON or a non-object entry, shows the empty view
         // instead of the list.
         e.printStackTrace();
         emptyView.setVisibility(View.VISIBLE);
         rewardList.setVisibility(View.GONE);
      }
   }

   /**
    * Used by OptionDialog; it sets the label and then reloads for the new period.
    */
   public final void onPeriodSelected(String label) {
      periodView.setText(label);
      applyPeriod(label);
   }

   /**
    * Used by the system dialog; the chosen index selects the label, the list reloads, and then the
    * dialog closes.
    */
   public final void onPeriodDialogChosen(String[] periods, DialogInterface dialog, int which) {
      String label = periods[which];
      periodView.setText(label);
      applyPeriod(label);
      dialog.dismiss();
   }

   /**
    * Changing the type keeps the current period label and re-runs the whole request.
    */
   public final void onTypeSelected(String label) {
      filterTypeView.setText(label);
      applyPeriod(periodView.getText().toString());
   }

   public final void onTypeDialogChosen(String[] types, DialogInterface dialog, int which) {
      String label = types[which];
      filterTypeView.setText(label);
      applyPeriod(periodView.getText().toString());
      dialog.dismiss();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(LayoutRes.activityBenefitsReceived);
      prefs = getSharedPreferences("NStationSDK", MODE_PRIVATE);
      // Chooses between the system AlertDialog and the custom OptionDialog for both pickers.
      final boolean useSystemDialog = prefs.getBoolean("PREFER_SYSTEM_DIALOG", false);
      boolean isFooterVisible = prefs.getBoolean("PREFER_FOOTER_VISIBILITY", true);
      findViewById(IdRes.backButton).setOnClickListener(v -> finish());
      TextView title = findViewById(IdRes.titleText);
      LinearLayout layoutPeriod = findViewById(IdRes.periodLayout);
      LinearLayout layoutType   = findViewById(IdRes.typeLayout);
      periodView      = findViewById(IdRes.periodText);
      filterTypeView  = findViewById(IdRes.typeText);
      periodRangeView = findViewById(IdRes.periodRangeText);
      periodLabelView = findViewById(IdRes.periodLabelText);
      totalView       = findViewById(IdRes.totalText);
      descriptionView = findViewById(IdRes.descriptionText);
      rewardList      = findViewById(IdRes.rewardList);
      emptyView       = findViewById(IdRes.emptyText);
      totalView.setText(String.format("%s", 0));
      findViewById(IdRes.footer).setVisibility(isFooterVisible ? View.VISIBLE : View.GONE);
      title.setText(getString(StringRes.benefitsReceivedTitle));
      // The choices are rebuilt on each tap; the checked item is the index of the current label,
      // or -1 when it matches none.
      layoutPeriod.setOnClickListener(v -> {
         final String[] periods = new String[]{
            getString(StringRes.periodOneWeek),
            getString(StringRes.periodOneMonth),
            getString(StringRes.periodThreeMonths)
         };
         if (useSystemDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(StringRes.periodTitle))
                    .setSingleChoiceItems(periods, Arrays.asList(periods).indexOf(periodView.getText().toString()),
                            (dialog, which) -> onPeriodDialogChosen(periods, dialog, which))
                    .show();
         } else {
            OptionDialog d = new OptionDialog(this, getString(StringRes.periodTitle), periods, periodView.getText().toString(), this::onPeriodSelected);
            d.show();
         }
      });
      // When this preference is false the type picker is hidden, and requests use whatever type
      // text the layout set, mapped by requestRewardList.
      boolean isPurchaseVisible = prefs.getBoolean("PREFER_PURCHASE_BENEFITS_VISIBILITY", true);
      if (isPurchaseVisible) {
         layoutType.setVisibility(View.VISIBLE);
         layoutType.setOnClickListener(v -> {
            final String[] types = new String[]{
               getString(StringRes.rewardTypeAll),
               getString(StringRes.rewardTypeOne),
               getString(StringRes.rewardTypeTwo)
            };
            if (useSystemDialog) {
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle(getString(StringRes.rewardTypeTitle))
                       .setSingleChoiceItems(types, Arrays.asList(types).indexOf(filterTypeView.getText().toString()),
                               (dialog, which) -> onTypeDialogChosen(types, dialog, which))
                       .show();
            } else {
               OptionDialog d = new OptionDialog(this, getString(StringRes.rewardTypeTitle), types, filterTypeView.getText().toString(), this::onTypeSelected);
               d.show();
            }
         });
      } else {
         layoutType.setVisibility(View.GONE);
      }
      // The adapter must exist before applyPeriod, because the response writes its items.
      rewardList.setLayoutManager(new LinearLayoutManager(this));
      rewardAdapter = new HistoryAdapter();
      rewardList.setAdapter(rewardAdapter);
      // The first load uses the period label text that the layout supplies.
      applyPeriod(periodView.getText().toString());
   }
}
