/*
 * The host's streaming screen, opened through /obbevo_stream/stream_activity. It shows the
 * qf_stream_activity_stream layout with the screen kept on, takes the stream id, anchor id and
 * stream type from the launching intent when they are given, and holds the StreamViewModel the
 * stream views share (scoped to this activity; its streamId follows the intent's stream id when
 * that is a number). Views inside it check for this class to pick activity-scoped view models;
 * PasterRequestListener reads streamID to address the chat room.
 */
package com.obbevo.chatlive.stream.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbevo.chatlive.base.view.activity.BaseLiveStreamActivity
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel

@Route(path = "/obbevo_stream/stream_activity")
class StreamActivity : BaseLiveStreamActivity() {

    val streamViewModel: StreamViewModel by lazy {
        ViewModelProvider(this).get(StreamViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Streaming must not be cut by the screen going to sleep.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.qf_stream_activity_stream)
        intent?.getStringExtra("streamId")?.let {
            streamID = it
            it.toLongOrNull()?.let { id -> streamViewModel.streamId = id }
        }
        intent?.getStringExtra("anchorId")?.let { anchorId = it }
        intent?.getStringExtra("streamType")?.let { streamType = it }
    }
}
