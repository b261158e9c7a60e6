/*
 * A fragment for a ranking tab whose list area, as shown, always ends up showing an empty-state
 * placeholder: every resume, pull-to-refresh or load-more goes through loadData, which only
 * rebuilds that placeholder. Rows can still be acted on: the follow button calls the follow API
 * and redraws just that row, and another tap area posts a tab switch and the user id on the app
 * event bus. A game-rank bus event keeps the current game id and records it.
 */
package com.obbevo.chatlive.main.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import app.databus.UserSession
import app.live.stream2.LiveChatRoomApi
import com.obbevo.chatlive.biz2.model.login.response.UserInfo
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity
import app.live.stream.EventBusHolder
import com.obbevo.chatlive.ext.recordGameId
import com.obbevo.chatlive.main.view.adapter.GameGameRankTabAdapter
import com.obbevo.chatlive.main.viewmodel.GameViewModel
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import app.router.Navigator
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.live.R
import app.uikit.dialog.DensityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.main_game_game_rank_total_tab_fragment.*

class GameGameRankTotalTabFragment : SimpleFragment() {
    companion object {
        /**
         * The position goes into the arguments bundle under "position", which Android restores
         * when it recreates the fragment.
         */
        fun newInstance(position:Int = 0): GameGameRankTotalTabFragment {
            val fragment = GameGameRankTotalTabFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var viewModel: GameViewModel? = null
    // Set from the game-rank bus event; becomes 0 when the event carries no gameId.
    private var currentGameId:Int = 0
    private val adapter by lazy { GameGameRankTabAdapter() }
    private var page:Int = 1
    // Re-read from the session in initData and again before each follow, so it tracks the current
    // account; 0 when no user info exists.
    private var loginUid: Long = 0

    override fun getLayoutResId(): Int {
        return R.layout.main_game_game_rank_total_tab_fragment
    }

    // Clears flEmpty first, so repeated calls show one placeholder rather than a stack of them.
    private fun showEmptyView(noData: Boolean = true) {
        if ((flEmpty?.childCount ?: 0) > 0) {
            flEmpty?.removeAllViews()
        }
        // Inflating with attachToRoot false leaves the view without a parent, so the next line
        // adds it to flEmpty.
        val view = layoutInflater.inflate(R.layout.layout_common_empty, flEmpty, false)
        if (view.parent == null) flEmpty?.addView(view) else flEmpty?.removeView(view)

        // The network check comes first, so an offline device gets the wifi hint whatever noData
        // says.
        if (!NetworkUtils.isConnected()) {
            view.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.icon_empty_common_wifi)
            view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.main_tab_empty_wifi_tips)
        } else {
            // A true noData picks the "zanwu" image and text; false picks the generic empty
            // resources.
            if (noData) {
                view.findViewById<ImageView>(com.obbevo.chatlive.stream.R.id.ivImage)
                    .setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common_zanwu)
                view.findViewById<TextView>(com.obbevo.chatlive.stream.R.id.tvTitle).text =
                    getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_zanwu_tips)
            }else {
                view.findViewById<ImageView>(com.obbevo.chatlive.stream.R.id.ivImage)
                    .setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common)
                view.findViewById<TextView>(com.obbevo.chatlive.stream.R.id.tvTitle).text =
                    getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_tips)
            }
        }
        // The jump button is hidden in every branch.
        view.findViewById<TextView>(R.id.tvJumpHot).visibility = View.GONE
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts paging at page 1; load-more leaves page unchanged.
            page = 1
            refresh?.setEnableLoadMore(true)
        }
        // No request is made here; the list always shows the empty placeholder.
        showEmptyView()
    }

    // Visitors are sent to login instead of following; for others a null target userId is sent as
    // 0.
    private fun follow(entity: LiveAudienceRankEntity, position: Int) {
        if ((UserSession.getInstance().userInfoLive.value as UserInfo?)?.user_info?.isVisitor == true) {
            Navigator.openStartLogin(activity)
        } else {
            loginUid = (UserSession.getInstance().userInfoLive.value as UserInfo?)?.user_info?.userId?:0
            LiveChatRoomApi.followUser(entity.userId?:0, loginUid, null, object : RequestListener<BaseModel> {
                override fun onSuccess(tag: String?, model: BaseModel?) {
                    // On success only the entity and its row change, so the rest of the list keeps
                    // its state; a failure leaves the row as it was.
                    entity.follow = true
                    adapter.notifyItemChanged(position)
                }

                override fun onFailure(tag: String?, code: String?, msg: String?) {
                }
            })
        }
    }

    override fun initData() {
        loginUid = (UserSession.getInstance().userInfoLive.value as UserInfo?)?.user_info?.userId?:0
        viewModel = ViewModelProvider(this).get(GameViewModel::class.java)
        // The refresh callback calls loadData(true) and the load-more callback calls
        // loadData(false).
        refresh?.apply {
            this.setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setHeaderInsetStartPx(DensityUtils.dp2px(12).toInt())
            setOnRefreshListener {
                loadData(true)
                finishRefresh(500)
            }
            setOnLoadMoreListener {
                loadData(false)
                finishLoadMore(500)
            }
        }
        rvList?.apply {
            // Uses the same lazy adapter that follow updates, so notifyItemChanged redraws the
            // list on screen.
            adapter = this@GameGameRankTotalTabFragment.adapter

            layoutManager = LinearLayoutManager(this@GameGameRankTotalTabFragment.context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
        }
    }

    override fun initListener() {
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val entity = quickAdapter.data[position] as LiveAudienceRankEntity
            when (view.id) {
                com.obbevo.chatlive.stream.R.id.spaceClick -> {
                    // Both events are posted only when the row has a userId, tab first and then
                    // the user id.
                    entity.userId?.let {
                        EventBusHolder.tabEvent().post(1)
                        EventBusHolder.userIdEvent().post(it)
                    }
                }
                com.obbevo.chatlive.stream.R.id.tvFollow -> {
                    follow(entity, position)
                }
            }
        }
        // Observing with this fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        LiveEventBus.get<GameGameHotRes>("game_rank_tab_hor_click").observe(this) {
            currentGameId = it.gameId?:0
            currentGameId.toString().recordGameId()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the placeholder is rebuilt each time the tab comes back.
        loadData(true)
    }
}
