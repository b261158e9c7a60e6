/*
 * Shows a recommended live-room list in a drawer popup with pull-to-refresh and paged loading.
 * onCreate wires the views, then the observers and listeners, then asks the activity-scoped
 * RecommendViewModel for page 1. Results come back through its LiveData and are added to the
 * adapter; a page-1 result starts a fresh list. Tapping an entry collects every loaded live item
 * and opens the live room with that list, unless a mic link is active.
 */
package com.obbevo.chatlive.base.view.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.ToastUtils2
import app.live.stream.EventBusHolder
import app.router.Navigator
import com.obbevo.chatlive.base.view.adapter.RecommendAdapter
import com.obbevo.chatlive.base.view.viewmodel.RecommendViewModel
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity
import com.obbevo.chatlive.stream.R
import com.obbevo.mvvm.logic.ViewModelUtils
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import kotlinx.android.synthetic.main.layout_recomend.view.*

class RecommendDialog(context: Context) : DrawerPopupView(context) {
    // page is the page most recently requested; pageTotal bounds load-more and is updated from
    // each response.
    private var page: Int = 1
    private var pageTotal: Int = 1
    private lateinit var recommendViewModel: RecommendViewModel
    private lateinit var adapter: RecommendAdapter

    companion object {
        /**
         * A new RecommendDialog is created on every call, so paging state never carries over
         * between showings.
         */
        fun showDialog(context: Context){
            XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(RecommendDialog(context))
                .show()
        }
    }

    override fun onCreate() {
        initView()
        initListener()
        requestServer()
    }

    private fun initListener() {
        recommendViewModel.recommendData.observe(ActivityUtils.getTopActivity() as FragmentActivity) {
            // A null lives list ends handling early. Only on page 1 is the empty layout applied,
            // so a later page with nothing leaves the loaded items in place.
            if (it.data.lives == null) {
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }
            val list = it.data.lives ?: if (page == 1) {
                adapter.setEmptyView(R.layout.empty_recommend)
                return@observe
            } else {
                return@observe
            }
            if (page == 1) adapter.data.clear()

            // Treated as a page count: with total 3, load-more stops once page reaches 3, and a
            // missing total allows only page 1.
            pageTotal = it.data.total ?: 1

            adapter.addData(list)
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
        recommendViewModel.errorMessage.observe(ActivityUtils.getTopActivity() as FragmentActivity) {
            ToastUtils2.showToast(it)
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }

        refresh.setOnRefreshListener {
            page = 1
            requestServer()
        }
        refresh.setOnLoadMoreListener {
            // Stops requests past the last page; for example, at page 2 of 2, page 3 is never
            // asked for.
            if (page >= pageTotal) {
                refresh.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            page += 1
            requestServer()
        }

        // Taps are refused while EventBusHolder.isLinked is set, so no room switch happens during
        // a mic link.
        adapter.setOnItemClickListener { _, _, position ->
            if (EventBusHolder.isLinked) {
                ToastUtils2.showToast(R.string.live_room_link_mic_ing)
                return@setOnItemClickListener
            }
            val itemEntity = adapter.data[position] as LiveMainEntity
            val list: ArrayList<LiveItemEntity> = ArrayList<LiveItemEntity>()
            // Entries whose live is null are skipped by returning from apply, so the list passed
            // on can be shorter than the adapter's.
            for (entity in adapter.data) {
                entity.apply {
                    list.add(live ?: return@apply)
                }
            }
            // A missing live yields id and anchor id 0, which are still passed on as strings.
            val id = itemEntity.live?.id ?: 0
            val authorId = itemEntity.live?.anchorId ?: 0
            val data = GsonUtils.toJson(list)
            ActivityUtils.getTopActivity().finish()
            Navigator.openLiveRoomWithData(data,id.toString(),authorId.toString(), "1", false)
        }

    }

    private fun initView() {
        recommendViewModel = ViewModelUtils.getViewModel(ActivityUtils.getTopActivity() as FragmentActivity,RecommendViewModel::class.java)
        // Fresh LiveData instances replace the ones on the shared activity-scoped ViewModel, so a
        // value left by an earlier dialog is not redelivered to the new observers.
        recommendViewModel.recommendData = MutableLiveData()
        recommendViewModel.errorMessage = MutableLiveData()
        recy.layoutManager = LinearLayoutManager(context)
        adapter = RecommendAdapter()
        recy.adapter = adapter
    }

    // Uses the popup's lifecycleScope with the current page, so callers must set page before
    // calling.
    private fun requestServer() {
        recommendViewModel.requestRecommendList(lifecycleScope, page)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_recomend
    }
}
