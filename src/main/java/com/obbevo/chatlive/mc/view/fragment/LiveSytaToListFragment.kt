/*
 * Shows the link-mic queue for a live stream and lets the viewer apply to join it or give up their
 * place. newInstance stores the stream and anchor ids as arguments, and createViewModel reads them
 * and hands them to a view model scoped to the activity. The button clicks start apply or cancel
 * requests on the view model. Their success LiveData posts a status code on the app EventBus and
 * reloads page 1. Each list update is scanned for the current user, to swap the apply button for
 * the give-up layout and show the user's position.
 */
package com.obbevo.chatlive.mc.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbevo.chatlive.biz2.model.list.LoadEvent
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean
import com.obbevo.chatlive.mc.view.adapter.LiveSytaToListAdapter
import com.obbevo.chatlive.mc.viewmodel.LiveSytaToListViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.BaseRefreshListFragment
import com.obbevo.libuikit.layout.CommonStatusView
import com.obbevo.libuikit.layout.IStatusView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.logging.file.LogUtils
import app.live.stream.CameraAndMicPermission
import app.live.stream.EventBusHolder
import app.drawable.ToastUtils2
import app.databus.UserSession
import app.databus.event.EventBus
import com.tbruyelle.rxpermissions2.RxPermissions

class LiveSytaToListFragment : BaseRefreshListFragment<LiveSytaToListViewModel, SytaToListBean>() {

    private var applyBtn: Button? = null             // 申请按钮
    private var giveupBtn: Button? = null
    private var mineRankingTxt: TextView? = null
    private var giveupLayout: RelativeLayout? = null

    private var streamId: String? = ""                // 直播间 id
    private var anchorId: String? = ""                // 主持人id
    private var liveListViewModel: LiveSytaToListViewModel? = null

    /**
     * Holds the audiences from the latest modelData update, and the apply click checks its size.
     * It starts empty so that the click check has a list before the first load.
     */
    private var audiencesList: List<SytaToListBean.DataItemBean>? = ArrayList()

    override fun createStatusLayout(): IStatusView {
        return CommonStatusView(activity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.qf_stream_fragment_live_link_mic_list
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)

        applyBtn = rootView?.findViewById(R.id.liveSytaToBtn)
        giveupBtn = rootView?.findViewById(R.id.liveSytaToGiveupBtn)
        mineRankingTxt = rootView?.findViewById(R.id.liveSytaToMineTxt)
        giveupLayout = rootView?.findViewById(R.id.liveSytaToMineGiveUpLayout)

        // 申请按钮: 列表超过 99 人时提示申请失败
        applyBtn?.setOnClickListener {
            // For example, with 100 audiences the failure toast shows and no request is sent,
            // while with 99 applySytaTo still runs.
            if ((audiencesList?.size ?: 0) > 99) {
                ToastUtils2.showToast(context?.getString(R.string.stream_link_mic_apply_fail))
            } else {
                applySytaTo()
            }
        }

        // 放弃按钮
        giveupBtn?.setOnClickListener {
            context?.let {
                // The result of the cancel comes back through audienceGiveupLiveData, which
                // initObserver watches.
                viewModel.audienceCancelSytaTo(it)
            }
        }
    }

    override fun showEmptyView() {
        super.showEmptyView()
        statusLayout?.showEmptyMessage(resources.getString(R.string.stream_link_list_live_empty))
        adapter.setList(null)
    }

    override fun createAdapter(): BaseQuickAdapter<SytaToListBean.DataItemBean, BaseViewHolder> {
        val adapter = LiveSytaToListAdapter(R.layout.qf_stream_adapter_item_live_link_mic)
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.addChildClickViewIds(R.id.sytaToAvatar)
        // 连麦列表的头像点击: 关闭页面并发送该用户 id
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SytaToListBean.DataItemBean
            // The hosting activity is finished first, and then the tapped audience's user_id is
            // posted on the link-mic user event.
            activity?.finish()
            EventBusHolder.me.post(item.user_id)
        }
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun createRecyclerView(): RecyclerView {
        return rootView.findViewById(R.id.sytaToRecyclerView)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 申请成功
        viewModel.audienceApplyLiveData.observe(this, Observer {
            // Value 1 marks a successful apply, and value 2 marks a give-up. Both go out on the
            // same "sytato_apply_suc" channel.
            EventBus.get().with<Int>("sytato_apply_suc").setValue(1)
            // Reloading page 1 triggers a fresh modelData update, which re-runs the scan that
            // finds the user in the queue.
            viewModel.loadPage(1, LoadEvent.EVENT_LOAD_INIT_OR_RETRY)
        })

        // 释放成功
        viewModel.audienceGiveupLiveData.observe(this, Observer {
            EventBus.get().with<Int>("sytato_apply_suc").setValue(2)

            // The modelData observer only hides the apply button and never shows it again. So
            // after giving up, this is where it becomes visible again.
            applyBtn?.visibility = View.VISIBLE
            giveupLayout?.visibility = View.GONE

            viewModel.loadPage(1, LoadEvent.EVENT_LOAD_INIT_OR_RETRY)
        })

        viewModel.modelData.observe(this, Observer { bean ->
            LogUtils.logDebug("clll", "LiveSytaToListFragment" + "-------")
            audiencesList = bean.data.audiences

            // The position is 1-based: the first audience gets rank 1 and the third gets rank 3.
            var index = 0
            bean.data.audiences?.forEach {
                ++index as Int
                // The session uid is converted to Long so that it can be compared with each item's
                // user_id.
                if (it.user_id == UserSession.getInstance().userId2.toLong()) {
                    // 当前用户已在列表中: 隐藏申请按钮, 显示自己的排位和放弃布局
                    applyBtn?.visibility = View.GONE
                    giveupLayout?.visibility = View.VISIBLE
                    mineRankingTxt?.text = index.toString()

                    // This returns from the whole Observer lambda, so once the user is found the
                    // remaining items and the final adapter call are skipped.
                    return@Observer
                }
            }

            // This is reached only when the current user is not in the audience list.
            adapter.loadMoreModule.loadMoreEnd(true)
        })
    }

    override fun initData() {
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        val smartRefreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.sytaToSmartRefreshLayout)
        return smartRefreshLayout
    }

    override fun createViewModel(): LiveSytaToListViewModel? {

        // Reads back the ids that newInstance stored, and either of them may be null.
        streamId = arguments?.get("streamId") as String?
        anchorId = arguments?.get("anchorId") as String?

        liveListViewModel = ViewModelProvider(activity as FragmentActivity).get(LiveSytaToListViewModel::class.java)
        // setStreamId runs only when both ids are present. For example, "123" and "456" give
        // setStreamId(123, 456), while a null id leaves the view model's stream unset.
        streamId?.toLong()?.let { anchorId?.toLong()?.let { it2 -> liveListViewModel?.setStreamId(it, it2) } }
        return liveListViewModel
    }

    /**
     * 申请连麦
     */
    fun applySytaTo() {
        // Checks camera and microphone permission first, and requests it when it is missing.
        val permissionRequest = RxPermissions(this)
        if (CameraAndMicPermission.companion.getInstance().hasCameraAndMicPermission(permissionRequest)) {
            // The apply request is sent only when both ids are non-empty.
            if (!TextUtils.isEmpty(streamId) && !TextUtils.isEmpty(anchorId)) {
                context?.let {
                    viewModel?.audienceApplySytaTo(it)
                }
            }
        } else {
            CameraAndMicPermission.companion.getInstance().requestPermission(permissionRequest, object : CameraAndMicPermission.PermissionListener {
                override fun onPermissionGranted() {
                    // The same id check is repeated here because permission may be granted after
                    // the dialog, which is a separate path from the direct check.
                    if (!TextUtils.isEmpty(streamId) && !TextUtils.isEmpty(anchorId)) {
                        context?.let {
                            viewModel?.audienceApplySytaTo(it)
                        }
                    }
                }

                // If permission is denied, no request is sent and nothing is shown.
                override fun onPermissionDenied() {
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * 创建实例的工厂方法
         */
        fun newInstance(streamId: String?, anchorId: String?): LiveSytaToListFragment {
            // The keys "streamId" and "anchorId" must match the ones createViewModel reads.
            val arguments = Bundle()
            arguments.putString("streamId", streamId)
            arguments.putString("anchorId", anchorId)

            val fragment = LiveSytaToListFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
