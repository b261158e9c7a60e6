/*
 * Payload of LiveAdsData: the banner ads shown at the top of the hot live list.
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.biz2.model.stream.AdsBean

data class LiveAdsList(
    val ads: List<AdsBean>?
)
