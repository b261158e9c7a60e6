/*
 * Shows a pull-to-refresh list of announcements and lets the host send a new one or push an
 * existing one back for resending. newInstance packs the source, origin, role and room into the
 * fragment arguments, which initViews, createAdapter and createViewModel later read back by the
 * same keys. The overridden factory methods hand BaseRefreshListFragment its layout, status view,
 * recycler view, refresh layout, adapter and view model. Clicking an item's resend control
 * forwards that item's text to an event bus channel and to the view model.
 */
package com.obbevo.chatlive.base.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbevo.chatlive.base.view.adapter.AnnoucementItemAdapter
import com.obbevo.chatlive.base.view.viewmodel.AnnouncementViewModel
import com.obbevo.chatlive.biz2.model.announcement.AnnoucnementListModel
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel
import com.obbevo.chatlive.biz2.model.list.LoadEvent
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.BaseRefreshListFragment
import com.obbevo.libuikit.layout.CommonStatusView
import com.obbevo.libuikit.layout.IStatusView
import app.databus.event.EventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AnnouncementListFragment :
    BaseRefreshListFragment<AnnouncementViewModel, AnnoucnementListModel>() {
    private var sourceId: String? = ""
    private var fromSource: String? = ""
    private var roomId: String? = ""
    private var announcementViewModel: AnnouncementViewModel? = null
    private var resendTxt: TextView? = null

    override fun createStatusLayout(): IStatusView? {
        return CommonStatusView(activity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.qf_stream_fragment_announcement_list
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // A missing argument is turned into the text "null" by toString, not left as a null value.
        sourceId = arguments?.get("sourceId").toString()
        fromSource = arguments?.get("fromSource").toString()
        roomId = arguments?.get("roomId").toString()
        initListener()
    }

    override fun initData() {}

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun createRecyclerView(): RecyclerView? {
        return rootView.findViewById(R.id.announcementRecyclerView)
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return rootView.findViewById(R.id.announcementSmartRefreshLayout)
    }

    override fun createAdapter(): AnnoucementItemAdapter? {
        // The adapter is built only when the fragment has a context, so this method returns null
        // otherwise. The role must be stored as an Int, as newInstance does.
        var adapter = context?.let {
            AnnoucementItemAdapter(
                it,
                R.layout.qf_stream_item_announcement,
                arguments?.get("role") as Int
            )
        }
        adapter?.addChildClickViewIds(R.id.announcementItemResendTxt)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data.get(position) as AnnouncementModel.DataBean
            // The text goes out twice: synchronously on the bus key, and through postValue on the
            // view model, which LiveData delivers on the main thread.
            EventBus.getInstance().with<Any>("announcement_resend_conent")
                .setValue(bean.announcement)
            viewModel.resendContentLiveData.postValue(bean.announcement)
        }
        return adapter
    }

    private fun onViewClick(v: View?) {}

    override fun createViewModel(): AnnouncementViewModel {
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes. The reference is also kept for sendAnnoucement.
        announcementViewModel = ViewModelProvider(this).get(AnnouncementViewModel::class.java)
        announcementViewModel?.setSourceData(
            arguments?.get("sourceId").toString(), arguments?.get(
                "fromSource"
            ).toString()
        )
        return announcementViewModel as AnnouncementViewModel
    }

    private fun initListener() {
        resendTxt?.setOnClickListener { v: View -> onViewClick(v) }
    }

    fun refreshList() {
        // Reloads from page 1, tagged as a pull-to-refresh event.
        viewModel?.loadPage(1, LoadEvent.EVENT_PULL_TO_REFRESH)
    }

    fun sendAnnoucement(content: String) {
        // The send call happens only when origin, source and room are all non-null; otherwise
        // nothing is sent.
        fromSource?.let { from ->
            sourceId?.let { source ->
                roomId?.let { room ->
                    announcementViewModel?.sendAnnouncenment(from, source, content, room)
                }
            }
        }
    }

    companion object {
        fun newInstance(
            sourceId: String?,
            fromSource: String?,
            role: Int,
            roomId: String?
        ): AnnouncementListFragment {
            val fragment = AnnouncementListFragment()
            // These keys must match the ones read in initViews, createAdapter and createViewModel.
            val bundle = Bundle()
            bundle.putString("sourceId", sourceId)
            bundle.putString("fromSource", fromSource)
            bundle.putInt("role", role)
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            fragment.arguments = bundle
            return fragment
        }
    }
}
