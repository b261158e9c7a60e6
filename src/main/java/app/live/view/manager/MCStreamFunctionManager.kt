/*
 * Shows up to two link-mic guests on the anchor's live screen and keeps their seats in step with
 * IM socket messages, event-bus events and playback results. onLineSytaToList is the ordered seat
 * list: index 0 drives the top seat and index 1 the bottom seat. setMixStreamIdS is the hub: it
 * stores the mix, anchor and guest stream ids plus mixType, attaches each guest's seat layout to
 * its container and starts Zego playback. Playback outcomes return through StreamViewModel and go
 * out through sendMixStreamSuc or sendMixStreamFail. onCreate must run first, because it inflates
 * the seat views, finds the containers and registers the observers; onDestory removes the socket
 * observers.
 */
package app.live.view.manager

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databus.UserSession
import app.databus.event.EventBus
import app.drawable.ToastUtils2 as ToastUtils
import app.image.ImageLoader
import com.obbevo.chatlive.biz2.model.mic.SwitchCameraAndMicBean
import app.live.stream.EventBusHolder
import app.logging.file.LogUtils
import chat.socket.IMSocketImpl
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMicUpdateMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveOptmicMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveRpmicMsg
import com.obbevo.chatlive.biz2.model.mic.SytaToSiteInfoBean
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoMixerTask
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Everything is keyed by seat position, so any change to the order of onLineSytaToList changes
 * which guest the top and bottom views show.
 */
class MCStreamFunctionManager(activity: FragmentActivity) {

    /**
     * Nullable so that Glide and ViewModelProvider calls are skipped through ?.let when it is
     * null; initObserver instead uses it with !! as the lifecycle owner.
     */
    private var activity: FragmentActivity? = activity

    /**
     * Together with currentLinkId, records the guest most recently taken off a seat.
     * sendMixStreamSuc reports these two values when the seat list is already empty.
     */
    private var currentAudienceId: Long = 0
    /**
     * Also used as the Zego stream id passed to stopPlayingStream, because guest streams are
     * played under their link id string.
     */
    private var currentLinkId: Long = 0

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    // 混流类型，上麦时为1，下麦时为2
    private var mixType = 0

    /**
     * The top and bottom seat views all come from one layout inflated in onCreate and are moved in
     * and out of the containers by setPlayerView and removeView.
     */
    private var topLayout: RelativeLayout? = null
    private var topTextureView: TextureView? = null
    /**
     * onCreate looks this up with the same view id as topMuteIcon, so both fields refer to one
     * ImageView.
     */
    private var topMicIcon: ImageView? = null
    private var bottomLayout: RelativeLayout? = null
    private var bottomTextureView: TextureView? = null
    private var bottomMicIcon: ImageView? = null

    /**
     * The containers come from the activity's own layout. Their tag holds the seat's audience id
     * string, which the click handlers read.
     */
    private var topContainer: FrameLayout? = null
    private var bottomContainer: FrameLayout? = null

    /**
     * Round avatar, mute icon and nickname for each seat. The avatar is shown only while that
     * guest's camera is off.
     */
    private var topCoverImg: RoundedImageView? = null
    private var topMuteIcon: ImageView? = null
    private var topNicknameTxt: TextView? = null
    private var bottomCoverImg: RoundedImageView? = null
    private var bottomMuteIcon: ImageView? = null
    private var bottomNicknameTxt: TextView? = null

    /**
     * Blurred copy of the avatar that fills the seat background while the camera is off;
     * updateCoverLayout loads it.
     */
    private var topCoverLayout: ImageView? = null
    private var bottomCoverLayout: ImageView? = null

    private var mixerTask: ZegoMixerTask? = null
    /**
     * Assigned in initObserver; until then every streamViewModel?. call does nothing.
     */
    private var streamViewModel: StreamViewModel? = null
    /**
     * onCreate first sets this to the stream id it is given, and setMixStreamIdS overwrites it
     * later. initObserver and onDestory use it as the room key for micUpdateEvent.
     */
    private var mixStreamId: String = ""
    /**
     * Anchor, top-guest and bottom-guest stream ids from the last setMixStreamIdS call. An empty
     * string means the seat has no stream.
     */
    private var anchorStreamId: String = ""
    private var firstLinkStreamId: String = ""
    private var secondLinkStreamId: String = ""

    /**
     * Audience ids copied from the last rpmic snapshot with opt_type 2.
     */
    private var firstAudienceId: String = ""
    private var secondAudienceId: String = ""

    // 在麦列表
    var onLineSytaToList: MutableList<SytaToSiteInfoBean> = mutableListOf()

    /**
     * Writes nicknames only when one or two guests are seated. With one guest the bottom text
     * keeps its old value, and any other size leaves both texts unchanged.
     */
    private fun setNickName() {
        when {
            onLineSytaToList.size == 1 -> {
                topNicknameTxt?.text = onLineSytaToList[0].nick_name
            }
            onLineSytaToList.size == 2 -> {
                topNicknameTxt?.text = onLineSytaToList[0].nick_name
                bottomNicknameTxt?.text = onLineSytaToList[1].nick_name
            }
        }
    }

    /**
     * Puts a seat back into video mode: it sets the muted-mic image, shows the layout, container
     * and TextureView, and hides both covers.
     */
    private fun setPlayerView(
        layout: RelativeLayout?,
        micImg: ImageView?,
        coverLayout: ImageView?,
        coverImg: ImageView?,
        textureView: TextureView?,
        container: FrameLayout?
    ) {
        micImg?.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_on)
        layout?.visibility = View.VISIBLE
        container?.visibility = View.VISIBLE
        coverLayout?.visibility = View.GONE
        coverImg?.visibility = View.GONE
        textureView?.visibility = View.VISIBLE
        // A View can have only one parent, and addView throws IllegalStateException if the layout
        // is still attached somewhere. So it is first detached from its old parent, and the
        // container is emptied, before it is added.
        if (layout?.parent != null) {
            (layout.parent as ViewGroup).removeView(layout)
        }
        container?.removeAllViews()
        container?.addView(layout)
    }

    /**
     * Loads the avatar URL as a Drawable with a BlurTransformation of radius 25 and sampling 1.
     * The link-mic background shows both while loading and on error. Nothing loads when activity
     * is null, and Glide.with(activity) ties the request to the activity's lifecycle.
     */
    private fun updateCoverLayout(url: String, layout: ImageView?) {
        activity?.let {
            Glide.with(it)
                .asDrawable()
                .load(url)
                .placeholder(R.drawable.qf_stream_link_mic_bg)
                .error(R.drawable.qf_stream_link_mic_bg)
                .apply(RequestOptions().transform(BlurTransformation(25, 1)))
                .into(CoverImageTarget(layout))
        }
    }

    /**
     * Reports with the mixType from the last setMixStreamIdS call, so the result counts as going
     * on mic (1) or off mic (2).
     */
    private fun onPlaySuccess(streamId: String) {
        LogUtils.logDebug("cllll", "playSuccessLiveEvent:--------" + mixType)
        sendMixStreamSuc(mixType, streamId)
    }

    /**
     * The failed stream id is not used here; sendMixStreamFail picks the guest only from the size
     * of the seat list.
     */
    private fun onPlayFail(streamId: String?) {
        LogUtils.logDebug("cllll", "playFailLiveEvent:--------" + mixType)
        sendMixStreamFail()
    }

    /**
     * Kept as a field so that onDestory can pass this same instance to removeObserver.
     */
    private var liveOptmicObserver = Observer<LiveOptmicMsg> { liveOptmicMsg -> onLiveOptmic(liveOptmicMsg) }

    /**
     * optType 2 and 5 are only forwarded to the "update_apply_list" bus. Types 3 and 4 remove the
     * guest whose link_id matches stop_link.link_id and then rebuild the seats. Type 4 also stops
     * Zego playback before rebuilding, while type 3 does not. Any other type is ignored.
     */
    private fun onLiveOptmic(msg: LiveOptmicMsg) {
        when (msg.optType) {
            2 -> EventBus.getInstance().with<LiveOptmicMsg>("update_apply_list").setValue(msg)
            3 -> {
                // Removing through the iterator avoids a ConcurrentModificationException.
                // audience_id!! and link_id!! throw if the matched entry has nulls.
                val iterator = onLineSytaToList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (bean.link_id == msg.stop_link.link_id) {
                        currentAudienceId = bean.audience_id!!
                        currentLinkId = bean.link_id!!
                        iterator.remove()
                    }
                }
                // Example: seats [A link 11, B link 12] and stop_link.link_id 11. A is removed and
                // currentLinkId becomes 11. B is left alone, so both seats are cleared and B is
                // replayed in the top seat with type 2.
                if (onLineSytaToList.size == 0) {
                    removeView(topLayout, topContainer)

                    // Both guest ids are empty, so setMixStreamIdS reports at once with type 2.
                    // Because the list is empty, that report uses currentLinkId and
                    // currentAudienceId.
                    setMixStreamIdS(msg.stop_link.live_id.toString(), msg.stop_link.live_id.toString(), "", "", 2, "", "")
                } else if (onLineSytaToList.size == 1) {
                    removeView(topLayout, topContainer)
                    removeView(bottomLayout, bottomContainer)

                    setMixStreamIdS(
                        onLineSytaToList[0].live_id.toString(),
                        onLineSytaToList[0].live_id.toString(),
                        onLineSytaToList[0].link_id.toString(),
                        "",
                        2,
                        onLineSytaToList[0].audience_id.toString(),
                        ""
                    )
                }
            }
            // If no entry matches and two guests remain, neither branch runs and the seats stay as
            // they were.
            4 -> {
                val iterator = onLineSytaToList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (bean.link_id == msg.stop_link.link_id) {
                        currentAudienceId = bean.audience_id!!
                        currentLinkId = bean.link_id!!
                        iterator.remove()
                    }
                }
                if (onLineSytaToList.size == 0) {
                    removeView(topLayout, topContainer)
                    ZegoExpressEngine.getEngine().stopPlayingStream(currentLinkId.toString())
                    setMixStreamIdS(msg.stop_link.live_id.toString(), msg.stop_link.live_id.toString(), "", "", 2, "", "")
                } else if (onLineSytaToList.size == 1) {
                    // The remaining guest's stream is also stopped, because setMixStreamIdS starts
                    // it again in the top seat's TextureView.
                    ZegoExpressEngine.getEngine().stopPlayingStream(currentLinkId.toString())
                    ZegoExpressEngine.getEngine().stopPlayingStream(onLineSytaToList[0].link_id.toString())
                    removeView(topLayout, topContainer)
                    removeView(bottomLayout, bottomContainer)

                    setMixStreamIdS(
                        onLineSytaToList[0].live_id.toString(),
                        onLineSytaToList[0].live_id.toString(),
                        onLineSytaToList[0].link_id.toString(),
                        "",
                        2,
                        onLineSytaToList[0].audience_id.toString(),
                        ""
                    )
                }
            }
            5 -> EventBus.getInstance().with<LiveOptmicMsg>("update_apply_list").setValue(msg)
        }
    }

    private var liveRpmicObserver = Observer<LiveRpmicMsg> { liveRpmicMsg -> onLiveRpmic(liveRpmicMsg) }

    /**
     * opt_type 2 replaces the whole seat list with the server's micList and plays every guest with
     * type 1; a micList with more than two entries changes nothing. Type 4 shows a refusal toast,
     * and type 9 shows resultMsg when it is not empty.
     */
    private fun onLiveRpmic(msg: LiveRpmicMsg) {
        when (msg.opt_type) {
            2 -> {
                if (msg.micList != null && msg.micList.size > 0) {
                    when {
                        msg.micList.size == 1 -> {
                            firstLinkStreamId = msg.micList[0].link_id.toString()
                            firstAudienceId = msg.micList[0].audience_id.toString()
                            LogUtils.logDebug("cllll", "liveRpmicObserver1:--------" + firstLinkStreamId)

                            // The list is cleared and refilled before setMixStreamIdS, because
                            // setNickName, sendMixStreamSuc and sendMixStreamFail all read it.
                            onLineSytaToList.clear()
                            onLineSytaToList.addAll(msg.micList)

                            // live_id serves as both the mix stream id and the anchor stream id;
                            // the guest's link_id becomes the top seat's stream.
                            setMixStreamIdS(msg.micList[0].live_id.toString(), msg.micList[0].live_id.toString(), msg.micList[0].link_id.toString(), "", 1, msg.micList[0].audience_id.toString(), "")
                        }
                        msg.micList.size == 2 -> {
                            firstLinkStreamId = msg.micList[0].link_id.toString()
                            firstAudienceId = msg.micList[0].audience_id.toString()
                            secondLinkStreamId = msg.micList[1].link_id.toString()
                            secondAudienceId = msg.micList[1].audience_id.toString()
                            LogUtils.logDebug("cllll", "liveRpmicObserver2:--------" + firstLinkStreamId + secondLinkStreamId)

                            onLineSytaToList.clear()
                            onLineSytaToList.addAll(msg.micList)
                            // The first entry goes to the top seat and the second to the bottom
                            // seat, each with its own audience id as the container tag.
                            setMixStreamIdS(msg.micList[0].live_id.toString(), msg.micList[0].live_id.toString(), msg.micList[0].link_id.toString(), msg.micList[1].link_id.toString(), 1, msg.micList[0].audience_id.toString(), msg.micList[1].audience_id.toString())
                        }
                    }
                }
            }
            4 -> {
                // 主播拒绝某个用户的申请
                ToastUtils.showText(activity?.resources?.getString(R.string.stream_sytato_anchor_refuse_audience))
            }
            9 -> {
                if (!TextUtils.isEmpty(msg.resultMsg)) {
                    ToastUtils.showText(msg.resultMsg)
                }
            }
        }
    }

    private var liveUpdateMicMsgObserver = Observer<LiveMicUpdateMsg> { liveMicUpdateMsg -> onLiveMicUpdate(liveMicUpdateMsg) }

    /**
     * Socket mic and camera switches go through the same handler as local switches from
     * onUpdateAnchorCameraMic.
     */
    private fun onLiveMicUpdate(msg: LiveMicUpdateMsg) {
        doCameraAndMic(msg)
    }

    /**
     * The event must be a boxed Int seat index, or the cast throws. Index 1 is only valid when two
     * guests are seated, because removeAt(1) on a one-entry list throws IndexOutOfBoundsException.
     * Other indexes are ignored.
     */
    private fun onHangupSytaTo(event: Any?) {
        if (onLineSytaToList.size != 0) {
            // index位置
            val index: Int = event as Int
            if (index == 0) {
                currentAudienceId = onLineSytaToList[index].audience_id!!
                currentLinkId = onLineSytaToList[index].link_id!!
                onLineSytaToList.removeAt(index)

                when (onLineSytaToList.size) {
                    0 -> {
                        ZegoExpressEngine.getEngine().stopPlayingStream(currentLinkId.toString())
                        removeView(topLayout, topContainer)

                        // With no guests left, the mix and anchor ids come from the view model's
                        // streamId instead of a list entry.
                        setMixStreamIdS(streamViewModel?.streamId.toString(), streamViewModel?.streamId.toString(), "", "", 2, "", "")
                    }
                    1 -> {
                        ZegoExpressEngine.getEngine().stopPlayingStream(currentLinkId.toString())
                        ZegoExpressEngine.getEngine().stopPlayingStream(onLineSytaToList[0].link_id.toString())
                        removeView(topLayout, topContainer)
                        removeView(bottomLayout, bottomContainer)

                        setMixStreamIdS(
                            onLineSytaToList[0].live_id.toString(),
                            onLineSytaToList[0].live_id.toString(),
                            onLineSytaToList[0].link_id.toString(),
                            "",
                            2,
                            onLineSytaToList[0].audience_id.toString(),
                            ""
                        )
                    }
                }
            } else if (index == 1) {
                // Removing the bottom guest always leaves the top guest, so that guest is stopped
                // and replayed alone in the top seat with type 2.
                currentAudienceId = onLineSytaToList[index].audience_id!!
                currentLinkId = onLineSytaToList[index].link_id!!
                onLineSytaToList.removeAt(index)

                ZegoExpressEngine.getEngine().stopPlayingStream(currentLinkId.toString())
                ZegoExpressEngine.getEngine().stopPlayingStream(onLineSytaToList[0].link_id.toString())
                removeView(topLayout, topContainer)
                removeView(bottomLayout, bottomContainer)

                setMixStreamIdS(
                    onLineSytaToList[0].live_id.toString(),
                    onLineSytaToList[0].live_id.toString(),
                    onLineSytaToList[0].link_id.toString(),
                    "",
                    2,
                    onLineSytaToList[0].audience_id.toString(),
                    ""
                )
            }
        }
    }

    /**
     * Copies the manager list's SwitchCameraAndMicBean into a LiveMicUpdateMsg so the same doCameraAndMic path
     * updates the seats; a null event is ignored.
     */
    private fun onUpdateAnchorCameraMic(event: Any?) {
        if (event != null) {
            val audienceSwitchEvent: SwitchCameraAndMicBean = event as SwitchCameraAndMicBean
            val liveMicUpdateMsg = LiveMicUpdateMsg()
            liveMicUpdateMsg.audienceSwitch.audienceId = audienceSwitchEvent.audienceId
            liveMicUpdateMsg.audienceSwitch.linkSwitchType = audienceSwitchEvent.type
            liveMicUpdateMsg.audienceSwitch.linkSwitchValue = audienceSwitchEvent.switchType
            liveMicUpdateMsg.audienceSwitch.avatar = audienceSwitchEvent.avatar
            doCameraAndMic(liveMicUpdateMsg)
        }
    }

    /**
     * The tag is the audience id string written by setMixStreamIdS. Nothing is posted before a
     * seat has been set, and toLong throws if the tag is not a decimal number.
     */
    private fun onTopLinkClick(v: View) {
        if (topContainer?.tag != null) {
            EventBusHolder.bus.linkIdEvent().post(topContainer?.tag.toString().toLong())
        }
    }

    private fun onBottomLinkClick(v: View) {
        if (bottomContainer?.tag != null) {
            EventBusHolder.bus.linkIdEvent().post(bottomContainer?.tag.toString().toLong())
        }
    }

    /**
     * Playback starts without waiting; this class learns the outcome only through the view model's
     * playSuccessEvent and playFailEvent observers.
     */
    private fun playStream(
        mTextureView: TextureView,
        streamId: String
    ) {
        val canvas = ZegoCanvas(mTextureView)
        // 设置渲染视图的显示内容，会自动进行拉伸填充
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        // 拉流
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, canvas)
    }

    /**
     * Finds which guest a stream belongs to. Example: seats [link 11 aud 501, link 12 aud 502] and
     * streamId "12" give sendSytaToState(12, 502, type). With no match, userId stays 0. When the
     * list is empty, streamId is not read and the last removed guest is reported.
     */
    fun sendMixStreamSuc(type: Int, streamId: String) {
        // 在麦列表不为空时按流id查找观众id，否则使用最近下麦的连麦信息
        var userId = 0L
        if (onLineSytaToList.size != 0) {
            for (sytaToBean in onLineSytaToList) {
                val streamIdLong = streamId.toLong()
                val uid = sytaToBean.link_id
                if (uid != null) {
                    if (streamIdLong == uid) {
                        val uid2 = sytaToBean.audience_id
                        userId = uid2!!
                    }
                }
            }
            streamViewModel?.sendSytaToState(streamId.toLong(), userId, type)
        } else {
            streamViewModel?.sendSytaToState(currentLinkId, currentAudienceId, type)
        }
    }

    /**
     * streamId1 is the anchor, streamId2 the top guest and streamId3 the bottom guest, while
     * audienceId1 and audienceId2 become the container tags. The ids are stored first, so later
     * callbacks see the new mixType.
     */
    fun setMixStreamIdS(
        mixStreamId: String,
        streamId1: String,
        streamId2: String,
        streamId3: String,
        type: Int,
        audienceId1: String,
        audienceId2: String
    ){
        this.mixStreamId = mixStreamId
        this.anchorStreamId = streamId1
        this.firstLinkStreamId = streamId2
        this.secondLinkStreamId = streamId3
        this.mixType = type
        // With no guest stream, no playback will happen to trigger a report, so the result is sent
        // here at once and the views are left alone.
        if (TextUtils.isEmpty(streamId2) && TextUtils.isEmpty(streamId3)) {
            sendMixStreamSuc(type, "")
            return
        }
        LogUtils.logDebug("clll", "audienceId1:"+audienceId1+"--audienceId2:"+audienceId2)
        if (!TextUtils.isEmpty(streamId2)) {
            // The tag is set before the seat is shown, so a click always reads this guest's id.
            topContainer?.tag = audienceId1
            setPlayerView(topLayout, topMuteIcon, topCoverLayout, topCoverImg,  topTextureView, topContainer)
            // Playback is skipped if onCreate has not looked up the TextureView yet.
            if (topTextureView != null) {
                playStream(topTextureView!!, streamId2)
            }
        }
        if (!TextUtils.isEmpty(streamId3)) {
            bottomContainer?.tag = audienceId2
            setPlayerView(bottomLayout, bottomMuteIcon, bottomCoverLayout, bottomCoverImg, bottomTextureView, bottomContainer)
            if (bottomTextureView != null)
                playStream(bottomTextureView!!, streamId3)
        }

        // Runs last and reads onLineSytaToList, so callers must update the list before calling
        // this method.
        setNickName()
    }

    /**
     * linkSwitchType "mic" with value 0 shows the muted icon and value 1 the unmuted icon.
     * "camera" with value 0 shows video and hides the covers, and value 1 hides video and shows
     * the avatar covers. The guest is found by comparing audienceId with list[0] (top) and list[1]
     * (bottom), and other types or values do nothing.
     */
    fun doCameraAndMic(liveMicUpdateMsg: LiveMicUpdateMsg) {
        val userId: Long = UserSession.getInstance().userId2.toLong()

        if  ("mic" == liveMicUpdateMsg.audienceSwitch.linkSwitchType) {
            if (0 == liveMicUpdateMsg.audienceSwitch.linkSwitchValue) {
                //禁用麦克风
                if (onLineSytaToList.size == 0) {
                    return
                }
                if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[0].audience_id) {
                    topMuteIcon?.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_on)
                }
                if (onLineSytaToList.size > 1) {
                    if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[1].audience_id) {
                        bottomMuteIcon?.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_on)
                    }
                }
            } else if (1 == liveMicUpdateMsg.audienceSwitch.linkSwitchValue) {
                //启用麦克风
                if (onLineSytaToList.size == 0) {
                    return
                }
                if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[0].audience_id) {
                    topMuteIcon?.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_off)
                }
                if (onLineSytaToList.size > 1) {
                    if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[1].audience_id) {
                        bottomMuteIcon?.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_off)
                    }
                }
            }
        } else if  ("camera" == liveMicUpdateMsg.audienceSwitch.linkSwitchType) {
            if (0 == liveMicUpdateMsg.audienceSwitch.linkSwitchValue) {
                //显示视频画面
                if (onLineSytaToList.size == 0) {
                    return
                }
                if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[0].audience_id) {
                    topTextureView?.visibility = View.VISIBLE
                    topCoverImg?.visibility = View.GONE
                    topCoverLayout?.visibility = View.GONE
                }
                if (onLineSytaToList.size > 1) {
                    if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[1].audience_id) {
                        bottomTextureView?.visibility = View.VISIBLE
                        bottomCoverImg?.visibility = View.GONE
                        bottomCoverLayout?.visibility = View.GONE
                    }
                }
            } else if (1 == liveMicUpdateMsg.audienceSwitch.linkSwitchValue) {
                //隐藏视频画面，显示头像封面
                if (onLineSytaToList.size == 0) {
                    return
                }
                if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[0].audience_id) {
                    topTextureView?.visibility = View.GONE
                    topCoverImg?.visibility = View.VISIBLE
                    topCoverLayout?.visibility = View.VISIBLE

                    // The avatar goes into the round cover image, and the same URL is blurred into
                    // the full-seat cover behind it.
                    activity?.let {
                        topCoverImg?.let { img ->
                            ImageLoader.withFragmentActivity(it)
                                .load(liveMicUpdateMsg.audienceSwitch.avatar)
                                .placeholder(R.drawable.icon_default_live_common)
                                .error(R.drawable.icon_default_live_common)
                                .into(img)
                        }
                    }
                    updateCoverLayout(liveMicUpdateMsg.audienceSwitch.avatar, topCoverLayout)
                }
                if (onLineSytaToList.size > 1) {
                    if (liveMicUpdateMsg.audienceSwitch.audienceId == onLineSytaToList[1].audience_id) {
                        bottomTextureView?.visibility = View.GONE
                        bottomCoverImg?.visibility = View.VISIBLE
                        bottomCoverLayout?.visibility = View.VISIBLE

                        activity?.let {
                            bottomCoverImg?.let { img ->
                                ImageLoader.withFragmentActivity(it)
                                    .load(liveMicUpdateMsg.audienceSwitch.avatar)
                                    .placeholder(R.drawable.icon_default_live_common)
                                    .error(R.drawable.icon_default_live_common)
                                    .into(img)
                            }
                        }
                        updateCoverLayout(liveMicUpdateMsg.audienceSwitch.avatar, bottomCoverLayout)
                    }
                }
            }
        }
    }

    /**
     * ViewModelProvider(activity) returns the activity-scoped StreamViewModel that other users of
     * this activity share. The rpmic and optmic events are keyed by the user's userId2 and
     * micUpdate by mixStreamId, so onCreate must set mixStreamId first.
     */
    fun initObserver() {
        streamViewModel = activity?.let { ViewModelProvider(it).get(StreamViewModel::class.java) }

        val streamId = UserSession.getInstance().userId2
        // observeForever is not tied to a lifecycle, so these three observers stay until onDestory
        // removes them with the same keys.
        IMSocketImpl.getInstance().roomCallbacks(streamId).rpmic.observeForever(liveRpmicObserver)
        IMSocketImpl.getInstance().roomCallbacks(streamId).optmic.observeForever(liveOptmicObserver)
        IMSocketImpl.getInstance().roomCallbacks(mixStreamId).micUpdate.observeForever(liveUpdateMicMsgObserver)

        // These observers are tied to the activity lifecycle and end when it is destroyed;
        // activity!! throws if the activity has been cleared.
        EventBus.getInstance().with<Long>("hangup_link_mic").observe(activity!!) { event: Any? -> onHangupSytaTo(event) }

        EventBus.getInstance().with<Long>("update_anchor_camera_mic").observe(activity!!) { event: Any? -> onUpdateAnchorCameraMic(event) }

        // streamId!! throws if the view model emits null.
        streamViewModel?.playSuccessEvent()?.observe(activity!!) { streamId: String? -> onPlaySuccess(streamId!!) }

        streamViewModel?.playFailEvent()?.observe(activity!!) { streamId: String? -> onPlayFail(streamId) }
    }


    /**
     * The order matters: the stream id is stored, the containers are found, and the seat layout is
     * inflated without a root so it starts detached. Then views are looked up, observers
     * registered with mixStreamId already set, and click listeners attached.
     */
    fun onCreate(streamId: String) {
        this.mixStreamId = streamId

        topContainer = activity?.findViewById<FrameLayout>(R.id.streamLinkLayoutTop)
        bottomContainer = activity?.findViewById<FrameLayout>(R.id.streamLinkLayoutBottom)

        // 上下两个连麦位的视图都在同一个布局中
        var layoutView = View.inflate(activity, R.layout.qf_stream_layout_mc_top, null)
        topLayout = layoutView.findViewById<RelativeLayout>(R.id.mcTopLayout)
        topTextureView = layoutView.findViewById<TextureView>(R.id.mcTopTextureView)
        topMicIcon = layoutView.findViewById<ImageView>(R.id.mcTopMicImg)
        topCoverImg = layoutView.findViewById<RoundedImageView>(R.id.mcTopCoverImg)
        topMuteIcon = layoutView.findViewById<ImageView>(R.id.mcTopMicImg)
        topNicknameTxt = layoutView.findViewById<TextView>(R.id.mcTopMicTxt)

        bottomLayout = layoutView.findViewById<RelativeLayout>(R.id.mcBottomLayout)
        bottomTextureView = layoutView.findViewById<TextureView>(R.id.mcBottomTextureView)
        bottomMicIcon = layoutView.findViewById<ImageView>(R.id.mcBottomMicImg)
        bottomCoverImg = layoutView.findViewById<RoundedImageView>(R.id.mcBottomCoverImg)
        bottomMuteIcon = layoutView.findViewById<ImageView>(R.id.mcBottomMicImg)
        bottomNicknameTxt = layoutView.findViewById<TextView>(R.id.mcBottomMicTxt)

        topCoverLayout = layoutView.findViewById<ImageView>(R.id.mcTopCoverLayout)
        bottomCoverLayout = layoutView.findViewById<ImageView>(R.id.mcBottomCoverLayout)

        initObserver()

        topContainer?.setOnClickListener { v ->
            onTopLinkClick(v)
        }

        bottomContainer?.setOnClickListener { v ->
            onBottomLinkClick(v)
        }
    }

    /**
     * Removal uses userId2 and the current mixStreamId as keys; a different mixStreamId here would
     * miss the micUpdate observer that was registered.
     */
    fun onDestory() {
        val streamId = UserSession.getInstance().userId2
        IMSocketImpl.getInstance().roomCallbacks(streamId).rpmic.removeObserver(liveRpmicObserver);
        IMSocketImpl.getInstance().roomCallbacks(streamId).optmic.removeObserver(liveOptmicObserver)
        IMSocketImpl.getInstance().roomCallbacks(mixStreamId).micUpdate.removeObserver(liveUpdateMicMsgObserver)
    }

    /**
     * Undoes setPlayerView: it hides the seat, detaches it from its parent and empties the
     * container, so the next setPlayerView starts clean.
     */
    fun removeView(view: RelativeLayout?, mFlContainer: FrameLayout?) {
        view?.visibility = View.GONE
        mFlContainer?.visibility = View.GONE
        if (view?.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        mFlContainer?.removeAllViews()
    }

    /**
     * A Glide target that only puts the loaded drawable into the given ImageView, and does nothing
     * if that view is null.
     */
    class CoverImageTarget(private val coverImg: ImageView?) : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            coverImg?.setImageDrawable(resource)
        }

        /**
         * Leaves the last drawable in place when Glide clears the request.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            //没有处理
        }
    }

    /**
     * Asks the view model to stop the link of the last seated guest: index 0 with one guest, index
     * 1 with two. Example: seats [link 11 aud 501, link 12 aud 502] give stopSytaTo(12, 502). An
     * empty list or null ids send nothing.
     */
    fun sendMixStreamFail() {
        if (onLineSytaToList.size == 1) {
            val bean = onLineSytaToList[0]
            bean.link_id?.toLong()?.let { linkId ->
                bean.audience_id?.toLong()?.let { audienceId ->
                    streamViewModel?.stopSytaTo(linkId, audienceId)
                }
            }
        } else if (onLineSytaToList.size == 2) {
            val bean = onLineSytaToList[1]
            bean.link_id?.toLong()?.let { linkId ->
                bean.audience_id?.toLong()?.let { audienceId ->
                    streamViewModel?.stopSytaTo(linkId, audienceId)
                }
            }
        }
    }
}
