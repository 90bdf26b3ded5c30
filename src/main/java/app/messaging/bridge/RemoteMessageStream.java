/*
 * Exposes incoming Firebase remote messages as LiveData that observers can watch.
 */
package app.messaging.bridge;

import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Shared through getInstance; publish passes each message to postValue unchanged.
 */
public class RemoteMessageStream extends LiveData<RemoteMessage> {
    public static RemoteMessageStream instance;

    public static RemoteMessageStream getInstance() {
        if (instance == null) {
            instance = new RemoteMessageStream();
        }
        return instance;
    }

    public void publish(RemoteMessage message) {
        // postValue may be called from any thread and delivers on the main thread. If several
        // posts arrive before delivery, only the last is kept.
        postValue(message);
    }
}
