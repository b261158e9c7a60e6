/*
 * Shows a two-page pager, with the address page at index 0 and the conversation list at index 1,
 * under two tappable title headers. initData builds the pager and opens it on page 1. Every page
 * change, whether from a swipe or a header tap, goes through showTabView. That method enlarges and
 * recolours the active title, shows its indicator image, and shows the mark-read button only on
 * page 1. The mark-read button reads the IM unread total and asks for confirmation before calling
 * markAllRead on the shared ConversationListViewModel.
 */
package com.obbevo.libchat

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.databus.UserSession
import com.obbevo.chat.im.ChatManager
import com.obbevo.chatlive.biz2.model.login.response.UserInfo
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.logic.LogicUtil
import app.live.stream.ViewModelHelper
import app.widget2.DiyDialog
import com.obbevo.libchat.conversationlist.ConversationListFragment
import com.obbevo.libchat.conversationlist.address.AdDressFragment
import com.obbevo.libchat.conversationlist.viewmodel.ConversationListViewModel
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.lorrerix.widget.CommonViewPager
import com.obbevo.lorrerix.widget.CommonViewPagerTabAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.StringUtils
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.fragment_message.*

@Route(path = "/obbevo_message/conversation_list_fragment")
class MessageFragment : SimpleFragment() {
    private var commonViewPagerTabAdapter: CommonViewPagerTabAdapter? = null

    // Built lazily from the FragmentActivity cast from ActivityUtils.getTopActivity(). It is only read in the confirm
    // action of showConfirmDialog, so the lookup first happens when the user confirms, and the
    // cast throws there if the value is not a FragmentActivity.
    private val mConversationListViewModel: ConversationListViewModel by lazy {
        ViewModelHelper.getViewModel(
            ActivityUtils.getTopActivity() as FragmentActivity,
            ConversationListViewModel::class.java
        )
    }

    private fun initViewPager() {
        // A missing session user or a missing user_info counts as not a visitor, so swiping stays
        // enabled.
        val userInfo = UserSession.getInstance().userInfoLive.value as? UserInfo
        val isVisitor = userInfo?.user_info?.isVisitor ?: false

        // visitors cannot swipe between the tabs
        if (isVisitor) {
            // The cast to CommonViewPager is needed because canScroll is declared there. This
            // local shadows the synthetic vp only inside this block.
            val vp = vp as CommonViewPager
            vp.canScroll = false
        }
        // The page order must match the 0 and 1 branches of showTabView and the two header click
        // targets.
        val mTitles = ArrayList<Fragment>()
        mTitles.add(AdDressFragment())
        mTitles.add(ConversationListFragment())
        // childFragmentManager is used because the pages live inside this fragment.
        commonViewPagerTabAdapter = CommonViewPagerTabAdapter(childFragmentManager, null, mTitles)
        vp.adapter = commonViewPagerTabAdapter
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for swipes and for currentItem assignments alike, so header taps restyle the
            // titles through this same path.
            override fun onPageSelected(position: Int) {
                showTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    // Positions other than 0 and 1 change nothing. The active title gets the 44 size in pixel
    // units and its gradient colours set explicitly. The other title gets 36 and only has its
    // gradient refreshed. Both are invalidated so the new size and gradient are drawn.
    private fun showTabView(position: Int) {
        when (position) {
            0 -> {
                ivImage.visibility = View.VISIBLE
                ivImage2.visibility = View.INVISIBLE
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44F).toFloat())
                tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(36F).toFloat())
                tvTitle.setGradientColors(
                    R.color.c_stream_permisson_allow_end,
                    R.color.c_stream_permisson_allow_start
                )
                tvTitle2.refreshGradient()
                tvTitle.invalidate()
                tvTitle2.invalidate()
                // Mark-all-read belongs to the conversation list, so the button is hidden on the
                // address page.
                iv_conversationlist_markread.visibility = View.GONE
            }
            1 -> {
                ivImage.visibility = View.INVISIBLE
                ivImage2.visibility = View.VISIBLE
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(36F).toFloat())
                tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44F).toFloat())
                tvTitle.refreshGradient()
                tvTitle2.setGradientColors(
                    R.color.c_stream_permisson_allow_end,
                    R.color.c_stream_permisson_allow_start
                )
                tvTitle.invalidate()
                tvTitle2.invalidate()
                iv_conversationlist_markread.visibility = View.VISIBLE

            }
        }
    }

    override fun initData() {
        initViewPager()

        // The headers are styled directly because ViewPager fires onPageSelected only when the
        // page actually changes.
        showTabView(1)
        vp.currentItem = 1
    }

    override fun initListener() {
        // The unread count is fetched asynchronously for the configured conversation types. The
        // dialog opens only when the count is above zero, and an error result leaves the screen as
        // it is.
        iv_conversationlist_markread.setOnClickListener {
            //获取全部会话中的未读总数
            var types = ChatManager.getInstance().getConversationConfig().getConversationTypes()
            RongIMClient.getInstance()
                .getUnreadCount(types, object : RongIMClient.ResultCallback<Int>() {
                    override fun onSuccess(unReadCount: Int) {
                        if (unReadCount > 0) {
                            showConfirmDialog()
                        }
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {

                    }
                })
        }
        layout_conversationlist_title.setOnClickListener {
            // When LogicUtil.isToLogin() returns true the pager stays where it is. The second
            // header has no such check.
            if (LogicUtil.isToLogin()) return@setOnClickListener
            vp.currentItem = 0
        }
        layout_conversationlist_title2.setOnClickListener {
            vp.currentItem = 1
        }
        // Observed with this fragment as lifecycle owner. Any posted value turns swiping back on,
        // lifting the visitor lock set in initViewPager.
        LiveEventBusUtil.getObservable(LiveEventKeys.ENABLE_PAGER_SCROLL).observe(this) {
            vp.canScroll = true
        }
    }

    // Only the positive button reaches the view model, so markAllRead runs solely after
    // confirmation.
    private fun showConfirmDialog() {
        DiyDialog.DiyDialogBuilder(context)
            .setMessage(StringUtils.getString(R.string.chat_conversation_mark_all_read))
            .setNegativeButton(R.string.cancel) { d, _ ->
                d.dismiss()
            }.setPositiveButton(StringUtils.getString(R.string.login_ok)) { d, _ ->
                mConversationListViewModel?.markAllRead()
                d.dismiss()
            }.create().show()
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_message;
    }
}
