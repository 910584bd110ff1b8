/*
 * Two LoadSir state views, each naming its own layout: one for loading and one for timeout.
 */
package com.eldatia.duoxb.app.widget.loadsir

import com.eldatia.duoxb.app.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView() = R.layout.layout_loading
}

class TimeoutCallback : Callback() {
    override fun onCreateView() = R.layout.layout_timeout
}
