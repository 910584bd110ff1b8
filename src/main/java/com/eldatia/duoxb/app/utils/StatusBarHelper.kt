/*
 * Colours the status bar and sets a view's height to the system status-bar height. The view must
 * already have layout params.
 */
package com.eldatia.duoxb.app.utils

import android.app.Activity
import android.view.View

object StatusBarHelper {
    fun setStatusBar(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    fun setStatusBarViewHeight(view: View) {
        val res = view.resources
        view.layoutParams.height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }
}
