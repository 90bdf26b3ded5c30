/*
 * Receives a request's outcome: on success a JSONObject, otherwise an error string.
 */
package apirequest;

public interface ResultCallback {
    void onResult(boolean isSuccess, Object result);
}
