/*
 * Shows the order confirmation screen and turns it into a pending order. onCreate reads an entry
 * type from the intent: type 1 fills a single-product panel from intent extras and computes its
 * price locally, while type 2 fills a RecyclerView from a serialized cart bean and uses its
 * precomputed total. Both paths work out a green-points deduction, and a switch subtracts it from
 * the displayed totals. The shipping address comes from the server's address list or from
 * ShoppingAddressActivity. The pay button posts the amounts read back from the label texts, and on
 * success opens PaymentOrderActivity and finishes; EventBus stays registered from onCreate to
 * onDestroy so events with certain codes can also close the screen.
 */
package com.galletia.qdyzmall.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.disable
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivityConfirmOrderBinding
import com.galletia.qdyzmall.home.model.bean.LinShiProductBean
import com.galletia.qdyzmall.home.model.bean.VerifyOrderBean
import com.galletia.qdyzmall.mine.bean.AddressListBean
import com.galletia.qdyzmall.shopping.adapters.ConfirmOrderAdapter
import com.galletia.qdyzmall.shopping.bean.ConfirmOrderMultiBean
import com.galletia.qdyzmall.shopping.bean.ProductDetailsBean
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The total, deduction and freight labels hold the amounts that the order requests later parse
 * back, so their prefixes ("￥", "-￥" and a three-character freight prefix) must stay exactly as
 * the parsing expects.
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {

    /**
     * Entry mode from INTENT_KEY_INTO_TYPE: 1 means one product, 2 means a cart order. With any
     * other value neither branch fills the screen, and the pay button does nothing after its
     * address check.
     */
    var type: Int = 0
    /**
     * Starts from the intent extra. The first server address in getAddressListData or the address
     * picked in onActivityResult replaces it. While it is zero, the pay button refuses to submit.
     */
    var addressId: Int = 0
    var productId: Int = 0
    var specification: String = ""
    lateinit var listAdapter: ConfirmOrderAdapter
    var count: Int = 0
    /**
     * Request code that matches the address picker launch with its result in onActivityResult.
     */
    private val SHOPPING_ADDRESS = 0x01
    var addressName: String = ""
    var addressPhone: String = ""
    var addressAddress: String = ""

    /**
     * Sent as the distribution field of the single-product order. Nothing in this class changes it
     * from this default.
     */
    var distributionType: String = "请选择"

    /**
     * Comma-free pass-through of the cart selection from the intent, sent unchanged as "ids" by
     * generateCartOrder.
     */
    var checkval: String = ""
    /**
     * Never assigned in this class, so it stays empty when forwarded in the product list and to
     * the payment screen.
     */
    var sendShopId: String = ""
    var skuId: String = ""
    /**
     * Filled from the default or picked address and cleared when the address list is empty.
     * Neither order request sends it.
     */
    var provID: String = ""
    var cityID: String = ""
    var specPrice: String = ""
    var specIcon: String = ""
    var isAdmin: Boolean = false

    //是否是vip商品
    var isVIPProduct: String = ""
    /**
     * Assigned only on the type 1 path. Being lateinit, it throws if read after a type 2 entry.
     */
    lateinit var singleData: ProductDetailsBean.Data
    /**
     * Assigned only on the type 2 path, and forwarded to the payment screen by generateCartOrder.
     */
    lateinit var multiData: ConfirmOrderMultiBean.Data
    /**
     * Backing list given to ConfirmOrderAdapter. It is cleared, then refilled from multiData.list,
     * so the adapter shows exactly the cart items of this order.
     */
    var mData: ArrayList<ConfirmOrderMultiBean.Data.DataX> = arrayListOf()


    /**
     * Order of setup: register for events, read the extras and fill the panel for the type, attach
     * the points switch, request the address list, then wire the address and pay clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check prevents registering twice if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        type = intent.getIntExtra(INTENT_KEY_INTO_TYPE, 0)
        addressId = intent.getIntExtra(INTENT_KEY_ADDADDRESS_ADDRESS_ID, 0)

        when (type) {
            1 -> {
                // Every type 1 string extra is cast with "as String", so the caller must supply
                // all of them; a missing one throws here.
                isVIPProduct = intent.getStringExtra(INTENT_KEY_IS_VIP_PRODUCT) as String
                productId = intent.getIntExtra(INTENT_KEY_PRODUCT_ID, 0)
                specification = intent.getStringExtra(INTENT_KEY_SPECIFICATION) as String
                count = intent.getIntExtra(INTENT_KEY_COUNT, 0)
                singleData =
                    intent.getSerializableExtra(INTENT_KEY_SINGLE_DATA) as ProductDetailsBean.Data
                skuId = intent.getStringExtra(INTENT_KEY_SKU_ID) as String
                specPrice = intent.getStringExtra(INTENT_KEY_SPEC_PRICE) as String
                specIcon = intent.getStringExtra(INTENT_KEY_SPEC_ICON) as String
                binding.recyclerView.visibility = View.GONE
                binding.rlOderInfoSingle.visibility = View.VISIBLE

                Glide.with(this).load(specIcon)
                    .error(R.mipmap.icon_err)
                    .into(binding.imgOrderLogo)

                binding.tvTitle.text = singleData.title
                binding.tvXianjin.text = "￥" + specPrice
                // The price is computed from the spec price string rather than from singleData.
                // For example, specPrice "12.50" with count 3 gives 37.50, which is shown as
                // "￥37.50" in all three total labels.
                val sumPrice = BigDecimal(specPrice) * BigDecimal(count)
                binding.tvSumPrice.text = "￥" + sumPrice
                binding.tvSumTotal.text = "￥" + sumPrice
                binding.tvAllXianjin.text = "￥" + sumPrice

                binding.tvAmout.text = "X" + count
                binding.tvSpecification.text = "规格：" + specification
                binding.tvCountAll.text = "共1件商品"
                binding.tvJFAll.text = ""

                // An integral of zero writes the literal "0.00", which is the value the switch
                // listener treats as "points not allowed".
                if (singleData.integral == 0) {
                    binding.tvKYJF.text = "使用" + "0" + "绿色积分抵扣￥"
                    binding.tvKYJFJE.text = "0.00"

                } else {
                    // The product's per-item points times the quantity are compared with the
                    // user's balance. If the balance covers them, that full amount is offered;
                    // otherwise the whole balance is offered.
                    if (UserInfoMgr.getIntegral().toDouble() >= singleData.integral * count) {
                        binding.tvKYJF.text =
                            "使用" + "${singleData.integral.toDouble() * count}" + "绿色积分抵扣￥"
                        val dividend: BigDecimal = BigDecimal.valueOf(singleData.integral.toDouble())  //被除数
                        val divisor: BigDecimal =
                            BigDecimal.valueOf(1.00).setScale(0, BigDecimal.ROUND_DOWN) //除数
                        val count1: BigDecimal = BigDecimal.valueOf(count.toDouble()) //乘数
                            .setScale(0, BigDecimal.ROUND_DOWN)
                        // Dividing by a divisor of scale 0 leaves the value unchanged, so the
                        // amount equals the points. With integral 5 and count 3: 5.0 / 1 = 5.0,
                        // times 3 gives 15.0, and tvKYJFJE shows "15.0".
                        var result: BigDecimal = dividend.divide(divisor) * count1
                        binding.tvKYJFJE.text = result.toString()
                    } else {
                        // Here the balance is smaller than the product's points. For example, with
                        // a balance of 8 the label offers 8.0 points, and tvKYJFJE becomes "8.0".
                        binding.tvKYJF.text =
                            "使用" + "${UserInfoMgr.getIntegral().toDouble()}" + "绿色积分抵扣￥"
                        val dividend: BigDecimal =
                            BigDecimal.valueOf(UserInfoMgr.getIntegral().toDouble())  //被除数
                        val divisor: BigDecimal =
                            BigDecimal.valueOf(1.00).setScale(0, BigDecimal.ROUND_DOWN) //除数
                        var result: BigDecimal = dividend.divide(divisor)
                        binding.tvKYJFJE.text = result.toString()
                    }
                }
                binding.tvCount.text = "共1件"

            }
            2 -> {
                // The cart path takes its items and total from the serialized bean instead of
                // computing the price here.
                multiData =
                    intent.getSerializableExtra(INTENT_KEY_MULTIDATA) as ConfirmOrderMultiBean.Data
                checkval = intent.getStringExtra(INTENT_KEY_CHECKVAL) as String

                binding.tvAllXianjin.text = "￥" + multiData.total_amount
                binding.rlOderInfoSingle.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                mData.clear()
                // The adapter is created after mData is filled, so the first layout already shows
                // every cart item.
                mData.addAll(multiData.list)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(this)
                listAdapter =
                    ConfirmOrderAdapter(this, mData)

                binding.recyclerView.adapter = listAdapter
                // Both counts are the number of list entries, not the sum of item quantities.
                binding.tvCountAll.text = "共" + mData.size + "件商品"
                binding.tvJFAll.text = ""


                // Unlike type 1, the cart compares the balance with the order-wide integral
                // directly, without multiplying by a count.
                if (multiData.integral == 0) {
                    binding.tvKYJF.text = "使用" + "0" + "绿色积分抵扣￥"
                    binding.tvKYJFJE.text = "0.00"

                } else {
                    if (UserInfoMgr.getIntegral().toDouble() >= multiData.integral) {
                        binding.tvKYJF.text =
                            "使用" + "${multiData.integral.toDouble()}" + "绿色积分抵扣￥"
                        val dividend: BigDecimal = BigDecimal.valueOf(multiData.integral.toDouble())  //被除数
                        val divisor: BigDecimal =
                            BigDecimal.valueOf(1.00).setScale(0, BigDecimal.ROUND_DOWN) //除数

                        var result: BigDecimal = dividend.divide(divisor)
                        binding.tvKYJFJE.text = result.toString()
                    } else {
                        binding.tvKYJF.text =
                            "使用" + "${UserInfoMgr.getIntegral().toDouble()}" + "绿色积分抵扣￥"
                        val dividend: BigDecimal =
                            BigDecimal.valueOf(UserInfoMgr.getIntegral().toDouble())  //被除数
                        val divisor: BigDecimal =
                            BigDecimal.valueOf(1.00).setScale(0, BigDecimal.ROUND_DOWN) //除数

                        var result: BigDecimal = dividend.divide(divisor)
                        binding.tvKYJFJE.text = result.toString()
                    }
                }


                binding.tvCount.text = "共" + mData.size + "件"



                if (UserInfoMgr.isVip() == "1") {
                    binding.tvSumPrice.text = "￥" + multiData.total_amount
                    binding.tvSumTotal.text = "￥" + multiData.total_amount
                    binding.tvAllXianjin.text = "￥" + multiData.total_amount
                } else {
                    binding.tvSumPrice.text = "￥" + multiData.total_amount
                    binding.tvSumTotal.text = "￥" + multiData.total_amount
                    binding.tvAllXianjin.text = "￥" + multiData.total_amount
                }
            }
        }



        // When checked, the listener subtracts the points amount from the subtotal in tvSumTotal
        // and tvAllXianjin. When unchecked, it copies the subtotal back. Only the exact text
        // "0.00" blocks the switch, and a computed zero such as "0.0" passes through.
        binding.switchJF.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.tvKYJFJE.text.toString() == "0.00") {
                // Setting isChecked to false inside its own listener calls the listener again with
                // false. That call takes the same early return, so no totals change.
                binding.switchJF.isChecked = false
                ToastUtil.showShort("本商品不支持绿色积分抵扣")
                binding.switchJF.disable(0.5f)
                return@setOnCheckedChangeListener
            }
            if (binding.tvKYJFJE.text.toString() == "0.00") {
                ToastUtil.showShort("")
            }

            if (isChecked) {
                // Worked example: tvSumPrice "￥37.50" loses its first character to give 37.5.
                // Subtracting a tvKYJFJE of 15.0 gives 22.5, so tvSumTotal and tvAllXianjin show
                // "￥22.5" and tvSumJF shows "-￥15.0".
                binding.tvSumJF.text = "-￥" + binding.tvKYJFJE.text.toString().toDouble()
                binding.tvSumTotal.text =
                    "￥" + BigDecimal.valueOf(binding.tvSumPrice.text.toString()
                        .substring(1, binding.tvSumPrice.text.toString().length)
                        .toDouble()).subtract(BigDecimal.valueOf(binding.tvKYJFJE.text.toString().toDouble()))
                binding.tvAllXianjin.text =
                    "￥" + BigDecimal.valueOf(binding.tvSumPrice.text.toString()
                        .substring(1, binding.tvSumPrice.text.toString().length).toDouble()).subtract(
                            BigDecimal.valueOf(binding.tvKYJFJE.text.toString().toDouble()))

            } else {
                // Writing "-￥0.00" keeps the two-character prefix that the order requests strip
                // with substring(2), which sends "0.00" as the integral.
                binding.tvSumJF.text = "-￥0.00"
                binding.tvSumTotal.text = binding.tvSumPrice.text.toString()
                // This reads tvSumTotal after the line above has reset it, so both labels end up
                // equal to the undiscounted subtotal.
                binding.tvAllXianjin.text = binding.tvSumTotal.text.toString()
            }
        }

        // The reply comes back asynchronously and overwrites the displayed address and addressId.
        // An address picked before the reply arrives is replaced by the first server entry.
        getAddressListData()

        // Opens the address list with INTO_TYPE 1 and waits for a result under SHOPPING_ADDRESS. A
        // chosen address is handled in onActivityResult.
        binding.rlAddress.singleClick(3000) {
            startActivityForResult(
                Intent(this, ShoppingAddressActivity::class.java)
                    .putExtras(bundleOf(ShoppingAddressActivity.INTENT_KEY_INTO_TYPE to 1)), SHOPPING_ADDRESS
            )
        }


        binding.tvPay.singleClick(3000) {
            // An address counts as chosen only when all three consignee labels have text and
            // addressId is non-zero.
            if (binding.tvConsigneeName.text.toString() == "" || binding.tvConsigneeTel.text.toString() == ""
                || binding.tvConsigneeAddress.text.toString() == "" || addressId == 0
            ) {
                ToastUtil.showShort("请选择收货地址")
                return@singleClick
            }


            when (type) {
                1 -> {
                    // A single-product order is sent as a one-element list. The empty string fills
                    // the slot between sendShopId and skuId.
                    var productInfo = ArrayList<LinShiProductBean>()
                    productInfo.add(0,
                        LinShiProductBean(
                            productId,
                            specification,
                            count,
                            distributionType,
                            sendShopId,
                            "",
                            skuId,
                            addressId
                        )
                    )


                    verifyOrderData(productInfo)

                }
                2 -> {


                    // The cart path sends the address id as a string together with the selected
                    // cart ids.
                    generateCartOrder(addressId.toString(), checkval)
                }
            }

        }

    }

    /**
     * Copies the picked address into the fields and labels, and shows them in place of the
     * empty-address hint. Other request codes, and a cancelled pick, leave the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHOPPING_ADDRESS && resultCode == RESULT_OK) {
            addressName = data?.getStringExtra(INTENT_KEY_ADDADDRESS_NAME).toString()
            addressPhone = data?.getStringExtra(INTENT_KEY_ADDADDRESS_PHONE).toString()
            addressAddress = data?.getStringExtra(INTENT_KEY_ADDADDRESS_ADDRESS).toString()
            // After the "!!", Kotlin treats data as non-null, so the next two lines can read it
            // without "?.". A null intent throws here.
            addressId = data?.getIntExtra(INTENT_KEY_ADDADDRESS_ADDRESS_ID, 0)!!
            provID = data.getStringExtra(INTENT_KEY_ADDADDRESS_PROV_ID).toString()
            cityID = data.getStringExtra(INTENT_KEY_ADDADDRESS_CITY_ID).toString()

            binding.tvConsigneeName.text = addressName
            binding.tvConsigneeTel.text = addressPhone
            binding.tvConsigneeAddress.text = addressAddress

            binding.tvConsigneeName.visibility = View.VISIBLE
            binding.tvConsigneeTel.visibility = View.VISIBLE
            binding.tvConsigneeAddress.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }


    /**
     * Runs on the main thread. The event codes 12, 53 and 65 each close this screen, and all other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            12 -> {
                finish()
            }
            53 -> {
                finish()
            }
            65 -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Unregistering mirrors the registration in onCreate, so the bus stops delivering events to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 创建订单（生成待支付的订单）
     */
    internal fun verifyOrderData(productInfo: ArrayList<LinShiProductBean>) {
        // The switch state becomes "1" or "0" for use_integral. The deducted amount itself is
        // parsed from tvSumJF further down.
        var enable: String = ""
        if (binding.switchJF.isChecked) {
            enable = "1"
        } else {
            enable = "0"
        }
        // Each amount is the label text minus its prefix. substring(1) drops "￥", substring(3)
        // drops the freight prefix, and substring(2) drops "-￥". A label shorter than its prefix
        // throws here.
        OkHttpUtils.post(URLConstants.verifyOrder)
            .withTag(this@ConfirmOrderActivity)
            .addBody(
                "total_amount",
                binding.tvSumPrice.text.toString().substring(
                    1              )
            )
            .addBody(
                "freight",
                binding.tvYunFei.text.toString().substring(
                    3              )
            )
            .addBody("type", isVIPProduct)
            .addBody(
                "real_amount",
                binding.tvAllXianjin.text.toString().substring(
                    1              )
            )
            .addBody("name", binding.tvConsigneeName.text.toString())
            .addBody("phone", binding.tvConsigneeTel.text.toString())
            .addBody("address", binding.tvConsigneeAddress.text.toString())
            .addBody("remark", "")
            .addBody("use_integral", enable)
            .addBody(
                "integral",
                binding.tvSumJF.text.toString().substring(2, binding.tvSumJF.text.toString().length)
            )
            .addBody("product", productInfo)
            .build(object : OkHttpCallback<VerifyOrderBean>() {
                // Only a reply with non-null data navigates. A null data object ends silently,
                // with no toast and the screen left open.
                override fun onSuccess(bean: VerifyOrderBean) {
                    // A reply that arrives after the activity is destroyed is dropped, so it never
                    // touches the binding or starts another screen.
                    if (isDestroyed) return
                    bean.data?.let {

                        // The current local time as "yyyy-MM-dd HH:mm:ss" is handed to the payment
                        // screen as the order time.
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val format: String =
                            simpleDateFormat.format(Date(System.currentTimeMillis()))
                        val intent: Intent = Intent()
                        intent.setClass(
                            this@ConfirmOrderActivity,
                            PaymentOrderActivity::class.java
                        )
                        // These keys are literal strings, so they must match the ones
                        // PaymentOrderActivity reads; type 1 marks a single-product payment.
                        intent.putExtra("intent_key_into_type", 1) // type = 1 支付单个商品订单
                        intent.putExtra("intent_key_time", format)
                        // The payable amount forwarded is the displayed final total, after any
                        // points deduction, without its "￥".
                        intent.putExtra(
                            "intent_key_order_xianjin",
                            binding.tvAllXianjin.text.toString().substring(
                                1                          )
                        )
                        intent.putExtra(
                            "intent_key_order_product_id",
                            productId
                        )
                        intent.putExtra("intent_key_order_specs", specification)
                        intent.putExtra("intent_key_order_num", count)
                        intent.putExtra(
                            "intent_key_order_addrees_id",
                            addressId
                        )
                        intent.putExtra(
                            "intent_key_order_sendshopid",
                            sendShopId
                        )
                        intent.putExtra(
                            "intent_key_order_datainfo",
                            singleData
                        )
                        // The server-assigned order id identifies which pending order the payment
                        // screen should pay.
                        intent.putExtra(
                            "intent_key_order_id",
                            it.order_id
                        )
                        startActivity(intent)
                        // Finishing after startActivity removes the confirmation screen from the
                        // back stack, so going back from payment skips it.
                        finish()
                    }
                }


                // Errors reported by the server show the server message. Transport failures show a
                // fixed network message. In both cases the screen stays open so the user can
                // retry.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 创建订单（生成待支付的订单）
     */
    internal fun generateCartOrder(orderAddressId: String, checkVal: String) {
        // The same switch-to-flag mapping as in verifyOrderData.
        var enable: String = ""
        if (binding.switchJF.isChecked) {
            enable = "1"
        } else {
            enable = "0"
        }
        // This posts to the same endpoint as verifyOrderData, with the same amount parsing. It
        // sends "ids" in place of the product list, and isVIPProduct, which only the type 1 path
        // assigns.
        OkHttpUtils.post(URLConstants.verifyOrder)
            .withTag(this@ConfirmOrderActivity)
            .addBody(
                "total_amount",
                binding.tvSumPrice.text.toString().substring(
                    1              )
            )
            .addBody(
                "freight",
                binding.tvYunFei.text.toString().substring(
                    3              )
            )
            .addBody(
                "real_amount",
                binding.tvAllXianjin.text.toString().substring(
                    1              )
            )
            .addBody("name", binding.tvConsigneeName.text.toString())
            .addBody("phone", binding.tvConsigneeTel.text.toString())
            .addBody("address", binding.tvConsigneeAddress.text.toString())
            .addBody("remark", "")
            .addBody("type", isVIPProduct)
            .addBody("ids", checkVal)
            .addBody("use_integral", enable)
            .addBody(
                "integral",
                binding.tvSumJF.text.toString()
                    .substring(2, binding.tvSumJF.text.toString().length)
            )
            .build(object : OkHttpCallback<VerifyOrderBean>() {
                // Unlike the single-product reply, this path does not check data for null. It uses
                // data!! below, which throws if the reply has no data.
                override fun onSuccess(bean: VerifyOrderBean) {
                    if (isDestroyed) return
                    var data: VerifyOrderBean.Data? = bean.data
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val format: String =
                        simpleDateFormat.format(Date(System.currentTimeMillis()))
                    val intent: Intent = Intent()
                    intent.setClass(this@ConfirmOrderActivity, PaymentOrderActivity::class.java)
                    // Type 2 tells the payment screen that this is a cart order. The address id is
                    // forwarded as the string parameter.
                    intent.putExtra("intent_key_into_type", 2)
                    intent.putExtra("intent_key_time", format)
                    intent.putExtra(
                        "intent_key_order_addrees_id",
                        orderAddressId
                    )
                    intent.putExtra(
                        "intent_key_order_id",
                        data!!.order_id
                    )
                    intent.putExtra(
                        "intent_key_order_xianjin",
                        binding.tvAllXianjin.text.toString().substring(
                            1                      )
                    )
                    // Forwards the whole cart bean, so the payment screen gets the same item list
                    // shown here.
                    intent.putExtra(
                        "intent_key_order_datainfo",
                        multiData
                    )
                    startActivity(intent)
                    finish()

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
     * 查询收货地址
     */
    private fun getAddressListData() {
        // Loads the user's saved addresses and uses the first one as the default shipping address.
        OkHttpUtils.post(URLConstants.getAddress)
            .withTag(this@ConfirmOrderActivity)
            .build(object : OkHttpCallback<AddressListBean>() {
                    override fun onSuccess(bean: AddressListBean) {
                        if (isDestroyed) return
                        bean.data?.let {
                            // An empty list hides the consignee labels, shows the empty hint and
                            // clears the region ids. addressId is left as it was.
                            if (it.data.size == 0) {
                                binding.tvConsigneeName.visibility = View.GONE
                                binding.tvConsigneeTel.visibility = View.GONE
                                binding.tvConsigneeAddress.visibility = View.GONE
                                binding.tvEmpty.visibility = View.VISIBLE

                                binding.tvConsigneeAddress.visibility = View.GONE
                                binding.tvConsigneeTel.visibility = View.GONE
                                binding.tvConsigneeName.visibility = View.GONE

                                provID = ""
                                cityID = ""
                            } else {
                                binding.tvConsigneeName.text = it.data[0].name
                                binding.tvConsigneeTel.text = it.data[0].phone
                                // The displayed address joins province, city, county and detail
                                // with no separator. This text is sent as "address" in the order.
                                binding.tvConsigneeAddress.text =
                                    it.data[0].prov_name + it.data[0].city_name + it.data[0].county_name + it.data[0].details
                                provID = it.data[0].prov_id
                                cityID = it.data[0].city_id
                                // Taking the id from the first entry makes the order use this
                                // address unless the user picks another.
                                addressId = it.data[0].id
                                binding.tvConsigneeAddress.visibility = View.VISIBLE
                                binding.tvConsigneeTel.visibility = View.VISIBLE
                                binding.tvConsigneeName.visibility = View.VISIBLE
                                binding.tvEmpty.visibility = View.GONE
                            }
                        }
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
     * Extra keys shared with callers and with ShoppingAddressActivity's result. Senders and this
     * class must use the same strings.
     */
    companion object {
        /**
         * The same string is also used as a literal key when starting PaymentOrderActivity.
         */
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
        const val INTENT_KEY_PRODUCT_ID: String = "intent_key_product_id"
        const val INTENT_KEY_SPECIFICATION: String = "intent_key_specification"
        const val INTENT_KEY_COUNT: String = "intent_key_count"
        const val INTENT_KEY_SINGLE_DATA: String = "intent_key_addaddress_single_data"
        const val INTENT_KEY_MULTIDATA = "intent_key_addaddress_multidata"
        const val INTENT_KEY_CHECKVAL = "intent_key_checkval"
        const val INTENT_KEY_ADDADDRESS_NAME = "intent_key_addaddress_name"
        const val INTENT_KEY_ADDADDRESS_PHONE = "intent_key_addaddress_phone"
        const val INTENT_KEY_ADDADDRESS_ADDRESS = "intent_key_addaddress_address"
        const val INTENT_KEY_ADDADDRESS_ADDRESS_ID = "intent_key_addaddress_address_id"
        const val INTENT_KEY_ADDADDRESS_PROV_ID = "intent_key_addaddress_prov_id"
        const val INTENT_KEY_ADDADDRESS_CITY_ID = "intent_key_addaddress_city_id"
        const val INTENT_KEY_SKU_ID = "intent_key_sku_id"
        const val INTENT_KEY_SPEC_PRICE = "intent_key_spec_price"
        const val INTENT_KEY_SPEC_ICON = "intent_key_spec_icon"
        const val INTENT_KEY_IS_VIP_PRODUCT = "intent_key_is_vip_product"
    }


}
