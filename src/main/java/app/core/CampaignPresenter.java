/*
 * Drives a reward campaign from a user's click to the payout. handleClick picks checkState,
 * requestJoin or join by install type and installed state. A successful join either returns an
 * nstkey, which goes straight to claimReward, or a landing URL that is opened with a VIEW intent.
 * After a landing URL or a launched app, the presenter either starts a StateCheckTimer that polls
 * state or registers a PackageAddedReceiver that reports the install. The shared timer field acts
 * as a busy flag: while it is non-null, handleClick only shows a toast.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;

import apirequest.CampaignClient;
import apirequest.ErrorCodeMap;
import apirequest.ResultCallback;
import model.Campaign;
import model.CampaignParcel;
import res.StringRes;

import org.json.JSONObject;

public final class CampaignPresenter {
    public static CampaignPresenter instance;

    /**
     * Must be an Activity whenever showMessageDialog takes its dialog path, since that method
     * casts it. Toasts, system services, startActivity and receiver registration all go through
     * it.
     */
    public Context context;
    /**
     * Receives the campaign id and nstkey from StateCheckTimer when a poll with actionType 1 finds
     * state 3 or 4.
     */
    public NstKeyListener callback;
    /**
     * Notified after a landing-page join has opened its URL and registered the install receiver.
     */
    public JoinListener listener;
    /**
     * Handed to every CampaignClient; onJoinResult also reads PREFER_OPEN_ID from it to decide
     * whether to call joinAgent.
     */
    public SharedPreferences prefs;
    /**
     * Maps server error code strings to message resource ids, looked up by join and onJoinResult.
     */
    public final ErrorCodeMap errorMessages = new ErrorCodeMap();
    /**
     * Ids of campaigns joined through a landing page with receiver-based tracking; StateCheckTimer
     * removes an id once its state is 3 or 4.
     */
    public final HashSet joinedCampaigns = new HashSet();
    /**
     * Non-null while a StateCheckTimer polls. The timer clears it on a failed poll, on a state 3
     * or 4 result, or when the countdown ends.
     */
    public CountDownTimer timer;
    /**
     * Each landing-page join stores its new receiver here, replacing the previous reference.
     */
    public PackageAddedReceiver receiver;

    /**
     * Copies one JSON campaign entry into a Campaign and tags it with the tab and row position it
     * came from. Missing int keys default to -1, strings to an empty string and rewardprice to
     * 0.0. For example, an entry without bm gets bm -1, which handleClick sends to a direct join.
     */
    public static Campaign parseCampaign(JSONObject obj, int tabType, int position) {
        Campaign campaign = new Campaign();
        campaign.tabType = tabType;
        campaign.position = position;

        campaign.campId = obj.optInt("campid", -1);
        campaign.bm = obj.optInt("bm", -1);
        campaign.bmCheck = obj.optInt("bmcheck", -1);
        campaign.name = obj.optString("name", "");
        obj.optString("engname", "");
        campaign.detailPage = obj.optInt("detailpage", -1);
        campaign.packageName = obj.optString("package", "");
        obj.optString("ctvurl", "");
        obj.optInt("ctvwidth", -1);
        obj.optInt("ctvheight", -1);
        campaign.nativeUrl = obj.optString("nativeurl", "");
        campaign.iconUrl = obj.optString("iconurl", "");
        campaign.viewUrl = obj.optString("viewurl", "");
        campaign.joinDesc = obj.optString("joindesc", "");
        obj.optString("rewardcondition", "");
        campaign.rewardDesc = obj.optString("rewarddesc", "");
        obj.optString("notice", "");
        campaign.cta = obj.optString("cta", "");
        obj.optString("category", "");
        campaign.rewardPrice = obj.optDouble("rewardprice", 0.0);
        campaign.priceMark = obj.optString("pricemark", "");
        obj.optInt("cpsprice", -1);
        campaign.cpsDcPrice = obj.optInt("cpsdcprice", -1);
        obj.optString("carrier", "");
        obj.optInt("targetagemin", -1);
        obj.optInt("targetagemax", -1);
        obj.optInt("gender", -1);
        campaign.nstKey = obj.optString("nstkey");
        campaign.convFlag = obj.optInt("convflag", -1);
        campaign.orderSeq = obj.optInt("orderseq", -1);

        return campaign;
    }

    /**
     * Direct join with no install step: it sends the android id and SIM operator name, then claims
     * the reward with a returned nstkey or opens the returned lurl. Unlike onJoinResult, opening
     * lurl here starts no timer and registers no receiver.
     */
    public final void join(int campId) {
        CampaignClient client = new CampaignClient(prefs);
        String androidId = DeviceUtils.getAndroidId(this.context);
        String operator = ((TelephonyManager) this.context.getSystemService("phone")).getSimOperatorName();
        Logger.debug("getSimOperatorName operator:", operator);

        client.join(campId, androidId, operator, (success, result) -> {
            if (!success) {
                Logger.logError("CampaignPresenter", "getJoin2 error : " + result);
                // These six codes show a dialog with the mapped message. Any other code shows a
                // toast, falling back to StringRes.errorUnknown when the map has no entry.
                if (!"401".equals(result) && !"502".equals(result) && !"407".equals(result) && !"500".equals(result) && !"501".equals(result) && !"410".equals(result)) {
                    int message = StringRes.errorUnknown;
                    if (errorMessages.containsKey(result)) {
                        message = (Integer) errorMessages.get(result);
                    }
                    Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
                } else {
                    this.showMessageDialog((Integer) errorMessages.get(result));
                }
                return;
            }
            try {
                // On success the result is a JSON body. When both keys are present, nstkey wins
                // over lurl because it is checked first.
                JSONObject json = new JSONObject(result.toString());
                if (json.has("nstkey")) {
                    this.claimReward(campId, json.optString("nstkey"));
                    return;
                }
                if (json.has("lurl")) {
                    String lurl = json.optString("lurl");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(lurl));
                    this.context.startActivity(intent);
                    return;
                }
                Logger.logError("CampaignPresenter", "getJoin2 else");
                return;
            } catch (Exception e) {
                Logger.errorWithException("CampaignPresenter", "getJoin2", e);
            }
        });
    }

    /**
     * Claims the reward for campId with the server-issued nstkey. On success it shows the
     * StringRes.rewardComplete dialog; on failure it shows a StringRes.rewardFailed toast.
     */
    public final void claimReward(int campId, String nstKey) {
        CampaignClient client = new CampaignClient(prefs);
        ResultCallback rewardCallback = (success, result) -> {
            try {
                if (!success) {
                    Logger.logError("CampaignPresenter", "getReward error : " + result);
                    Toast.makeText(context, StringRes.rewardFailed, Toast.LENGTH_LONG).show();
                    return;
                }
                showMessageDialog(StringRes.rewardComplete);
            } catch (Exception exception) {
                Logger.errorWithException("CampaignPresenter", "getReward", exception);
            }
        };
        // The /reward request is assembled by hand on a fresh client; keys, user id and ad id come
        // from that client's own fields.
        client.requestUrl = client.baseUrl + "/reward";
        client.httpMethod = "GET";
        client.callback = rewardCallback;
        client.params.put("mkey", client.mKey);
        client.params.put("mckey", client.mcKey);
        client.params.put("campid", campId);
        client.params.put("userid", client.userId);
        client.params.put("adid", client.adId);
        client.params.put("os", Constants.platform);
        client.params.put("nstkey", nstKey);
        client.execute();
    }

    /**
     * Positive-button action of the open-app dialog. It starts the app and, only for bmCheck 2,
     * starts polling; the campaign's position is what the timer receives as its actionType.
     */
    public final void launchAndStartTimer(Activity activity, Intent intent, CampaignParcel campaign, DialogInterface dialogInterface, int i) {
        activity.startActivity(intent);
        if (campaign.bmCheck == 2) {
            timer = new StateCheckTimer(this, campaign.campId, campaign.position);
            timer.start();
        }
    }

    /**
     * Reports a join to the partner endpoint with the stored open id. Success is only logged;
     * failure shows the reward-failed toast.
     */
    public final void joinAgent(String openId) {
        CampaignClient client = new CampaignClient(prefs);
        ResultCallback agentCallback = (success, result) -> {
            try {
                if (!success) {
                    Logger.logError("CampaignPresenter", "getAgentJoin error : " + result);
                    Toast.makeText(context, StringRes.rewardFailed, Toast.LENGTH_LONG).show();
                    return;
                }
                Logger.debug("CampaignPresenter", "getAgentJoin success");
            } catch (Exception exception) {
                Logger.errorWithException("CampaignPresenter", "getAgentJoin", exception);
            }
        };
        client.requestUrl = client.partnerBaseUrl + Constants.agentJoinPath;
        client.httpMethod = "GET";
        client.callback = agentCallback;
        client.params.put("openid", openId);
        client.execute();
    }

    /**
     * While a poll runs, a click only shows StringRes.participationChecking. For installType 2 or 3, an
     * installed app gets checkState and a missing one gets requestJoin. Every other type joins directly.
     */
    public final void handleClick(CampaignParcel campaign) {
        if (timer != null) {
            Toast.makeText(context, StringRes.participationChecking, Toast.LENGTH_LONG).show();
            return;
        }
        int installType = campaign.bm;
        if (installType == 2 || installType == 3) {
            PackageManager pm = context.getPackageManager();
            String packageName = campaign.packageName;
            try {
                pm.getPackageInfo(packageName, 0);
                checkState(campaign.campId);
            } catch (PackageManager.NameNotFoundException ignored) {
                requestJoin(campaign);
            }
        } else {
            join(campaign.campId);
        }
    }

    public final void showOpenDialog(CampaignParcel campaign, Activity activity) {
        PackageManager pm = activity.getPackageManager();
        String packageName = campaign.packageName;
        // getLaunchIntentForPackage returns null both for an absent package and for one without a
        // launcher activity, so either case leads to the install prompt.
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        AlertDialog.Builder alertBuilder;

        if (launchIntent != null) {
            alertBuilder = new AlertDialog.Builder(activity)
                    .setTitle(StringRes.noticeTitle)
                    .setMessage(StringRes.openAppMessage)
                    .setPositiveButton(StringRes.ok, (dialog, which) -> {
                        launchAndStartTimer(activity, launchIntent, campaign, dialog, which);
                    })
                    .setNegativeButton(StringRes.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    });
        } else {
            alertBuilder = new AlertDialog.Builder(activity)
                    .setTitle(StringRes.noticeTitle)
                    .setMessage(StringRes.installAppMessage)
                    .setPositiveButton(StringRes.ok, (dialog, which) -> {
                        requestJoin(campaign);
                    })
                    .setNegativeButton(StringRes.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    });
        }

        alertBuilder.show();
    }

    /**
     * Result handler for requestJoin, with the same dialog-or-toast error split as join. On
     * success an nstkey claims the reward at once. Otherwise the landing URL is opened and install
     * tracking starts: polling for bmCheck 1, or a package-added receiver for any other bmCheck.
     */
    public final void onJoinResult(CampaignParcel campaign, boolean success, Object result) {
        if (!success) {
            Logger.logError("CampaignPresenter", "getJoin error : " + result);
            if (!"401".equals(result) && !"502".equals(result) && !"407".equals(result) && !"500".equals(result) && !"501".equals(result) && !"410".equals(result)) {
                int message = StringRes.errorUnknown;
                if (errorMessages.containsKey(result)) {
                    message = (Integer) errorMessages.get(result);
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                return;
            }
            showMessageDialog((Integer) errorMessages.get(result));
            return;
        }
        try {
            JSONObject json = new JSONObject(result.toString());
            if (json.has("nstkey")) {
                claimReward(campaign.campId, json.optString("nstkey"));
            } else {
                String lurl = json.optString("lurl");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(lurl));
                context.startActivity(intent);
                // This branch returns early, so the polling path skips joinedCampaigns, the
                // listener and joinAgent.
                if (campaign.bmCheck == 1) {
                    timer = new StateCheckTimer(this, campaign.campId, campaign.position);
                    timer.start();
                    return;
                }
                // Matches PACKAGE_ADDED broadcasts whose data uses the package scheme;
                // PackageAddedReceiver then filters by the campaign's package name.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PACKAGE_ADDED");
                filter.addDataScheme("package");
                receiver = new PackageAddedReceiver(this, campaign);
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                joinedCampaigns.add(campaign.campId);
                JoinListener listener = this.listener;
                if (listener != null) {
                    listener.onJoined();
                }
                // The partner join report is sent only when PREFER_OPEN_ID is stored.
                String openId = this.prefs.getString("PREFER_OPEN_ID", null);
                if (openId != null) {
                    joinAgent(openId);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Asks for the state of a campaign whose app is already installed. State 3 claims the reward
     * with the returned nstkey, and 1, 2, 4 and 5 each show a status toast. Any other value,
     * including a missing state that optInt reads as 0, does nothing; request errors are only
     * logged.
     */
    public final void checkState(int campId) {
        CampaignClient client = new CampaignClient(prefs);
        client.state(campId, (success, result) -> {
            if (!success) {
                Logger.logError("CampaignPresenter", "getState error : " + result);
                return;
            }
            try {
                JSONObject json = new JSONObject(result.toString());
                int state = json.optInt("state");
                String nstKey = json.optString("nstkey");
                int message;

                switch (state) {
                    case 1:
                        message = StringRes.stateNotInstalled;
                        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        message = StringRes.participationChecking;
                        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
                        return;
                    case 3:
                        claimReward(campId, nstKey);
                        return;
                    case 4:
                        message = StringRes.stateAlreadyRewarded;
                        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
                        return;
                    case 5:
                        message = StringRes.stateEnded;
                        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
                        return;
                    default:
                        return;
                }
            } catch (Exception e) {
                Logger.errorWithException("CampaignPresenter", "getState", e);
                return;
            }
        });
    }

    /**
     * Sends the same join request as join, but passes the whole campaign to onJoinResult so
     * install tracking can use its package name and bmCheck.
     */
    public final void requestJoin(CampaignParcel campaign) {
        CampaignClient client = new CampaignClient(prefs);
        int campId = campaign.campId;
        String androidId = DeviceUtils.getAndroidId(this.context);
        String operator = ((TelephonyManager) this.context.getSystemService("phone")).getSimOperatorName();
        Logger.debug("getSimOperatorName operator:", operator);

        client.join(campId, androidId, operator, (success, result) -> {
            onJoinResult(campaign, success, result);
        });
    }

    /**
     * Shows a notice dialog, or a toast when context is null or its Activity is finishing. OK
     * broadcasts listChangeAction and then detailFinishAction, and the dialog closes itself after
     * the click.
     */
    public final void showMessageDialog(int messageResId) {
        Context ctx = this.context;
        if (ctx == null || ((Activity) ctx).isFinishing()) {
            Toast.makeText(this.context, messageResId, Toast.LENGTH_LONG).show();
        } else {
            new AlertDialog.Builder(this.context)
                    .setTitle(StringRes.noticeTitle)
                    .setMessage(messageResId)
                    .setPositiveButton(StringRes.ok, (dialog, which) -> {
                        this.context.sendBroadcast(new Intent().setAction(Constants.listChangeAction));
                        this.context.sendBroadcast(new Intent().setAction(Constants.detailFinishAction));
                    })
                    .show();
        }
    }
}
