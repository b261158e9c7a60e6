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
import g.a0.b.b
import g.a0.b.e.c_2
import g.f.a.c.a
import g.f.a.c.f0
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
            b.b_2(context)
                .M(true)
                .L(true)
                .n0(c_2.Right)
                .Q(false)
                .R(false)
                .S(false)
                .c0(true)
                .t(RecommendDialog(context))
                .L()
        }
    }

    override fun onCreate() {
        initView()
        initListener()
        requestServer()
    }

    private fun initListener() {
        recommendViewModel.recommendData.observe(a.P() as FragmentActivity) {
            // A null lives list ends handling early. Only on page 1 is the empty layout applied,
            // so a later page with nothing leaves the loaded items in place.
            val list = it.data.lives ?: if (page == 1) {
                adapter.a1(R.layout.empty_recommend)
                return@observe
            } else {
                return@observe
            }
            if (page == 1) adapter.V().clear()

            // Treated as a page count: with total 3, load-more stops once page reaches 3, and a
            // missing total allows only page 1.
            pageTotal = it.data.total ?: 1

            adapter.z(list)
            refresh.m()
            refresh.F()
        }
        recommendViewModel.errorMessage.observe(a.P() as FragmentActivity) {
            ToastUtils2.showToast(it)
            refresh.m()
            refresh.F()
        }

        refresh.e0 {
            page = 1
            requestServer()
        }
        refresh.l0 {
            // Stops requests past the last page; for example, at page 2 of 2, page 3 is never
            // asked for.
            if (page >= pageTotal) {
                refresh.N()
                return@l0
            }
            page += 1
            requestServer()
        }

        // Taps are refused while EventBusHolder.isLinked is set, so no room switch happens during
        // a mic link.
        adapter.e { _, _, position ->
            if (EventBusHolder.isLinked) {
                ToastUtils2.showToastRes(R.string.live_room_link_mic_ing)
                return@e
            }
            val itemEntity = adapter.V()[position] as LiveMainEntity
            val list: ArrayList<LiveItemEntity> = ArrayList<LiveItemEntity>()
            // Entries whose live is null are skipped by returning from apply, so the list passed
            // on can be shorter than the adapter's.
            for (entity in adapter.V()) {
                entity.apply {
                    list.add(live ?: return@apply)
                }
            }
            // A missing live yields id and anchor id 0, which are still passed on as strings.
            val id = itemEntity.live?.id ?: 0
            val authorId = itemEntity.live?.anchorId ?: 0
            val data = f0.v(list)
            a.P().finish()
            Navigator.openLiveRoomWithData(data,id.toString(),authorId.toString(), "1", false)
        }

    }

    private fun initView() {
        recommendViewModel = ViewModelUtils.getViewModel(a.P() as FragmentActivity,RecommendViewModel::class.java)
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
