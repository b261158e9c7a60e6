/*
 * Bottom sheet of up to four choices plus a cancel row. A tap on a choice closes the sheet and
 * reports the choice's place among the choices given (0 for the first shown); the cancel row
 * reports cancel. Choices left null or empty are not shown and keep their numbers free.
 */
package com.obbevo.libuikit.widget

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Only the two show functions build this. onChoice receives the slot index 0 to 3 of the tapped
 * text in items, so with first null and second "Save", tapping Save reports 1.
 */
class ConfirmBottomSheetDialog private constructor(
    activity: Activity,
    items: Array<String?>,
    cancelText: String?,
    private val onChoice: (Int) -> Unit,
    private val onCancel: () -> Unit
) : BottomSheetDialog(activity) {

    /** Listener of Kotlin callers. */
    interface OnItemClickListener {
        fun onItemClick(type: Int)
        fun cancel()
    }

    /** Listener of Java callers. */
    interface CallBack {
        fun callBack(value: Int)
        fun cancel()
    }

    init {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        // All four slots are walked, and a null or empty text adds no row but still uses up its
        // index.
        items.forEachIndexed { index, text ->
            if (!text.isNullOrEmpty()) {
                list.addRow(row(activity, text)) {
                    // The sheet is closed before the listener runs, for choices and for cancel
                    // alike.
                    dismiss()
                    onChoice(index)
                }
            }
        }
        // The cancel row is always added; with cancelText null it is a blank row that still closes
        // the sheet and reports cancel.
        list.addRow(row(activity, cancelText ?: "")) {
            dismiss()
            onCancel()
        }
        setContentView(list)
    }

    private fun LinearLayout.addRow(view: TextView, onClick: () -> Unit) {
        view.setOnClickListener { onClick() }
        // Every row is full width and 52 dp tall, converted to pixels by dp.
        addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 52)))
    }

    private fun row(activity: Activity, text: String): TextView {
        val view = TextView(activity)
        view.text = text
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.BLACK)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return view
    }

    /**
     * applyDimension scales by screen density and toInt truncates, so 52 dp at density 2.75 gives
     * 143 px.
     */
    private fun dp(context: android.content.Context, value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    companion object {
        @JvmStatic
        fun show(
            activity: Activity,
            first: String?,
            second: String? = null,
            third: String? = null,
            fourth: String? = null,
            cancelText: String? = null,
            listener: OnItemClickListener?
        ) {
            // With a null listener, taps still close the sheet but nothing is reported.
            ConfirmBottomSheetDialog(activity, arrayOf(first, second, third, fourth), cancelText,
                { listener?.onItemClick(it) }, { listener?.cancel() }).show()
        }

        // @JvmStatic adds no default-argument forms, so Java callers of either overload pass all
        // seven parameters.
        @JvmStatic
        fun show(
            activity: Activity,
            first: String?,
            second: String?,
            third: String?,
            fourth: String?,
            cancelText: String?,
            callBack: CallBack?
        ) {
            ConfirmBottomSheetDialog(activity, arrayOf(first, second, third, fourth), cancelText,
                { callBack?.callBack(it) }, { callBack?.cancel() }).show()
        }
    }
}
