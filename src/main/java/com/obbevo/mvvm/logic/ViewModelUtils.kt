/* The activity-scoped view model of a class. */
package com.obbevo.mvvm.logic

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelUtils {
    @JvmStatic fun <T : ViewModel> getViewModel(activity: FragmentActivity, modelClass: Class<T>): T =
        ViewModelProvider(activity).get(modelClass)
}
