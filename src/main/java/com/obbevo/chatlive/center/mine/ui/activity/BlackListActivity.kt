/*
 * Shows a paged list of blocked users and lets each one be removed. initData builds the list and
 * the load-state wrapper, then requests page 1. The view model's LiveData results drive the screen
 * through the observers registered in initListener. page and totalPage are shared by the refresh,
 * load-more, retry and result paths, so each result is handled against the current value of page.
 */
package com.obbevo.chatlive.center.mine.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbevo.chatlive.biz2.model.im.response.BlackListModel
import com.obbevo.chatlive.center.mine.ui.adapter.BlackListAdapter
import com.obbevo.chatlive.center.mine.ui.viewmodel.BlackListViewModel
import com.obbevo.chatlive.libcenter.R
import app.drawable.ToastUtils2
import com.obbevo.libuikit.SimpleActivity
import com.obbevo.libuikit.loadsir.BaseLoadService
import com.obbevo.libuikit.loadsir.LoadSirCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import kotlinx.android.synthetic.main.activity_black_list.*

@Route(path = "/obbevo_center/black_list_activity")
class BlackListActivity : SimpleActivity() {
    /**
     * 进入页面请求网络需要状态视图等待
     */
    private lateinit var baseLoadService: BaseLoadService

    // Created on first access, so the request methods and the observers in initListener use one
    // instance.
    private val viewModel by lazy {
        getViewModel(BlackListViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.activity_black_list

    // Assigned in initView. initListener uses it directly, so initView must run first or the
    // lateinit access throws.
    private lateinit var adapter: BlackListAdapter
    // page is the last page requested, counting from 1. totalPage is the page count from the last
    // non-empty result and caps load-more.
    var page: Int = 1
    var totalPage: Int = 1


    // SimpleActivity runs initViews before initListener, which uses the adapter made here
    override fun initViews() {
        initView()
    }

    override fun initData() {
        initLoadSir()
        requestServer(page)
    }

    override fun initListener() {
        // Reset both counters so the next result clears the list instead of appending to it.
        refresh.setOnRefreshListener {
            page = 1
            totalPage = 1
            requestServer(1)
        }

        refresh.setOnLoadMoreListener {
            // Example: at page 2 of 3, load-more requests page 3. At page 3 of 3, no request is
            // made and refresh.finishLoadMoreWithNoMoreData() is called instead.
            if (page < totalPage) {
                page++
                requestServer(page)
            } else {
                refresh.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.blackListResult.observe(this) {
            val resultData = it.data
            // A result with null data, or whose list fails the CollectionUtils.isEmpty check, goes to the else
            // branch.
            if (resultData != null && !CollectionUtils.isEmpty(resultData.list)) {
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    // 清空adapter
                    adapter.data.clear()
                }
                adapter.addData(resultData.list)
                // totalPage follows each response, so a smaller server count limits further
                // load-more.
                totalPage = it.data.pageTotal
                baseLoadService.showSuccess()
                refresh.finishRefresh()
                refresh.finishLoadMore()
            } else {
                // An empty later page changes nothing, and the rows already shown stay.
                if (page == 1) {
                    // 显示空视图
                    baseLoadService.showEmpty()
                }
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }
        }

        viewModel.blackListError.observe(this) {
            // Only a failed first page replaces the content with the error view. Later failures
            // keep the loaded rows and only show a toast.
            if (page == 1) {
                baseLoadService.showError()
            } else {
                page--
            }
            refresh.finishRefresh()
            refresh.finishLoadMore()
            ToastUtils2.showToast(it.msg)
        }


        // Shared by the click listener and the removeBlackResult observer. It holds only the most
        // recently tapped position, and that position is passed to adapter.removeAt.
        var removeFriendPos = 0
        adapter.addChildClickViewIds(R.id.removeBlackTv)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            removeFriendPos = position
            when (view.id) {
                R.id.removeBlackTv -> {
                    // The cast throws if the adapter holds an item of any other type.
                    val bean = adapter.data[position] as BlackListModel.DataBean.BlackUserBean
                    viewModel.removeBlack(
                        bean.userId.toString()
                    )
                    // The dialog is dismissed by whichever of the two remove observers fires.
                    showLoadingDialog()
                }
            }
        }


        viewModel.removeBlackResult.observe(this) {
            dismissLoadingDialog()
            adapter.removeAt(removeFriendPos)
        }

        viewModel.removeBlackError.observe(this) {
            dismissLoadingDialog()
            ToastUtils2.showToast(it.msg)
        }
    }

    override fun statusBarSetting() {
        //初始化沉浸式
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    // Only lookups that find a view are cached, so a missing id is searched again on every call.
    fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]

        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    private fun initLoadSir() {
        baseLoadService =
            BaseLoadService.register(findCachedView(R.id.refresh) as SmartRefreshLayout,
                object : LoadSirCallback {
                    override fun onShow(view: View?) {}

                    // Retry reloads the page last requested, which is not always page 1.
                    override fun onRetry(view: View?) {
                        baseLoadService.showLoading()
                        requestServer(page)
                    }
                })
    }


    private fun initView() {
        // The !! throws if the layout has no toolbar view. 0xffffffff is opaque white as an ARGB
        // int.
        findCachedView(R.id.toolbar)!!.setBackgroundColor(0xffffffff.toInt())
        titleBar.setTitle(StringUtils.getString(R.string.mine_black_list_title))
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BlackListAdapter()
        recyclerView.adapter = adapter
    }


    private fun requestServer(page: Int) {
        viewModel.requestBlackList(page)
    }


    private fun showEmptyUi() {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        baseLoadService.showEmpty()
    }


    private fun showErrorUI() {
        adapter.data.clear()
        adapter.addData(BlackListModel.DataBean.BlackUserBean())
        refresh.finishRefresh()
        refresh.finishLoadMore()
        baseLoadService.showError()
    }

    private fun showSuccessUi() {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        baseLoadService.showSuccess()
    }
}
