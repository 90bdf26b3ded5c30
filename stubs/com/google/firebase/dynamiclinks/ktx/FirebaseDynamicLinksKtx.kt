// Stand-in for the Dynamic Links ktx entry point (not served): Firebase.dynamicLinks.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

private val instance = FirebaseDynamicLinks()

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = instance
