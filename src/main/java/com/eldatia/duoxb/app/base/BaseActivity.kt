/*
 * Base for screens built on a BaseUnit. onCreate keeps a fixed order: set Theme's shared context,
 * create the unit and parse the "param" extra into its param, call initData, inflate the layout,
 * call initView, wrap loadingTarget in a LoadService whose tap calls reload(null), then call
 * onConstructUnitData(false, null). doApi sends params to the api_url string plus api on a new
 * thread and reports the body or the exception text on the UI thread.
 */
package com.eldatia.duoxb.app.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.eldatia.duoxb.app.R
import com.eldatia.duoxb.app.pdu.base.ApiErrorResult
import com.eldatia.duoxb.app.pdu.base.BaseUnit
import com.eldatia.duoxb.app.utils.theme.Theme
import com.kingja.loadsir.core.LoadService
import java.net.URL

abstract class BaseActivity : Activity() {
    val context get() = this
    lateinit var baseUnit: BaseUnit
    val routeHelper = RouteHelper(this)
    var loadService: LoadService? = null

    abstract fun unitInstance(): BaseUnit
    abstract fun bindLayout(): Int
    abstract fun initData(bundle: Bundle?)
    abstract fun initView(savedInstanceState: Bundle?, view: View?)
    abstract fun onConstructUnitData(isServer: Boolean, unitData: String?)
    abstract fun reload(options: String?)
    protected abstract fun loadingTarget(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Theme.context = applicationContext
        baseUnit = unitInstance()
        baseUnit.param = JSON.parseObject(intent.getStringExtra("param"))
        initData(intent.extras)
        setContentView(bindLayout())
        initView(savedInstanceState, window.decorView)
        // loadingTarget must return a ViewGroup that exists once initView has run; a null or any
        // other kind of view makes this cast throw.
        loadService = LoadService(loadingTarget() as ViewGroup) { reload(null) }
        onConstructUnitData(false, null)
    }

    fun doApi(api: String, params: String, result: ApiErrorResult) {
        Thread {
            try {
                val conn = URL(getString(R.string.api_url) + api).openConnection()
                // Asking for output turns an HTTP request into a POST. An HTTP error status makes
                // getInputStream throw, so that case also reaches onError.
                conn.doOutput = true
                conn.getOutputStream().use { it.write(params.toByteArray()) }
                val body = conn.getInputStream().use { it.readBytes().decodeToString() }
                runOnUiThread { result.onSuccess(body) }
            } catch (e: Exception) {
                runOnUiThread { result.onError(e.toString()) }
            }
        }.start()
    }
}

class RouteHelper(private val activity: Activity) {
    fun backward() {
        activity.finish()
    }
}
