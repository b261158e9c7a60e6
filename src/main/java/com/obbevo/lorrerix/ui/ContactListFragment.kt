/*
 * Shows one tab of a paged contact list. initData reads the tab position and type from the
 * arguments, builds the adapter and the LoadSir state pages, then requests page 1. Replies arrive
 * through view-model LiveData observers registered in initListener. These observers append rows,
 * set totalPage and switch the state page. The page counter is shared by the refresh blocks, those
 * observers and the retry callbacks. Row and child-view taps open a conversation, profile or live
 * room, or send a follow request whose result updates the tapped row.
 */
package com.obbevo.lorrerix.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.ToastUtils2
import app.logging.file.LogUtils
import app.router.Navigator
import com.obbevo.chatlive.biz2.model.login.response.ContactListResponse
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.libuikit.loadsir.BaseLoadService
import com.obbevo.libuikit.loadsir.LoadSirCallback
import com.obbevo.lorrerix.R
import com.blankj.utilcode.util.CollectionUtils
import kotlinx.android.synthetic.main.fragment_contact_list.*

class ContactListFragment : SimpleFragment() {
    private val viewModel by lazy {
        getViewModel(ContactListViewModel::class.java)
    }

    // Compared against ADDRESS and CONTACT by the click handlers; any other value makes taps do
    // nothing.
    private var tabType = ""
    // Chooses the view-model request in requestServer: 0, 1 or 2.
    private var tabPosition = 0
    private lateinit var adapter: ContactListAdapter
    // One-based page last requested; totalPage is its upper bound, recalculated from each
    // non-empty reply.
    var page = 1
    var totalPage = 1
    var mSizePerPage = 10

    /**
     * 注册全局状态管理页面
     */
    private lateinit var baseLoadService: BaseLoadService

    /**
     * 初始化RecyclerView
     */
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true

        adapter = ContactListAdapter(tabPosition, tabType)
        recyclerView.adapter = adapter
    }

    /**
     * 初始化LoadSir状态管理页面
     */
    private fun initLoadSir() {
        // Both callbacks show loading and re-request the current page, not page 1.
        baseLoadService = BaseLoadService.register(container, object : LoadSirCallback {
            override fun onRetry(v: View?) {
                baseLoadService.showLoading()
                requestServer(tabPosition, page)
            }

            override fun onReload(v: View?) {
                baseLoadService.showLoading()
                requestServer(tabPosition, page)
            }
        })
    }

    private fun requestServer(tabPosition: Int, page: Int) {
        // Positions outside 0..2 send no request, so the state page stays unchanged.
        when (tabPosition) {
            0 -> viewModel.requestFirstTabList(page, mSizePerPage)
            1 -> viewModel.requestSecondTabList(page, mSizePerPage)
            2 -> viewModel.requestThirdTabList(page, mSizePerPage)
            else -> {
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_contact_list

    override fun initData() {
        // Missing arguments fall back to position 0 and an empty type.
        tabPosition = arguments?.getInt("position") ?: 0
        tabType = arguments?.getString("type") ?: ""

        initView()
        initLoadSir()
        requestServer(tabPosition, page)
    }

    override fun initListener() {
        refresh.setOnRefreshListener {
            // Both counters are reset before asking for page 1, so the data observer sees page ==
            // 1 and replaces the list instead of appending.
            page = 1
            totalPage = 1
            requestServer(tabPosition, 1)
        }
        //刷新加载更多
        refresh.setOnLoadMoreListener {
            // Stops paging once the last known page is loaded, e.g. page 3 of totalPage 3 sends no
            // request.
            if (page >= totalPage) {
                refresh.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            page++
            requestServer(tabPosition, page)
        }

        viewModel.contactListData.observe(this, {
            // Only a non-null, non-empty list is applied; an empty first page shows the empty
            // state, and an empty later page changes nothing.
            if (it.data != null && !CollectionUtils.isEmpty(it.data.list)) {
                if (page == 1) {
                    // Clearing only on the first page makes a refresh replace the rows while later
                    // pages append.
                    adapter.data.clear()
                }
                val list = it.data.list
                adapter.addData(list)

                // Example: totalSize 25 with mSizePerPage 10 gives (25 + 9) / 10 = 3 pages.
                totalPage = (it.data.totalSize + mSizePerPage - 1) / mSizePerPage
                baseLoadService.showContent()
                refresh.finishRefresh()//完成刷新
                refresh.finishLoadMore()
            } else {
                if (page == 1) {
                    baseLoadService.showEmpty()
                }
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }
        })
        viewModel.contactListError.observe(this, {
            // The full-screen error is shown only for the first page; a failed later page keeps
            // the loaded rows, steps the counter back so that page is asked for again, and shows
            // the toast.
            if (page == 1) {
                baseLoadService.showError()
            } else {
                page--
            }
            refresh.finishRefresh()//完成刷新
            refresh.finishLoadMore()
            ToastUtils2.showToast(it.msg)
        })

        // 点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ContactListResponse.DataBean.UserBean
            // A plain row tap opens a private conversation on the Address tab and the user profile
            // on the Contact tab.
            if (tabType == ADDRESS) {
                Navigator.openConversation(
                    context,
                    "private",
                    bean.uid.toString(),
                    bean.nickname,
                    bean.isOnLine,
                    bean.isOnLive,
                    null
                )
            } else if (tabType == CONTACT) {
                Navigator.openUserInfo(context, bean.uid)
            }
        }

        // Shared by the child-click block and the followData observer, so a follow result updates
        // the row tapped most recently.
        var adapterPosition = 0
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapterPosition = position
            val bean = adapter.data[position] as ContactListResponse.DataBean.UserBean
            if (tabType == ADDRESS) {
                when (view.id) {
                    R.id.followTv -> {
                        viewModel.followUser(bean.uid)
                        attachStatusBar()
                    }
                    R.id.portraitIv -> {
                        // Tapping the portrait enters the live room when the user is live,
                        // otherwise opens the profile.
                        if (bean.isOnLive) {
                            Navigator.openLiveRoom(
                                bean.liveId.toString(),
                                "2", false
                            )
                        } else {
                            Navigator.openUserInfo(context, bean.uid)
                        }
                    }
                    else -> {
                        Navigator.openConversation(
                            context,
                            "private",
                            bean.uid.toString(),
                            bean.nickname,
                            bean.isOnLine,
                            bean.isOnLive,
                            null
                        )
                    }
                }
            } else if (tabType == CONTACT) {
                if (view.id == R.id.followTv) {
                    viewModel.followUser(bean.uid)
                    attachStatusBar()
                } else {
                    Navigator.openUserInfo(context, bean.uid)
                }
            }
        }

        // Marks the row as followed and redraws only that item instead of reloading the page.
        viewModel.followData.observe(this, {
            detachStatusBar()
            (adapter.data[adapterPosition] as ContactListResponse.DataBean.UserBean).followsHas =
                true
            adapter.notifyItemChanged(adapterPosition)
        })
        viewModel.followError.observe(this, {
            detachStatusBar()
            ToastUtils2.showToast(it.msg)
        })

        //监听关注、取消关注事件并更新数据
        LiveEventBusUtil.getObservable(LiveEventKeys.followSuccessEvent).observe(this, {
            LogUtils.logDebug(TAG, "关注成功")
            // Event-bus follow changes reload this tab from page 1.
            page = 1
            totalPage = 1
            requestServer(tabPosition, 1)
        })
        LiveEventBusUtil.getObservable(LiveEventKeys.unfollowEvent).observe(this, {
            LogUtils.logDebug(TAG, "取消关注")
            page = 1
            totalPage = 1
            requestServer(tabPosition, 1)
        })
    }

    companion object {
        private const val TAG = "ContactListFragment"

        /**
         * Stores position and type under the same keys initData reads back.
         */
        fun newInstance(position: Int = 0, type: String): ContactListFragment {
            val fragment = ContactListFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }

        const val ADDRESS = "Address"
        const val CONTACT = "Contact"
    }
}
