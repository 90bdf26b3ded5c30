/*
 * A single-method interface that reports a failure as a text message.
 */
package app.messaging.bridge;

@FunctionalInterface
public interface ErrorCallback {
    void onError(String error);
}
