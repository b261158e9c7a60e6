/*
 * Shows gifs in a six-column pull-to-refresh grid and routes a tapped gif either onto the event
 * bus or to a view-model send. The base list fragment calls the create and init hooks. newInstance
 * supplies the streamId and fromSource arguments those hooks read, and createViewModel stores the
 * view model the click handler later uses.
 */
package com.obbevo.chatlive.stream.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbevo.chatlive.biz2.model.gif.GifListBean
import app.databus.event.EventBus
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.view.adapter.GifListAdapter
import com.obbevo.chatlive.stream.viewmodel.GifListViewModel
import com.obbevo.libuikit.BaseRefreshListFragment
import com.obbevo.libuikit.layout.CommonStatusView
import com.obbevo.libuikit.layout.IStatusView
import com.obbevo.libuikit.layout.decoration.GridSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.buildins.UIUtil

class GifListFragment  : BaseRefreshListFragment<GifListViewModel, GifListBean>() {

    private var streamId: String? = ""
    private var gifListViewModel: GifListViewModel? = null

    override fun createStatusLayout(): IStatusView {
        return CommonStatusView(activity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.qf_stream_fragment_gif_list
    }

    override fun initData() {
        // If the argument is missing, streamId becomes null rather than keeping its empty default.
        streamId = arguments?.get("streamId") as String?
    }

    override fun createAdapter(): BaseQuickAdapter<GifListBean.GifItemBean, BaseViewHolder> {
        val adapter = GifListAdapter(R.layout.qf_stream_adapter_gif_list).apply {
            addChildClickViewIds(R.id.gifItemImg)
        }
        // The non-null cast throws when the fromSource argument is absent or null, so the fragment
        // expects it to be set.
        var fromSource = arguments?.get("fromSource") as String

        adapter.setOnItemChildClickListener { baseAdapter, _, position ->
            val gifItemBean = baseAdapter.getItem(position) as GifListBean.GifItemBean
            // The stream id is put on the item before branching, so event bus listeners also
            // receive the target.
            gifItemBean.targetId = streamId

            // sources "4" and "5" hand the gif on over the event bus instead of sending it
            if  (fromSource == "4" || fromSource == "5") {
                EventBus.getInstance().with<Any>("im_gif_click").value = gifItemBean
            } else {
                // This reads the field when the click happens, so it depends on createViewModel
                // having run first. A null view model skips the send.
                gifListViewModel?.sendGifMessage(streamId,gifItemBean.gif_id, gifItemBean.gif_url ,fromSource )
            }
        }
        // With load-more turned off, the list is filled only by refreshes.
        adapter.loadMoreModule.isEnableLoadMore = false
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return  GridLayoutManager(activity,6)
    }

    override fun createRecyclerView(): RecyclerView {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.gifRecyclerView)
        // The span count of 6 matches the layout manager, and both gaps are 10dp converted to
        // pixels.
        recyclerView.addItemDecoration(GridSpaceItemDecoration(6, UIUtil.dip2px(context, 10.0),UIUtil.dip2px(context, 10.0)))
        return recyclerView
    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return rootView.findViewById(R.id.gifSmartRefreshLayout)
    }

    override fun createViewModel(): GifListViewModel? {
        // The view model is scoped to the host activity, so other fragments in that activity get
        // the same instance.
        gifListViewModel = ViewModelProvider(activity!!).get(GifListViewModel::class.java)
        return gifListViewModel
    }

    companion object {
        /**
         * These bundle keys must match the ones read in initdata and createAdapter.
         */
        fun newInstance(streamId: String?, fromSource : String?): GifListFragment {
            val bundle = Bundle().apply {
                putString("streamId", streamId)
                putString("fromSource", fromSource)
            }

            return GifListFragment().apply {
                arguments = bundle
            }
        }
    }
}
