/*
 * Polls a campaign's state about once a second for six seconds after the user is sent to an app or
 * a landing page. A result of 3 or 4 removes the id from joinedCampaigns, hands the nstkey to the
 * NstKeyListener for actionType 1 or shows the reward dialog for actionType 2, and stops polling.
 * A failed request or the end of the countdown also stops it. Every stop cancels and clears
 * presenter.timer, which lifts handleClick's busy check.
 */
package app.core;

import android.os.CountDownTimer;

import org.json.JSONObject;

import apirequest.CampaignClient;
import res.StringRes;

public final class StateCheckTimer extends CountDownTimer {
    public final int actionType;
    public final int campId;
    public final CampaignPresenter presenter;

    public StateCheckTimer(CampaignPresenter presenter, int campId, int actionType) {
        // 6000 ms in total with a tick every 1000 ms; each tick sends one state request.
        super(6000, 1000);
        this.presenter = presenter;
        this.campId = campId;
        this.actionType = actionType;
    }

    public final void onStateResult(int campId, int actionType, boolean success, Object payload) {
        if (!success) {
            Logger.logError("CampaignPresenter", "getState2 error : " + payload);
            CountDownTimer timer = presenter.timer;
            if (timer != null) {
                timer.cancel();
                presenter.timer = null;
            }
        } else {
            try {
                JSONObject json = new JSONObject(payload.toString());
                int state = json.optInt("state");
                String nstKey = json.optString("nstkey");

                // States 1, 2 and 5 leave the timer running, so the next tick asks again.
                if (state == 3 || state == 4) {
                    presenter.joinedCampaigns.remove(campId);

                    if (actionType == 1) {
                        NstKeyListener cb = presenter.callback;
                        if (cb != null) {
                            cb.onStateReady(campId, nstKey);
                        }
                    } else if (actionType == 2) {
                        presenter.showMessageDialog(StringRes.rewardComplete);
                    }

                    CountDownTimer timer = presenter.timer;
                    if (timer != null) {
                        timer.cancel();
                        presenter.timer = null;
                    }
                }
            } catch (Exception exception) {
                Logger.errorWithException("CampaignPresenter", "getState2", exception);
            }
        }
    }

    @Override
    public final void onFinish() {
        presenter.timer.cancel();
        presenter.timer = null;
    }

    @Override
    public final void onTick(long millis) {
        new CampaignClient(presenter.prefs).state(campId, (success, result) -> {
            onStateResult(campId, actionType, success, result);
        });
    }
}
