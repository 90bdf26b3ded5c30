/*
 * Holds one static Context that setContext writes and getContext reads. It is null until
 * setContext is called.
 */
package app.messaging.bridge;

import android.content.Context;
import android.util.Log;

public class FirebaseContextHolder {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Log.d("FLTFireContextHolder", "received application context.");
        FirebaseContextHolder.context = context;
    }
}
