/*
 * Robolectric tests for the order details screen, run against the local API server on port 8089.
 * open launches the activity with a "param" extra holding the order id. idle sleeps and drains the
 * main looper 50 times, about a second of waits, so that the callback posted by the background
 * doApi thread gets to run. For a successful load the server must be up before the request is
 * sent. retriesAfterFailure starts the server only after the first request has failed, then taps
 * the shown state view to reload.
 */
package com.eldatia.duoxb.app

import android.content.Intent
import android.os.Looper
import com.eldatia.duoxb.app.units.user_order.page.OrderDetailsActivity
import kotlinx.android.synthetic.main.activity_order_details.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView
import server.startApiServer

@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {
    private fun open(order: String) = Robolectric.buildActivity(
        OrderDetailsActivity::class.java, Intent().putExtra("param", "{\"id\": \"$order\"}")).setup().get()

    private fun idle() = repeat(50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun start() {
        val server = startApiServer(8089)
        // start only prints the rendered screen. It takes the order id from the "order" system
        // property, defaulting to 1001.
        val activity = open(System.getProperty("order", "1001"))
        idle()
        println(ShadowView.innerText(activity.window.decorView))
        server.stop(0)
    }

    @Test
    fun showsOrderTracksParcelAndGoesBack() {
        val server = startApiServer(8089)
        val activity = open("1001")
        idle()
        server.stop(0)
        assertEquals("Shipped", activity.tv_order_status.text.toString())
        assertEquals("¥128.50", activity.tv_order_amount.text.toString())
        assertEquals(2, activity.recycler_product.adapter!!.itemCount)
        activity.btn_copy_no.performClick()
        assertEquals("http://m.kuaidi100.com/app/query/?nu=SF1234567890", shadowOf(activity).nextStartedActivity.dataString)
        activity.btn_back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun retriesAfterFailure() {
        val activity = open("1001")
        idle()
        assertTrue(ShadowView.innerText(activity.loading_target).contains("retry"))
        val server = startApiServer(8089)
        activity.loading_target.getChildAt(0).performClick()
        idle()
        server.stop(0)
        assertEquals("Shipped", activity.tv_order_status.text.toString())
    }
}
