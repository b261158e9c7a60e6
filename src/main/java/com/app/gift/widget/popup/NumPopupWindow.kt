/*
 * Drop-down list of gift quantities under the panel's quantity box. Picking one sets it as the
 * panel's quantity and closes the popup; onDismiss runs whenever the popup closes.
 */
package com.app.gift.widget.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.app.gift.store.GiftPanelStore

class NumPopupWindow(
    activity: Activity,
    options: List<Int>,
    onDismiss: () -> Unit
) : PopupWindow(activity) {

    init {
        // Density turns the 8 dp padding below into pixels, e.g. at density 2.0 a row gets 16 px
        // above and below and 32 px at each side.
        val density = activity.resources.displayMetrics.density
        val list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Alpha E6 makes the dark list about 90% opaque over the panel.
            setBackgroundColor(Color.parseColor("#E6222222"))
        }
        // One row per option in the given order; an empty list leaves an empty popup.
        options.forEach { n ->
            list.addView(TextView(activity).apply {
                text = n.toString()
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                val pad = (8 * density).toInt()
                setPadding(pad * 2, pad, pad * 2, pad)
                setOnClickListener {
                    // Setting the shared LiveData updates every observer of the panel's quantity;
                    // the click runs on the main thread, as setValue requires.
                    GiftPanelStore.numLive().value = n
                    dismiss()
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a tap outside or Back close the popup, which
        // then runs onDismiss just as a pick does.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { onDismiss() }
    }
}
