/*
 * One gift: as a panel or backpack entry (id, name, level, type, images, animation package, marks)
 * and as the entry the gift side bar shows for a received gift (sender, count, extra). giftNum and
 * userName are set on the chosen entry before it is sent, so the IM gift message can be built from
 * it. mark's first element picks the panel banner: 1 lucky gift, 2 world gift.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftEntity(
    @SerializedName("gift_id")
    val giftId: Long? = null,
    @SerializedName("gift_name")
    val giftName: String? = null,
    @SerializedName("gift_img_url")
    val giftImgUrl: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("gift_file_zip")
    val giftFileZip: String? = null,
    @SerializedName("level")
    val level: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("mark")
    val mark: List<Int>? = null,
    @SerializedName("gift_num")
    var giftNum: Int? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("sender_avatar")
    val senderAvatar: String? = null,
    @SerializedName("sender_nick")
    val senderNick: String? = null,
    @SerializedName("extra")
    val extra: String? = null
)
