/*
 * Order details with nested address, logistics and product records. Every text field is nullable,
 * while status, amount and products are not.
 */
package com.eldatia.duoxb.app.units.user_order.model

class OrderDetailsBean(
    val status_name: String?,
    val status: Int,
    val address: Address?,
    val logistics: Logistics?,
    val no: String?,
    val created: String?,
    val amount: Double,
    val products: List<Product>
) {
    class Address(val consignee: String?, val mobile: String?, val text: String?)
    class Logistics(val logistics: String?, val logistics_order: String?)
    class Product(val title: String?, val price: Double)
}
