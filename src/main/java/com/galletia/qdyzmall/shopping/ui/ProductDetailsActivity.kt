/*
 * Loads the product by id and builds one radio button per spec. It checks the first spec, which
 * fetches that spec's price. buy() then passes the product, the priced spec and the count to
 * ConfirmOrderActivity. productData and specData hold the shared state. A spec price can be asked
 * for only once productData is set, and buying needs both. setCount keeps count at 1 or more.
 */
package com.galletia.qdyzmall.shopping.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.RadioButton
import com.bumptech.glide.Glide
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivityProductDetailsBinding
import com.galletia.qdyzmall.shopping.bean.ProductDetailsBean
import com.galletia.qdyzmall.shopping.bean.ProductGuiGePriceBean

/**
 * 商品详情 of the product "intent_key_id": choosing a spec fetches its price; buying opens the
 * order confirmation for the chosen spec and count.
 */
class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>() {
    /**
     * Only a successful getData sets this. Until then it is null, and getSpecPrice and buy return
     * early.
     */
    private var productData: ProductDetailsBean.Data? = null
    /**
     * This is cleared when each spec request starts. Only the reply for the spec that is still
     * checked sets it, so buy never uses a price from an earlier choice.
     */
    private var specData: ProductGuiGePriceBean.Data? = null
    /**
     * This starts at 1 and changes only through setCount.
     */
    private var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.singleClick { finish() }
        binding.tvMarketPrice.paintFlags = binding.tvMarketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvMinus.setOnClickListener { setCount(count - 1) }
        binding.tvAdd.setOnClickListener { setCount(count + 1) }
        // This fires for every check, including the first spec that getData checks. findViewById
        // gives null when the check is cleared (checkedId -1), and nothing is then fetched.
        binding.rgSpec.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<RadioButton>(checkedId)?.let { getSpecPrice(it.text.toString()) }
        }
        binding.tvBuy.singleClick(1000L) { buy() }
        // A missing id falls back to 0, and 0 is sent as it is.
        getData(intent.getIntExtra("intent_key_id", 0))
    }

    private fun setCount(value: Int) {
        // Values below 1 are ignored, so pressing minus at 1 leaves the count at 1.
        if (value < 1) return
        count = value
        binding.tvCount.text = count.toString()
    }

    private fun getData(id: Int) {
        val params = OkHttpUtils.RequestParams(URLConstants.getProductDetails, "GET").withTag(this).addBody("id", id)
        OkHttpUtils.build(params, object : OkHttpCallback<ProductDetailsBean>() {
            override fun onSuccess(bean: ProductDetailsBean) {
                if (isDestroyed) return
                val data = bean.data
                productData = data
                Glide.with(this@ProductDetailsActivity).load(URLConstants.BASE_IMG_URL + data.picture)
                    .error(R.mipmap.icon_err).into(binding.imgProduct)
                binding.tvTitle.text = data.title
                binding.tvPrice.text = "￥" + data.price
                binding.tvMarketPrice.text = "￥" + data.market_price
                binding.tvSales.text = "已售" + data.sales
                binding.tvDescribe.text = data.describe
                // The old buttons are removed, so a repeated load does not double the specs.
                binding.rgSpec.removeAllViews()
                for (spec in data.spec) {
                    // RadioGroup gives a child without an id a generated one when it is added, and
                    // the check() call below relies on that id.
                    binding.rgSpec.addView(RadioButton(this@ProductDetailsActivity).apply { text = spec })
                }
                // Checking the first button triggers the listener and so the first price request.
                // With no specs nothing is checked, and buy keeps asking for a spec.
                if (binding.rgSpec.childCount > 0) binding.rgSpec.check(binding.rgSpec.getChildAt(0).id)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    private fun getSpecPrice(spec: String) {
        val data = productData ?: return
        // Clearing this makes buy refuse while the request is in flight or after it fails.
        specData = null
        val params = OkHttpUtils.RequestParams(URLConstants.getGuiGePrice, "GET").withTag(this)
            .addBody("id", data.id).addBody("spec", spec)
        OkHttpUtils.build(params, object : OkHttpCallback<ProductGuiGePriceBean>() {
            override fun onSuccess(bean: ProductGuiGePriceBean) {
                // An answer for a spec chosen before the current one is dropped.
                if (isDestroyed || binding.rgSpec.findViewById<RadioButton>(binding.rgSpec.checkedRadioButtonId)?.text.toString() != spec) return
                specData = bean.data
                // The spec price replaces the base price that getData showed.
                binding.tvPrice.text = "￥" + bean.data.price
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    private fun buy() {
        // Before the product data arrives, the buy button does nothing.
        val data = productData ?: return
        val spec = specData
        if (spec == null) {
            ToastUtil.showShort("请选择规格")
            return
        }
        // The spec text, sku_id, price and picture come from the priced spec. The whole product
        // Data goes along as a Serializable extra, and the picture is prefixed with BASE_IMG_URL.
        val intent = Intent(this, ConfirmOrderActivity::class.java)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_INTO_TYPE, 1)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_IS_VIP_PRODUCT, data.is_vip)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_PRODUCT_ID, data.id)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_SPECIFICATION, spec.spec)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_COUNT, count)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_SINGLE_DATA, data)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_SKU_ID, spec.sku_id)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_SPEC_PRICE, spec.price)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_SPEC_ICON, URLConstants.BASE_IMG_URL + spec.picture)
        startActivity(intent)
    }
}
