/*
 * Drives a campaign list with a sort header at position 0, campaign rows, and an optional footer,
 * mapping adapter position i to visibleItems index i - 1. sortItems sorts sourceItems with
 * compareItems, copies them into visibleItems and inserts pinned items at their rank; the header's
 * sort button calls it and then refreshes. A row changes state by swapping its click listener. An
 * open row calls onItemClick, whose presenter listener calls bindPending; a pending click opens
 * the option dialog through showOptions, whose callback calls bindSelected, and a selected click
 * claims the reward. Display type, footer and icon preferences are read once in the constructor.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mitetix.nstation.ui.activity.DetailActivity;

import res.ColorRes;
import res.DisplayTypes;
import res.LayoutRes;
import res.StringRes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;

import app.core.CampaignPresenter;
import app.core.Constants;
import app.fragment.BenefitClickHandler;

import model.Campaign;
import model.CampaignParcel;

public final class ProductListAdapter extends RecyclerView.Adapter {

    /**
     * Rows shown between the header and the footer; sortItems clears this list and refills it from
     * sourceItems and pinnedItems.
     */
    public final ArrayList visibleItems = new ArrayList<>();

    /**
     * Each new SortHeaderViewHolder reads this once, so it must be set before the header row is
     * created for it to appear.
     */
    public String headerLabel;

    public final CampaignPresenter presenter;

    /**
     * Main feed; sortItems reorders this list in place.
     */
    public ArrayList sourceItems = new ArrayList();

    /**
     * Items that are inserted into visibleItems at index orderSeq - 1 after the main sort.
     */
    public ArrayList pinnedItems = new ArrayList();

    /**
     * Starts null; SortHeaderViewHolder.toggleSort sets it before each resort.
     */
    public String sortLabel = null;

    /**
     * May be null; toggleSort passes the sort label to its fragment only when it is not null.
     */
    public final BenefitClickHandler host;

    public final Context context;

    /**
     * From PREFER_LIST_DISPLAY_TYPE, with gridType as the default. Any value other than gridType
     * gives icon-only rows, and listType also makes rank sorting use orderSeq alone.
     */
    public final int listDisplayType;

    public final int customIcon;

    /**
     * From PREFER_FOOTER_VISIBILITY, default true; when true it adds one trailing row of view type
     * 3.
     */
    public final boolean showFooter;

    public final SharedPreferences prefs;

    public static String getHeaderLabel(ProductListAdapter productListAdapter) {
        return productListAdapter.headerLabel;
    }

    /**
     * Comparator body for sortItems. str must be non-null, since equals is called on it, and any
     * label other than the rank or ascending-price label sorts by price descending.
     */
    public final int compareItems(String str, Campaign campaign, Campaign campaign2) {
        int rank = campaign.orderSeq;
        int rank2 = campaign2.orderSeq;
        double price = campaign.rewardPrice;
        double price2 = campaign2.rewardPrice;
        int priority = campaign.convFlag; // Priority 1 items are ordered apart from the rest.
        int priority2 = campaign2.convFlag;
        String imageUrl = campaign.nativeUrl;
        String imageUrl2 = campaign2.nativeUrl;
        // This is true when both or neither convFlag is 1. Otherwise the final return orders by
        // convFlag descending: flags 1 and 0 give -1, so the flag-1 item comes first.
        if ((priority != 1 || priority2 == 1) && (priority == 1 || priority2 != 1)) {
            if (str.equals(this.context.getString(StringRes.sortByRank))) {
                // In rank order outside listType, a row with a nativeUrl comes before one without:
                // for "x" and "", the call "".compareTo("x") is negative. When both rows or
                // neither have one, orderSeq ascending decides.
                return (this.listDisplayType == DisplayTypes.listType || !(!imageUrl.isEmpty() && imageUrl2.isEmpty() || imageUrl.isEmpty() && !imageUrl2.isEmpty())) ? Integer.valueOf(rank).compareTo(Integer.valueOf(rank2)) : imageUrl2.compareTo(imageUrl);
            }
            if (str.equals(this.context.getString(StringRes.sortByPriceAsc)))
                return Double.valueOf(price).compareTo(Double.valueOf(price2));
            return Double.valueOf(price2).compareTo(Double.valueOf(price));
        }
        return Integer.valueOf(priority2).compareTo(Integer.valueOf(priority));
    }

    public final void sortItems(final String str) {
        // Sorts the main feed and then reinjects pinned cards back into their slot.
        Collections.sort(this.sourceItems, new Comparator<Campaign>() {

            @Override
            public final int compare(Campaign campaign, Campaign campaign2) {

                return ProductListAdapter.this.compareItems(str, campaign, campaign2);
            }

        });
        // Copying rather than aliasing keeps pinned rows out of sourceItems, so a later sort
        // starts again from the main feed alone.
        this.visibleItems.clear();
        this.visibleItems.addAll(this.sourceItems);
        if (!this.pinnedItems.isEmpty()) {
            // Pinned cards keep absolute rank placement after the main feed sort.
            Collections.sort(this.pinnedItems, new Comparator<Campaign>() {

                @Override
                public final int compare(Campaign campaign, Campaign campaign2) {
                    return ProductListAdapter.compareByRank(campaign, campaign2);
                }

            });
            // Inserting in ascending rank leaves earlier pinned items in place. For example, ranks
            // 2 and 5 over six main items go in at index 1 and then index 4, becoming the second
            // and fifth entries. Each orderSeq must lie between 1 and the current list size plus
            // one, or add throws IndexOutOfBoundsException.
            for (int i = 0; i < this.pinnedItems.size(); i++) {
                Campaign campaign = (Campaign) this.pinnedItems.get(i);
                this.visibleItems.add(campaign.orderSeq - 1, campaign);
            }
        }
    }

    /**
     * Preferences read here stay fixed for the adapter's life, while the decimal preference is
     * read again on every bind.
     */
    public ProductListAdapter(Context context2, CampaignPresenter campaignPresenter, final BenefitClickHandler benefitClickHandler) {
        this.context = context2;
        this.presenter = campaignPresenter;
        this.prefs = context2.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
        this.listDisplayType = this.prefs.getInt("PREFER_LIST_DISPLAY_TYPE", DisplayTypes.gridType);
        this.showFooter = this.prefs.getBoolean("PREFER_FOOTER_VISIBILITY", true);
        this.customIcon = this.prefs.getInt("PREFER_CUSTOM_ICON", 0);
        this.host = benefitClickHandler;
    }

    public final void onItemClick(Campaign campaign, CampaignParcel benefit, final ProductViewHolder productViewHolder, View view) {
        // Type 1 campaigns open the detail screen; the rest are handed to the presenter.
        if (campaign.detailPage == 1) {
            Intent intent = new Intent(this.context, DetailActivity.class);
            intent.putExtra(Constants.campParcelableKey, benefit);
            this.context.startActivity(intent);
            return;
        }
        // The presenter holds one listener and one callback, so each click points them at this row
        // and replaces those set for any earlier row. Both are set before handleClick so that any
        // call back from it reaches this holder.
        this.presenter.listener = () -> bindPending(productViewHolder, benefit);
        this.presenter.callback = (which, option) -> bindSelected(productViewHolder, benefit, option);
        this.presenter.handleClick(benefit);
    }

    /**
     * Last step of the row flow: claims the reward for this campaign with the option chosen in the
     * dialog.
     */
    public final void onOptionSelected(CampaignParcel benefit, String str, View view) {
        this.presenter.claimReward(benefit.campId, str);
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header and one for the optional footer.
        ArrayList arrayList = this.visibleItems;
        if (arrayList == null) {
            return 0;
        }
        // An empty list gives zero rows, which hides the header and footer too. With five items
        // and the footer on, there are seven rows, at positions 0 to 6.
        if (arrayList.size() < 1) {
            return 0;
        }
        if (this.showFooter) {
            return this.visibleItems.size() + 2;
        }
        return this.visibleItems.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 0; // Header row always occupies position 0.
        }
        // With n items, the last item sits at position n and the footer at n + 1.
        if (this.showFooter && i == this.visibleItems.size() + 1) {
            return 3; // Footer is appended only when the option is enabled.
        }
        return isPinnedPosition(i) ? 2 : 1;
    }

    /**
     * The context must be an Activity, since it is cast for the dialog. The callback is pointed at
     * this row first so the chosen option binds it as selected.
     */
    public final void showOptions(final ProductViewHolder productViewHolder, final CampaignParcel benefit, View view) {
        this.presenter.callback = (which, option) -> bindSelected(productViewHolder, benefit, option);
        this.presenter.showOpenDialog(benefit, (Activity) this.context);
    }

    /**
     * Marks the row selected and makes its click claim the reward with the option str.
     */
    public final void bindSelected(final ProductViewHolder productViewHolder, final CampaignParcel benefit, final String str) {
        productViewHolder.subtitleText.setText(StringRes.selectedLabel);

        productViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ProductListAdapter.this.onOptionSelected(benefit, str, view);
            }

        });
    }

    /**
     * Takes an adapter position, not a list index, so it must not be called for position 0 or for
     * the footer position.
     */
    public final boolean isPinnedPosition(int i) {
        // Items of kind 4 are pinned.
        return ((Campaign) this.visibleItems.get(i - 1)).bm == 4;
    }

    /**
     * Marks the row pending, so its next click opens the option dialog instead of going through
     * onItemClick.
     */
    public final void bindPending(final ProductViewHolder productViewHolder, final CampaignParcel campaign) {
        productViewHolder.subtitleText.setText(StringRes.pendingLabel);

        productViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ProductListAdapter.this.showOptions(productViewHolder, campaign, view);
            }

        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof FooterViewHolder) {
            return; // Footer has no content binding.
        }
        if (viewHolder instanceof SortHeaderViewHolder) {
            return; // Header row is fully initialized in its ViewHolder constructor.
        }
        final ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        final Campaign campaign = (Campaign) this.visibleItems.get(position - 1);
        // Pinned items and the list display show only the icon.
        if (isPinnedPosition(position) || this.listDisplayType != DisplayTypes.gridType) {
            productViewHolder.thumbnail.setVisibility(View.GONE);
            productViewHolder.divider.setVisibility(View.GONE);
            productViewHolder.placeholder.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(campaign.iconUrl).apply(new RequestOptions().transform(new RoundedCorners(20))).into(productViewHolder.placeholder);
        } else {
            // Grid rows fall back to the rounded icon when there is no native image.
            if (campaign.nativeUrl.isEmpty()) {
                productViewHolder.thumbnail.setVisibility(View.GONE);
                productViewHolder.placeholder.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(campaign.iconUrl).apply(new RequestOptions().transform(new RoundedCorners(20))).into(productViewHolder.placeholder);
            } else {
                productViewHolder.thumbnail.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(campaign.nativeUrl)) {
                    // The corner radius is 14 dp converted to pixels, e.g. 28 at density 2.0.
                    // thumbnail(0.6f) first shows a copy loaded at 60 percent size.
                    Glide.with(this.context).load(campaign.nativeUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.round(14 * this.context.getResources().getDisplayMetrics().density)))).thumbnail(0.6f).into(productViewHolder.thumbnail);
                }
                productViewHolder.placeholder.setVisibility(View.GONE);
            }
            productViewHolder.separator.setVisibility(View.GONE);
        }
        productViewHolder.titleText.setText(Html.fromHtml(campaign.name));
        // Read on each bind: 1 gives one decimal, 2 gives two, and anything else gives none. For
        // example, 1234.56 becomes 1,234.6, 1,234.56 or 1,235.
        int decimals = this.prefs.getInt("PREFER_PRICE_DECIMAL", -1);
        DecimalFormat decimalFormat = decimals == 1 ? new DecimalFormat("###,###.#") : decimals == 2 ? new DecimalFormat("###,###.##") : new DecimalFormat("###,###");
        String priceWithUnit = String.format(Locale.KOREA, "%s%s", decimalFormat.format(campaign.rewardPrice), campaign.priceMark);
        // Pinned rows put the discounted price and its suffix in priceText and the CTA in the
        // subtitle. Both kinds of row show the reward amount in countText.
        if (isPinnedPosition(position)) {
            String listPriceText = String.format(Locale.KOREA, "%s%s", decimalFormat.format(campaign.cpsDcPrice), this.context.getString(StringRes.listPriceSuffix));
            productViewHolder.priceText.setText(listPriceText);
            productViewHolder.subtitleText.setText(campaign.cta);
            productViewHolder.countText.setText(priceWithUnit);
            if (this.customIcon <= 0) {
                productViewHolder.iconImage.setVisibility(View.GONE);
            } else {
                productViewHolder.iconImage.setVisibility(View.VISIBLE);
                productViewHolder.iconImage.setImageResource(this.customIcon);
            }
        } else {
            // After the reward description, which is rendered as HTML, this appends a spaced font
            // tag built from the hint colour's int value.
            String spacer = String.format(Locale.KOREA, "<font color=\"%s\"> &nbsp </font>", Integer.valueOf(ContextCompat.getColor(this.context, ColorRes.hintColor)));
            productViewHolder.priceText.setText(Html.fromHtml(campaign.rewardDesc + spacer));
            productViewHolder.countText.setText(priceWithUnit);
            if (this.customIcon <= 0) {
                productViewHolder.iconImage.setVisibility(View.GONE);
            } else {
                productViewHolder.iconImage.setVisibility(View.VISIBLE);
                productViewHolder.iconImage.setImageResource(this.customIcon);
            }
        }
        // Row state: priority 1 is always selected, with campaign.nstKey as the option. Otherwise,
        // campaigns in joinedCampaigns are pending and the rest open normally. The int id is
        // boxed, so the set must hold Integer values.
        HashSet joined = this.presenter.joinedCampaigns;
        // A fresh parcel is built on every bind and shared by this row's listeners, the detail
        // intent and the presenter calls.
        final CampaignParcel campaignParcel = new CampaignParcel(campaign.tabType, campaign.position, campaign.campId, campaign.bm, campaign.bmCheck, campaign.name, campaign.packageName, campaign.nativeUrl, campaign.iconUrl, campaign.viewUrl, campaign.joinDesc, campaign.rewardDesc, campaign.cta, campaign.rewardPrice, campaign.priceMark, campaign.nstKey, campaign.convFlag);
        if (campaign.convFlag == 1) {
            bindSelected(productViewHolder, campaignParcel, campaign.nstKey);
        } else if (joined.contains(campaign.campId)) {
            bindPending(productViewHolder, campaignParcel);
        } else {

            // Setting the subtitle here replaces a pending or selected label left on a recycled
            // holder; pinned rows already set the CTA above.
            if (!isPinnedPosition(position)) {
                productViewHolder.subtitleText.setText(campaign.cta);
            }

            productViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    ProductListAdapter.this.onItemClick(campaign, campaignParcel, productViewHolder, view);
                }

            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types come from getItemViewType: 0 is the header, 2 a pinned row, 3 the footer, and
        // any other value a plain product row.
        if (i == 0)
            return new SortHeaderViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.sortHeader, viewGroup, false), this.context);

        if (i == 2) {
            // Pinned items use their own layout.
            return new ProductViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.productItemPinned, viewGroup, false));
        }
        return i == 3 ? new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.footer, viewGroup, false)) : new ProductViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.productItem, viewGroup, false));
    }

    /**
     * Orders by orderSeq ascending; sortItems uses it on pinnedItems so they are inserted lowest
     * rank first.
     */
    public static int compareByRank(Campaign originObj, Campaign anotherObj) {
        return Integer.valueOf(originObj.orderSeq).compareTo(Integer.valueOf(anotherObj.orderSeq));
    }
}
