/*
 * Gives icons and colours by resource id from one shared context, which BaseActivity.onCreate must
 * set before any call.
 */
package com.eldatia.duoxb.app.utils.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object Theme {
    lateinit var context: Context

    fun instance() = this

    fun icon(resId: Int): Bitmap = BitmapFactory.decodeResource(context.resources, resId)

    fun color(resId: Int) = context.getColor(resId)
}
