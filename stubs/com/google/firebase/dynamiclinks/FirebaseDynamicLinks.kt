// Stand-in for Firebase Dynamic Links (the service is shut down and its library is not served): a link
// opened through a dynamic link carries its deep link in the "link" query parameter.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks {
    /** The deep link of the intent's dynamic link, or null when the intent holds none. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val deepLink = intent.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")
        return Tasks.forResult(deepLink?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }
}
