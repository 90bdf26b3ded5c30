/*
 * Builds the list header: a label taken from the adapter, a button that opens
 * BenefitsReceivedActivity, and a sort button that cycles the order. The sort TextView's current
 * text is the sort state. toggleSort reads it and writes the next label to the text and to the
 * adapter's sortLabel. It then passes that label to the host fragment and resorts and refreshes
 * the adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;

import res.IdRes;
import res.StringRes;

import app.fragment.BenefitClickHandler;
import app.fragment.BenefitFragment;

public final class SortHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter adapter;
    public final TextView sortText;

    public SortHeaderViewHolder(final ProductListAdapter productListAdapter, View view, final Context context) {
        super(view);
        this.adapter = productListAdapter;
        TextView textView = view.findViewById(IdRes.headerLabel);
        this.sortText = view.findViewById(IdRes.sortLabel);
        // Starts on the rank label, so the first press switches to price descending.
        this.sortText.setText(context.getString(StringRes.sortByRank));
        LinearLayout linearLayout = view.findViewById(IdRes.sortButton);
        view.findViewById(IdRes.benefitsButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                context.startActivity(new Intent(context, BenefitsReceivedActivity.class));
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                SortHeaderViewHolder.this.toggleSort(context, view);
            }
        });
        // The label is read only once here, so a later headerLabel change shows only in a header
        // holder created after it.
        textView.setText(ProductListAdapter.getHeaderLabel(productListAdapter));
    }

    // Cycles the sort order: rank, price descending, price ascending.
    public final void toggleSort(Context context, View view) {
        if (this.sortText.getText().equals(context.getString(StringRes.sortByRank))) {
            this.sortText.setText(context.getString(StringRes.sortByPriceDesc));
            this.adapter.sortLabel = context.getString(StringRes.sortByPriceDesc);
        } else if (!this.sortText.getText().equals(context.getString(StringRes.sortByPriceDesc))) {
            this.sortText.setText(context.getString(StringRes.sortByRank));
            this.adapter.sortLabel = context.getString(StringRes.sortByRank);
        } else {
            this.sortText.setText(context.getString(StringRes.sortByPriceAsc));
            this.adapter.sortLabel = context.getString(StringRes.sortByPriceAsc);
        }
        BenefitClickHandler benefitClickHandler = this.adapter.host;
        // The fragment is told only when a host exists and the label is not empty.
        if (benefitClickHandler != null && !TextUtils.isEmpty(this.adapter.sortLabel)) {
            BenefitFragment.setCurrentFilter(benefitClickHandler.fragment, this.adapter.sortLabel);
        }
        // sortItems rebuilds visibleItems as a whole, so notifyDataSetChanged refreshes every row,
        // including where pinned items are placed.
        this.adapter.sortItems(this.adapter.sortLabel);
        this.adapter.notifyDataSetChanged();
    }
}
