package app.messaging.bridge;

import androidx.lifecycle.m_2;

public class TokenStream extends m_2<String> {

    public static TokenStream instance;

    /**
     * Created on the first call; after that every caller gets the same instance.
     */
    public static TokenStream getInstance() {
        if (instance == null) {
            instance = new TokenStream();
        }
        return instance;
    }

    public void publish(String token) {
        m(token);
    }

}
