/*
 * Shows an order's products as plain TextViews, one per product, each reading the title, two
 * spaces, then the price formatted by DataStructureHelper. The list is replaced by calling clear
 * and then addAll, and each of those calls redraws every row with notifyDataSetChanged.
 */
package com.eldatia.duoxb.app.units.user_order.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldatia.duoxb.app.units.user_order.model.OrderDetailsBean.Product
import com.eldatia.duoxb.app.utils.DataStructureHelper

class OrderDetailsProductItemAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val products = ArrayList<Product>()

    fun clear() {
        products.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: List<Product>) {
        products.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, a product titled "Tea" priced 128.5 shows "Tea  ¥128.50". A null title
        // shows as "null", because Kotlin string concatenation turns null into that text.
        val product = products[position]
        (holder.itemView as TextView).text =
            product.title + "  " + DataStructureHelper.getInstance(context).buildStoresPrice(product.price)
    }

    override fun getItemCount() = products.size
}
