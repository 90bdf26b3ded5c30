/*
 * Drives the method-channel handler directly with MethodCall objects and a Result that records its
 * answer, then checks each method's answer and side effects. The methods covered are stored
 * preferences and a started activity for the offerwall, intent parsing with a store fallback, deep
 * link and shared text from the set intent, advertising and device ids, log calls, and an unknown
 * name. The call helper returns whatever the Result holds right after onMethodCall returns. For
 * methods that answer later, tests instead poll answer until it changes from its initial "none".
 */
package app.channel

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.core.DeviceUtils
import com.mitetix.nstation.ui.activity.NStationActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ApiTestSupport

@RunWith(RobolectricTestRunner::class)
class AppMethodCallHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    // The Flutter host hands its activity to the handler.
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = AppMethodCallHandler(host)
    /**
     * Starts as "none" so a test can tell whether any Result callback has fired yet; an answer of
     * null means success(null) was called.
     */
    private var answer: Any? = "none"
    /**
     * Only success sets this, recording whether the answer was delivered on the main looper's
     * thread.
     */
    private var answeredOnMain = false

    /**
     * For a handler that answers asynchronously, the value returned here is still the previous
     * answer, which is why those tests wait on answer instead.
     */
    private fun call(method: String, args: Map<String, Any>? = null): Any? {
        handler.onMethodCall(MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result; answeredOnMain = Looper.myLooper() == Looper.getMainLooper() }
            // The error code is folded into one string, so a failed startIntent reads as "error
            // startIntent".
            override fun error(code: String, message: String?, details: Any?) { answer = "error $code" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }

    @Test
    fun showAdOfferwallStoresSettingsAndStartsOfferwall() {
        // A birthYear of 1990 is expected to be stored as an age equal to the current year minus
        // 1990, and "female" as gender 2. The other assertions pin fixed values the handler writes
        // before starting the list activity.
        call("showAdOfferwall", mapOf("userId" to "u7", "birthYear" to 1990, "gender" to "female"))
        val prefs = ApiTestSupport.prefs()
        assertEquals(1124, prefs.getInt("PREFER_MKEY", 0))
        assertEquals(10390, prefs.getInt("PREFER_MCKEY", 0))
        assertEquals("u7", prefs.getString("PREFER_USER_ID", null))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1990, prefs.getInt("PREFER_AGE", 0))
        assertEquals(2, prefs.getInt("PREFER_GENDER", 0))
        assertEquals(1, prefs.getInt("PREFER_LIST_DISPLAY_TYPE", 0))
        assertEquals(3, prefs.getInt("PREFER_BENEFITS_DISPLAY_TYPE", 0))
        assertEquals(NStationActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun startIntentFallsBackToMarket() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent. That
        // is what forces the market fallback here, and the error answer when the fallback fails
        // too.
        shadowOf(app).checkActivities(true)
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shop"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo())
        assertEquals(null, call("startIntent", mapOf("uri" to "intent://item/7#Intent;scheme=shop;package=com.example.shop;end")))
        assertEquals(market.data, shadowOf(host).nextStartedActivity.data)
        // No store app takes the fallback either: an error answer, not a crash.
        assertEquals("error startIntent", call("startIntent", mapOf("uri" to "intent://item/7#Intent;scheme=shop;package=com.example.none;end")))
    }

    @Test
    fun getDeepLinkUrlAnswersDynamicLink() {
        // The URL to answer with is carried in the link query parameter of the set intent. The
        // answer arrives asynchronously, hence the wait.
        handler.setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.page.link/?link=https://shop.example/item/7")))
        call("getDeepLinkUrl")
        ApiTestSupport.waitUntil { answer != "none" }
        assertEquals("https://shop.example/item/7", answer)
    }

    @Test
    fun getSharedTextAnswersSharedText() {
        // With no intent set yet, the answer is null.
        assertEquals(null, call("getSharedText"))
        handler.setIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello"))
        assertEquals("hello", call("getSharedText"))
    }

    @Test
    fun getAdidAnswersTheStoredAdvertisingId() {
        call("getAdid")
        ApiTestSupport.waitUntil { answer != "none" }
        DeviceUtils.fetchAdId(app, null)
        assertTrue((answer as String).isNotEmpty())
        // Confirms success ran on the main looper even though the answer arrived asynchronously.
        assertTrue(answeredOnMain)
        assertEquals(ApiTestSupport.prefs().getString("PREFER_ADID", null), answer)
    }

    @Test
    fun getDeviceIdAnswersAndroidId() {
        // Robolectric lets the test write ANDROID_ID, so the expected answer is known in advance.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals("a1b2c3", call("getDeviceId"))
    }

    @Test
    fun logCallsAreAcknowledged() {
        // The list-style methods take items, orderId and isGift, and the single-item methods take
        // one item map; every one is expected to succeed with null.
        val item = mapOf<String, Any>("itemId" to "7", "price" to 1000)
        assertEquals(null, call("logEvent", mapOf("name" to "open", "parameters" to mapOf("screen" to "list"))))
        for (method in listOf("logAddToWishlist", "logBeginCheckout")) {
            // Resetting before each call stops a null left by the previous call from satisfying
            // the next assertion.
            answer = "none"
            assertEquals(null, call(method, mapOf("items" to listOf(item), "orderId" to "o1", "isGift" to false)))
        }
        for (method in listOf("logAddToCart", "logSelectItem")) {
            answer = "none"
            assertEquals(null, call(method, mapOf("item" to item)))
        }
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        assertEquals("notImplemented", call("nope"))
    }
}
