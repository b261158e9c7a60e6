/*
 * Builds a game picker panel: it fetches a game list through an activity-scoped view model and
 * shows each game as an icon checkbox in a flow layout, plus two optional rows of option chips
 * (spin values, then player values) for the chosen game. Construction inflates the layout and
 * calls initData, which requests the list and observes it. Each emission rebuilds the icon row,
 * selects the first game and writes its first spin and player into StreamViewModel. Taps later
 * rebuild the chip rows and update the same fields. Highlighting walks flow layout children by
 * index, so child order must match list order.
 */
package com.obbevo.chatlive.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.drawable.ScreenUtils
import app.image.ImageLoader
import com.obbevo.chatlive.biz2.model.game.GameSelectListBean
import com.obbevo.chatlive.game.adapter.GameSelectGameAdapter
import com.obbevo.chatlive.game.viewmodel.GameSelectViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel
import com.obbevo.libuikit.widget.FlowLayout

/**
 * Because init runs initData, the context passed in must be a FragmentActivity, or the casts there
 * throw ClassCastException.
 */
open class GameSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until initData runs, so every write to it goes through a safe call and is silently
     * skipped while null.
     */
    private var streamViewModel: StreamViewModel? = null
    private var gameSelectViewModel: GameSelectViewModel? = null
    private var gameSelectGameAdapter: GameSelectGameAdapter? = null
    private val hashMap: MutableMap<Int, Boolean> = HashMap<Int, Boolean>()

    /**
     * Re-highlights the icon row without rebuilding it. Child i of the layout is assumed to hold
     * list[i], so the list must be the one the row was built from. Every entry whose gameId equals
     * gameId is highlighted, so duplicate ids light up together.
     */
    private fun refreshGameLayout(list: List<GameSelectListBean.GameSelectBean>, gameId: Int, layout: FlowLayout) {
        for (i in list.indices) {
            val gameSelectBean = list[i]
            val checkBox = layout.getChildAt(i).findViewById<CheckBox>(R.id.gameSelectCheckBox)
            if (gameSelectBean.gameId == gameId) {
                checkBox.setBackgroundResource(R.drawable.qf_stream_game_select_bg)
            } else {
                checkBox.setBackgroundResource(R.drawable.transparent)
            }
        }
    }

    /**
     * Shared by the spin row and the player row. It matches by string equality, so two chips with
     * the same text are both highlighted. Child i must correspond to list[i].
     */
    private fun refreshSpinLayout(list: List<String>, content: String, flowLayout: FlowLayout) {
        for (i in list.indices) {
            val spin = list[i]
            val tvSpin = flowLayout.getChildAt(i).findViewById<TextView>(R.id.gameSpinTxt)
            if (spin == content) {
                tvSpin.setBackgroundResource(R.drawable.bg_game_spin_selected)
            } else {
                tvSpin.setBackgroundResource(R.drawable.bg_game_spin_normal)
            }
        }
    }

    /**
     * Fills the player row. A null or empty list hides its title and flow layout. Otherwise the
     * row is cleared and rebuilt, with the first chip drawn as selected to match the default
     * player the caller writes.
     */
    private fun updateExtraLayout(list: List<String>?) {
        if (list == null || list.isEmpty()) {
            findViewById<TextView>(R.id.gameSelectTitle3).visibility = View.GONE
            findViewById<FlowLayout>(R.id.gameSelectFlowLayout1).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.gameSelectTitle3).visibility = View.VISIBLE
            findViewById<FlowLayout>(R.id.gameSelectFlowLayout1).visibility = View.VISIBLE
            findViewById<FlowLayout>(R.id.gameSelectFlowLayout1).removeAllViews()
            for (i in list.indices) {
                val player = list[i]
                val linearLayout = inflate(context, R.layout.qf_stream_adapter_game_spin, null)
                val tvSpin = linearLayout.findViewById<TextView>(R.id.gameSpinTxt)
                if (i == 0) {
                    tvSpin.setBackgroundResource(R.drawable.bg_game_spin_selected)
                } else {
                    tvSpin.setBackgroundResource(R.drawable.bg_game_spin_normal)
                }
                tvSpin.setWidth(ScreenUtils.dp2px(context, 70))
                tvSpin.setHeight(ScreenUtils.dp2px(context, 27))
                tvSpin.setText("$player")
                // The click captures this list, so highlighting lines up with the chips built in
                // this pass.
                tvSpin.setOnClickListener {
                    streamViewModel?.setGamePlayer(player)
                    val flowLayout = findViewById<FlowLayout>(R.id.gameSelectFlowLayout1)
                    refreshSpinLayout(list, player, flowLayout)
                }
                findViewById<FlowLayout>(R.id.gameSelectFlowLayout1).addView(linearLayout)
            }
        }
    }

    /**
     * A null or empty list returns before clearing, so any previously built icons stay on screen.
     */
    private fun updateGameIconLayout(list: List<GameSelectListBean.GameSelectBean>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        findViewById<FlowLayout>(R.id.gameSelectRecyclerView1).removeAllViews()
        for (i in list.indices) {
            val gameSelectBean = list[i]
            val linearLayout = inflate(context, R.layout.qf_stream_adapter_game_select_game, null)
            val box = linearLayout.findViewById<CheckBox>(R.id.gameSelectCheckBox)
            val imgView = linearLayout.findViewById<ImageView>(R.id.gameSelectImg)
            // The first game becomes the default. For example, spin ["1","5"] and player [] store
            // spin "1" and player "0", show a two-chip spin row and hide the player row.
            if (i == 0) {
                box.setBackgroundResource(R.drawable.qf_stream_game_select_bg)
                streamViewModel?.setGameSelectBean(gameSelectBean)
                if (gameSelectBean.spin.isEmpty()) {
                    streamViewModel?.setGameSpin("0")
                } else {
                    streamViewModel?.setGameSpin(gameSelectBean.spin[0])
                }
                if (gameSelectBean.player.isEmpty()) {
                    streamViewModel?.setGamePlayer("0")
                } else {
                    streamViewModel?.setGamePlayer(gameSelectBean.player[0])
                }
                updateSpinLayout(gameSelectBean.spin)
                updateExtraLayout(gameSelectBean.player)
            } else {
                box.setBackgroundResource(R.color.transparent)
            }
            ImageLoader.withContext(context).load(gameSelectBean.icon).placeholder(R.drawable.shape_placeholder_image).into(imgView)
            // On tap, the chip rows are rebuilt first, then the first spin and player are stored,
            // with "0" when a list is empty. The bean is stored next, and finally the icon
            // highlight moves to every game with this gameId.
            box.setOnClickListener {
                updateSpinLayout(gameSelectBean.spin)
                updateExtraLayout(gameSelectBean.player)
                if (gameSelectBean.spin.isEmpty()) {
                    streamViewModel?.setGameSpin("0")
                } else {
                    streamViewModel?.setGameSpin(gameSelectBean.spin[0])
                }
                if (gameSelectBean.player.isEmpty()) {
                    streamViewModel?.setGamePlayer("0")
                } else {
                    streamViewModel?.setGamePlayer(gameSelectBean.player[0])
                }
                streamViewModel?.setGameSelectBean(gameSelectBean)
                val gameId = gameSelectBean.gameId
                val flowLayout = findViewById<FlowLayout>(R.id.gameSelectRecyclerView1)
                refreshGameLayout(list, gameId, flowLayout)
            }
            findViewById<FlowLayout>(R.id.gameSelectRecyclerView1).addView(linearLayout)
        }
    }

    /**
     * Fills the spin row, following the same hide-or-rebuild rules as updateExtraLayout. Only the
     * spin chips get the extra bottom margin.
     */
    private fun updateSpinLayout(list: List<String>?) {
        if (list == null || list.isEmpty()) {
            findViewById<TextView>(R.id.gameSelectTitle2).visibility = View.GONE
            findViewById<FlowLayout>(R.id.gameSelectFlowLayout).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.gameSelectTitle2).visibility = View.VISIBLE
            findViewById<FlowLayout>(R.id.gameSelectFlowLayout).visibility = View.VISIBLE
            findViewById<FlowLayout>(R.id.gameSelectFlowLayout).removeAllViews()
            // 这里会存放具体的spin对象
            for (i in list.indices) {
                val spin = list[i]
                val linearLayout = inflate(context, R.layout.qf_stream_adapter_game_spin, null)
                val tvSpin = linearLayout.findViewById<TextView>(R.id.gameSpinTxt)
                if (i == 0) {
                    tvSpin.setBackgroundResource(R.drawable.bg_game_spin_selected)
                } else {
                    tvSpin.setBackgroundResource(R.drawable.bg_game_spin_normal)
                }
                tvSpin.setWidth(ScreenUtils.dp2px(context, 70))
                tvSpin.setHeight(ScreenUtils.dp2px(context, 27))
                // The cast requires the chip text's parent inside the chip layout to be a
                // LinearLayout. The 5dp bottom margin spaces wrapped rows apart.
                val layoutParams = tvSpin.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = ScreenUtils.dp2px(context, 5)
                tvSpin.setLayoutParams(layoutParams)
                tvSpin.setText("$spin")

                tvSpin.setOnClickListener {
                    streamViewModel?.setGameSpin(spin)
                    val flowLayout = findViewById<FlowLayout>(R.id.gameSelectFlowLayout)
                    refreshSpinLayout(list, spin, flowLayout)
                }
                findViewById<FlowLayout>(R.id.gameSelectFlowLayout).addView(linearLayout)
            }
        }
    }

    fun initView() {
    }

    fun initObserver() {
    }

    fun initData() {
        // Providers keyed on the activity return instances shared with every other view and
        // fragment of the same activity, which is how the chosen game, spin and player reach
        // StreamViewModel's other users.
        this.gameSelectViewModel = ViewModelProvider(context as FragmentActivity).get<GameSelectViewModel>(GameSelectViewModel::class.java)
        this.streamViewModel = ViewModelProvider(context as FragmentActivity).get<StreamViewModel>(StreamViewModel::class.java)
        gameSelectViewModel?.requestGameSelectList()

        // The observer is tied to the activity's lifecycle. Every new emission rebuilds the icon
        // row and resets the selection to the first game. A null data value is ignored by
        // updateGameIconLayout's guard.
        gameSelectViewModel?.getGameSelectListData()?.observe(context as FragmentActivity) { _listDataWrapper -> this.updateGameIconLayout(_listDataWrapper.data) }
    }

    /**
     * Exposes the confirm button so the host can attach its own click handling.
     */
    fun getBtn(): TextView {
        return findViewById<TextView>(R.id.gameSelectBtn)
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setBtnIsVisible(visible: Int) {
        findViewById<TextView>(R.id.gameSelectBtn).visibility = visible
    }

    /**
     * The layout must be inflated before initData, since LiveData may deliver a value already held
     * as soon as the observer is added, and the update path looks up child views by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.qf_stream_layout_game_select, this)
        initView()
        initObserver()
        initData()
    }
}
