/*
 * Shows one ranking list in a RecyclerView with pull-to-refresh and load-more, backed by
 * PlatformRankViewModel. initData reads the arguments, creates the view model and adapter, and
 * wires the refresh layout to loadData. initListener then observes results, splitting a refreshed
 * page into one header item for the first three entries plus ordinary rows, and shows an empty
 * placeholder when an error arrives with no rows. The click handlers are attached in initListener
 * through the adapter, so it relies on initData having created the adapter first. Following a user
 * updates the entity in place and rebinds its row, and choosing a region in the host activity
 * reloads from scratch.
 */
package com.obbevo.chatlive.main.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.obbevo.chatlive.biz2.model.stream.PlatformRankEntity
import com.obbevo.chatlive.biz2.model.stream.PlatformRankMultiEntity
import app.databus.UserSession
import com.obbevo.chatlive.databus.bus.EventBus
import app.live.stream.EventBusHolder
import com.obbevo.chatlive.main.view.activity.PlatformRankActivity
import com.obbevo.chatlive.main.view.adapter.PlatformListAdapter
import com.obbevo.chatlive.main.viewmodel.PlatformRankViewModel
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import app.live.stream2.LiveChatRoomApi
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.live.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PlatformRankFragment : SimpleFragment(), PlatformRankActivity.IClickPopup {

    companion object {
        /**
         * The bundle keys here must match the ones initData reads back.
         */
        fun newInstance(position: Int,country: String,target: String,userId: Long): PlatformRankFragment {
            val fragment = PlatformRankFragment()
            val bundle = Bundle()
            bundle.putInt("position",position)
            bundle.putString("target",target)
            bundle.putString("country",country)
            bundle.putLong("userId",userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var platformListAdapter: PlatformListAdapter? = null
    private var viewModel: PlatformRankViewModel? = null

    private var position = 0

    private var pageIndex = 0

    /**
     * Set in initData or by onSelectRegion, and reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var country: String

    private var loginUid = 0L

    private var target = "anchor"

    /**
     * Picks the placeholder by state: with no network it shows the wifi image, with network and
     * isSuc the zanwu image, and otherwise the generic one. The jump button is always hidden, and
     * the only caller uses the default true.
     */
    private fun completeEmptyDataBy23(isSuc: Boolean = true) {
        val v = layoutInflater.inflate(R.layout.layout_common_empty, view?.findViewById<FrameLayout>(R.id.flEmpty), false)
        if (v.parent == null) {
            view?.findViewById<FrameLayout>(R.id.flEmpty)?.addView(v)
        } else {
            view?.findViewById<FrameLayout>(R.id.flEmpty)?.removeView(v)
        }

        if (!NetworkUtils.L()) {
            v.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.icon_empty_common_wifi)
            v.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.main_tab_empty_wifi_tips)
        } else if (isSuc) {
            v.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.icon_empty_common_zanwu)
            v.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.main_tab_empty_zanwu_tips)
        } else {
            v.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.icon_empty_common)
            v.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.main_tab_empty_tips)
        }
        v.findViewById<TextView>(R.id.tvJumpHot).visibility = View.GONE
    }

    /**
     * On success the entity is marked followed and its row is rebound. A failure is ignored, so
     * the entity stays unfollowed, and a null userId is sent as 0.
     */
    private fun follow(entity: PlatformRankEntity, position:Int, ranking: Int) {

        // Visitors are asked to log in instead of following
        if (UserSession.getInstance().userInfoLive.value?.user_info?.isVisitor == true) {
            EventBusHolder.actionEvent().post(1)
            EventBus.get().with<Boolean>("show_login_dilog").value = true
            return
        }

        val liveChatRoomApi = LiveChatRoomApi
        liveChatRoomApi.followUser(entity.userId ?: 0, loginUid, null, object : RequestListener<BaseModel?> {
            override fun onSuccess(reqId: String?, result: BaseModel?) {
                entity.follow = true
                // Top three entries are refreshed with a partial payload
                if (ranking == 1 || ranking == 2 || ranking == 3) {
                    platformListAdapter?.notifyItemChanged(position, Bundle().apply {
                        putInt("ranking", ranking)
                    })
                } else {
                    platformListAdapter?.notifyItemChanged(position)
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
            }
        })
    }

    override fun initData() {
        viewModel = getViewModel(PlatformRankViewModel::class.java)

        position = arguments?.getInt("position",0) ?: 0
        // A missing key yields the text "null" here, because toString on a null String? returns
        // "null".
        country = arguments?.getString("country").toString()
        target = arguments?.getString("target").toString()
        val userId = arguments?.getLong("userId",0) ?: 0
        loginUid = UserSession.getInstance().userInfoLive.value?.user_info?.userId ?: 0L
        (activity as PlatformRankActivity).setClickPopupListener(this)


        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.apply {
            Q(true)
            B(true)
            E(true)
            c(false)

            // The spinner is closed after 500 ms whether or not the request has returned.
            setOnRefreshListener {
                loadData(true)
                finishRefresh(500)
            }

            setOnLoadMoreListener {
                loadData(false)
                finishLoadMore(500)

            }
        }

        view?.findViewById<RecyclerView>(R.id.rvList)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            setNestedScrollingEnabled(true)
            platformListAdapter = PlatformListAdapter(context, target, {
            }){ item, position ->
                if (item != null) {
                    // Body rows always pass ranking 4, so follow gives them a full rebind.
                    follow(item, position, 4)
                }
            }
            platformListAdapter?.setLoginUID(userId)
            platformListAdapter?.setHasStableIds(true)
            adapter = platformListAdapter
        }
    }

    override fun initListener() {
        // For example, a refreshed page of five non-null entries becomes one type-0 header holding
        // entries 0 to 2 plus two type-1 rows, three items in all. A null list throws at the !!,
        // and null items are skipped while still using up an index, so a null at index 1 leaves
        // only two entries in the header.
        viewModel?.platformRankVM?.observe(this) {res ->
            var tempList = mutableListOf<PlatformRankMultiEntity>()

            val tList = res.list!!

            if (res.isRefresh()) {
                // Removes any earlier placeholder before the new list is shown.
                if ((view?.findViewById<FrameLayout>(R.id.flEmpty)?.childCount ?: 0) > 0) {
                    view?.findViewById<FrameLayout>(R.id.flEmpty)?.removeAllViews()
                }

                // The first three entries go into the top section
                val topList = mutableListOf<PlatformRankEntity>()
                tList.let {
                    it.forEachIndexed { index, item ->
                        item?.let { i ->
                            if (index != 0 && index != 1 && index != 2) {
                                val p = PlatformRankMultiEntity(1)
                                p.liveItemEntity = i
                                tempList.add(p)
                            } else {
                                topList.add(i)
                            }
                        }
                    }

                }

                val p = PlatformRankMultiEntity(0)
                p.topList.addAll(topList)
                // The header is inserted even when the page is empty, so after any refresh the
                // adapter holds at least one item.
                tempList.add(0, p)
                platformListAdapter?.setList(tempList)
            } else {
                // Load-more pages are appended only as type-1 rows and never add a header.
                tList.withIndex().forEach { (index, item) ->
                    item?.let { i ->
                        val p = PlatformRankMultiEntity(1)
                        p.liveItemEntity = i
                        tempList.add(p)
                    }
                }
                platformListAdapter?.addData(tempList)
            }

        }

        viewModel?.errorVM?.observe(this) {
            // The placeholder appears only while the adapter has no items, which, given the header
            // rule, means before the first successful refresh.
            if (platformListAdapter?.data?.isEmpty() == true) {
                completeEmptyDataBy23()
            }
        }

        // Because of the ?. this does nothing if the adapter was not yet created, and clicks on
        // the top entries would then go unhandled.
        platformListAdapter?.setClickTop(object: PlatformListAdapter.IClickTop{
            override fun click(userId: Long) {
                EventBusHolder.actionEvent().post(1)
                EventBusHolder.userIdEvent().post(userId)
            }

            override fun clickFollow(userId: Int, ranking: Int, item: PlatformRankEntity) {
                // Forwards to follow together with the ranking, so top entries get the partial
                // payload refresh.
                follow(item, userId, ranking)
            }

            override fun clickHeader(headId: Int, ranking: Int, item: PlatformRankEntity) {
                TODO("Not yet implemented")
            }
        })
    }

    /**
     * Makes the lazy first load run only once, and later calls from onHiddenChanged return at
     * once.
     */
    private var isLoadedData = false

    override fun requestLazyData() {
        super.requestLazyData()
        if (isLoadedData) return
        isLoadedData = true
        loadData(true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_platform_rank
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestLazyData()
        }
    }

    override fun onSelectRegion(simpleName: String?) {
        // A null region is ignored, and a new one triggers a refresh that replaces the whole list.
        simpleName?.let {
            this.country = it
            loadData(true)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Paging is left to the view model, and isRefresh tells it whether to start over or fetch
        // the next page.
        viewModel?.getData(country, target, position, isRefresh)
    }

}
