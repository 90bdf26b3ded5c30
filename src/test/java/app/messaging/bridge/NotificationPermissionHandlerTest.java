/*
 * Checks that the notification permission handler allows one request at a time, and how it reports
 * to its two callbacks. Both callbacks add to the same list, so got records errors and results in
 * the order they arrived. A null activity and a request made while another is pending each add an
 * error string. Each answered request adds 1 for granted or 0 for denied.
 */
package app.messaging.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionHandlerTest {

    @Test
    public void requestsOnceAtATimeAndDeliversResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationPermissionHandler handler = new NotificationPermissionHandler();
        List<Object> got = new ArrayList<>();
        String[] perms = {Manifest.permission.POST_NOTIFICATIONS};

        handler.requestPermission(null, got::add, got::add);
        // Starts a system request with code 240, which stays pending until
        // onRequestPermissionsResult answers it.
        handler.requestPermission(activity, got::add, got::add);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(240, request.requestCode);
        assertArrayEquals(perms, request.requestedPermissions);
        handler.requestPermission(activity, got::add, got::add);
        assertEquals(2, got.size()); // two errors, no result yet

        // Answering code 240 returns true and frees the handler, so the next request goes through.
        // The granted answer adds 1 at index 2, and the denied one adds 0 at index 3.
        assertTrue(handler.onRequestPermissionsResult(240, perms, new int[] {PackageManager.PERMISSION_GRANTED}));
        handler.requestPermission(activity, got::add, got::add);
        assertTrue(handler.onRequestPermissionsResult(240, perms, new int[] {PackageManager.PERMISSION_DENIED}));
        assertEquals(List.of(1, 0), got.subList(2, 4));
        assertTrue(got.get(0) instanceof String && got.get(1) instanceof String);
    }
}
