package app.core;

import android.util.Log;

/**
 * Minimal logging helpers for the SDK.
 */
public abstract class Logger {

    /** Global toggle for all logs. Set to false to silence. */
    public static boolean enabled;

    /**
     * Every tag gets the "MLog " prefix, so one filter shows all of this output. Nothing is logged
     * while enabled is false.
     */
    public static void debug(String prefix, String msg) {
        if (enabled) Log.d("MLog ".concat(prefix), msg);
    }

    public static void logError(String prefix, String msg) {
        if (enabled) Log.e("MLog ".concat(prefix), msg);
    }

    public static void errorWithException(String prefix, String msg, Exception e) {
        if (enabled) Log.e("MLog ".concat(prefix), msg, e);
    }
}
