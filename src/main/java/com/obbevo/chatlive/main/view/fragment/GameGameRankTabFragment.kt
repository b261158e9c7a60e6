/*
 * Builds a rank screen with a horizontal list and two child fragments, day and total, stacked in
 * flContainer with only one shown at a time. The list is fed by LiveData on a GameViewModel shared
 * across the activity: successful results rebuild the list, and errors hide it only when it is
 * empty. initListener uses the viewModel assigned in initData; if it is still null, the safe calls
 * skip observing. The first lazy request, or the fragment being shown again, starts the game list
 * and day-rank requests once. View lookups go through an id-keyed cache that is emptied when the
 * view is destroyed.
 */
package com.obbevo.chatlive.main.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes
import com.obbevo.chatlive.biz2.model.main.GameGameHotResData
import com.obbevo.chatlive.main.view.adapter.GameGameRankHorAdapter
import com.obbevo.chatlive.main.view.layout.MainTabDecoration
import com.obbevo.chatlive.main.viewmodel.GameViewModel
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.libuikit.widget.ScrollRecyclerView
import com.obbevo.live.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class GameGameRankTabFragment : SimpleFragment() {
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity gets
     * this one instance.
     */
    private var viewModel: GameViewModel? = null

    private val rankHorAdapter: GameGameRankHorAdapter by lazy { GameGameRankHorAdapter() }

    /**
     * Stops requestLazyData from requesting again, because onHiddenChanged calls it on every show.
     */
    private var isLoadedData = false

    /**
     * Index 0 is the day fragment and 1 the total fragment; showFragment and the two tab handlers
     * rely on this order.
     */
    private val fragments = arrayListOf<SimpleFragment>()

    companion object {
        // The position is stored in the arguments but never read by this class.
        fun newInstance(position: Int = 0): GameGameRankTabFragment {
            val fragment = GameGameRankTabFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(requireActivity()).get(GameViewModel::class.java)
        (getViewById(R.id.rvHorList) as ScrollRecyclerView?)?.let {
            it.adapter = rankHorAdapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.setNestedScrollingEnabled(true)
            it.addItemDecoration(MainTabDecoration(10, 10))
        }

        addFragment()
        showFragment(0)
    }

    /**
     * Both children are added hidden in a single transaction; fragments that are already added are
     * skipped, and showFragment then picks the visible one.
     */
    private fun addFragment() {
        if (fragments.isEmpty()) {
            val existing = childFragmentManager.fragments
            fragments.add(existing.filterIsInstance<GameGameRankDayTabFragment>().firstOrNull()
                ?: GameGameRankDayTabFragment.newInstance(0))
            fragments.add(existing.filterIsInstance<GameGameRankTotalTabFragment>().firstOrNull()
                ?: GameGameRankTotalTabFragment.newInstance(1))
        }

        val transaction = childFragmentManager.beginTransaction()
        fragments.forEach { fragment ->
            if(!fragment.isAdded){
                transaction.add(R.id.flContainer, fragment).hide(fragment)
            }
        }
        // commitAllowingStateLoss does not throw if state has already been saved, but the change
        // can be lost if the fragment is restored later.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Shows only the fragment at position and hides the rest; a position outside 0..1 leaves both
     * hidden.
     */
    private fun showFragment(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (position == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun initListener() {
        (getViewById(R.id.tvDay) as TextView?)?.setOnClickListener {
            selectDayTab(it)
        }

        (getViewById(R.id.tvTotal) as TextView?)?.setOnClickListener {
            selectTotalTab(it)
        }

        // Observers are tied to the fragment's lifecycle, so updates only arrive while it is at
        // least started.
        viewModel?.gameGameHotVm?.observe(this, Observer { data ->
            updateHorList(data)
        })

        viewModel?.gameErrorVM?.observe(this, Observer { msg ->
            hideEmptyHorList(msg)
        })

        rankHorAdapter.setOnItemClickListener { adapter, view, position ->
            onHorItemClick(adapter, view, position)
        }
    }

    override fun requestLazyData() {
        super.requestLazyData()

        //懒加载
        if (isLoadedData) return
        isLoadedData = true

        viewModel?.gameGameRankHor()
        viewModel?.gameGameRankDay(1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.main_game_game_rank_tab_fragment
    }

    /**
     * Becoming visible calls requestLazyData, which does nothing after its first call because of
     * isLoadedData.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestLazyData()
        }
    }

    private fun selectDayTab(view: View?) {
        showFragment(0)
        (getViewById(R.id.tvDay) as TextView?)?.setBackgroundResource(R.drawable.shape_007bc9_10)
        (getViewById(R.id.tvTotal) as TextView?)?.setBackgroundResource(R.drawable.shape_ffffff_10)
        (getViewById(R.id.tvDay) as TextView?)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        (getViewById(R.id.tvTotal) as TextView?)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
    }

    private fun selectTotalTab(view: View?) {
        showFragment(1)
        (getViewById(R.id.tvDay) as TextView?)?.setBackgroundResource(R.drawable.shape_ffffff_10)
        (getViewById(R.id.tvTotal) as TextView?)?.setBackgroundResource(R.drawable.shape_007bc9_10)
        (getViewById(R.id.tvDay) as TextView?)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
        (getViewById(R.id.tvTotal) as TextView?)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    private fun updateHorList(data: GameGameHotResData) {
        (getViewById(R.id.rvHorList) as ScrollRecyclerView?)?.visibility = View.VISIBLE

        // A built entry with id -1, empty strings and true is placed first, so the list holds one
        // more item than data.data; for example, 5 ranks give 6 items with that entry at position
        // 0.
        val datas = arrayListOf<GameGameHotRes>()
        rankHorAdapter.setSelectPosition(0)
        datas.add(0, GameGameHotRes(-1, "", "", "", "", "", "", "", "", true, null))
        datas.addAll(data.data)
        rankHorAdapter.setList(datas)
    }

    private fun hideEmptyHorList(msg: String) {
        // After an error the list stays visible if it already has items.
        if (rankHorAdapter.data.isEmpty()) {
            (getViewById(R.id.rvHorList) as ScrollRecyclerView?)?.visibility = View.GONE
        }
    }

    private fun onHorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 returns the built entry with id -1, and that entry is posted like any other
        // item.
        val data = adapter.data[position] as GameGameHotRes
        rankHorAdapter.selectItem(position)

        // Any subscriber to this channel receives the clicked entry.
        LiveEventBus.get<GameGameHotRes>("game_rank_tab_hor_click").post(data)
    }

    /**
     * Keeps found views by id so that repeated lookups skip findViewById.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns null when there is no view or the id is not found; misses are not cached and are
     * searched again on the next call.
     */
    fun getViewById(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.let { view ->
            viewCache[id] = view
            return view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; without clearing, a recreated view would
        // get back stale references.
        clearViewCache()
    }
}
