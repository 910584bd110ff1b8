/*
 * Reads a dotted path from JSON as text, so path "a.b" evaluates "$.a.b". A missing value gives an
 * empty string.
 */
package com.eldatia.duoxb.app.utils

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONPath

object JsonUtil {
    fun getJsonData(json: JSONObject?, path: String): String = JSONPath.eval(json, "$.$path")?.toString() ?: ""
}
