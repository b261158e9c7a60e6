/*
 * One category tab of the gift panel: the category's gifts (from the panel data the activity's
 * GiftVM holds) in pages of eight, with a dot per page. Tapping a gift makes it the panel's chosen
 * gift.
 */
package com.obbevo.libgift.view.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.uikit.dialog.DensityUtils
import com.app.gift.store.GiftPanelStore
import com.obbevo.chatlive.biz2.model.gift.GiftEntity
import com.obbevo.libgift.R
import com.obbevo.libgift.adapter.GiftPanelAdapter
import com.obbevo.libgift.viewmodel.GiftVM
import com.obbevo.libuikit.SimpleFragment
import gift.listener.OnGiftItemClickListener

class GiftDialogItemFragment : SimpleFragment() {

    companion object factory {
        private const val KEY_INDEX = "index"
        /**
         * Twenty gifts become pages of 8, 8 and 4, with three dots.
         */
        private const val PAGE_SIZE = 8

        /**
         * The category index travels in the arguments so it survives re-creation, and initData
         * reads it back.
         */
        fun newInstance(index: Int): GiftDialogItemFragment = GiftDialogItemFragment().apply {
            arguments = Bundle().apply { putInt(KEY_INDEX, index) }
        }
    }

    private val adapter = GiftPanelAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_gift_vp_fragment

    override fun initViews() {
    }

    override fun initData() {
        // The pager and the dots are looked up on the view, so there is nothing to set up without
        // one.
        val root = view ?: return
        val pager = root.findViewById<ViewPager2>(R.id.container)
        val dots = root.findViewById<RadioGroup>(R.id.rgSelectedPoint)
        pager?.adapter = adapter
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The dot with the same index as the page is checked. getChildAt gives null when no
            // dot exists for that page yet.
            override fun onPageSelected(position: Int) {
                dots?.getChildAt(position)?.let { dots.check(it.id) }
            }
        })
        // The tapped gift goes into the same LiveData that GiftEventBus.selectedGift returns, so
        // the choice is shared with the other pages.
        adapter.itemClickListener = OnGiftItemClickListener { gift ->
            GiftPanelStore.giftLive().value = gift
        }
        // A missing argument falls back to 0, the first category.
        val index = arguments?.getInt(KEY_INDEX) ?: 0
        // Scoping to the activity gives every tab the same GiftVM and so the same panel data.
        val vm = ViewModelProvider(requireActivity()).get(GiftVM::class.java)
        // Each new panel value rebuilds this tab. A missing category list or an index past its end
        // gives an empty list and the empty view.
        vm.panelData().observe(viewLifecycleOwner) { res ->
            val gifts = res.giftClassList?.getOrNull(index)?.giftList ?: emptyList()
            showGifts(root, gifts)
        }
    }

    private fun showGifts(root: View, gifts: List<GiftEntity>) {
        val empty = root.findViewById<FrameLayout>(R.id.flEmpty)
        // Clearing first keeps repeated panel updates from stacking empty views, and removes an
        // earlier empty view once gifts arrive.
        empty?.removeAllViews()
        if (gifts.isEmpty() && empty != null) {
            layoutInflater.inflate(R.layout.layout_gift_common_empty, empty, true)
        }
        val pages = ArrayList<ArrayList<GiftEntity>>()
        gifts.chunked(PAGE_SIZE).forEach { pages.add(ArrayList(it)) }
        adapter.setList(pages)
        val dots = root.findViewById<RadioGroup>(R.id.rgSelectedPoint) ?: return
        // The dots are rebuilt on every update so their count matches the new page count.
        dots.removeAllViews()
        // INVISIBLE rather than GONE keeps the row's space when there are zero pages or one.
        dots.visibility = if (pages.size > 1) View.VISIBLE else View.INVISIBLE
        val size = DensityUtils.dp(6f).toInt()
        pages.indices.forEach { i ->
            val b = android.widget.RadioButton(context).apply {
                // RadioGroup.check works by id, so each dot needs a unique one.
                id = View.generateViewId()
                buttonDrawable = null
                setBackgroundResource(R.drawable.gift_selelctor_radio_button_primary_bg)
            }
            // Half a dot of margin on each side leaves a gap of one dot width (6dp) between
            // neighbours.
            dots.addView(b, RadioGroup.LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
            // After each rebuild the first dot starts checked.
            if (i == 0) dots.check(b.id)
        }
    }
}
