/*
 * Shows three contact tabs over a ViewPager2 and opens on the tab given by the routed position
 * extra. Each page is a ContactListFragment built from its index. TabLayoutMediator links tabs to
 * pages. The selection listener gives the chosen tab a bold custom view and clears it from the tab
 * that was left, so only one tab is styled at a time.
 */
package com.obbevo.chatlive.center.mine.ui.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbevo.chatlive.libcenter.R
import com.obbevo.libuikit.SimpleActivity
import com.obbevo.lorrerix.ui.ContactListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.android.synthetic.main.activity_contact_list.*

@Route(path = "/obbevo_center/contact_list_activity")
class ContactListActivity : SimpleActivity() {
    // Filled by the injector from the intent extra "position". It stays 0 when the extra is
    // absent.
    @Autowired(name = "position")
    @JvmField
    var position: Int = 0

    override fun getLayoutResId() = R.layout.activity_contact_list

    // Its size sets the page count, and the mediator labels tab i with entry i, so pages and
    // titles stay one-to-one.
    private val tabTitles = arrayOf(
        StringUtils.getString(R.string.stream_user_card_follow),
        StringUtils.getString(R.string.stream_user_card_fans),
        StringUtils.getString(R.string.mine_friend_tv)
    )

    override fun initData() {
        backLayout.setOnClickListener {
            onBackPressed()
        }

        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return ContactListFragment.newInstance(position, "Contact")
            }

        }
        // Set before the mediator attaches, so the tab selected at attach matches the page shown.
        viewPager.setCurrentItem(position)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Styles the starting tab directly. getTabAt returns null for an index outside the tabs,
        // and setTabStyle then does nothing.
        setTabStyle(tabLayout.getTabAt(position))
    }

    override fun initListener() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                setTabStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Clearing the custom view brings back the tab's default text, so only the
                // selected tab stays bold.
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun statusBarSetting() {
        //初始化沉浸式
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * 设置Tab
     */
    fun setTabStyle(tab: TabLayout.Tab?) {
        // Inflated with no parent, so the root's layout params are ignored. A new view is made on
        // each call.
        val textView = (LayoutInflater.from(this.context)
            .inflate(R.layout.tab_textview, null) as TextView).also {
            // The size is in sp, the TextView default unit.
            it.textSize = 16f
        }
        tab?.let {
            textView.text = tab.text
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab.customView = textView
        }
    }


    private val viewCache = mutableMapOf<Int, View?>()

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
}
