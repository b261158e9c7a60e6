/*
 * Shows the online audience of a live stream as up to four avatars plus a count, backed by an
 * in-memory user list. After init binds the views and click listeners, initData asks
 * LiveChatRoomApi for the first page of users and seeds allList and total. updateUser then applies
 * join and leave events to the same list. Every change goes through refreshView, which sorts by
 * score and picks which avatar slots and counter to show. fetchData keeps a single delayed
 * coroutine in job that re-schedules itself every 30 seconds on the given lifecycle owner's scope.
 */
package live.online

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obbevo.chatlive.net2.RequestListener
import app.live.stream2.LiveChatRoomApi
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserData
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserEntity
import com.obbevo.chatlive.live.view.dialog.ContributionMemberDialog
import com.obbevo.chatlive.stream.R
import com.obbevo.lorrerix.widget.CustomAvatarView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnlineUsersPresenter(private val activity: FragmentActivity, private val streamId: String? = "", private val anchorId: String? = "", private val infoIncomeLayout: LinearLayout? = null, private val layout: LinearLayout? = null) {

    /**
     * Current audience without the anchor; it is the only source refreshView reads, so anything
     * not in it is never drawn.
     */
    private var allList = arrayListOf<LiveChatRoomUserEntity>()
    /**
     * Reused buffer holding the top five users when allList has more than four; cleared before
     * each fill.
     */
    private val newList = arrayListOf<LiveChatRoomUserEntity>()
    private var avatar1: CustomAvatarView? = null
    private var avatar2: CustomAvatarView? = null
    private var avatar3: CustomAvatarView? = null
    private var avatar4: CustomAvatarView? = null
    private var totalView: TextView? = null
    /**
     * Audience count kept as a string; it is parsed with toLongOrNull, so a non-numeric value
     * counts as 0.
     */
    private var total = "0"
    private var job: Job? = null


    /**
     * Must run before any update so the avatar fields are bound; until then they stay null and
     * every view change is skipped by the safe calls.
     */
    fun init(fragment: Fragment? = null) {
        allList.clear()
        avatar1 = layout?.findViewById(R.id.ivOnline1)
        avatar2 = layout?.findViewById(R.id.ivOnline2)
        avatar3 = layout?.findViewById(R.id.ivOnline3)
        avatar4 = layout?.findViewById(R.id.ivOnline4)
        totalView = layout?.findViewById(R.id.tvOnline4)

        avatar1?.visibility = View.GONE
        avatar2?.visibility = View.GONE
        avatar3?.visibility = View.GONE
        avatar4?.visibility = View.GONE
        totalView?.visibility = View.GONE

        layout?.setOnClickListener {
            // Position 1 is passed for the avatar strip and the default 0 for the income layout,
            // so the dialog opens on a different page.
            openContributionDialog(1)
        }
        infoIncomeLayout?.setOnClickListener {
            openContributionDialog()
        }
        initData(fragment)
    }


    fun initData(fragment: Fragment? = null) {
        // A fragment owner ties the polling coroutine to the fragment's lifecycle instead of the
        // activity's.
        val owner = if (fragment != null) fragment else activity
        // With no stream or anchor id, neither the request nor the polling starts, and the views
        // stay hidden as init left them.
        if (streamId.isNullOrEmpty() || anchorId.isNullOrEmpty()) {
            return
        }
        // Requests page 1 with a page size of 5, which covers the four avatar slots plus one extra
        // that switches on the counter.
        LiveChatRoomApi.requestChatRoomUsers(streamId, 1, 5, anchorId, activity, object : RequestListener<LiveChatRoomUserData> {
            override fun onSuccess(msg: String?, data: LiveChatRoomUserData?) {
                val userData = data?.data
                if (userData != null) {
                    val list = userData.list
                    if (list != null && list.isNotEmpty()) {
                        allList.clear()
                        // the anchor is not shown among the online users
                        val filterUserList = list.filterNot {
                            // If anchorId is not numeric this compares against 0, so only a user
                            // with id 0 is dropped.
                            it.userId == (anchorId?.toLongOrNull() ?: 0L)
                        }
                        allList.addAll(filterUserList)
                        total = userData.total.toString()
                        refreshView()

                    } else {
                        // An empty or missing list leaves allList and total as they were, so the
                        // current avatars are redrawn unchanged.
                        refreshView()
                    }
                } else {
                    refreshView()
                }

            }

            override fun onFailure(code: String?, msg: String?, extra: String?) {

                // On failure the last known state is redrawn, not cleared.
                refreshView()
            }
        })
        // Errors thrown inside the polling coroutine are caught here and only trigger a redraw.
        fetchData(owner, streamId, anchorId, CoroutineExceptionHandler { _, _ ->
            refreshView()
        })
    }

    private fun openContributionDialog(position: Int = 0) {
        // The dialog needs a numeric stream id; otherwise the click does nothing.
        if (streamId?.toLongOrNull() != null) {
            XPopup.Builder(activity).hasStatusBarShadow(false).asCustom(
                    ContributionMemberDialog(activity, streamId.toLong(), anchorId, getTotalValue(), position)
                ).show()
        }
    }

    fun updateUser(isJoin: Boolean = true, uid: Long, nickName: String, avatar: String, score: Long, sort: Long) {
        // Rank 0 is passed, and score is the value refreshView sorts on.
        val newUser = LiveChatRoomUserEntity(nickName, uid, avatar, 0, score)
        if (isJoin) {
            val join = allList.filter { it.userId == uid }
            if (join.isEmpty()) {
                allList.add(newUser)
            } else {
                // remove works through the entity's equality with the new object, then the fresh
                // copy is appended so its latest score is used.
                allList.remove(newUser)
                allList.add(newUser)
            }
        } else {
            allList.remove(newUser)
        }
        // The sort argument, not the list size, becomes the shown total.
        total = sort.toString()
        refreshView()
    }

    private fun refreshView() {
        if (allList.size > 1) {
            // Highest score first, so the first slots hold the top contributors.
            allList.sortWith(compareByDescending { it.score })
        }
        // at most five users are passed on; more than four shows the total instead of the fourth avatar
        if (allList.size > 4) {
            newList.clear()
            // Takes exactly five users; for example, seven users become five, and showAvatars then
            // shows three avatars and the counter.
            for (i in 0..4) {
                newList.add(allList[i])
            }
            showAvatars(newList)
        } else {
            showAvatars(allList)
        }
        val num = total.toLongOrNull() ?: 0L
        // The counter text is set only above four; for example, total "1200" shows "999+", while
        // "3" leaves the old text in place.
        if (num > 4) {
            totalView?.text = if (num >= 999) "999+" else num.toString()
        }
    }

    private fun showAvatars(list: ArrayList<LiveChatRoomUserEntity>) {
        when (list.size) {
            in 4..Int.MAX_VALUE -> {
                showFourAvatars(list, list.size)
            }
            3 -> {
                showThreeAvatars(list)
            }
            2 -> {
                showTwoAvatars(list)
            }
            1 -> {
                showOneAvatar(list)
            }
            else -> {
                avatar1?.visibility = View.GONE
                avatar2?.visibility = View.GONE
                avatar3?.visibility = View.GONE
                avatar4?.visibility = View.GONE
                totalView?.visibility = View.GONE
            }
        }
    }

    private fun showOneAvatar(list: ArrayList<LiveChatRoomUserEntity>) {
        avatar1?.bindAvatarFrame(list[0].avatar)
        avatar1?.visibility = View.VISIBLE
        avatar2?.visibility = View.GONE
        avatar3?.visibility = View.GONE
        avatar4?.visibility = View.GONE
        totalView?.visibility = View.GONE
    }

    private fun showTwoAvatars(list: ArrayList<LiveChatRoomUserEntity>) {
        avatar1?.bindAvatarFrame(list[0].avatar)
        avatar1?.visibility = View.VISIBLE
        avatar2?.bindAvatarFrame(list[1].avatar)
        avatar2?.visibility = View.VISIBLE
        avatar3?.visibility = View.GONE
        avatar4?.visibility = View.GONE
        totalView?.visibility = View.GONE
    }

    private fun showThreeAvatars(list: ArrayList<LiveChatRoomUserEntity>) {
        avatar1?.bindAvatarFrame(list[0].avatar)
        avatar1?.visibility = View.VISIBLE
        avatar2?.bindAvatarFrame(list[1].avatar)
        avatar2?.visibility = View.VISIBLE
        avatar3?.bindAvatarFrame(list[2].avatar)
        avatar3?.visibility = View.VISIBLE
        avatar4?.visibility = View.GONE
        totalView?.visibility = View.GONE
    }

    /**
     * size decides whether slot four shows a fourth avatar (exactly four users) or the total
     * counter (more than four).
     */
    private fun showFourAvatars(list: ArrayList<LiveChatRoomUserEntity>, size: Int) {
        avatar1?.bindAvatarFrame(list[0].avatar)
        avatar1?.visibility = View.VISIBLE
        avatar2?.bindAvatarFrame(list[1].avatar)
        avatar2?.visibility = View.VISIBLE
        avatar3?.bindAvatarFrame(list[2].avatar)
        avatar3?.visibility = View.VISIBLE
        if (size > 4) {
            avatar4?.visibility = View.GONE
            totalView?.visibility = View.VISIBLE
        } else {
            avatar4?.bindAvatarFrame(list[3].avatar)
            avatar4?.visibility = View.VISIBLE
            totalView?.visibility = View.GONE
        }
    }

    private fun fetchData(owner: LifecycleOwner, streamId: String, anchorId: String, exceptionHandler: CoroutineExceptionHandler) {
        // Both branches launch the same coroutine; any earlier job is cancelled first, so only one
        // loop stays stored in job.
        job = if (job?.isActive == true || job != null) {
            job?.cancel()
            owner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                delay(30_000L)
                fetchData(owner, streamId, anchorId, exceptionHandler)
            }
        } else {
            owner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                delay(30_000L)
                fetchData(owner, streamId, anchorId, exceptionHandler)
            }
        }
    }


    /**
     * Gives the dialog the parsed total, or 0 when total is not numeric.
     */
    private fun getTotalValue(): Long {
        return total.toLongOrNull() ?: 0L
    }

}
