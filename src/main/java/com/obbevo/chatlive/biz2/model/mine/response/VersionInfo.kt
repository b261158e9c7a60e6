/*
 * Payload of VersionInfoModel: the app settings the server publishes, of which the Android part is
 * read to tell whether this build is the latest one.
 */
package com.obbevo.chatlive.biz2.model.mine.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionInfo(
    @SerializedName("android_setting")
    val androidSetting: AndroidSetting?
)
