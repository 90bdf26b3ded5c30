/*
 * Implements TnkAdList by returning a new AdListViewImpl built from the held TnkContext; the
 * overload with an appId first stores it through Settings.setReceiveAppId on the context's
 * activity.
 */
package com.tnkfactory.ad.off

import android.view.ViewGroup
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdList
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.rwd.Settings

class TnkAdListImpl(val tnkContext: TnkContext) : TnkAdList {

    override fun showListview(): ViewGroup {
        return AdListViewImpl(tnkContext)
    }

    override fun showListview(appId: Long): ViewGroup {
        Settings.setReceiveAppId(tnkContext.activity, appId)
        return AdListViewImpl(tnkContext)
    }
}
