/*
 * Gives each view id of the layouts a camelCase Java name that matches the snake_case resource
 * name, e.g. emailEdit for email_edit. Each field only copies a value from R, so renaming an id in
 * the layout XML means changing the matching R reference here, while callers keep using the Java
 * name. The fields are in alphabetical order of their names, so a new id belongs in its sorted
 * place.
 */
package res;

import com.mitetix.nstation.R;

/**
 * View ids of the layouts, as aapt writes them into R.
 */
public final class IdRes {
    public static final int actionButton = R.id.action_button;
    public static final int agreeCheck = R.id.agree_check;
    public static final int agreeContentsText = R.id.agree_contents_text;
    public static final int amount = R.id.amount;
    public static final int attachButton = R.id.attach_button;
    public static final int backButton = R.id.back_button;
    public static final int bannerImage = R.id.banner_image;
    public static final int benefitsButton = R.id.benefits_button;
    public static final int campaignDescription = R.id.campaign_description;
    public static final int campaignImage = R.id.campaign_image;
    public static final int campaignLayout = R.id.campaign_layout;
    public static final int campaignText = R.id.campaign_text;
    public static final int campaignTitle = R.id.campaign_title;
    public static final int cancelButton = R.id.cancel_button;
    public static final int contentEdit = R.id.content_edit;
    public static final int count = R.id.count;
    public static final int customIcon = R.id.custom_icon;
    public static final int date = R.id.date;
    public static final int deleteButton = R.id.delete_button;
    public static final int descriptionText = R.id.description_text;
    public static final int divider = R.id.divider;
    public static final int emailEdit = R.id.email_edit;
    public static final int emptyText = R.id.empty_text;
    /**
     * This is the view id named footer; LayoutRes.footer is the layout resource of the same name,
     * a separate value of another resource type.
     */
    public static final int footer = R.id.footer;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int headerLabel = R.id.header_label;
    public static final int historyIcon = R.id.history_icon;
    public static final int imagesContainer = R.id.images_container;
    public static final int itemRoot = R.id.item_root;
    public static final int nameEdit = R.id.name_edit;
    public static final int noticeText = R.id.notice_text;
    public static final int periodLabelText = R.id.period_label_text;
    public static final int periodLayout = R.id.period_layout;
    public static final int periodRangeText = R.id.period_range_text;
    public static final int periodText = R.id.period_text;
    public static final int phoneEdit = R.id.phone_edit;
    public static final int placeholder = R.id.placeholder;
    public static final int priceLabel = R.id.price_label;
    public static final int recyclerView = R.id.recycler_view;
    public static final int requestButton = R.id.request_button;
    public static final int rewardList = R.id.reward_list;
    public static final int rewardText = R.id.reward_text;
    public static final int scrollTopButton = R.id.scroll_top_button;
    public static final int separator = R.id.separator;
    public static final int sheetCloseButton = R.id.sheet_close_button;
    /**
     * sheetTotalText and totalText are two separate ids, so code that fills one leaves the other
     * untouched.
     */
    public static final int sheetTotalText = R.id.sheet_total_text;
    public static final int sortButton = R.id.sort_button;
    public static final int sortLabel = R.id.sort_label;
    public static final int submitButton = R.id.submit_button;
    public static final int subtitle = R.id.subtitle;
    public static final int tabContainer = R.id.tab_container;
    public static final int tabLayout = R.id.tab_layout;
    public static final int thumbnail = R.id.thumbnail;
    public static final int thumbnailImage = R.id.thumbnail_image;
    /**
     * title, titleEdit and titleText each point to a different view id despite the shared stem.
     */
    public static final int title = R.id.title;
    public static final int titleEdit = R.id.title_edit;
    public static final int titleText = R.id.title_text;
    public static final int totalText = R.id.total_text;
    public static final int typeLayout = R.id.type_layout;
    public static final int typeText = R.id.type_text;
}
