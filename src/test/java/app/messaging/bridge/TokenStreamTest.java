/*
 * Checks that TokenStream.getInstance always returns one shared instance, and that a published
 * value reaches a forever observer once the main looper is idled. The observer is removed before
 * the assertion so that it does not linger on the shared instance.
 */
package app.messaging.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenStreamTest {

    @Test
    public void sharedInstancePublishesToObserver() {
        TokenStream stream = TokenStream.getInstance();
        assertSame(stream, TokenStream.getInstance());
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        stream.observeForever(observer);
        stream.publish("token-1");
        shadowOf(Looper.getMainLooper()).idle();
        stream.removeObserver(observer);
        assertEquals(List.of("token-1"), seen);
    }
}
