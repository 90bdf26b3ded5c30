/*
 * Builds a horizontally scrolling list of news ads inside a LinearLayout that also serves as its
 * own LifecycleOwner. At construction it inflates the list layout, connects the RecyclerView to a
 * TnkEmbedAdapter, and ties its lifecycle state to window attachment, so its lifecycleScope
 * coroutines and LiveData observers follow the view. If the repository's news list is empty it
 * loads it and observes dataChanged; otherwise it uses the list already held. Either way addItems
 * turns each AdListVo into an ITnkOffAdItem off the main thread and hands the result to the
 * adapter.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.TnkEmbedAdapter

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TnkEmbedNewList(private val tnkContext: TnkContext) : LinearLayout(tnkContext.activity), LifecycleOwner {
    /**
     * Lazy, so the registry is first created when init sets its state, with this view as its
     * owner.
     */
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    val mContext = tnkContext.activity
    val adapter = TnkEmbedAdapter()
    val adList: List<AdListVo> by lazy {
        popular
    }

    var root: ViewGroup
    var recyclerview: RecyclerView

    val popular: List<AdListVo>
        get() {
            // Each call rebuilds the list from the repository, keeping ads that pass targeting,
            // pay more than zero points and are not in error.
            return TnkCore.offRepository.newsList.asSequence()
                .filter { Utils.checkTargeting(mContext, it) }
                .filter { (it.pointAmount > 0) && !it.onError }
                .filter {
                    if (it.hideInstalled == "Y") { // 인스톨 된앱을 보여주지 않는다면 리스트에서 제외함.
                        // Drops an ad only when it is installed and has no valid click; an
                        // installed app that still has a valid click stays listed.
                        !(it.isInstalled(mContext) && !it.hasValidClick(mContext))
                    } else {
                        true
                    }
                }
                .sortedWith(Comparator { o1: AdListVo, o2: AdListVo ->
                    o2.isInstallComplete(mContext).compareTo(o1.isInstallComplete(mContext))
                })
                .toList()
        }

    // 신규 추천 컨텐츠 설정
    init {
        // 최신 컨텐츠 레이아웃 붙이기.
        root =
            LayoutInflater.from(mContext).inflate(R.layout.com_tnk_offerwall_ad_popular_list,
                this, false) as ViewGroup
        addView(root)

        // recyclerview 설정
        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)

        // lifecycle
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                }

                override fun onViewDetachedFromWindow(v: View) {
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }
        // Runs after the attach check above, so a detached view sits in CREATED until attaching
        // moves it to RESUMED, and each later detach back to CREATED.
        if (!ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        } else {
            // Reached only when already attached at construction; the listener removes itself on
            // its first detach, after setting CREATED.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }

        // recyclerview 설정
        recyclerview.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter

        // 데이터 추가하기

        if (TnkCore.offRepository.newsList.isEmpty()) {
            // Runs in the scope of this view's own registry, so it uses the attach-driven
            // lifecycle rather than the activity's.
            lifecycleScope.launch(Dispatchers.Main) {
                TnkCore.offRepository
                    .loadNewsAdData()
                    .setOnSuccess { this@TnkEmbedNewList.addItems(it) }
                    .setOnError { lifecycleScope.launch(Dispatchers.Default) { showError(this@TnkEmbedNewList, it) } }
                    .execute()
            }
            // LiveData delivers only while this owner is at least STARTED, which here means while
            // attached; it is only registered when the list started out empty.
            TnkCore.offRepository.dataChanged.observe(this) {
                if (it) {
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            // Passes the repository list straight to addItems, without the filtering and ordering
            // done by popular.
            addItems(TnkCore.offRepository.newsList)
        }
    }

    fun addItems(arrListVo: ArrayList<AdListVo>) {
        // Item building and adapter.update both run on the Default dispatcher; any exception is
        // printed and the adapter keeps its previous items.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val items = arrListVo
                    .map { getBasicAdItem(it) }
                adapter.update(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // The layout info is looked up for every item, and its viewClass decides which
        // ITnkOffAdItem type is created for the ad.
        val layoutInfo = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NEWS)
        val newItem = ITnkOffAdItem.newInstance(this.tnkContext, layoutInfo.viewClass, adItem)
        return newItem
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

}
