/*
 * Shares one lazily created LiveData of the messaging token. publish posts each token so that
 * observers receive it on the main thread.
 */
package app.messaging.bridge;

import androidx.lifecycle.LiveData;

public class TokenStream extends LiveData<String> {

    public static TokenStream instance;

    public static TokenStream getInstance() {
        if (instance == null) {
            instance = new TokenStream();
        }
        return instance;
    }

    public void publish(String token) {
        postValue(token);
    }

}
