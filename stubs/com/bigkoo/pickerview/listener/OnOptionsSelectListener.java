/*
 * Replacement of Android-PickerView's option listener (com.contrarywind:Android-PickerView, not
 * served here): the picked index of each of the three linked columns, and the view tapped.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
