/*
 * Calls of the live room fragments: the room pager moves on to the next room (as a room the server
 * refuses asks for it), and the live-end page loads its url into the web view.
 */
package com.obbevo.chatlive.live.view.fragment

import com.obbevo.chatlive.live.view.activity.LiveRoomActivity
import com.obbevo.lorrerix.widget.BaseWebView

suspend fun LiveRoomActivity.nextPage() = liveRoomNotifyNextPagerCoroutine()

fun BaseWebView.load(url: String) = buildAgentWeb(url)
