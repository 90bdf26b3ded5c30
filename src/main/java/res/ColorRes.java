package res;

import com.mitetix.nstation.R;

/**
 * Colours read by the code, as aapt writes them into R.
 */
public final class ColorRes {
    public static final int hintColor = R.color.hint_color;
    public static final int priceHighlight = R.color.price_highlight;
}
