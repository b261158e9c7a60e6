package com.obbevo.chatlive.live.view.fragment

import androidx.core.util.Consumer

class LiveRoomGameFileUriConsumer(private val consumer: Consumer<String>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        consumer.accept("file://$it")
    }
}
