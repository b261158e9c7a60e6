/*
 * Android release settings: version is the newest published version name, and
 * ignoreReminderVersion the version the running one is compared with for the update reminder.
 */
package com.obbevo.chatlive.biz2.model.mine.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AndroidSetting(
    @SerializedName("version")
    val version: String?,
    @SerializedName("ignore_reminder_version")
    val ignoreReminderVersion: String?
)
