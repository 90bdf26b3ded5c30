/*
 * Sends one HTTP request on a new background thread as soon as it is constructed, then posts the
 * outcome to the main looper so the callback runs on the UI thread. A non-empty body goes to
 * parseResponse, a null or empty body to notifyEmpty, and an IOException to notifyError. Each of
 * these reports through the callback captured in campaignRef and does nothing when that callback
 * is null. The worker thread writes response before posting, and parseResponse reads it afterward.
 */
package apirequest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncHttpTask {

    public String response;

    public final CampaignRef campaignRef;

    public final Map params;
    public final String url;

    public AsyncHttpTask(final String url, final HashMap params, final String method, CampaignRef campaignRef) {

        this.url = url;
        this.params = params;
        this.campaignRef = campaignRef;

        // The thread is started at the end of the constructor, so the request is already under way
        // when the constructor returns.
        Thread asyncTask = new Thread(() -> {

            try {

                response = HttpConnector.request(url, params, method);

                if (response != null && !response.isEmpty()) {

                    new Handler(Looper.getMainLooper()).post(this::parseResponse);
                } else {

                    new Handler(Looper.getMainLooper()).post(this::notifyEmpty);
                }
            } catch (IOException e) {

                String error = e.toString();

                Logger.logError("AsyncHttp", "AsyncHttp error : " + error);

                new Handler(Looper.getMainLooper()).post(() -> notifyError(e));
            }

        });

        asyncTask.start();
    }

    public final void notifyEmpty() {

        if(this.campaignRef.callback != null) {

            this.campaignRef.callback.onResult(false, "empty!");
        }
    }

    public final void notifyError(IOException e) {

        String error = e.toString();

        if(this.campaignRef.callback != null) {

            this.campaignRef.callback.onResult(false, error);
        }
    }

    public final void parseResponse() {

        try {

            JSONObject data = new JSONObject(response);

            // optInt gives 0 when "result" is missing or not a number, so such a body is reported
            // as a failure with the message "0".
            final int result = data.optInt("result");

            // Only a result of 200 succeeds and passes the whole JSONObject. For example,
            // {"result":401} instead reports the string "401".
            if(result == 200) {

                if(this.campaignRef.callback != null) {

                    this.campaignRef.callback.onResult(true, data);
                }

            } else {
                // The code becomes a decimal string, the same form as the keys in ErrorCodeMap.
                String message = String.valueOf(result);

                Logger.debug("AsyncHttp", "result : " + result);

                if(this.campaignRef.callback != null) {
                    this.campaignRef.callback.onResult(false, message);
                }
            }
        } catch (JSONException e) {
            // A body that is not a JSON object ends up here.
            String message = "error::" + e;

            Logger.logError("AsyncHttp", "error => " + e.getMessage());
            if(this.campaignRef.callback != null) {
                this.campaignRef.callback.onResult(false, message);
            }
        }
    }
}
