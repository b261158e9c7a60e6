/*
 * Shows a paged, four-column grid of image stickers for a live room and reports the one the user
 * taps. initListener sets up the refresh layout's refresh and load-more callbacks and the grid's
 * click handler, then starts the first load. onRefresh and onLoadMore both go through loadData,
 * which shares the page counter with its request callback. A tap turns the chosen LiveStickEntity
 * into a LiveStickPoint posted on EventBusHolder, followed by a second post on the panel event.
 */
package com.obbevo.chatlive.live.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obbevo.chatlive.biz2.model.stream.LiveStickEntity
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint
import com.obbevo.chatlive.biz2.model.stream.LiveStickResData
import com.obbevo.chatlive.live.view.adapter.LiveImageStickAdapter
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

class LiveImageStickFragment : SimpleFragment(){
    companion object{
        /**
         * Stores the id under "currentPasterId" so initListener can pass it to the adapter. The
         * default of 0 matches what initListener falls back to when arguments are absent.
         */
        fun newInstance(currentPasterId:Int=0):LiveImageStickFragment{
            val fragment = LiveImageStickFragment()
            val bundle = Bundle()
            bundle.putInt("currentPasterId",currentPasterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val stickAdapter:LiveImageStickAdapter by lazy {
        LiveImageStickAdapter()
    }
    /**
     * Next page to request, starting at 1. loadData resets it to 1 on refresh, and onSuccess
     * advances it only after a non-empty list arrives, so loading page 1 makes the next load-more
     * ask for page 2.
     */
    private var page = 1
    override fun getLayoutResId(): Int  = R.layout.fragment_live_stick

    override fun initData() {

    }

    override fun initListener() {
        // getInt yields 0 for a missing key and the elvis covers null arguments, so the adapter
        // always receives an Int.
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
            rvList.layoutManager = GridLayoutManager(activity,4)
            rvList.adapter = stickAdapter
            stickAdapter.setCurrentPasterId(currentPasterId)
            rvList.addItemDecoration(GiftPanelDecoration(DensityUtils.dp2px(20).toInt(),DensityUtils.dp2px(5).toInt(),DensityUtils.dp2px(20).toInt(),
                DensityUtils.dp2px(5).toInt()))
            stickAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                onStickClick(baseQuickAdapter,view,position)
            }
        }
        // Runs even if the view lookups above found nothing. The adapter still receives data; only
        // the refresh-layout calls in loadData depend on the view.
        loadData(true)
    }


    private fun onRefresh(refreshView:CustomSmartRefreshLayout,refreshlayout: RefreshLayout){
        loadData(true)
        // Called right after loadData starts the request, so it does not wait for the response.
        refreshView.finishRefresh(500)
    }

    private fun onLoadMore(refreshView:CustomSmartRefreshLayout,refreshlayout: RefreshLayout){
        loadData(false)
        refreshView.finishLoadMore(500)
    }

    private fun onStickClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // The cast assumes every adapter item is a LiveStickEntity.
        val stickEntity = baseQuickAdapter.data[position] as LiveStickEntity
        // A null pasterId becomes 0 and a null pasterIcon an empty string. The point uses
        // StickView's image size at offset 0f, 0f.
        EventBusHolder.stickPointEvent().post(
            LiveStickPoint(4, (stickEntity.pasterId ?:0).toInt(), stickEntity.pasterIcon ?:"",
                StickView.IMAGE_STICK_W, StickView.IMAGE_STICK_H, 0f, 0f)
        )
        EventBusHolder.stickPanelEvent().post(1)
    }

    private fun loadData(isRefresh:Boolean){
        if (isRefresh){
            page = 1
            // Runs before the request is sent, so it happens even if the request later fails.
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
        }
        // Asks for 20 items of the current page with 1 as the third argument;
        // LiveTextStickFragment passes 2 through the same flow.
        val requestPage = page
        LiveChatRoomApi.getStickRes(page, 20,1,null, object : RequestListener<LiveStickResData> {

            override fun onSuccess(tag: String?,t: LiveStickResData?) {
                // An answer for a page already taken, or asked before a refresh, is dropped.
                if (requestPage != page) return
                 t?.data ?.let { pageData->
                      pageData.list?.let {
                          // An empty list leaves both page and adapter unchanged. A refresh and a
                          // load-more hand the list to different adapter calls.
                          if (it.isNotEmpty()){
                              page++
                              if (isRefresh){
                                  stickAdapter.setList(it)
                              }else{
                                  stickAdapter.addData(it)
                              }
                          }
                      }
                     // This is checked even when the list is empty. For example, page 3 with
                     // pageTotal 3 leads to the call with false, and this is the only place that
                     // passes false.
                     if (pageData.page == pageData.pageTotal){
                         view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                     }
                 }
            }

            // Failures are ignored, so page and the adapter items stay as they were.
            override fun onFailure(code: String?, info: String?, tag: String?) {
            }
        })

    }
}
