package res;

import com.mitetix.nstation.R;

/**
 * Styles read by the code, as aapt writes them into R.
 */
public final class StyleRes {
    public static final int bottomSheetDialog = R.style.bottom_sheet_dialog;
}
