/*
 * Gives each string resource a Java name, camelCase for most and ERROR_ plus the digits for the
 * error texts, so error_401 becomes ERROR_401. Each field only copies a value from R, so callers
 * keep the Java name when a resource is renamed as long as the R reference here is updated. The
 * entries are not sorted overall: the first group stays in its own order and the rest are
 * alphabetical, so search by name before adding one to avoid two constants for the same resource.
 */
package res;

import com.mitetix.nstation.R;

/**
 * Strings of the screens, dialogs and toasts, as aapt writes them into R.
 */
public final class StringRes {
    public static final int installAppMessage = R.string.install_app_message;
    /**
     * errorUnknown is a separate resource from the twelve ERROR_ constants below, which share no
     * name pattern with it.
     */
    public static final int errorUnknown = R.string.error_unknown;
    /**
     * Twelve constants follow, each tied to the resource whose name ends with the same digits.
     */
    public static final int ERROR_401 = R.string.error_401;
    public static final int ERROR_402 = R.string.error_402;
    public static final int ERROR_403 = R.string.error_403;
    public static final int ERROR_406 = R.string.error_406;
    public static final int ERROR_407 = R.string.error_407;
    public static final int ERROR_410 = R.string.error_410;
    public static final int ERROR_411 = R.string.error_411;
    public static final int ERROR_500 = R.string.error_500;
    public static final int ERROR_501 = R.string.error_501;
    public static final int ERROR_502 = R.string.error_502;
    public static final int ERROR_503 = R.string.error_503;
    public static final int ERROR_900 = R.string.error_900;
    public static final int noticeTitle = R.string.notice_title;
    /**
     * From here to the end of the error block the order is not alphabetical; from
     * benefitsDescription onward it is.
     */
    public static final int rewardComplete = R.string.reward_complete;
    public static final int participationChecking = R.string.participation_checking;
    public static final int openAppMessage = R.string.open_app_message;
    public static final int rewardFailed = R.string.reward_failed;
    public static final int benefitsDescription = R.string.benefits_description;
    public static final int benefitsReceivedTitle = R.string.benefits_received_title;
    public static final int buttonApply = R.string.button_apply;
    public static final int buttonBuy = R.string.button_buy;
    /**
     * stateNotInstalled, stateEnded and stateAlreadyRewarded share a prefix but sit in different
     * places in the sorted part.
     */
    public static final int stateNotInstalled = R.string.state_not_installed;
    public static final int campaignHint = R.string.campaign_hint;
    public static final int confirm = R.string.confirm;
    /**
     * The four cs_type strings sit together because their names share the csType prefix.
     */
    public static final int csTypeError = R.string.cs_type_error;
    public static final int csTypeEtc = R.string.cs_type_etc;
    public static final int csTypeJoin = R.string.cs_type_join;
    public static final int csTypeReward = R.string.cs_type_reward;
    public static final int defaultFilter = R.string.default_filter;
    public static final int emptyCampaignList = R.string.empty_campaign_list;
    public static final int emptyListMessage = R.string.empty_list_message;
    public static final int emptyListTitle = R.string.empty_list_title;
    public static final int imageCountLimit = R.string.image_count_limit;
    public static final int imageSizeLimit = R.string.image_size_limit;
    public static final int invalidEmail = R.string.invalid_email;
    public static final int invalidPhone = R.string.invalid_phone;
    public static final int listPriceSuffix = R.string.list_price_suffix;
    public static final int loadError = R.string.load_error;
    public static final int stateEnded = R.string.state_ended;
    public static final int nstationTitle = R.string.nstation_title;
    public static final int stateAlreadyRewarded = R.string.state_already_rewarded;
    public static final int pendingLabel = R.string.pending_label;
    /**
     * The three period strings sit next to periodTitle only because of sorting.
     */
    public static final int periodOneMonth = R.string.period_one_month;
    public static final int periodOneWeek = R.string.period_one_week;
    public static final int periodThreeMonths = R.string.period_three_months;
    public static final int periodTitle = R.string.period_title;
    public static final int privacyAgree = R.string.privacy_agree;
    public static final int privacyMessage = R.string.privacy_message;
    public static final int privacyTitle = R.string.privacy_title;
    public static final int requestCompleteMessage = R.string.request_complete_message;
    public static final int requestCompleteTitle = R.string.request_complete_title;
    public static final int requestTimeout = R.string.request_timeout;
    public static final int requestTitle = R.string.request_title;
    public static final int requiredFieldsEmpty = R.string.required_fields_empty;
    /**
     * The reward type strings sort around rewardTypeTitle, so the title falls between
     * rewardTypeOne and rewardTypeTwo.
     */
    public static final int rewardTypeAll = R.string.reward_type_all;
    public static final int rewardTypeOne = R.string.reward_type_one;
    public static final int rewardTypeTitle = R.string.reward_type_title;
    public static final int rewardTypeTwo = R.string.reward_type_two;
    public static final int selectCampaign = R.string.select_campaign;
    public static final int selectType = R.string.select_type;
    public static final int selectedLabel = R.string.selected_label;
    public static final int sendingRequest = R.string.sending_request;
    /**
     * The three sort strings sit together because their names share the sortBy prefix.
     */
    public static final int sortByPriceAsc = R.string.sort_by_price_asc;
    public static final int sortByPriceDesc = R.string.sort_by_price_desc;
    public static final int sortByRank = R.string.sort_by_rank;
    public static final int cancel = R.string.cancel;
    public static final int ok = R.string.ok;
}
