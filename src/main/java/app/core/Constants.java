/*
 * Holds shared request paths, the platform tag sent as the os parameter, the intent extra key and
 * the broadcast action names.
 */
package app.core;

public abstract class Constants {
    /**
     * These concatenations of literals fold into compile-time constants, such as
     * /cs/user_camp_list.
     */
    public static final String userCampListPath = "/cs" + "/user_camp_list";
    public static final String userRewardListPath = "/cs" + "/user_reward_list";
    public static final String agreeContentsPath = "/cs" + "/agree_contents_app";

    public static final String agentJoinPath = "/agent/join";
    public static final String pointCheckPath = "/point_check";
    public static final String pointUsePath = "/point_use";
    public static final String visitPath = "/visit";

    public static final String platform = "android";
    public static final int protocolVersion = 1;

    public static final String campParcelableKey = "INTENT_CAMP_PARCELABLE";
    public static final String listChangeAction = "action_list_change";
    public static final String detailFinishAction = "action_detail_finish";
}
