/*
 * Caches the views of a product row so ProductListAdapter can bind them without repeated lookups.
 * The adapter uses this one class for both the plain and the pinned item layout.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * Takes the row's click listener, which the adapter replaces as the row moves between open,
     * pending and selected.
     */
    public final LinearLayout rootLayout;

    /**
     * Shows the native image in grid rows and is hidden whenever placeholder shows the icon
     * instead.
     */
    public final ImageView thumbnail;

    public final ImageView placeholder;

    public final TextView titleText;

    /**
     * Holds the discounted price for pinned rows and the reward description for the others.
     */
    public final TextView priceText;

    public final TextView subtitleText;

    /**
     * Shows the reward amount with its unit on both kinds of row.
     */
    public final TextView countText;

    public final View divider;

    public final View separator;

    public final ImageView iconImage;

    public ProductViewHolder(View view) {
        super(view);
        this.rootLayout = view.findViewById(IdRes.itemRoot);
        this.thumbnail = view.findViewById(IdRes.thumbnail);
        this.placeholder = view.findViewById(IdRes.placeholder);
        this.titleText = view.findViewById(IdRes.title);
        this.priceText = view.findViewById(IdRes.priceLabel);
        this.subtitleText = view.findViewById(IdRes.subtitle);
        this.countText = view.findViewById(IdRes.count);
        this.divider = view.findViewById(IdRes.divider);
        this.separator = view.findViewById(IdRes.separator);
        this.iconImage = view.findViewById(IdRes.customIcon);
    }

}
