/*
 * Hosts announcement tabs inside an activity shaped as a bottom sheet. onCreate sizes the window,
 * reads role, source, room and starting index from the intent, binds the views, registers
 * event-bus observers and then builds the pager. The pager holds a publish tab only for role 1,
 * followed by the list tab, so tab positions shift with the role. Two event-bus keys drive the
 * flow between tabs: resent content jumps to the publish tab and fills it, and a refresh jumps to
 * the list tab and reloads it.
 */
package com.obbevo.chatlive.base.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import app.databus.event.EventBus
import app.drawable.ScreenUtils
import com.obbevo.chatlive.base.view.fragment.AnnouncementListFragment
import com.obbevo.chatlive.base.view.fragment.AnnouncementPushFragment
import com.obbevo.chatlive.stream.R
import com.obbevo.libuikit.LanguageActivity
import com.obbevo.libuikit.fragment.CommonFragmentInfo
import com.obbevo.libuikit.fragment.CommonViewPagerAdapter
import com.obbevo.libuikit.fragment.TabIndicatorHelper
import com.alibaba.android.arouter.facade.annotation.Route
import net.lucode.hackware.magicindicator.MagicIndicator

@Route(path = "/obbevo_stream/announcement")
class AnnouncementDialog : LanguageActivity() {
    private lateinit var magicIndicator: MagicIndicator
    private lateinit var viewPager: ViewPager
    private var pushFragment: AnnouncementPushFragment? = null
    private var listFragment: AnnouncementListFragment? = null
    private val fragments: MutableList<CommonFragmentInfo> = mutableListOf()
    /**
     * Starts at 1, but onCreate overwrites it from the intent with a default of 0, so a launch
     * without the extra gets no publish tab.
     */
    private var role = 1
    private var roomId: String? = ""
    private var sourceId: String? = ""
    /**
     * Requested starting tab; it is only honoured for role 1, where position 1 is the list tab.
     */
    private var index : Int? = 0
    private var fromSource: String? = ""

    private fun initData() {
        // Only role 1 gets the publish tab
        if (role == 1) {
            pushFragment = supportFragmentManager.fragments.filterIsInstance<AnnouncementPushFragment>().firstOrNull()
                ?: AnnouncementPushFragment.newInstance(sourceId, fromSource, roomId)
            fragments.add(CommonFragmentInfo(getString(R.string.stream_announcement_send), pushFragment!!, "announcementPush"))
        }
        listFragment = supportFragmentManager.fragments.filterIsInstance<AnnouncementListFragment>().firstOrNull()
            ?: AnnouncementListFragment.newInstance(sourceId, fromSource, role, roomId)
        fragments.add(CommonFragmentInfo(getString(R.string.stream_announcement_list), listFragment!!, "announcementList"))

        // Tab order follows the insertion order above: for role 1, publish is 0 and list is 1;
        // otherwise the list alone is 0.
        viewPager.adapter = CommonViewPagerAdapter(this.supportFragmentManager, fragments)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                KeyboardUtils.hideSoftInput(this@AnnouncementDialog)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        TabIndicatorHelper.Builder(this,fragments, viewPager, magicIndicator).build().setup(false)
        // Runs after the adapter is set, since currentItem needs the pages to exist; role 1 with
        // index 1 opens on the list tab.
        if (role == 1) {
            if (index == 1){
                viewPager.currentItem = 1
            }
        }

    }

    private fun initView() {
        magicIndicator = findViewById(R.id.announcementMagicindicator)
        viewPager = findViewById(R.id.announcementViewpager)
    }

    private fun initViewModel() {
        // Observers follow this activity's lifecycle, and pushFragment is read when an event
        // arrives rather than now, so registering before initData works; when role is not 1,
        // pushFragment stays null and only the tab change happens.
        EventBus.getInstance().with<Any>("announcement_resend_conent").observe(this) {
            viewPager.currentItem = 0
            pushFragment?.setContent(it as String)
        }
        EventBus.getInstance().with<Any>("announcement_refresh").observe(this) {
            viewPager.currentItem = 1
            listFragment?.refreshList()
        }
    }

    private fun setWindowLocation() {
        val window = window
        // Zeroing the decor padding lets the full-width, bottom-gravity window sit flush with the
        // screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ScreenUtils.getScreenWidth(this)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        window.decorView?.setBackgroundResource(R.drawable.corner_circle_top)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qf_stream_dialog_announcement)

        setWindowLocation()

        // Extras must be read before initData, which passes them into the fragment factories.
        role = intent.getIntExtra("role", 0)
        sourceId = intent.getStringExtra("sourceId")
        fromSource = intent.getStringExtra("fromSource")
        roomId = intent.getStringExtra("roomId")
        index = intent.getIntExtra("index",0)
        // Order matters: views are bound first because the observers and initData touch the
        // lateinit pager and indicator.
        initView()
        initViewModel()
        initData()
    }
}
