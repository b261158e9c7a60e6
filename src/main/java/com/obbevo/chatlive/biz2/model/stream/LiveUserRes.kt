/*
 * Profile of a user as returned by the user home and user card requests; copied into the chat
 * user cache and shown in the private conversation header (nickname, online dot, follow button).
 */
package com.obbevo.chatlive.biz2.model.stream

data class LiveUserRes(
    val userId: Long? = null,
    val nickname: String? = null,
    val gender: Int? = null,
    val avatar: String? = null,
    val signature: String? = null,
    val userLevel: Int? = null,
    val anchorLevel: Int? = null,
    val isOnLine: Boolean? = null,
    val isOnLive: Boolean? = null,
    val liveId: Long? = null,
    val realcertStatus: Int? = null,
    val isFollows: Boolean? = null
)
