/*
 * Gives each screen and row layout a camelCase Java name matching its snake_case resource name, in
 * alphabetical order.
 */
package res;

import com.mitetix.nstation.R;

/**
 * Layouts of the screens and rows, as aapt writes them into R.
 */
public final class LayoutRes {
    public static final int activityBenefitsReceived = R.layout.activity_benefits_received;
    public static final int activityDetail = R.layout.activity_detail;
    public static final int activityNStation = R.layout.activity_nstation;
    public static final int activityRequest = R.layout.activity_request;
    public static final int benefitSheet = R.layout.benefit_sheet;
    /**
     * A layout resource; the view id with the same name lives in IdRes.footer.
     */
    public static final int footer = R.layout.footer;
    public static final int fragmentBenefit = R.layout.fragment_benefit;
    public static final int historyItem = R.layout.history_item;
    public static final int inputImageItem = R.layout.input_image_item;
    public static final int productItem = R.layout.product_item;
    /**
     * A layout separate from productItem, so a change to one row layout does not reach the other.
     */
    public static final int productItemPinned = R.layout.product_item_pinned;
    public static final int sortHeader = R.layout.sort_header;
}
