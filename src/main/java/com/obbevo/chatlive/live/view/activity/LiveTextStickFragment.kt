/*
 * Shows a paged, three-column grid of text stickers and announces the chosen one through
 * EventBusHolder. initListener configures the refresh layout and the grid, then triggers the first
 * load. Refresh and load-more both call loadData, which reads and advances the shared page field
 * from its response callback. A tap builds a LiveStickPoint from the tapped LiveStickEntity, posts
 * it, then posts 1 on the panel event.
 */
package com.obbevo.chatlive.live.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obbevo.chatlive.biz2.model.stream.LiveStickEntity
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint
import com.obbevo.chatlive.biz2.model.stream.LiveStickResData
import com.obbevo.chatlive.live.view.adapter.LiveTextStickAdapter
import com.obbevo.chatlive.stream.R
import com.obbevo.libgift.view.layout.GiftPanelDecoration
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obbevo.chatlive.net2.RequestListener
import app.live.stream.EventBusHolder
import app.live.stream2.LiveChatRoomApi
import app.uikit.dialog.DensityUtils
import app.widget.StickView

class LiveTextStickFragment : SimpleFragment(){
    companion object{
        /**
         * Puts the id in the arguments bundle, where initListener reads it back before handing it
         * to the adapter.
         */
        fun newInstance(currentPasterId:Int=0):LiveTextStickFragment{
            val fragment = LiveTextStickFragment()
            val bundle = Bundle()
            bundle.putInt("currentPasterId",currentPasterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val stickAdapter:LiveTextStickAdapter by lazy {
        LiveTextStickAdapter()
    }
    /**
     * 1-based page cursor. It is reset to 1 by a refresh and incremented only when a response
     * carries items; for example, two successful loads leave it at 3.
     */
    private var page = 1
    override fun getLayoutResId(): Int  = R.layout.fragment_live_stick

    override fun initData() {

    }

    override fun initListener() {
        // Falls back to 0 both when arguments are null and when the key is missing.
        val currentPasterId = arguments?.getInt("currentPasterId") ?:0
        view?.findViewById<CustomSmartRefreshLayout>(R.id.refresh)?.let { refreshView ->
            refreshView.setEnableRefresh(true)
            refreshView.setEnableLoadMore(true)
            refreshView.setEnableAutoLoadMore(true)
            refreshView.setEnableOverScrollDrag(true)
            refreshView.setHeaderInsetStartPx(DensityUtils.dp2px(12).toInt())
            refreshView.setOnRefreshListener {
                onRefresh(refreshView,it)
            }
            refreshView.setOnLoadMoreListener {
                onLoadMore(refreshView,it)
            }
        }
        view?.findViewById<RecyclerView>(R.id.rvList)?.let { rvList->
            rvList.layoutManager = GridLayoutManager(activity,3)
            rvList.adapter = stickAdapter
            stickAdapter.setCurrentPasterId(currentPasterId)
            rvList.addItemDecoration(GiftPanelDecoration(DensityUtils.dp2px(20).toInt(),DensityUtils.dp2px(5).toInt(),DensityUtils.dp2px(20).toInt(),
            DensityUtils.dp2px(5).toInt()))
            stickAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                onStickClick(baseQuickAdapter,view,position)
            }
        }
        // The first fetch always starts as a refresh, so page is 1 and the adapter's items are
        // replaced rather than appended.
        loadData(true)
    }


    private fun onRefresh(refreshView:CustomSmartRefreshLayout,refreshlayout: RefreshLayout){
        loadData(true)
        // Issued immediately after the request starts, independent of when or whether the response
        // arrives.
        refreshView.finishRefresh(500)
    }

    private fun onLoadMore(refreshView:CustomSmartRefreshLayout,refreshlayout: RefreshLayout){
        loadData(false)
        refreshView.finishLoadMore(500)
    }

    private fun onStickClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Assumes each adapter item is a LiveStickEntity; any other type fails the cast.
        val stickEntity = baseQuickAdapter.data[position] as LiveStickEntity
        // Besides the image-fragment arguments, this passes 2 and an empty string as two extra
        // trailing arguments. A null pasterId or pasterIcon is replaced with 0 or an empty string.
        EventBusHolder.stickPointEvent().post(
            LiveStickPoint(4, (stickEntity.pasterId ?:0).toInt(), stickEntity.pasterIcon ?:"",
                StickView.IMAGE_STICK_W, StickView.IMAGE_STICK_H, 0f, 0f, 2, "")
        )
        EventBusHolder.stickPanelEvent().post(1)
    }

    private fun loadData(isRefresh:Boolean){
        if (isRefresh){
            page = 1
            // Runs before the request is sent, so the refresh layout is reset even when the
            // request fails.
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
        }
        // Requests 20 items per page with 2 as the third argument.
        val requestPage = page
        LiveChatRoomApi.getStickRes(page, 20,2,null, object : RequestListener<LiveStickResData> {

            override fun onSuccess(tag: String?,t: LiveStickResData?) {
                // An answer for a page already taken, or asked before a refresh, is dropped.
                if (requestPage != page) return
                 t?.data ?.let { pageData->
                      pageData.list?.let {
                          // Only a non-empty list moves the page forward. A refresh replaces the
                          // adapter's items, while a load-more adds to them through a separate
                          // call.
                          if (it.isNotEmpty()){
                              page++
                              if (isRefresh){
                                  stickAdapter.setList(it)
                              }else{
                                  stickAdapter.addData(it)
                              }
                          }else if (isRefresh){
                              stickAdapter.setList(it)
                          }
                      }
                     // This equality check runs regardless of list size. For example, page 5 of
                     // pageTotal 5 causes the layout call with false.
                     if (pageData.page == pageData.pageTotal){
                         view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                     }
                 }
            }

            // An empty handler: the page cursor and adapter contents are left untouched.
            override fun onFailure(code: String?, info: String?, tag: String?) {
            }
        })

    }


}
