/*
 * Shows a refreshable list of audience members linked to a live stream. From it the host can
 * toggle a member's camera or mic, hang a member up after confirming, or close the screen and post
 * that member's id on the event bus. The stream and anchor ids reach the fragment as arguments set
 * by newInstance. Three things reload page 1: a mic update message from the room socket, a
 * finished hang-up, and a finished camera or mic switch. A switch also publishes the new camera
 * and mic state on a data bus channel. Load-more stays off, so the list holds a single page.
 */
package com.obbevo.chatlive.mc.view.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.socket.IMSocketImpl
import com.obbevo.lorrerix.logic.DialogUtil
import app.live.stream.EventBusHolder
import app.databus.event.EventBus
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMicUpdateMsg
import com.obbevo.chatlive.biz2.model.list.LoadEvent
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean
import com.obbevo.chatlive.mc.view.adapter.SytaToManagerListAdapter
import com.obbevo.chatlive.mc.viewmodel.SytaToManagerListViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.BaseRefreshListFragment
import com.obbevo.libuikit.layout.CommonStatusView
import com.obbevo.libuikit.layout.IStatusView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SytaToManagerListFragment : BaseRefreshListFragment<SytaToManagerListViewModel, SytaToManagerBean>() {
    private var streamId: String? = ""
    private var anchorId: String? = ""
    /**
     * Target states sent with the latest camera or mic toggle. These fields are shared by all
     * rows, so each one keeps its last value until the next toggle overwrites it.
     */
    private var cameraStatus = 0
    private var micStatus = 0
    override fun getLayoutResId(): Int {
        return R.layout.qf_stream_fragment_link_mic_apply_list
    }

    /**
     * observeForever is not bound to a lifecycle, so onDestroy must remove this same observer
     * instance. It does so under streamId, so that value must still match the one used here.
     */
    override fun initData() {
        // Keys must match those written in newInstance; a missing argument yields null.
        streamId = arguments?.get("streamId") as String?
        anchorId = arguments?.get("anchorId") as String?
        IMSocketImpl.getInstance().roomCallbacks(streamId).micUpdate.observeForever(liveUpdateMicMsgOnserver)
    }

    override fun createAdapter(): BaseQuickAdapter<SytaToManagerBean.DataItemBean, BaseViewHolder> {
        val adapter = SytaToManagerListAdapter(R.layout.qf_stream_adapter_item_link_mic)
        // Load-more is turned off here and again in setListData, because the base class may enable
        // it when it applies data.
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.addChildClickViewIds(
                R.id.sytaToBtn1,
                R.id.sytaToBtn2,
                R.id.sytaToBtn3,
                R.id.sytaToAvatar
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val res = adapter.data[position] as SytaToManagerBean.DataItemBean
            when (view.id) {
                R.id.sytaToBtn1 -> {
                    // Inverts the row's state: a camera value of 0 sends 1, and 1 sends 0. Any
                    // other value leaves cameraStatus at whatever an earlier click set. The !!
                    // throws if camera is null.
                    when (res.live_link.camera!!) {
                        0 -> {
                            cameraStatus = 1
                        }
                        1 -> {
                            cameraStatus = 0
                        }
                    }
                    // A missing id or avatar ends the click without sending a request. Ids are
                    // strings, and toLong throws on non-numeric text.
                    val anchorIdNum = res.live_link.anchor_id ?: return@setOnItemChildClickListener
                    val userId = res.audience.user_id ?:return@setOnItemChildClickListener
                    viewModel.anchorSytaToSwitchCA(
                            anchorIdNum.toLong(), userId.toLong(), cameraStatus,
                            res.audience.avatar ?: return@setOnItemChildClickListener,
                            "camera", position
                    )
                }
                R.id.sytaToBtn2 -> {
                    when (res.live_link.mic!!) {
                        0 -> {
                            micStatus = 1
                        }
                        1 -> {
                            micStatus = 0
                        }
                    }
                    val anchorIdNum = res.live_link.anchor_id ?: return@setOnItemChildClickListener
                    val userId = res.audience.user_id ?: return@setOnItemChildClickListener
                    viewModel.anchorSytaToSwitchCA(
                            anchorIdNum.toLong(), userId.toLong(), micStatus,
                            res.audience.avatar ?: return@setOnItemChildClickListener,
                            "mic", position
                    )
                }
                R.id.sytaToBtn3 -> {

                    // The hang-up request is sent only from the dialog's confirm callback. The
                    // callback rechecks each id and skips the request if any is null.
                    DialogUtil.INSTANCE.showConfirmDialog(
                            requireActivity(),
                            activity?.getString(R.string.stream_sytato_anchor_hangup, res.audience.nickname), ""
                    ) {
                        val anchorIdNum = res.live_link.anchor_id ?: return@showConfirmDialog
                        val linkId = res.live_link.link_id ?: return@showConfirmDialog
                        val userId = res.audience.user_id ?: return@showConfirmDialog
                        viewModel.anchorStopSytaToUser(
                                anchorIdNum.toLong(), linkId.toLong(), userId.toLong(), position
                        )
                    }
                }
                // Finishes the hosting activity before posting the user id. The posted value may
                // be null.
                R.id.sytaToAvatar -> {
                    activity?.finish()
                    EventBusHolder.me.post(res.audience.user_id)
                }
            }
        }
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun createRecyclerView(): RecyclerView {
        return rootView.findViewById<RecyclerView>(R.id.sytaToRecyclerView)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers use the fragment as owner, so they end with this fragment even though
        // createViewModel obtains an activity-scoped view model.
        viewModel.stopLinkMcLiveData.observe(this, Observer {
            viewModel.loadPage(1, LoadEvent.EVENT_PULL_TO_REFRESH)
        })
        viewModel.switchCameraAndMicLiveData.observe(this, Observer {
            viewModel.loadPage(1, LoadEvent.EVENT_PULL_TO_REFRESH)
            // Publishes the switch (type, switch value, audience id, avatar), so listeners on
            // this channel can update.
            EventBus.get().with<Any>("update_anchor_camera_mic").setValue(it)
        })
    }

    override fun handleLoadResult(data: SytaToManagerBean?) {
        super.handleLoadResult(data)
        adapter.loadMoreModule.isEnableLoadMore = false
    }

    fun refreshData() {
        // Reloads page 1 as a pull-to-refresh. The socket observer calls this as well.
        viewModel?.loadPage(1, LoadEvent.EVENT_PULL_TO_REFRESH)
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return rootView.findViewById<SmartRefreshLayout>(R.id.sytaToSmartRefreshLayout)
    }

    override fun createStatusLayout(): IStatusView {
        return CommonStatusView(activity)
    }

    /**
     * Runs for every LiveMicUpdateMsg on the room channel and ignores its contents, always doing a
     * full reload.
     */
    private val liveUpdateMicMsgOnserver = Observer<LiveMicUpdateMsg> {
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        IMSocketImpl.getInstance().roomCallbacks(streamId).micUpdate.removeObserver(liveUpdateMicMsgOnserver)
    }

    private var sytaToManagerListViewModel: SytaToManagerListViewModel? = null
    override fun createViewModel(): SytaToManagerListViewModel? {
        // Reads streamId directly from the arguments rather than relying on initdata having run. A
        // null id skips the assignment, while a non-numeric id makes toLong throw.
        streamId = arguments?.get("streamId") as String?
        sytaToManagerListViewModel = ViewModelProvider(activity as FragmentActivity).get(SytaToManagerListViewModel::class.java)
        streamId?.toLong()?.let { sytaToManagerListViewModel?.streamId = it }
        return sytaToManagerListViewModel
    }

    companion object {
        /**
         * Either id may be null. Both are stored as strings and read back under the same keys.
         */
        fun newInstance(streamId: String?, anchorId: String?): SytaToManagerListFragment {
            val args = Bundle()
            args.putString("streamId", streamId)
            args.putString("anchorId", anchorId)
            val fragment = SytaToManagerListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
