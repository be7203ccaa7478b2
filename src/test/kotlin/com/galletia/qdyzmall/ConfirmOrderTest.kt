/*
 * Drives ConfirmOrderActivity against ShopTest's server through its two entries: one product (into
 * type 1) and a product list (into type 2). single builds the intent that the details screen would
 * send for a product's first spec. The tests check prices, the green-points deduction switch, the
 * choice of address, the order the server records and the hand-off to PaymentOrderActivity. They
 * rely on the server's seeded data, such as member 13800000001's address for 张三.
 */
package com.galletia.qdyzmall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.qdyzmall.shopping.bean.ConfirmOrderMultiBean
import com.galletia.qdyzmall.shopping.bean.ProductDetailsBean
import com.galletia.qdyzmall.shopping.ui.ConfirmOrderActivity
import com.galletia.qdyzmall.shopping.ui.ConfirmOrderActivity.Companion as K
import com.galletia.qdyzmall.shopping.ui.PaymentOrderActivity
import com.galletia.qdyzmall.shopping.ui.ProductDetailsActivity
import com.galletia.qdyzmall.shopping.ui.ShoppingAddressActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ConfirmOrderTest : ShopTest() {

    /**
     * setup() runs create, start and resume, so the screen has sent its requests before the test
     * looks.
     */
    private fun confirm(intent: Intent) = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()

    /**
     * Copies the extras that ProductDetailsActivity sends. It uses the product's first spec, puts
     * that spec alone in the detail bean's spec list and leaves the spec icon empty.
     */
    private fun single(productId: Int, count: Int): Intent {
        val p = server.store.product(productId)
        val spec = p.specs[0]
        val data = ProductDetailsBean.Data(p.describe, p.id, p.integral, p.is_vip, p.market_price, p.picture, p.price,
            p.sales, arrayListOf(spec.name), p.stock(), p.title)
        return Intent().putExtra(K.INTENT_KEY_INTO_TYPE, 1).putExtra(K.INTENT_KEY_IS_VIP_PRODUCT, p.is_vip)
            .putExtra(K.INTENT_KEY_PRODUCT_ID, p.id).putExtra(K.INTENT_KEY_SPECIFICATION, spec.name)
            .putExtra(K.INTENT_KEY_COUNT, count).putExtra(K.INTENT_KEY_SINGLE_DATA, data)
            .putExtra(K.INTENT_KEY_SKU_ID, spec.sku_id).putExtra(K.INTENT_KEY_SPEC_PRICE, spec.price)
            .putExtra(K.INTENT_KEY_SPEC_ICON, "")
    }

    @Test
    fun buyFromDetailsThenPayCreatesTheOrderAndOpensPayment() {
        val member = logIn()
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, Intent().putExtra("intent_key_id", 1)).setup().get()
        with(details.binding) {
            // Product 1 is expected to offer two specs, and the test waits until both buttons
            // exist.
            waitUntil { rgSpec.childCount == 2 }
            assertEquals("智能手机X1", tvTitle.text.toString())
            // Picking the second spec changes the price to 2299.00, and tvAdd raises the count
            // from 1 to 2 before buying.
            rgSpec.getChildAt(1).performClick()
            waitUntil { tvPrice.text.toString() == "￥2299.00" }
            tap(tvAdd)
            tap(tvBuy)
        }
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component!!.className)
        // The VIP flag travels as the string 0 and the price as a string. The icon is the server's
        // absolute picture URL.
        assertEquals(listOf(1, "0", 1, "128G", 2, "SKU0102", "2299.00", server.baseUrl() + "img/p1.png"),
            listOf(intent.getIntExtra(K.INTENT_KEY_INTO_TYPE, 0), intent.getStringExtra(K.INTENT_KEY_IS_VIP_PRODUCT),
                intent.getIntExtra(K.INTENT_KEY_PRODUCT_ID, 0), intent.getStringExtra(K.INTENT_KEY_SPECIFICATION),
                intent.getIntExtra(K.INTENT_KEY_COUNT, 0), intent.getStringExtra(K.INTENT_KEY_SKU_ID),
                intent.getStringExtra(K.INTENT_KEY_SPEC_PRICE), intent.getStringExtra(K.INTENT_KEY_SPEC_ICON)))
        assertEquals(20, (intent.getSerializableExtra(K.INTENT_KEY_SINGLE_DATA) as ProductDetailsBean.Data).integral)

        val confirm = confirm(intent)
        with(confirm.binding) {
            waitUntil { tvConsigneeName.text.toString() == "张三" }
            assertEquals("北京市北京市朝阳区建国路1号", tvConsigneeAddress.text.toString())
            assertEquals(View.GONE, tvEmpty.visibility)
            // 2 × 2299.00 = 4598.00.
            assertEquals("￥4598.00", tvSumPrice.text.toString())
            // 20 points per item × 2 = 40.0 points available to deduct.
            assertEquals("40.0", tvKYJFJE.text.toString())
            // With the switch on: 4598.00 − 40.0 = 4558.0 for both the total and the cash to pay.
            // With it off again, the two-decimal values come back, as the next check shows.
            switchJF.performClick()
            assertEquals(listOf("-￥40.0", "￥4558.0", "￥4558.0"),
                listOf(tvSumJF, tvSumTotal, tvAllXianjin).map { it.text.toString() })
            switchJF.performClick()
            assertEquals(listOf("-￥0.00", "￥4598.00", "￥4598.00"),
                listOf(tvSumJF, tvSumTotal, tvAllXianjin).map { it.text.toString() })
            // Left on for the order, so the server records use_integral 1 and an integral of 40.0.
            switchJF.performClick()
            tap(tvPay)
        }
        waitUntil { confirm.isFinishing }
        val order = server.store.orders.single()
        assertEquals(listOf("4598.00", "4558.0", "0.00", "张三", "1", "40.0"),
            listOf(order.total_amount, order.real_amount, order.freight, order.name, order.use_integral, order.integral))
        val item = order.items.single()
        assertEquals(listOf(1, "128G", 2, "SKU0102", "1"), listOf(item.product_id, item.spec, item.num, item.sku_id, item.address_id))
        // The member's 50 points drop by the 40.0 spent, leaving 10.0.
        assertEquals("10.0", member.consume_integral)
        val payment = shadowOf(confirm).nextStartedActivity
        assertEquals(PaymentOrderActivity::class.java.name, payment.component!!.className)
        assertEquals(order.id, payment.getStringExtra("intent_key_order_id"))
        // The cash amount handed to the payment screen is the total after the deduction.
        assertEquals("4558.0", payment.getStringExtra("intent_key_order_xianjin"))
    }

    @Test
    fun pointsShortOfTheWholeCountOfferTheBalanceAndCentsStayExact() {
        // The member holds only 2 points, fewer than three items of product 6 would allow, so the
        // whole balance of 2.0 is offered instead.
        server.store.member("13800000001").consume_integral = "2"
        logIn()
        val confirm = confirm(single(6, 3))
        with(confirm.binding) {
            // Three items at 25.50 each give 76.50.
            assertEquals(listOf("￥76.50", "使用2.0绿色积分抵扣￥", "2.0"), listOf(tvSumPrice, tvKYJF, tvKYJFJE).map { it.text.toString() })
            switchJF.performClick()
            // 76.50 − 2.0 = 74.5, with no floating-point error in the cents.
            assertEquals("￥74.5", tvAllXianjin.text.toString())
            waitUntil { tvConsigneeName.text.isNotEmpty() }
            tap(tvPay)
        }
        waitUntil { confirm.isFinishing }
        val order = server.store.orders.single()
        assertEquals(listOf("76.50", "74.5", "2.0"), listOf(order.total_amount, order.real_amount, order.integral))
    }

    @Test
    fun nothingToDeductAndNoAddressAreRefused() {
        // Member 13800000000 is expected to have no address, and product 3 to allow no deduction.
        logIn("13800000000")
        val confirm = confirm(single(3, 3))
        with(confirm.binding) {
            waitUntil { tvEmpty.visibility == View.VISIBLE }
            assertEquals(View.GONE, tvConsigneeName.visibility)
            switchJF.performClick()
            assertFalse(switchJF.isChecked)
            assertEquals("本商品不支持绿色积分抵扣", lastToast())
            // The switch did not stay on, so the cash stays at 3 × 168.00 = 504.00.
            assertEquals("￥504.00", tvAllXianjin.text.toString())
            tap(tvPay)
        }
        // The address check stops the order before any request: nothing is recorded and the screen
        // stays open.
        assertEquals("请选择收货地址", lastToast())
        assertTrue(server.store.orders.isEmpty())
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun pickedAddressReplacesTheDefault() {
        logIn()
        val confirm = confirm(single(2, 2))
        waitUntil { confirm.binding.tvConsigneeName.text.toString() == "张三" }
        tap(confirm.binding.rlAddress)
        // Tapping the address row starts the picker for a result. The picker is then built from
        // that same intent, so it runs in picking mode.
        val started = shadowOf(confirm).nextStartedActivityForResult
        assertEquals(ShoppingAddressActivity::class.java.name, started.intent.component!!.className)
        val picker = Robolectric.buildActivity(ShoppingAddressActivity::class.java, started.intent).setup().get()
        val rv = picker.binding.recyclerView
        waitUntil { rv.adapter!!.itemCount == 2 }
        // The list is measured and laid out by hand, so the rows exist as child views that can be
        // clicked.
        rv.measure(0, 0)
        rv.layout(0, 0, 480, 4000)
        rv.getChildAt(1).performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Delivers the picker's result to the confirm screen, as onActivityResult would.
        shadowOf(confirm).receiveResult(started.intent, result.resultCode, result.resultIntent)
        with(confirm.binding) {
            assertEquals(listOf("李四", "13900000002", "山东省青岛市市南区香港中路8号"),
                listOf(tvConsigneeName, tvConsigneeTel, tvConsigneeAddress).map { it.text.toString() })
            tap(tvPay)
        }
        waitUntil { server.store.orders.isNotEmpty() }
        val order = server.store.orders.single()
        // Address id 2 is the one picked, and use_integral is 0 because the switch was never
        // touched.
        assertEquals(listOf("李四", "山东省青岛市市南区香港中路8号", "2", "0"),
            listOf(order.name, order.address, order.items[0].address_id, order.use_integral))
    }

    @Test
    fun listOrderShowsItsProductsAndTotal() {
        logIn()
        val list = arrayListOf(
            ConfirmOrderMultiBean.Data.DataX(4, 1, "p2.png", "88.00", "357g", "云南普洱茶饼"),
            ConfirmOrderMultiBean.Data.DataX(5, 2, "p3.png", "39.90", "5斤", "红富士苹果"))
        // Type 2 takes the product ids joined by commas and the list bean, whose total is 88.00 +
        // 2 × 39.90 = 167.80.
        val intent = Intent().putExtra(K.INTENT_KEY_INTO_TYPE, 2).putExtra(K.INTENT_KEY_CHECKVAL, "4,5")
            .putExtra(K.INTENT_KEY_MULTIDATA, ConfirmOrderMultiBean.Data(0, list, "167.80"))
        val confirm = confirm(intent)
        with(confirm.binding) {
            assertEquals(View.GONE, rlOderInfoSingle.visibility)
            recyclerView.measure(0, 0)
            recyclerView.layout(0, 0, 480, 4000)
            // Two products give two rows, and row 1 shows the second product with the count marked
            // X2.
            assertEquals(2, recyclerView.childCount)
            val row = recyclerView.getChildAt(1)
            assertEquals(listOf("红富士苹果", "规格：5斤", "￥39.90", "X2"),
                listOf(R.id.tvTitle, R.id.tvSpec, R.id.tvPrice, R.id.tvNum).map { row.findViewById<TextView>(it).text.toString() })
            assertEquals(listOf("共2件商品", "￥167.80", "￥167.80", "￥167.80"),
                listOf(tvCountAll, tvSumPrice, tvSumTotal, tvAllXianjin).map { it.text.toString() })
            waitUntil { tvConsigneeName.text.isNotEmpty() }
            tap(tvPay)
        }
        waitUntil { confirm.isFinishing }
        val order = server.store.orders.single()
        assertEquals(listOf(4, 5), order.items.map { it.product_id })
        assertEquals("167.80", order.real_amount)
        // The payment screen receives the id of the order just created.
        assertEquals(order.id, shadowOf(confirm).nextStartedActivity.getStringExtra("intent_key_order_id"))
    }

    @Test
    fun closesOnMsgEvent12() {
        logIn()
        val confirm = confirm(single(2, 1))
        // Event code 12 is expected to close the confirm screen at once.
        EventBus.getDefault().post(MsgEvent<Any>(12))
        assertTrue(confirm.isFinishing)
    }
}
