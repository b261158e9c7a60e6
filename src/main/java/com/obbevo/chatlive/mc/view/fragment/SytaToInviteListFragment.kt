/*
 * Shows a refreshable list of audience members the anchor can invite to link mic. It builds on a
 * base list fragment that supplies the adapter, status view and refresh layout. createViewModel
 * reads streamId and sets the activity-scoped view model, and initObserver relies on both values
 * being set first. Row clicks either send an invite through the view model or close the activity
 * and post the user id. IM room leave and rpmic messages remove the sender's row, and onDestroy
 * detaches those room observers.
 */
package com.obbevo.chatlive.mc.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLeaveRoomMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveRpmicMsg
import com.obbevo.chatlive.biz2.model.mic.InviteAudienceSytaToBean
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean
import com.obbevo.chatlive.mc.view.adapter.SytaToListAdapter
import com.obbevo.chatlive.mc.viewmodel.SytaToInviteListViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.BaseRefreshListFragment
import com.obbevo.libuikit.layout.CommonStatusView
import com.obbevo.libuikit.layout.IStatusView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.blankj.utilcode.util.DebouncingUtils
import app.live.stream.EventBusHolder
import app.drawable.ToastUtils2
import chat.socket.IMSocketImpl

class SytaToInviteListFragment : BaseRefreshListFragment<SytaToInviteListViewModel, SytaToListBean>() {

    companion object {
        /**
         * Both ids are stored as nullable strings under fixed keys, which initdata and
         * createViewModel read back.
         */
        fun newInstance(streamId: String?, anchorId: String?): SytaToInviteListFragment {
            return SytaToInviteListFragment().apply {
                val args = Bundle()
                args.putString("streamId", streamId)
                args.putString("anchorId", anchorId)
                arguments = args
            }
        }
    }

    /**
     * Fetched through ViewModelProvider with the host activity as owner, so every fragment in
     * that activity that asks for this class gets the same instance.
     */
    private var sytaToInviteListViewModel: SytaToInviteListViewModel? = null
    /**
     * Used as the room key both when subscribing and when unsubscribing, so it must not change
     * between initObserver and onDestroy.
     */
    private var streamId: String? = ""
    private var anchorId: String? = ""
    // The user id of the most recent invite, whose row is removed when the view model asks for it
    private var invitedUserId: Long? = null

    // Drops the user who left the room from the invite list
    private var leaveRoomObserver: Observer<LiveLeaveRoomMsg> = Observer {
        // The list's user_id is compared with the sender id converted by toLong, and the first
        // match is removed. Returning straight after removeAt stops the scan before the shifted
        // list is read again, so any later duplicate stays.
        adapter.data.forEachIndexed { index, item ->
            if ((item as SytaToListBean.DataItemBean).user_id == it.from.userId.toLong()) {
                adapter.removeAt(index)
                if (adapter.data.size == 0) {
                    showEmptyView()
                }
                return@Observer
            }
        }
    }

    /**
     * Only messages with opt_type 7 are handled, and they remove the sender's row the same way the
     * leave observer does; all other types are ignored.
     */
    private var liveRpmicObserver: Observer<LiveRpmicMsg> = Observer {
        if (it.opt_type == 7) {
            adapter.data.forEachIndexed { index, item ->
                if ((item as SytaToListBean.DataItemBean).user_id == it.from.userId.toLong()) {
                    adapter.removeAt(index)
                    if (adapter.data.size == 0) {
                        showEmptyView()
                    }
                    return@Observer
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Any message sent to this handler, whatever its content, makes the view model refresh the
        // list on the main looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            sytaToInviteListViewModel?.refreshList()
        }
    }

    override fun createStatusLayout(): IStatusView {
        return CommonStatusView(activity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.qf_stream_fragment_link_mic_invite_list
    }

    override fun initData() {
        // Only anchorId is read here, because streamId is already read in createViewModel.
        anchorId = arguments?.get("anchorId") as String?
    }

    override fun createAdapter(): BaseQuickAdapter<SytaToListBean.DataItemBean, BaseViewHolder> {
        val listAdapter = SytaToListAdapter(R.layout.qf_stream_adapter_item_link_mic, 2)
        // Only these two child views dispatch clicks, so taps elsewhere in a row reach nothing in
        // the listener.
        listAdapter.addChildClickViewIds(R.id.sytaToBtn3, R.id.sytaToAvatar)
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            // Ignores repeated clicks within 10 seconds
            if (!DebouncingUtils.isValid(view, 10000L)) {
                ToastUtils2.showToast(activity?.getString(R.string.stream_do_frequently))
                return@setOnItemChildClickListener
            }
            val bean = adapter.data[position] as SytaToListBean.DataItemBean
            when (view.id) {
                R.id.sytaToBtn3 -> {
                    // A null user_id sends no invite. The row position is passed along with the
                    // id.
                    bean.user_id?.let {
                        invitedUserId = it
                        sytaToInviteListViewModel?.inviteAudience(it, position)
                    }
                }
                R.id.sytaToAvatar -> {
                    // The host activity is finished first, and then the user id is posted on the
                    // event bus's user info channel.
                    activity?.finish()
                    EventBusHolder.instance.userInfoEvent().post(bean.user_id)
                }
            }
        }
        return listAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun createRecyclerView(): RecyclerView {
        return rootView.findViewById(R.id.sytaToRecyclerView)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        sytaToInviteListViewModel?.getInviteResult()?.observe(this, Observer<InviteAudienceSytaToBean> {
            // An errCode of 0 shows the localized success text, and any other code shows the
            // errMsg carried by the result.
            if (it.errCode == 0) {
                ToastUtils2.showToast(context?.resources?.getString(R.string.stream_sytato_anchor_invite_suc))
            } else {
                ToastUtils2.showToast(it.errMsg)
            }
        })
        sytaToInviteListViewModel?.getRemoveItemResult()?.observe(this, Observer<Boolean> {
            if (it == true) {
                val index = adapter.data.indexOfFirst { item ->
                    (item as SytaToListBean.DataItemBean).user_id == invitedUserId
                }
                if (index >= 0) {
                    adapter.removeAt(index)
                }
            }
        })
        // These room observers are not tied to a lifecycle, so they stay attached until onDestroy
        // removes them.
        IMSocketImpl.getInstance().roomCallbacks(streamId).leaveRoom.observeForever(leaveRoomObserver)
        IMSocketImpl.getInstance().roomCallbacks(streamId).rpmic.observeForever(liveRpmicObserver)
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return rootView.findViewById<SmartRefreshLayout>(R.id.sytaToSmartRefreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal only matches when the same streamId and the same observer instances are used as
        // in initObserver.
        IMSocketImpl.getInstance().roomCallbacks(streamId).leaveRoom.removeObserver(leaveRoomObserver)
        IMSocketImpl.getInstance().roomCallbacks(streamId).rpmic.removeObserver(liveRpmicObserver)
    }

    override fun createViewModel(): SytaToInviteListViewModel? {
        streamId = arguments?.get("streamId") as String?
        sytaToInviteListViewModel =
            ViewModelProvider(activity as FragmentActivity).get(SytaToInviteListViewModel::class.java)
        // A null streamId skips setStreamId. A non-numeric value makes toLong throw
        // NumberFormatException.
        streamId?.let {
            sytaToInviteListViewModel?.setStreamId(it.toLong())
        }
        return sytaToInviteListViewModel
    }
}
