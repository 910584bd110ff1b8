/*
 * Both texts start empty and get fixed note values only after load runs.
 */
package com.eldatia.duoxb.app.units.user_order.viewmodel

class OrderDetailsViewModel {
    var ex_lable = ""
    var exContent = ""

    fun load() {
        ex_lable = "Note"
        exContent = "Ask us about any problem with this order."
    }
}
