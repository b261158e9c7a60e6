/*
 * Shows a two-column staggered list of hot games inside a pull-to-refresh layout, optionally
 * headed by a banner and a card with the signed-in user's profile and balances. A load starts in
 * requestLazyData or on refresh. loadData asks the view model for ads, then fetches the account
 * balance, and requests the game list only after that callback has stored currentUserEntity. The
 * LiveData observers rebuild the adapter's whole list from the saved banner, the user card and the
 * games, or show an empty view on error. Lifecycle callbacks post 1 or 0 on GameDownloadEvents,
 * with isInnerClick and isPause deciding when.
 */
package com.obbevo.chatlive.main.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.obbevo.chatlive.biz2.model.main.GameAdsData
import com.obbevo.chatlive.biz2.model.main.GameGameHotResData
import com.obbevo.chatlive.biz2.model.main.GameHotUserEntity
import com.obbevo.chatlive.biz2.model.main.GameMultiEntity
import com.obbevo.chatlive.biz2.model.mine.response.AccountBalanceResData
import com.obbevo.chatlive.main.view.adapter.GameGameHotTabAdapter
import com.obbevo.chatlive.main.view.layout.MainTabDecoration
import com.obbevo.chatlive.main.viewmodel.GameViewModel
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.live.R
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout
import app.databus.UserSession
import app.router.Navigator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obbevo.chatlive.net2.RequestListener
import com.obbevo.core.game.GameDownloadEvents
import app.modules.common.game.GameDownloader
import mine.api.MineBiz

class GameGameHotTabFragment : SimpleFragment() {

    private val adapter: GameGameHotTabAdapter by lazy { GameGameHotTabAdapter() }
    private var vm: GameViewModel? = null
    /**
     * Last banner payload that had data. Every list rebuild uses it to put the banner back at
     * position 0, and it is cleared when the banner request fails.
     */
    private var currentBannerEntityList: GameAdsData? = null
    /**
     * User card built from the session profile and the balance reply. It is null until the first
     * balance callback runs.
     */
    private var currentUserEntity: GameHotUserEntity? = null
    /**
     * Set just before opening a recharge or game screen, so the onPause that follows skips posting
     * 0. onPause clears it again.
     */
    private var isInnerClick = false
    /**
     * True from onPause until the next onResume; it gates the reload on resume and the posts in
     * onHiddenChanged.
     */
    private var isPause = false

    override fun getLayoutResId(): Int {
        return R.layout.main_game_game_hot_tab_fragment
    }

    override fun initData() {
        vm = getViewModel(GameViewModel::class.java)
        // Both views are looked up on the fragment's root view, so this must run after the layout
        // is inflated. If either id is missing, its setup is skipped.
        val smartRefreshLayout =
            view?.findViewById<CustomSmartRefreshLayout>(R.id.refresh)
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(true)
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setEnableAutoLoadMore(true)
            // Each pull-to-refresh calls loadData again, which re-requests the banner, the balance
            // and the games.
            smartRefreshLayout.setOnRefreshListener { refreshData(smartRefreshLayout, it) }
        }

        val recyclerView = view?.findViewById<RecyclerView>(R.id.rvList)
        if (recyclerView != null) {
            val layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
            // GAP_HANDLING_NONE stops the staggered manager from moving items between spans to
            // fill gaps.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            recyclerView.addItemDecoration(MainTabDecoration(10, 10))
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = true
            adapter.setHasStableIds(true)
            adapter.setLifecycle(lifecycle)
            recyclerView.adapter = adapter
        }
    }

    override fun initListener() {
        vm?.let { model ->
            model.gameGameHotVm?.observe(this) { adapterData(it) }
            model.gameErrorVM?.observe(this) { adapterData(it) }
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            // Item type 2 is a game entry
            if (adapter.getItemViewType(position) == 2) {
                // The cast holds because adapterData and the banner observer only ever add
                // GameMultiEntity items.
                val entity = adapter.data[position] as GameMultiEntity
                entity.gameEntity?.let { game ->
                    jump(
                        game.gameId ?: 0,
                        game.gameVersion ?: "",
                        game.downloadUrl ?: ""
                    )
                }
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            (context)?.let {
                when {
                    // The three coin views open recharge with type 1 and the three gold views with
                    // type 2. Clicks on any other child view do nothing.
                    R.id.ivCoin == view.id || R.id.tvCoinBalance == view.id || R.id.ivCoinTip == view.id -> {
                        isInnerClick= true
                        Navigator.openRechargeWithType(
                            it,
                            false,
                            1
                        )
                    }
                    R.id.ivGold == view.id || R.id.tvGoldBalance == view.id || R.id.ivGoldTip == view.id -> {
                        isInnerClick= true
                        Navigator.openRechargeWithType(
                            it,
                            false,
                            2
                        )
                    }
                }
            }

        }

        vm?.let { model ->
            model.gameHotBannerVM?.observe(this) {
                // Empty or null banner data is ignored, so any earlier banner stays in
                // currentBannerEntityList.
                if (it.data.orEmpty().isNotEmpty()) {
                    currentBannerEntityList = it
                    // This handles a banner that arrives after the game list: a banner item is
                    // added at index 0 only when items exist and the first one has no
                    // bannerEntityList. When the banner arrives first, adapterData picks it up
                    // from currentBannerEntityList instead.
                    if (adapter.data.isNotEmpty()) {
                        if ((adapter.data[0] as GameMultiEntity).bannerEntityList == null) {
                            adapter.addData(
                                0,
                                GameMultiEntity(0).apply { bannerEntityList = it })
                        }

                    }
                }
            }

            model.gameHotBannerErrorVM?.observe(this) {
                currentBannerEntityList = null
            }
        }

    }

    override fun requestLazyData() {
        super.requestLazyData()
        // Posts 1 before loading, the same value onResume posts.
        GameDownloadEvents.bus().post(1)
        loadData()
    }

    private fun loadData() {
        val smartRefreshLayout = view?.findViewById<CustomSmartRefreshLayout>(R.id.refresh)
        smartRefreshLayout?.setEnableLoadMore(true)
        adapter.removeEmptyView()
        vm?.gameAds(lifecycleScope)
        // The game list is requested only inside these callbacks, so currentUserEntity is always
        // set before the list observer runs for this load.
        MineBiz.INSTANCE.accountBalance(object : RequestListener<AccountBalanceResData> {
            override fun onSuccess(code: String?, result: AccountBalanceResData?) {
                val user = UserSession.getInstance().userInfoLive.value?.user_info
                val account = result?.data
                currentUserEntity = GameHotUserEntity(
                    user?.avatar.orEmpty(),
                    user?.nickname.orEmpty(),
                    user?.show_id.orEmpty(),
                    if (account != null) account.bobiBalance else 0L,
                    if (account != null) account.goldBalance else 0L,
                    if (account != null) account.coinBalance else 0L
                )

                vm?.gameGameHot(2)
            }

            override fun onFailure(status: String?, code: String?, message: String?) {
                val user = UserSession.getInstance().userInfoLive.value?.user_info
                // When the balance request fails, the card still shows the profile with all three
                // balances at 0, and the game list is still requested.
                currentUserEntity = GameHotUserEntity(
                    user?.avatar.orEmpty(),
                    user?.nickname.orEmpty(),
                    user?.show_id.orEmpty(),
                    0 ,
                    0 ,
                    0
                )

                vm?.gameGameHot(2)
            }

        })


    }

    private fun refreshData(
        smartRefreshLayout: CustomSmartRefreshLayout,
        refreshLayout: RefreshLayout
    ) {
        loadData()
        smartRefreshLayout.finishRefresh(500)
    }


    private fun adapterData(list: GameGameHotResData) {
        val container = view?.findViewById<FrameLayout>(R.id.flEmpty)
        // Removes a previously shown empty view so it no longer covers the freshly loaded list.
        if ((container?.childCount ?: 0) > 0) {
            container?.removeAllViews()
        }

        val result = mutableListOf<GameMultiEntity>()

        // Item types: 0 banner, 3 user card, 2 game
        if (!currentBannerEntityList?.data.isNullOrEmpty()) {
            // The banner comes first, then the user card, then one type 2 item per game in server
            // order. Example: with a banner, a user entity and 3 games, the list holds 5 items.
            result.add(0, GameMultiEntity(0).apply { bannerEntityList = currentBannerEntityList })
        }

        currentUserEntity?.let {
            result.add(GameMultiEntity(3).apply {
                userEntity = it
            })
        }

        list.data.forEachIndexed { index, gameEntity ->
            result.add(GameMultiEntity(2).apply {
                this.gameEntity = gameEntity
            })
        }
        // Hands over the whole rebuilt list each time rather than adding to the old one.
        adapter.setList(result)

    }

    private fun adapterData(str: String) {
        val result = mutableListOf<GameMultiEntity>()
        // offset counts the header items kept on error: 1 when a banner is shown, otherwise 0.
        var offset = 0
        if (currentBannerEntityList?.data.orEmpty().isNotEmpty()) {
            offset += 1
            result.add(0, GameMultiEntity(0).apply { bannerEntityList = currentBannerEntityList })
        }

        adapter.setList(result)
        // Example: with a banner, the list has one item and offset is 1, so 1 <= 1 shows the empty
        // view below the banner. Without a banner, both values are 0.
        if (adapter.data.size <= offset) {
            completeEmptyDataBy23()
        }
    }

    private fun completeEmptyDataBy23() {
        val container = view?.findViewById<FrameLayout>(R.id.flEmpty)
        // Returns early when an empty view is already present, so repeated errors add only one.
        if ((container?.childCount ?: 0) > 0) {
            return
        }
        val emptyView =
            layoutInflater.inflate(R.layout.layout_common_empty, container, false)
        if (emptyView.parent == null) {
            container?.addView(emptyView)
        } else {
            container?.removeView(emptyView)
        }

        // When NetworkUtils.isConnected() returns false, the wifi image and tip are used; otherwise the
        // generic image and text come from the stream module's resources.
        if (!NetworkUtils.isConnected()) {
            emptyView.findViewById<ImageView>(R.id.ivImage)
                .setImageResource(R.drawable.icon_empty_common_wifi)
            emptyView.findViewById<TextView>(R.id.tvTitle)
                .text = getString(R.string.main_tab_empty_wifi_tips)
        } else {
            emptyView.findViewById<ImageView>(com.obbevo.chatlive.stream.R.id.ivImage)
                .setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common_zanwu)
            emptyView.findViewById<TextView>(com.obbevo.chatlive.stream.R.id.tvTitle)
                .text = getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_zanwu_tips)
        }
        // The jump button of the shared empty layout is always hidden on this tab.
        emptyView.findViewById<TextView>(R.id.tvJumpHot).visibility = View.GONE
    }

    private fun jump(gameId: Int, verSion: String, url: String) {
        GameDownloader.downloadGame(
            lifecycleScope,
            gameId,
            verSion,
            url,
            1
        ) { path ->
            if (path.isNotEmpty()) {
                (context)?.let {
                    isInnerClick = true
                    Navigator.openGameCocos(
                        it, "file://$path",
                        gameId.toString()
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(position: Int = 0): GameGameHotTabFragment {
            val fragment = GameGameHotTabFragment()
            val bundle = Bundle()
            // The tab position is stored under the "position" argument key.
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Posts 1 while this tab is visible, 0 otherwise
        if (!isPause) GameDownloadEvents.bus().post(if (hidden) 0 else 1)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        // A pause caused by opening recharge or a game uses up the flag and skips posting 0.
        if (isInnerClick) {
            isInnerClick = false
            return
        }
        GameDownloadEvents.bus().post(0)
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause reloads, and it posts 1 here and again inside
        // requestLazyData. The first resume does nothing here.
        if (isPause) {
            isPause = false
            GameDownloadEvents.bus().post(1)
            requestLazyData()
        }
    }
}
