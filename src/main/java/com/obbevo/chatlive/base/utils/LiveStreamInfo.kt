/* The live room's settings: the name the room's Kotlin files use for app.live.stream.LiveConfig. */
package com.obbevo.chatlive.base.utils

typealias LiveStreamInfo = app.live.stream.LiveConfig
