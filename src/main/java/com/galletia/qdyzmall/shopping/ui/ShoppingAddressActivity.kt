/*
 * Fetches the member's address list and shows it in a list. When started in picking mode, it hands
 * the tapped address back to its caller as the activity result. onCreate sets up the list and adds
 * the pick listener only for into-type 1. It then posts the request, and the success callback
 * fills the adapter and switches the empty label. fullAddress builds both the text shown in each
 * row and the address text returned to the caller, so the two always match.
 */
package com.galletia.qdyzmall.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivityShoppingAddressBinding
import com.galletia.qdyzmall.mine.bean.AddressListBean

/**
 * 收货地址: the member's addresses. Opened with INTENT_KEY_INTO_TYPE 1 it picks one, returning it
 * under ConfirmOrderActivity's keys.
 */
class ShoppingAddressActivity : BaseActivity<ActivityShoppingAddressBinding>() {
    /**
     * Each row shows name, phone and the joined address; the rows come only from setList in the
     * request callback below.
     */
    private val adapter = object : BaseQuickAdapter<AddressListBean.Data.Address, BaseViewHolder>(R.layout.item_shopping_address) {
        override fun convert(holder: BaseViewHolder, item: AddressListBean.Data.Address) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvPhone, item.phone)
                .setText(R.id.tvAddress, fullAddress(item))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.singleClick { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Any other value, including a missing extra (default 0), leaves the rows without a click
        // action, so the screen only browses.
        if (intent.getIntExtra(INTENT_KEY_INTO_TYPE, 0) == 1) {
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // Besides the texts shown on screen, the result carries the address, province and
                // city ids for the order screen. finish() right after it returns the result at
                // once.
                setResult(RESULT_OK, Intent()
                    .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_NAME, item.name)
                    .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_PHONE, item.phone)
                    .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_ADDRESS, fullAddress(item))
                    .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_ADDRESS_ID, item.id)
                    .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_PROV_ID, item.prov_id)
                    .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_CITY_ID, item.city_id))
                finish()
            }
        }
        // The request is tagged with this activity and sent on every create, whichever mode the
        // screen is in.
        OkHttpUtils.post(URLConstants.getAddress).withTag(this)
            .build(object : OkHttpCallback<AddressListBean>() {
                override fun onSuccess(bean: AddressListBean) {
                    // The reply can arrive after the screen has been closed, and binding must not
                    // be touched then.
                    if (isDestroyed) return
                    // A missing data block or list counts as empty, which fills the adapter with
                    // nothing and shows tvEmpty.
                    val list = bean.data?.data ?: emptyList()
                    adapter.setList(list)
                    binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * The parts are joined with no separators: 北京市 + 北京市 + 朝阳区 + 建国路1号 gives 北京市北京市朝阳区建国路1号, which
     * ConfirmOrderTest expects.
     */
    private fun fullAddress(item: AddressListBean.Data.Address) =
        item.prov_name + item.city_name + item.county_name + item.details

    companion object {
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
    }
}
