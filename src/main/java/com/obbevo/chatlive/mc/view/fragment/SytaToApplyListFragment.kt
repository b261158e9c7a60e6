/*
 * Shows the anchor's pending link-mic applicants in a refreshable list and lets the anchor accept
 * or refuse each one. newInstance stores the stream and anchor ids as arguments, and
 * createViewModel passes the stream id to a view model scoped to the activity. Accept and refuse
 * clicks go to the view model along with the row position. Observers remove that row when the view
 * model posts the position back. Applications arriving on the "update_apply_list" bus channel add
 * a row unless that user is already listed.
 */
package com.obbevo.chatlive.mc.view.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.stream.EventBusHolder
import app.databus.event.EventBus
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveOptmicMsg
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean
import com.obbevo.chatlive.mc.view.adapter.SytaToListAdapter
import com.obbevo.chatlive.mc.viewmodel.SytaToApplyListViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.BaseRefreshListFragment
import com.obbevo.libuikit.layout.CommonStatusView
import com.obbevo.libuikit.layout.IStatusView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SytaToApplyListFragment : BaseRefreshListFragment<SytaToApplyListViewModel, SytaToListBean>() {
    private var sytaToApplyListViewModel: SytaToApplyListViewModel? = null
    /**
     * Set from arguments in createViewModel and parsed with toLong before it is handed to the view
     * model.
     */
    private var streamId: String? = ""
    private var anchorId: String? = ""
    private val pendingRows = mutableMapOf<Int, MutableList<SytaToListBean.DataItemBean>>()

    private fun removePendingRow(position: Int) {
        val row = pendingRows[position]?.let { if (it.isEmpty()) null else it.removeAt(0) } ?: return
        val index = adapter?.data?.indexOfFirst { it === row } ?: -1
        if (index >= 0) adapter?.removeAt(index)
    }

    override fun getLayoutResId(): Int = R.layout.qf_stream_fragment_link_mic_apply_list

    override fun initData() {
        // Reads the id stored by newInstance; it stays null when the key is absent.
        anchorId = arguments?.get("anchorId") as String?
    }

    override fun createStatusLayout(): IStatusView {
        return CommonStatusView(activity)
    }

    /**
     * Registers child clicks on the two buttons and the avatar; every handler reads the bean of
     * the clicked row from the adapter data.
     */
    override fun createAdapter(): BaseQuickAdapter<SytaToListBean.DataItemBean, BaseViewHolder> = SytaToListAdapter(R.layout.qf_stream_adapter_item_link_mic, 1).apply {
        addChildClickViewIds(R.id.sytaToBtn2, R.id.sytaToBtn3, R.id.sytaToAvatar)
        setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as SytaToListBean.DataItemBean
            when (view.id) {
                R.id.sytaToBtn2 -> {
                    // Rows without a user_id ignore the click, so no request is sent.
                    data.user_id?.let {
                        // The position travels with the request so anchorAgreeSytatoLiveData can
                        // report which row to drop; for example, accepting row 2 later removes the
                        // row that was at 2 when clicked.
                        pendingRows.getOrPut(position) { mutableListOf() }.add(data)
                        viewModel.anchorAgreeSytato(it, position)
                    }
                }
                R.id.sytaToBtn3 -> {
                    data.user_id?.let {
                        pendingRows.getOrPut(position) { mutableListOf() }.add(data)
                        viewModel.anchorRefuseSytato(it, position)
                    }
                }
                R.id.sytaToAvatar -> {
                    // 关闭当前页面并发送该用户 id
                    activity?.finish()
                    // The event carries only the user id, which may be null, and it is posted
                    // after finish has been requested.
                    EventBusHolder.me.post(data.user_id)
                }
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    override fun createRecyclerView(): RecyclerView = rootView.findViewById(R.id.sytaToRecyclerView)

    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment is the lifecycle owner of the two answers, so they end with the fragment. The
        // posted index is mapped back to the row that was clicked at that index.
        viewModel.anchorRefuseSytatoLiveData.observe(this, Observer<Int> {
            if (adapter != null) {
                removePendingRow(it)
                // Once the last row is gone, the loading view is hidden.
                if (adapter?.data?.size == 0) {
                    hideLoadingView()
                }
            }
        })
        viewModel.anchorAgreeSytatoLiveData.observe(this, Observer<Int> {
            if (adapter != null) {
                removePendingRow(it)
                if (adapter?.data?.size == 0) {
                    hideLoadingView()
                }
            }
        })
        // New applications follow the activity, so the list also gets them while another tab shows.
        EventBus.get().with<Any>("update_apply_list").observe(activity as FragmentActivity, Observer {
            if (adapter != null) {
                // Every message on this channel is cast to LiveOptmicMsg, and the sender's userId
                // is converted to Long to match user_id.
                val bean = it as LiveOptmicMsg
                for (item in adapter!!.data) {
                    if ((item as SytaToListBean.DataItemBean).user_id == bean.from.userId.toLong()) {
                        // The user is already listed, so the observer leaves without adding a row;
                        // repeated applications keep a single entry.
                        return@Observer
                    }
                }
                // The new row is built only from the sender's fields and appended at the end of
                // the list.
                val item = SytaToListBean.DataItemBean()
                item.user_id = bean.from.userId.toLong()
                item.avatar = bean.from.avatar
                item.nickname = bean.from.nickname
                item.gender = bean.from.gender
                item.user_level = bean.from.level
                adapter?.addData(item)
            }
        })
    }

    override fun createRefreshLayout(): SmartRefreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.sytaToSmartRefreshLayout)

    override fun createViewModel(): SytaToApplyListViewModel? {
        streamId = arguments?.get("streamId") as String?
        sytaToApplyListViewModel = ViewModelProvider(activity as FragmentActivity).get(SytaToApplyListViewModel::class.java)
        // A null streamId leaves the view model's streamId unchanged.
        streamId?.let {
            sytaToApplyListViewModel?.streamId = it.toLong()
        }
        return sytaToApplyListViewModel
    }


    companion object {
        fun newInstance(streamId: String?, anchorId: String?): SytaToApplyListFragment {
            val args = Bundle().apply {
                // Both ids are stored as strings under the keys that initdata and createViewModel
                // read back.
                putString("streamId", streamId)
                putString("anchorId", anchorId)
            }
            return SytaToApplyListFragment().apply {
                arguments = args
            }
        }
    }
}
