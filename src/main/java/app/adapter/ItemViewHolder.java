/*
 * Looks up the title, date, amount and icon views of a history row once, so HistoryAdapter can
 * bind each row without searching the view tree again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public final TextView dateText;

    public final TextView priceText;

    public final ImageView iconImage;

    public ItemViewHolder(View view) {
        super(view);
        this.titleText = view.findViewById(IdRes.title);
        this.dateText = view.findViewById(IdRes.date);
        this.priceText = view.findViewById(IdRes.amount);
        this.iconImage = view.findViewById(IdRes.historyIcon);
    }

}
