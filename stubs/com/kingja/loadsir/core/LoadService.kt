// Stand-in for LoadSir: shows a callback's layout in the target; a tap on it reloads.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback

class LoadService(private val target: ViewGroup, private val onReload: () -> Unit) {
    fun showCallback(type: Class<out Callback>) {
        target.removeAllViews()
        val view = LayoutInflater.from(target.context).inflate(type.newInstance().onCreateView(), null)
        view.setOnClickListener { onReload() }
        target.addView(view)
    }

    /**
     * Leaves the target empty, whereas LoadSir's showSuccess shows the original content again.
     */
    fun showSuccess() {
        target.removeAllViews()
    }
}
