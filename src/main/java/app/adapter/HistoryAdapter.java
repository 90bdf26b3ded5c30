/*
 * Shows a list of Campaign reward entries, each row with a title, a formatted date, a price with
 * its mark and an optional custom icon. onCreateViewHolder reads the decimal and icon preferences
 * into fields, and onBindViewHolder uses those fields. Binding therefore relies on a holder having
 * been created first, which RecyclerView does before it binds one. The items list is untyped, and
 * each element is cast to Campaign when it is bound.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import res.LayoutRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.core.DeviceUtils;

import model.Campaign;

public final class HistoryAdapter extends RecyclerView.Adapter {

    /**
     * Read from PREFER_PRICE_DECIMAL, with a default of -1, and passed on to
     * DeviceUtils.formatNumber.
     */
    public int preferDecimals;

    /**
     * Drawable resource id; a value above zero shows that icon on every row, and zero or less
     * hides it.
     */
    public int customIcon;

    public ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Campaign campaign = (Campaign) this.items.get(i);
        // Html.fromHtml renders any markup in the name instead of showing the tags.
        itemViewHolder.titleText.setText(Html.fromHtml(campaign.name));
        // campaign.date is expected as eight digits (year, month, day) and is shown as yyyy-MM-dd.
        // If parsing fails, the date is shown as it came.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
        try {
            itemViewHolder.dateText.setText(outputFormat.format(inputFormat.parse(campaign.rewardDate)));
        } catch (ParseException e) {
            e.printStackTrace();
            itemViewHolder.dateText.setText(campaign.rewardDate);
        }
        // The formatted number and rewardMark are joined with no space between them.
        itemViewHolder.priceText.setText(String.format(Locale.KOREA, "%s%s", DeviceUtils.formatNumber(this.preferDecimals, campaign.rewardPrice), campaign.rewardMark));
        // Both branches set visibility, so a recycled holder that showed the icon is hidden again
        // when the id is zero or less.
        if (this.customIcon > 0) {
            itemViewHolder.iconImage.setVisibility(View.VISIBLE);
            itemViewHolder.iconImage.setImageResource(this.customIcon);
            return;
        }
        itemViewHolder.iconImage.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
        this.preferDecimals = sharedPreferences.getInt("PREFER_PRICE_DECIMAL", -1);
        this.customIcon = sharedPreferences.getInt("PREFER_CUSTOM_ICON", 0);
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.historyItem, viewGroup, false));
    }
}
