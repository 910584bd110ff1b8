/*
 * Shows one order's details. initData reads the order id from the unit parameters and creates the
 * view model and adapter. initView sets up the product list and themed icons. The
 * "user_order/detail" request is then sent when unit data is constructed or on reload. The success
 * callback parses the response into OrderDetailsBean and fills the status, address, logistics,
 * amount and product views, hiding sections whose data is null. loadService shows a loading state
 * before the request, success after binding, and a timeout state on error.
 */
package com.eldatia.duoxb.app.units.user_order.page

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.eldatia.duoxb.app.R
import com.eldatia.duoxb.app.base.BaseActivity
import com.eldatia.duoxb.app.pdu.base.ApiErrorResult
import com.eldatia.duoxb.app.pdu.base.BaseUnit
import com.eldatia.duoxb.app.units.user_order.User_order
import com.eldatia.duoxb.app.units.user_order.adapter.OrderDetailsProductItemAdapter
import com.eldatia.duoxb.app.units.user_order.model.OrderDetailsBean
import com.eldatia.duoxb.app.units.user_order.viewmodel.OrderDetailsViewModel
import com.eldatia.duoxb.app.utils.DataStructureHelper
import com.eldatia.duoxb.app.utils.JsonUtil
import com.eldatia.duoxb.app.utils.StatusBarHelper
import com.eldatia.duoxb.app.utils.theme.Theme
import com.eldatia.duoxb.app.widget.loadsir.LoadingCallback
import com.eldatia.duoxb.app.widget.loadsir.TimeoutCallback
import kotlinx.android.synthetic.main.activity_order_details.*

class OrderDetailsActivity : BaseActivity() {
    // Created in initData; load() runs before the first request, and ex_lable and exContent are
    // read when the response is bound.
    internal lateinit var viewmodel: OrderDetailsViewModel
    private lateinit var orderId: String
    lateinit var adapter: OrderDetailsProductItemAdapter
    override fun unitInstance(): BaseUnit {
        return User_order()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_order_details
    }
    override fun initData(bundle: Bundle?) {
        viewmodel = OrderDetailsViewModel()
        // The "id" field of the unit's param JSON becomes the only request parameter.
        orderId = JsonUtil.getJsonData(baseUnit.param, "id")
        this.adapter = OrderDetailsProductItemAdapter(context)

    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // This white backdrop covers the content until a successful load makes it transparent.
        loading_target.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        StatusBarHelper.setStatusBar(this, -101)
        StatusBarHelper.setStatusBarViewHeight(findViewById(R.id.view_status_bar))
        recycler_product.layoutManager = LinearLayoutManager(context)
        recycler_product.adapter = adapter
        btn_back.setOnClickListener { v -> routeHelper.backward() }

        //白色图标
        val sourceDrawable = btn_back.drawable.mutate()
        val tintDrawable = DrawableCompat.wrap(sourceDrawable)
        DrawableCompat.setTint(tintDrawable, ContextCompat.getColor(this, android.R.color.white))
        btn_back.setImageDrawable(tintDrawable)

        iv_address_ico.setImageBitmap(Theme.instance().icon(R.drawable.ic_location_19x24))


        iv_order_logistics.setImageBitmap(Theme.instance().icon(R.drawable.ic_order_logistics))

        tv_order_amount.setTextColor(Theme.instance().color(R.color.secondary))

    }

    // isServer and unitData are ignored; viewmodel.load() runs before the request, so its fields
    // are set by the time the callback reads them.
    override fun onConstructUnitData(isServer: Boolean, unitData: String?) {
        viewmodel.load()
        loadDataFromApi()
    }

    // reload only re-sends the request and skips viewmodel.load(); options is ignored.
    override fun reload(options: String?) {
        loadDataFromApi()
    }

    protected override fun loadingTarget(): View? {
        return loading_target
    }

    private fun loadDataFromApi() {
        // loadService is nullable; when it is absent, no loading state is shown, but the request
        // is still sent.
        loadService?.showCallback(LoadingCallback::class.java)
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["id"] = orderId
        // The request body is the JSON object {"id": orderId}.
        doApi("user_order/detail", JSON.toJSONString(paramsMap), object : ApiErrorResult {
            override fun onSuccess(result: String?) {
                Log.d("orderdev", result);
                val obj = JSON.parseObject(result)
                // The order sits at path rt.d.data in the response and is mapped into
                // OrderDetailsBean by fastjson.
                val data = JSON.parseObject(JsonUtil.getJsonData(obj, "rt.d.data"), OrderDetailsBean::class.java)

                tv_order_status.setText(data.status_name)
                iv_order_status.visibility = View.VISIBLE
                // Status values other than 0, 1 and 2 fall back to the same icon as 0.
                when (data.status) {
                    0 -> iv_order_status.setImageBitmap(Theme.instance().icon(R.drawable.ic_order_s_dfh))
                    1 -> iv_order_status.setImageBitmap(Theme.instance().icon(R.drawable.ic_order_s_ywc))
                    2 -> iv_order_status.setImageBitmap(Theme.instance().icon(R.drawable.ic_order_s_yfh))
                    else -> iv_order_status.setImageBitmap(Theme.instance().icon(R.drawable.ic_order_s_dfh))
                }


                //物流信息
                linear_logistics.visibility = if (data.address == null && data.logistics == null) View.GONE else View.VISIBLE

                if (data.address == null) {

                    linear_address.visibility = View.GONE
                } else {

                    linear_address.visibility = View.VISIBLE
                    tv_address_user.setText(data.address.consignee)
                    tv_address_mobile.setText(data.address.mobile)
                    tv_address_area.setText(data.address.text)
                }

                // The divider line_address is shown only when logistics data exists.
                if (data.logistics == null) {
                    line_address.visibility = View.GONE
                    linear_log.visibility = View.GONE
                } else {
                    line_address.visibility = View.VISIBLE
                    linear_log.visibility = View.VISIBLE
                    tv_logistics_company.setText(data.logistics.logistics)
                    tv_logistics_no.setText(data.logistics.logistics_order)
                    // The listener captures data and opens an ACTION_VIEW intent on a query URL
                    // with logistics_order appended as the nu parameter.
                    btn_copy_no.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val uri = Uri.parse("http://m.kuaidi100.com/app/query/?nu="+data.logistics.logistics_order);
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                    })
                }

                tv_order_no.setText(data.no)
                tv_order_time.setText(data.created);
                // The raw amount is formatted through DataStructureHelper.buildStoresPrice.
                tv_order_amount.setText(DataStructureHelper.getInstance(context).buildStoresPrice(data.amount));

                tv_explan_label.setText(viewmodel.ex_lable)
                tv_explan.setText(viewmodel.exContent)
                // Clearing before addAll makes a reload replace the product rows rather than
                // append to them.
                adapter.clear()
                adapter.addAll(data.products)
                loadService?.showSuccess()
                loading_target.setBackgroundColor(Color.TRANSPARENT)
            }

            override fun onError(error: String?) {
                // Every API error shows the timeout callback, leaving the views as they were.
                loadService?.showCallback(TimeoutCallback::class.java)

            }
        }
        )

    }
}
