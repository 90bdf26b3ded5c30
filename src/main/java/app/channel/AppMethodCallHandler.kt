/*
 * Answers Flutter method-channel calls, picking a branch by method name and replying through
 * result. The intent stored by setIntent is shared state that getDeepLinkUrl and getSharedText
 * read, so it must be set before they are called; getDeepLinkUrl clears it after a successful
 * lookup. startIntent launches a parsed intent URI and falls back to the target app's store page,
 * showAdOfferwall configures NStationSettings before opening its activity, and getAdid does its
 * lookup on an IO coroutine and replies on the main thread. Unknown method names get
 * notImplemented.
 */
package app.channel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.mitetix.nstation.ui.activity.NStationActivity
import ie.NStationSettings
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AppMethodCallHandler(private val context: Context) :
    MethodChannel.MethodCallHandler {

    /**
     * Used only by getAdid, so the blocking advertising-id lookup stays off the thread that
     * delivered the call.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Null until setIntent is called, and set back to null after getDeepLinkUrl succeeds, so one
     * stored intent yields a deep link only once.
     */
    private var intent: Intent? = null

    fun setIntent(intent: Intent) {
        this.intent = intent
    }

    /**
     * Needed for the ANDROID_ID read in getDeviceId.
     */
    @SuppressLint("HardwareIds")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "logEvent" -> {
                val name = call.argument<String>("name")
                val parameters = call.argument<Map<String, Any>>("parameters")
                result.success(null)
            }

            "logAddToWishlist" -> {
                val items = call.argument<List<Map<String, Any>>>("items")
                result.success(null)
            }

            "logAddToCart" -> {
                val item = call.argument<Map<String, Any>>("item")!!
                result.success(null)
            }

            "logSelectItem" -> {
                val item = call.argument<Map<String, Any>>("item")!!
                result.success(null)
            }

            "logBeginCheckout" -> {
                val items = call.argument<List<Map<String, Any>>>("items")
                val orderId = call.argument<String>("orderId")
                val isGift = call.argument<Boolean>("isGift")

                result.success(null)
            }

            "startIntent" -> {
                val uri = call.argument<String>("uri")
                // Declared outside the try so the catch can see the package of an intent that
                // parsed but failed to start; if parseUri itself throws, this stays null and the
                // error goes straight back to Dart.
                var intent: Intent? = null
                try {
                    intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                    ContextCompat.startActivity(context, intent, null)
                    result.success(null)
                } catch (e: Exception) {
                    val packageName = intent?.`package`
                    if (packageName.isNullOrBlank()) {
                        result.error("startIntent", e.message, null)
                    } else {
                        // Fall back to the store page of the target app
                        try {
                            ContextCompat.startActivity(
                                context,
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                ), null
                            )
                            result.success(null)
                        } catch (storeError: Exception) {
                            result.error("startIntent", storeError.message, null)
                        }
                    }
                }
            }

            "getDeepLinkUrl" -> {
                // A local copy, so the listener uses the intent captured now even if setIntent
                // replaces the field before the task completes.
                val intent = intent
                intent?.let {
                    Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener {
                        // Prefers the dynamic link's target and falls back to the intent's own
                        // data URI; an empty data string counts as no link, so the reply can be
                        // null.
                        val url = it?.link?.toString()
                            ?: intent.data?.toString()?.takeIf { data -> data.isNotEmpty() }
                        // On failure the intent is kept, so a later call can try the lookup again.
                        this.intent = null
                        result.success(url)
                    }.addOnFailureListener {
                        result.error("getDeepLinkUrl", it.message, null)
                    }
                } ?: result.success(null)
            }

            "showAdOfferwall" -> {
                val userId = call.argument<String>("userId")
                val birthYear = call.argument<Int>("birthYear")
                val gender = call.argument<String>("gender")
                val settings = NStationSettings.getInstance()
                // init runs before the display, age and gender setters below are applied.
                settings.init(context, 1124, 10390, userId)
                settings.setListDisplayType(NStationSettings.DISPLAY_LIST)
                settings.setBenefitsDisplayType(NStationSettings.DISPLAY_BOTTOM_SHEET)
                birthYear?.let {
                    // Uses only the calendar year, so before the birthday this is one higher than
                    // the exact age.
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val age = currentYear - it
                    settings.setAge(age)
                }
                // Any value other than exactly "male" or "female", including a missing argument,
                // maps to GENDER_UNKNOWN.
                settings.setGender(
                    when (gender) {
                        "male" -> NStationSettings.GENDER_MALE
                        "female" -> NStationSettings.GENDER_FEMALE
                        else -> NStationSettings.GENDER_UNKNOWN
                    }
                )
                context.startActivity(Intent(context, NStationActivity::class.java))
                result.success(null)
            }

            "getAdid" -> {
                scope.launch {
                    // runCatching turns any exception from the lookup into a failure, which is
                    // reported as a "getAdid" error instead of crashing the coroutine.
                    val info = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }
                    // The channel takes replies on the main thread only.
                    withContext(Dispatchers.Main) {
                        info.onSuccess { result.success(it.id) }
                            .onFailure { result.error("getAdid", it.message, null) }
                    }
                }
            }

            "getDeviceId" -> {
                result.success(
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            }

            "getSharedText" -> {
                // Without a stored intent the reply is null; only ACTION_SEND intents yield their
                // EXTRA_TEXT, and the intent is not cleared, so repeated calls return the same
                // text.
                val intent = intent ?: return result.success(null)
                if (intent.action == Intent.ACTION_SEND) {
                    result.success(intent.getStringExtra(Intent.EXTRA_TEXT))
                } else {
                    result.success(null)
                }
            }

            else -> result.notImplemented()
        }
    }
}
