/*
 * Shows a daily game rank list in a fragment whose views are looked up through findCachedView and
 * cached until onDestroyView clears them. initData wires the refresh layout and the RecyclerView
 * to one shared adapter. initListener sends item clicks either to event-bus posts or to follow.
 * Each onResume calls loadData(true), which resets page and fills flEmpty with an empty-state
 * view. The game id from the "game_rank_tab_hor_click" bus event is kept in currentGameId and
 * passed to ToastUtils.setGameId.
 */
package com.obbevo.chatlive.main.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databus.UserSession
import app.live.stream.EventBusHolder
import app.live.stream2.LiveChatRoomApi
import app.router.Navigator
import app.uikit.dialog.DensityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity
import com.obbevo.chatlive.ext.recordGameId
import com.obbevo.chatlive.main.view.adapter.GameGameRankTabAdapter
import com.obbevo.chatlive.main.viewmodel.GameViewModel
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.live.R
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class GameGameRankDayTabFragment : SimpleFragment() {
    companion object {
        /**
         * Stores position in the fragment arguments under the key "position", so the value
         * survives fragment recreation. When no value is given it defaults to 0.
         */
        fun newInstance(position: Int = 0): GameGameRankDayTabFragment {
            val fragment = GameGameRankDayTabFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var loginUID = 0L
    private var vm: GameViewModel? = null
    private var currentGameId = 0

    /**
     * Maps a view id to the view found for it. It is filled only by findCachedView and emptied in
     * onDestroyView.
     */
    var viewCache = mutableMapOf<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.main_game_game_rank_day_tab_fragment
    }

    private val adapter by lazy { GameGameRankTabAdapter() }

    private fun completeEmptyDataBy23(isSuc: Boolean = true) {
        // Returns once flEmpty holds any child, so the empty-state view is added at most once per
        // view hierarchy. The first call therefore fixes the icon and text, and later calls with
        // another isSuc change nothing.
        if ((findCachedView(R.id.flEmpty) as FrameLayout?)?.childCount ?: 0 > 0) return
        // Inflates with attachToRoot false, so the new view has no parent and the branch below
        // adds it to flEmpty.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_common_empty, findCachedView(R.id.flEmpty) as FrameLayout?, false
        )
        emptyView.also { view ->
            if (view?.parent == null) {
                (findCachedView(R.id.flEmpty) as FrameLayout?)?.addView(view)
            } else {
                (findCachedView(R.id.flEmpty) as FrameLayout?)?.removeView(view)
            }

            // When NetworkUtils.isConnected() is false, the wifi icon and tips are shown whatever isSuc is.
            // Otherwise isSuc picks between the zanwu and the common empty texts.
            if (!NetworkUtils.isConnected()) {
                view.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.icon_empty_common_wifi)
                view.findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.main_tab_empty_wifi_tips)
            } else {
                if (isSuc) {
                    view.findViewById<ImageView>(R.id.ivImage)
                        .setImageResource(R.drawable.icon_empty_common_zanwu)
                    view.findViewById<TextView>(R.id.tvTitle).text =
                        getString(R.string.main_tab_empty_zanwu_tips)
                } else {
                    view.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.icon_empty_common)
                    view.findViewById<TextView>(R.id.tvTitle).text =
                        getString(R.string.main_tab_empty_tips)
                }
            }
            view.findViewById<TextView>(R.id.tvJumpHot).visibility = View.GONE
        }
    }

    private fun follow(entity: LiveAudienceRankEntity, position: Int) {
        // A visitor is sent to the login screen and no request is made.
        if (UserSession.getInstance().userInfoLive.value?.user_info?.isVisitor == true) {
            Navigator.openStartLogin(activity)
        } else {
            // Re-reads the user id at click time. It falls back to 0 when the session has no user
            // info.
            loginUID = UserSession.getInstance().userInfoLive.value?.user_info?.userId ?: 0
            LiveChatRoomApi.followUser(
                entity.userId ?: 0, loginUID, null, object : RequestListener<BaseModel> {
                    override fun onSuccess(reqId: String?, result: BaseModel?) {
                        // Marks the entity and redraws only the row at the position captured when
                        // it was clicked. On failure the row is left unchanged.
                        entity.follow = true
                        adapter.notifyItemChanged(position)
                    }

                    override fun onFailure(
                        reqId: String?, errCode: String?, msg: String?
                    ) {
                    }
                })
        }
    }

    private var page = 1

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts paging from page 1. loadData(false) keeps the current page.
            page = 1
            (findCachedView(R.id.refresh) as CustomSmartRefreshLayout?)?.setEnableLoadMore(true)
        }
        completeEmptyDataBy23(true)
    }


    override fun initData() {
        loginUID = UserSession.getInstance().userInfoLive.value?.user_info?.userId ?: 0
        // Scoped to this fragment, so the same GameViewModel instance is returned until the
        // fragment is destroyed.
        vm = ViewModelProvider(this)[GameViewModel::class.java]
        (findCachedView(R.id.refresh) as CustomSmartRefreshLayout?)?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setHeaderInsetStartPx(DensityUtils.dp2px(12).toInt())
            // The refresh listener reloads from page 1, and the load-more listener calls
            // loadData(false). Each then calls its own method with 500.
            setOnRefreshListener {
                loadData(true)
                finishRefresh(500)
            }
            setOnLoadMoreListener {
                loadData(false)
                finishLoadMore(500)
            }
        }
        (findCachedView(R.id.rvList) as RecyclerView?)?.run {
            // The lazy adapter is created here on first use and shared with initListener.
            this@run.adapter = this@GameGameRankDayTabFragment.adapter
            layoutManager = LinearLayoutManager(this@GameGameRankDayTabFragment.context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
        }
    }

    override fun initListener() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as LiveAudienceRankEntity
            if (view.id == R.id.spaceClick) {
                itemData.userId?.let {
                    val uid = it
                    // Posts 1 to closeEvent before posting the user id to userIdEvent. A null
                    // userId posts nothing.
                    EventBusHolder.closeEvent.post(1)
                    EventBusHolder.userIdEvent.post(uid)
                }
            } else if (view.id == R.id.tvFollow) {
                follow(itemData, position)
            }
        }

        // The observer is bound to this fragment's lifecycle. The payload must be a
        // GameGameHotRes.
        LiveEventBus.get<Any>("game_rank_tab_hor_click").observe(this) { res ->
            val hot = res as GameGameHotRes
            // A null gameId is stored and recorded as 0.
            currentGameId = hot.gameId ?: 0
            currentGameId.toString().recordGameId()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab always resets page to 1.
        loadData(true)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views here keeps findCachedView from returning views of the destroyed
        // hierarchy.
        clearViewCache()
    }

    // Looks a view up in the fragment's root once and caches it by id
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // Before onCreateView or after onDestroyView, this.view is null, so the method returns
        // null and caches nothing. An id that is not found is not cached and is looked up again on
        // the next call.
        if (view == null) {
            val parent = this.view
            if (parent != null) {
                view = parent.findViewById<View>(id)
                if (view != null) viewCache[id] = view
            }
        }
        return view
    }
}
