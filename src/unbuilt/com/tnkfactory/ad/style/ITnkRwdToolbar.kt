/*
 * Defines a toolbar contract that builds a nullable view for an ad list and reacts to filter
 * changes and messages.
 */
package com.tnkfactory.ad.style

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter

/**
 * Keeps code shrinking from removing or renaming this interface.
 */
@Keep
interface ITnkRwdToolbar {
	fun onCreateView(activity: Activity, inflater: LayoutInflater,
	                 parent: ViewGroup, adListModel: TnkAdListModel): View?

	fun onChangeFilter(filter: TnkRwdFilter)

	fun onReceiveMessage()
}
