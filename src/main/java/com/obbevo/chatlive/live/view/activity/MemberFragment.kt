/*
 * Displays a paged list of live-room members fetched through LiveChatRoomApi.getMemberList and
 * shown in one lazily created MemberAdapter. newInstance packs the room and user arguments, and
 * initData reads them back and wires the refresh layout and RecyclerView. The first fetch happens
 * in requestLazyData. The refresh and load-more callbacks then drive loadData, which resets or
 * advances the shared page counter. Row clicks either post a user-click event or follow that user,
 * and an empty or failed first load puts an inflated empty view into flEmpty.
 */
package com.obbevo.chatlive.live.view.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.stream2.LiveChatRoomApi
import app.databus.UserSession
import app.databus.event.EventBus
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import app.live.stream.EventBusHolder
import app.drawable.ToastUtils2
import com.blankj.utilcode.util.NetworkUtils
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserData
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserEntity
import com.obbevo.chatlive.live.view.adapter.MemberAdapter
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.SimpleFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 贡献榜
 */
class MemberFragment : SimpleFragment() {

    /**
     * Taken from the session user in initData, or 0 when there is none, and sent as the second
     * argument of LiveChatRoomApi.follow.
     */
    private var loginUserId = 0L
    private var liveId = ""
    private var anchorId = ""
    /**
     * The 1-based page that the next getMemberList call will request.
     */
    private var page = 1

    companion object {
        /**
         * These bundle keys must match the ones read in initData; a null liveId or anchorId
         * becomes an empty string there.
         */
        fun newInstance(liveId: String?, anchorId: String?, userId: Long): MemberFragment {
            val memberFragment = MemberFragment()
            val bundle = Bundle()
            bundle.putString("liveId", liveId)
            bundle.putString("anchorId", anchorId)
            bundle.putLong("userId", userId)
            memberFragment.arguments = bundle
            return memberFragment
        }
    }

    /**
     * Each call inflates a new empty view and puts it in flEmpty in place of any earlier one. zanWu only chooses the image and
     * tip when NetworkUtils.L() is true; the failure path passes false.
     */
    private fun showEmptyView(zanWu: Boolean = true) {
        val inflater = this.layoutInflater
        val clContent = view?.findViewById<FrameLayout>(R.id.flEmpty)
        val noDataView = inflater.inflate(R.layout.layout_common_empty, clContent, false)
        clContent?.removeAllViews()
        if (noDataView.parent == null) {
            clContent?.addView(noDataView)
        } else {
            clContent?.removeView(noDataView)
        }

        // When NetworkUtils.isConnected() is false, the wifi image and tip are used whatever zanWu is.
        if (!NetworkUtils.isConnected()) {
            noDataView.findViewById<ImageView>(R.id.ivImage)
                .setImageResource(R.drawable.icon_empty_common_wifi)
            noDataView.findViewById<TextView>(R.id.tvTitle)
                .text = getString(R.string.main_tab_empty_wifi_tips)
        } else if (zanWu) {
            noDataView.findViewById<ImageView>(R.id.ivImage)
                .setImageResource(R.drawable.icon_empty_common_zanwu)
            noDataView.findViewById<TextView>(R.id.tvTitle)
                .text = getString(R.string.main_tab_empty_zanwu_tips)
        } else {
            noDataView.findViewById<ImageView>(R.id.ivImage)
                .setImageResource(R.drawable.icon_empty_common)
            noDataView.findViewById<TextView>(R.id.tvTitle)
                .text = getString(R.string.main_tab_empty_tips)
        }
        // The jump button is hidden in every variant.
        noDataView.findViewById<TextView>(R.id.tvJumpHot).visibility = View.GONE
    }

    /**
     * 关注用户
     */
    private fun follow(data: LiveChatRoomUserEntity, position: Int) {
        val userInfo = UserSession.getInstance().userInfoLive.value
        val user_info = userInfo?.user_info
        // Visitors never reach the request: dismissEvent receives 1, the show_login_dilog event is
        // set to true, and the method returns.
        if (user_info?.isVisitor == true) {
            EventBusHolder.dismissEvent().post(1)
            EventBus.getInstance().with<Boolean>("show_login_dilog").value = true
            return
        }
        // A null userId is sent as 0L. position is the row index captured at click time, and the
        // success callback redraws that row.
        LiveChatRoomApi.follow(
            data.userId ?: 0L,
            loginUserId,
            null,
            object : RequestListener<BaseModel> {
                override fun onSuccess(reqId: String?, result: BaseModel?) {
                    // Success only sets the local follow flag to 1 and redraws the row; a failure
                    // leaves the row as it was.
                    data.follow = 1
                    memberAdapter.notifyItemChanged(position)
                }

                override fun onFailure(reqId: String?, errorCode: String?, errorMsg: String?) {
                }
            })
    }

    /**
     * 适配器初始化
     */
    private val memberAdapter by lazy {
        // Created on first access and shared by initData, the loadData callbacks and initListener,
        // so every part of the fragment works on the same list.
        MemberAdapter()
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh restarts at page 1 and calls B(true) on the refresh layout before the request
        // is sent.
        if (isRefresh) {
            page = 1
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)
                ?.apply {
                    setEnableLoadMore(true)
                }
        }

        // Pages hold 20 members and are requested with the current page value.
        LiveChatRoomApi.getMemberList(liveId, page, 20, anchorId, null,
            object : RequestListener<LiveChatRoomUserData> {
                override fun onSuccess(reqId: String?, data: LiveChatRoomUserData?) {
                    data?.data?.let {
                        val list = it.list
                        if (isRefresh) {
                            // The total is posted only on refresh, so the member count comes from
                            // the first page's response.
                            EventBusHolder.memberCountEvent().post(it.total)
                            if (!list.isNullOrEmpty()) {
                                // For example, a refresh that returns 20 rows sets page to 2, so
                                // the next load-more asks for page 2. Empty responses leave page
                                // unchanged, so the same page is requested again.
                                page++
                                view?.findViewById<FrameLayout>(R.id.flEmpty)
                                    ?.apply {
                                        // Removes empty views left by earlier showEmptyView calls
                                        // once real rows arrive.
                                        if (childCount > 0) {
                                            removeAllViews()
                                        }
                                    }
                                memberAdapter.setList(list)
                            } else {
                                // An empty refresh passes r1 a new empty list and then shows the
                                // zanWu empty view.
                                memberAdapter.setList(ArrayList())
                                showEmptyView()
                            }
                        } else {
                            list?.let {
                                if (list.isNotEmpty()) {
                                    page++
                                    memberAdapter.addData(list)
                                }
                            }
                        }

                        // This runs after both refresh and load-more; when the server's page
                        // equals pageTotal, B(false) is called. Nothing happens at all when
                        // data.data is null.
                        if (it.page == it.pageTotal) {
                            view?.findViewById<SmartRefreshLayout>(R.id.refresh)
                                ?.apply {
                                    setEnableLoadMore(false)
                                }
                        }
                    }
                }

                override fun onFailure(reqId: String?, errorCode: String?, errorMsg: String?) {
                    // The empty view appears only when the adapter's data list is empty, so a
                    // failed load-more keeps the rows already shown, while a failed first load
                    // posts a count of 0.
                    if (memberAdapter.data.isEmpty()) {
                        EventBusHolder.memberCountEvent().post(0)
                        showEmptyView(false)
                    }
                }
            })
    }

    override fun initData() {
        liveId = arguments?.getString("liveId", "") ?: ""
        anchorId = arguments?.getString("anchorId", "") ?: ""
        // This argument is separate from loginUserId; it goes to memberAdapter.setUserId, and it
        // is 0 when no arguments are set.
        val userId: Long = arguments?.getLong("userId") ?: 0

        val userInfo = UserSession.getInstance().userInfoLive.value
        loginUserId = userInfo?.user_info?.userId ?: 0

        // Nothing is wired if the view is null. The refresh callback reloads page 1 and then calls
        // finishRefresh(500); the load-more callback loads the next page and then calls finishLoadMore(500).
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)
            ?.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setEnableOverScrollDrag(true)
                setEnableAutoLoadMore(true)
                setEnableOverScrollBounce(false)
                setOnRefreshListener {
                    loadData(true)
                    finishRefresh(500)
                }
                setOnLoadMoreListener {
                    loadData(false)
                    finishLoadMore(500)
                }
            }

        view?.findViewById<RecyclerView>(R.id.rvList)
            ?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                // setUserId and the stable-ids flag are applied before the adapter is attached to
                // the list.
                memberAdapter.setUserId(userId)
                memberAdapter.setHasStableIds(true)
                adapter = memberAdapter
            }
    }

    override fun initListener() {
        // The clicked row's item is read from the adapter's data list at the given position and
        // cast to LiveChatRoomUserEntity.
        memberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: LiveChatRoomUserEntity = adapter.data[position] as LiveChatRoomUserEntity
            // Guest rows only show a toast; neither the user-click event nor the follow request is
            // triggered for them.
            if (item.role == "guest") {
                ToastUtils2.showToast(R.string.toast_user_rols_guest_tip)
            } else {
                when (view.id) {
                    R.id.spaceClick -> {
                        (item.userId)?.let {
                            EventBusHolder.dismissEvent().post(1)
                            EventBusHolder.userClickEvent().post(it)
                        }
                    }

                    R.id.ivFollow -> {
                        follow(item, position)
                    }
                }
            }
        }
    }

    override fun requestLazyData() {
        // The first page is fetched here rather than in initData, after the refresh layout and
        // list have been wired.
        super.requestLazyData()
        loadData(true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_contribution_member_1
    }
}
