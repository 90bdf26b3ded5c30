/*
 * Builds a list picker in code instead of from a layout: a bold title, then one tappable row per
 * option inside a padded vertical layout. Each row's click listener hands its own option string to
 * the callback and then closes the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.function.Consumer;

import res.ColorRes;

/**
 * A picker: the title, then one row per option with the selected one highlighted. A tap reports the option
 * and closes the dialog.
 */
public final class OptionDialog extends Dialog {

    public OptionDialog(Context context, String title, String[] options, String selected, Consumer<String> callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels, e.g. a density of 2.0 gives 32 px, used for the outer padding
        // and the gap above each row.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(titleView);
        for (String option : options) {
            TextView row = new TextView(context);
            row.setText(option);
            row.setPadding(0, padding, 0, 0);
            // Compared by string equality, so duplicate options are all highlighted and a null
            // selected highlights none.
            if (option.equals(selected)) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
                row.setTextColor(ContextCompat.getColor(context, ColorRes.priceHighlight));
            }
            row.setOnClickListener(v -> {
                // The callback runs before dismiss, while the dialog is still showing.
                callback.accept(option);
                dismiss();
            });
            layout.addView(row);
        }
        setContentView(layout);
    }
}
