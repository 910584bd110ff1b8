/*
 * Formats prices as yuan with two decimals, so 128.5 gives ¥128.50.
 */
package com.eldatia.duoxb.app.utils

import android.content.Context

object DataStructureHelper {
    fun getInstance(context: Context) = this

    fun buildStoresPrice(amount: Double) = String.format("¥%.2f", amount)
}
