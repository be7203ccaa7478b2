/*
 * Shows the order id, amount and time taken from the extras. The pay button opens
 * PayShoppingConfirmReceiptDialog with the id and the amount.
 */
package com.galletia.qdyzmall.shopping.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.qdyzmall.databinding.ActivityPaymentOrderBinding
import com.galletia.qdyzmall.widget.PayShoppingConfirmReceiptDialog

/**
 * 订单支付: the order just created (its id, amount and time from the extras); paying goes through
 * Alipay.
 */
class PaymentOrderActivity : BaseActivity<ActivityPaymentOrderBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id or amount becomes an empty string, which is both shown and passed to the
        // dialog.
        val orderId = intent.getStringExtra("intent_key_order_id") ?: ""
        val amount = intent.getStringExtra("intent_key_order_xianjin") ?: ""
        binding.tvOrderId.text = "订单编号：$orderId"
        binding.tvAmount.text = "￥$amount"
        // This has no default, so a missing time appears as the text "null" after the label.
        binding.tvTime.text = "下单时间：" + intent.getStringExtra("intent_key_time")
        binding.imgBack.singleClick { finish() }
        binding.btnPay.singleClick(1000L) {
            PayShoppingConfirmReceiptDialog(this, orderId, amount).show()
        }
    }
}
