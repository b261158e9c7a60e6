/*
 * Shows an announcement panel whose list and "more" link are fed by a ViewModel scoped to the
 * hosting FragmentActivity. Construction inflates the layout, sets up the RecyclerView and its
 * adapter, and subscribes to the ViewModel's announcement LiveData, so the view needs an activity
 * context from the start. Callers then call requestData, which stores the ids used later for
 * navigation and asks the ViewModel to load announcements for sourceId. Results come back through
 * the observer into showAnnouncements. Tapping "more" hides the panel and opens the announcement
 * page by a route chosen from type.
 */
package com.obbevo.chatlive.live.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.Navigator
import com.obbevo.chatlive.biz2.model.announcement.AnnoucnementListModel
import com.obbevo.chatlive.live.view.adapter.AnnouncementLiveAdapter
import com.obbevo.chatlive.live.viewmodel.AnnouncementLiveViewModel
import com.obbevo.chatlive.stream.R
import kotlinx.android.synthetic.main.qf_stream_layout_live_announcement.view.*

class AnnouncementLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var announcementLiveViewModel: AnnouncementLiveViewModel? = null
    private var adapter: AnnouncementLiveAdapter? = null

    //跳转其他页面需要用到的ID
    private var roomId: String? = ""
    private var sourceId: String? = ""
    private var anchorName: String? = ""

    // 外部根据类型处理
    private var type = 1

    private val announcementObserver = Observer<AnnoucnementListModel?> {
        showAnnouncements(it)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.qf_stream_layout_live_announcement, this)
        initView()
        initData()
    }

    private fun initView() {
        announcementLiveRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AnnouncementLiveAdapter()
        announcementLiveRecyclerView.adapter = adapter
    }

    private fun initData() {
        // The cast throws if the view's context is not a FragmentActivity. The ViewModel instance
        // is shared with any other code in that activity that asks for the same class.
        val viewModelProvider = ViewModelProvider(context as FragmentActivity)
        announcementLiveViewModel = viewModelProvider.get(AnnouncementLiveViewModel::class.java)
        announcementLiveViewModel?.getAnnouncementListData()?.observe(context as FragmentActivity, announcementObserver)
        announcementLiveMoreTxt.setOnClickListener {
            onMoreClicked(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        announcementLiveViewModel?.getAnnouncementListData()?.observe(context as FragmentActivity, announcementObserver)
    }

    override fun onDetachedFromWindow() {
        announcementLiveViewModel?.getAnnouncementListData()?.removeObserver(announcementObserver)
        super.onDetachedFromWindow()
    }


    fun requestData(
        type: Int,
        sourceId: String,
        roomId: String,
        anchorName: String?
    ) {
        // The ids are stored here because onMoreClicked reads them later when the user taps
        // "more", long after this request is made.
        this.sourceId = sourceId
        this.roomId = roomId
        this.anchorName = anchorName
        this.type = type
        announcementLiveViewModel?.requestAnnouncementList(sourceId)
    }

    private fun showAnnouncements(list: AnnoucnementListModel?) {
        // A null model, a null list or zero items shows the empty-state text and returns early,
        // leaving the list and the more link as they were.
        if (list == null || list.data.list == null || list.data.list.size <= 0) {
            //没有公告
            announcementLiveNoDataTxt.visibility = View.VISIBLE
            return
        }
        val chatName = this.anchorName
        if (chatName != null) {
            adapter?.setAnchorName(chatName)
        }
        announcementLiveRecyclerView.visibility = View.VISIBLE
        announcementLiveNoDataTxt.visibility = View.GONE
        // With one item the more link is hidden and with two it is shown; three or more leave its
        // visibility unchanged.
        when (list.data.list.size) {
            1 -> {
                announcementLiveMoreTxt.visibility = View.GONE
            }
            2 -> {
                announcementLiveMoreTxt.visibility = View.VISIBLE
            }
            else -> {}
        }
        list.data?.list?.let {
            adapter?.setList(it)
        }
    }

    private fun onMoreClicked(view: View) {
        // The whole panel hides itself before navigating; a type other than 1 or 2 only hides it.
        visibility = View.GONE
        when (type) {
            1 -> {
                Navigator.openAnnouncementWithIndex(
                    type,
                    sourceId,
                    roomId,
                    "chatroom",
                    1
                )
            }
            2 -> {
                Navigator.openAnnouncement(
                    type,
                    sourceId,
                    roomId,
                    "chatroom"
                )
            }
        }
    }
}
