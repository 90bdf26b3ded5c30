package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.PubInfo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Single shared instance. adList and bannerList wrap the same ArrayList objects as _adList and
 * _bannerList, so in-place changes show in value but emit nothing, the reference being unchanged.
 */
object TnkAdItemRepository {

    /**
     * This _stateUpdate variable is the mutable state-update flag, exposed read-only as stateUpdate
     */
    val _stateUpdate: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val stateUpdate: StateFlow<Boolean> = _stateUpdate

    /**
     * This _isLoading is the loading state, exposed read-only as isLoading
     */
    val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * These are Load Data
     */
    val _adList: ArrayList<AdListVo> = arrayListOf()

    /**
     * These are Load Data
     */
    val adList: StateFlow<ArrayList<AdListVo>> = MutableStateFlow(_adList)

    /**
     * These are Load Banner Data.
     */
    val _bannerList = arrayListOf<BannerItem>()

    /**
     * These are Load Banner Data.
     */
    val bannerList: MutableStateFlow<ArrayList<BannerItem>> = MutableStateFlow(_bannerList)

    /**
     * This is filter data
     */
    var _rwdFilter: TnkRwdFilter = TnkRwdFilter()
    /**
     * Starts with _rwdFilter's initial object; reassigning _rwdFilter later leaves this flow
     * unchanged, as with curation and pubInfo.
     */
    var rwdFilter = MutableStateFlow<TnkRwdFilter>(_rwdFilter)

    /**
     * This is curation data
     */
    var _curation = arrayListOf<AdListCuration>()
    var curation = MutableStateFlow<ArrayList<AdListCuration>>(_curation)

    /**
     * This is PublishInfo Flow
     */
    var _pubInfo: PubInfo = PubInfo()
    var pubInfo = MutableStateFlow<PubInfo>(_pubInfo)
}
