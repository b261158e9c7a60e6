/*
 * Shows a paged list of groups with pull-to-refresh and load-more, driven by GroupListViewModel.
 * initData sets up the view and the load-state wrapper, then requests the current page.
 * initListener routes the view model's LiveData results to onDataLoaded or onLoadError, which
 * share the page and totalPage counters with the refresh handlers. Incoming IM socket messages
 * also ask the view model to load a conversation, and that observer is removed when the view is
 * destroyed.
 */
package com.obbevo.lorrerix.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.file.LogUtils
import app.router.Navigator
import chat.socket.IMSocketImpl
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoListModel
import com.obbevo.chatlive.net2.BaseErrorBody
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.libuikit.loadsir.BaseLoadService
import com.obbevo.libuikit.loadsir.LoadCallback
import com.obbevo.libuikit.util.ListUtil
import com.obbevo.lorrerix.R
import com.obbevo.lorrerix.viewmodel.GroupListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.rong.imlib.model.Message
import kotlinx.android.synthetic.main.fragment_fans_group.*

class FansGroupFragment: SimpleFragment() {
    companion object{
        private const val TAG = "FansGroupFragment"
        const val ADDRESS = "Address" // 通讯录管理
        const val FANS_GROUP = "Fans_group" // 粉丝（圈子）管理
        /**
         * The tab type is stored under the "type" key, which initView reads back; it decides what
         * a portrait click does.
         */
        fun newInstance(type: String): FansGroupFragment = FansGroupFragment().apply {
            val bundle = Bundle()
            bundle.putString("type", type)
            arguments = bundle
        }
    }

    private lateinit var baseLoadService: BaseLoadService
    private var tabType: String = ""
    private val viewModel by lazy { getViewModel(GroupListViewModel::class.java) }
    private lateinit var adapter: GroupListAdapter
    // This is the 1-based page last requested (stepped back when a later page fails), and
    // totalPage is replaced by the server's pageTotal after a non-empty response.
    private var page = 1
    private var totalPage = 1

    override fun getLayoutResId(): Int = R.layout.fragment_fans_group

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Setting totalPage to 1 blocks load-more until the first response supplies the real
        // total.
        page = 1
        totalPage = page
        requestServer(page)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with totalPage 3 and page 3 already loaded, this shows the no-more-data
        // footer without making a request.
        if(page >= totalPage){
            refresh.finishLoadMoreWithNoMoreData()
            return
        }
        page ++
        requestServer(page)
    }

    // A non-empty list clears old rows only when page is 1; later pages are appended. Null or
    // empty data shows the empty state only on page 1, and either way the indicators stop.
    private fun onDataLoaded(model: GroupInfoListModel) {
        model.data?.let {
            if(!ListUtil.isEmpty(it.list)){
                if (page == 1){
                    adapter.data.clear()
                }
                adapter.addData(it.list)
                totalPage = model.data.pageTotal
                baseLoadService.showContent()
                refresh.finishRefresh()
                refresh.finishLoadMore()
                return
            }
        }
        if(page == 1){
            baseLoadService.showEmpty()
        }
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    private fun onLoadError(body: BaseErrorBody) {
        // Only a failed first page shows the empty state; rows from earlier pages stay visible,
        // and a failed later page is asked for again by the next load-more.
        if(page == 1){
            baseLoadService.showEmpty()
        }else{
            page --
        }
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This cast assumes the adapter holds only GroupInfo items.
        val item = adapter.data[position] as GroupInfo
        Navigator.openConversation(context , "group"  , item.id.toString() , null , false , false , null )
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as GroupInfo
        // Any tabType other than the two constants makes the portrait click do nothing.
        when(tabType){
            ADDRESS ->{
                Navigator.openGroupManager( item.id.toString() , "group" )
            }
            FANS_GROUP ->{
                Navigator.openConversation( context , "group"  , item.id.toString() , null , false , false , null)
            }

        }
    }

    private fun initLoadSir() {
        // The refresh layout is wrapped so loading and empty states replace it, and a retry
        // reloads the current page.
        baseLoadService = BaseLoadService.register(
            refresh,
            object : LoadCallback() {
                override fun onRetry(view: View?) {
                    baseLoadService.showLoading()
                    requestServer(page)
                }

                override fun onEmptyClick(view: View?) {
                }
            })
    }

    override fun initData() {
        initView()
        initLoadSir()
        requestServer(page)
    }

    private fun initView() {
        // The adapter is created here and is lateinit, so this must run before initListener
        // attaches its listeners.
        tabType = arguments?.getString("type") ?: ""

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = GroupListAdapter()
        recyclerView.adapter = adapter

        val receiveMessageWrapper = IMSocketImpl.getInstance().messageCallback
        receiveMessageWrapper.observe(this, receiveMessageObserver)

    }

    // The observer is kept as a property so that onDestroyView removes the same instance it
    // registered. Every message loads the conversation for its target id and scrolls the list to
    // the top.
    private val receiveMessageObserver = Observer<Message> { message ->
        LogUtils.logDebug(TAG, "receiveMessageObserver ---> $message")

        viewModel.loadConversation(message.getTargetId())

        recyclerView.scrollToPosition(0)
    }


    private fun requestServer(page: Int) {
        viewModel.loadUserGroups(page)
    }

    override fun initListener() {
        refresh.setOnRefreshListener{ onRefresh(it) }
        refresh.setOnLoadMoreListener { onLoadMore(it) }
        viewModel.groupsLiveData.observe(this) { onDataLoaded(it) }
        viewModel.errorLiveData.observe(this) { onLoadError(it) }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        // Only portraitIv taps reach onItemChildClick; other taps on the row go to onItemClick.
        adapter.addChildClickViewIds(R.id.portraitIv)
        adapter.setOnItemChildClickListener  { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    override fun onDestroyView() {
        // The socket callback is a shared singleton, so the observer is removed explicitly before
        // the view is torn down.
        IMSocketImpl.getInstance().messageCallback.removeObserver(receiveMessageObserver)
        super.onDestroyView()
    }
}
