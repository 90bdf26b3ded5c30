package com.tnkfactory.ad.basic

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkOfferwall

// The default gives the no-argument constructor that the fragment manager uses to re-create the
// dialog after a configuration change or process restore; the re-created one holds no offerwall.
class TnkEmbedAdListFeedDialog(
    val tnkOfferwall: TnkOfferwall? = null,
) : DialogFragment(R.layout.com_tnk_offerwall_extra_list_popup) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which happens after
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
