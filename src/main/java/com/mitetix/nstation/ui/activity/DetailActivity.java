/*
 * Shows one campaign, passed in the launching Intent as a CampaignParcel, with its image, title,
 * reward price, descriptions, notice and an action button. onCreate fills the views, attaches the
 * shared CampaignPresenter singleton to this activity, requests the campaign detail and registers
 * a receiver for detailFinishAction. After the detail loads, if convFlag is 0, a tap on the button
 * hands the campaign to the presenter. The presenter's callbacks then switch the button to "apply"
 * (claimReward) or to "buy" (showOpenDialog plus a list-change broadcast). onDestroy unregisters
 * both this activity's receiver and the presenter's.
 */
package com.mitetix.nstation.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import apirequest.CampaignClient;
import app.core.CampaignPresenter;
import app.core.Constants;
import app.core.DeviceUtils;
import app.core.Logger;
import model.CampaignParcel;
import receiver.CampaignReceiver;
import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class DetailActivity extends AppCompatActivity {
   /**
    * Created with this activity at construction and registered in onCreate for detailFinishAction.
    */
   public final CampaignReceiver campaignReceiver = new CampaignReceiver(this);
   public TextView actionButton;
   public CampaignParcel campaign;
   public CampaignPresenter presenter;
   public SharedPreferences prefs;

   /**
    * Used as the button's click listener. Both presenter callbacks are set before handleClick, so
    * a result from it reaches this activity.
    */
   public final void bindPresenter(View parent) {
      presenter.listener = () -> {
         showBuyButton();
         sendBroadcast(new Intent().setAction(Constants.listChangeAction));
      };
      // The campaign id is ignored; only nstKey is kept for the later apply click.
      presenter.callback = (campId, nstKey) -> showApplyButton(nstKey);
      presenter.handleClick(campaign);
   }

   /**
    * Requests the "/view" endpoint for this campaign; the reply goes to onDetailLoaded.
    */
   public final void requestCampaignDetail() {
      CampaignClient client = new CampaignClient(prefs);
      client.requestUrl = client.baseUrl + "/view";
      client.httpMethod = "GET";
      client.callback = this::onDetailLoaded;
      client.params.put("mkey", client.mKey);
      client.params.put("mckey", client.mcKey);
      client.params.put("userid", client.userId);
      client.params.put("campid", campaign.campId);
      client.execute();
   }

   public final void showApplyButton(String nstKey) {
      actionButton.setText(StringRes.buttonApply);
      actionButton.setOnClickListener((View v) -> onApplyClick(nstKey, v));
   }

   public final void onApplyClick(String nstKey, View v) {
      presenter.claimReward(campaign.campId, nstKey);
   }

   /**
    * A failed request is only logged; the button wiring below still runs, because it depends only
    * on the parcel's convFlag, and other convFlag values get no listener here.
    */
   public final void onDetailLoaded(boolean success, Object data) {
      if (!success) {
         Logger.logError("DetailActivity", "getView error");
      }
      try {
         if (campaign.convFlag == 0) {
            actionButton.setOnClickListener(this::bindPresenter);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(LayoutRes.activityDetail);
      prefs = getSharedPreferences("NStationSDK", MODE_PRIVATE);
      boolean isFooterVisible = prefs.getBoolean("PREFER_FOOTER_VISIBILITY", true);
      campaign = getIntent().getParcelableExtra(Constants.campParcelableKey);
      CampaignPresenter instance;
      // The singleton is created lazily under the class lock; its context and prefs are then
      // overwritten, so the most recently created DetailActivity drives it.
      synchronized (CampaignPresenter.class) {
         if (CampaignPresenter.instance == null) {
            CampaignPresenter.instance = new CampaignPresenter();
         }
         instance = CampaignPresenter.instance;
      }
      presenter = instance;
      instance.context = this;
      instance.prefs = getSharedPreferences("NStationSDK", MODE_PRIVATE);
      Logger.debug("DetailActivity", "CampParcelable data : " + campaign.toString());
      ((TextView) findViewById(IdRes.titleText)).setText(StringRes.nstationTitle);
      findViewById(IdRes.backButton).setOnClickListener(v -> finish());
      ImageView img = findViewById(IdRes.campaignImage);
      ImageView banner = findViewById(IdRes.bannerImage);
      TextView title = findViewById(IdRes.campaignTitle);
      TextView price = findViewById(IdRes.rewardText);
      findViewById(IdRes.footer).setVisibility(isFooterVisible ? View.VISIBLE : View.GONE);
      banner.setVisibility(View.GONE);
      // Image preference: nativeUrl, then viewUrl; the banner is shown only when both are
      // empty.
      if (!campaign.nativeUrl.isEmpty()) {
         Glide.with(this).load(campaign.nativeUrl).into(img);
      } else if (campaign.viewUrl.isEmpty()) {
         img.setVisibility(View.GONE);
         banner.setVisibility(View.VISIBLE);
         // Banner fallback: the icon URL drawn with rounded corners of radius 20.
         Glide.with(this)
                 .load(campaign.iconUrl)
                 .apply(new RequestOptions().transform(new RoundedCorners(20)))
                 .into(banner);
      } else {
         Glide.with(this).load(campaign.viewUrl).into(img);
      }
      title.setText(Html.fromHtml(campaign.name));
      actionButton = findViewById(IdRes.actionButton);
      int blueColor = ContextCompat.getColor(this, ColorRes.priceHighlight);
      String formatPrice = DeviceUtils.formatNumber(prefs.getInt("PREFER_PRICE_DECIMAL", -1), campaign.rewardPrice);
      String coinName = String.format(Locale.KOREA, "%s%s", formatPrice, campaign.priceMark);
      // The reward text is followed by the formatted price and mark, bold and large, in the
      // highlight colour.
      price.setText(Html.fromHtml(campaign.rewardDesc + "<font color=\"" + blueColor + "\"> <big> <b>" + coinName + "<b> <big> </font>"));
      actionButton.setText(campaign.cta);
      ((TextView) findViewById(IdRes.campaignDescription)).setText(Html.fromHtml(campaign.joinDesc));
      String notice = prefs.getString("PREFER_NOTICE_CONTENTS", "");
      ((TextView) findViewById(IdRes.noticeText)).setText(Html.fromHtml(notice));
      requestCampaignDetail();
      IntentFilter filter = new IntentFilter(Constants.detailFinishAction);
      // Listens for detailFinishAction broadcasts; this receiver is unregistered in onDestroy.
      registerReceiver(campaignReceiver, filter, RECEIVER_EXPORTED);
   }

   @Override
   public final void onDestroy() {
      unregisterReceiver(campaignReceiver);
      try {
         // The presenter's receiver may not be registered; the resulting IllegalArgumentException
         // is caught and logged only when Logger.enabled is set.
         presenter.context.unregisterReceiver(presenter.receiver);
      } catch (IllegalArgumentException e) {
         if (Logger.enabled) {
            Log.w("MLog ".concat("CampaignPresenter"), "unregisterReceiver e : ", e);
         }
      }
      super.onDestroy();
   }

   /**
    * After this switch, a tap opens the presenter's open dialog for this campaign.
    */
   public final void showBuyButton() {
      actionButton.setText(StringRes.buttonBuy);
      actionButton.setOnClickListener(v -> presenter.showOpenDialog(campaign, this));
   }
}
