/*
 * Holds a screen's parsed launch parameters, and the callback pair that doApi reports to.
 */
package com.eldatia.duoxb.app.pdu.base

import com.alibaba.fastjson.JSONObject

open class BaseUnit {
    var param: JSONObject? = null
}

interface ApiErrorResult {
    fun onSuccess(result: String?)
    fun onError(error: String?)
}
