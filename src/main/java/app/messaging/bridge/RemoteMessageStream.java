package app.messaging.bridge;

import androidx.lifecycle.m_2;

/**
 * Shared through getInstance; publish passes each message to m unchanged.
 */
public class RemoteMessageStream extends m_2<com.google.firebase.messaging.d_2> {
    public static RemoteMessageStream instance;

    public static RemoteMessageStream getInstance() {
        if (instance == null) {
            instance = new RemoteMessageStream();
        }
        return instance;
    }

    public void publish(com.google.firebase.messaging.d_2 message) {
        m(message);
    }
}
