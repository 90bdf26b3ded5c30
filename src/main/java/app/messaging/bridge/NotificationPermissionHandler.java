package app.messaging.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import plugin.PermissionsResultListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationPermissionHandler implements PermissionsResultListener {
    public PermissionResultCallback pendingCallback;

    /**
     * Only results carrying this code are handled; any other code returns false.
     */
    public final int REQUEST_CODE = 240;

    // This is to prevent the library for responding to multiple permission requests at once.
   public boolean requestPending = false;

    public NotificationPermissionHandler() {
    }

    /**
     * error must not be null; it is called, and no request is made, when one is pending or the
     * activity is null.
     */
    public void requestPermission(
            Activity currentActivity,
            NotificationPermissionHandler.PermissionResultCallback resultCallback,
            ErrorCallback error) {
        // Fail fast if a request is already in progress.
        if (requestPending) {
            error.onError(
                    "A request for permissions is already running, please wait for it to finish before doing another request.");
            return;
        }

        // Fail fast if we're unable to ask for permission for lack of an activity.
        if (currentActivity == null) {
            error.onError("Unable to detect current Android Activity.");
            return;
        }

        pendingCallback = resultCallback;

        List<String> permissionsList = new ArrayList<String>();
        permissionsList.add(Manifest.permission.POST_NOTIFICATIONS);

        String[] requestPermissions = permissionsList.toArray(new String[0]);

        if (!requestPending) {
            ActivityCompat.requestPermissions(currentActivity, requestPermissions, REQUEST_CODE);
            // Cleared only when a matching result arrives with a callback set; until then every
            // new request goes to error.
            requestPending = true;
        }
    }

    @Override
    public boolean onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (requestPending && requestCode == REQUEST_CODE) {
            // Without a pending callback there is nothing to deliver the result to.
            if (pendingCallback == null) {
                // requestPending stays set in this case.
                return false;
            }

            requestPending = false;

            // Reports 1 when the permission was granted, 0 otherwise.
            pendingCallback.onResult(
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0);
            return true;
        }

        // Request code did not match or the request was not waiting for a callback.
        return false;
    }

    /** Callback interface for reporting the result of a permission request. */
    @FunctionalInterface
    public interface PermissionResultCallback {
        /**
         * On result.
         *
         * @param result the result
         */
        void onResult(int result);
    }
}
