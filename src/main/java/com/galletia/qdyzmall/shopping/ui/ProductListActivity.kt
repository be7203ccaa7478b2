/*
 * Shows a two-column grid of products loaded from the product index endpoint, either for one
 * category or for a search keyword. The launch extra picks the mode, which is kept in type and
 * decides what the first load, pull-to-refresh and the sales and price sort headers send. Every
 * load goes through getData, which builds a single-page request, runs it with OkHttp and, on
 * success, replaces the contents of info in place. The adapter holds that same list, so the grid
 * changes once notifyDataSetChanged runs. The search button switches the screen to keyword mode,
 * and tapping a product opens its details or, with no login token, offers to go to the login
 * screen.
 */
package com.galletia.qdyzmall.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivityProductListBinding
import com.galletia.qdyzmall.home.adapters.ProductListAdapter
import com.galletia.qdyzmall.home.model.bean.ProductIndexListBean
import com.galletia.user.ui.LoginActivity

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ProductListActivity : BaseActivity<ActivityProductListBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Mode of the screen: 1 loads by category, 3 by keyword. Click handlers also check 4, which
     * only a launch extra can set; 0 or 2 triggers no load.
     */
    var type: Int = 0
    var categoryId: String = ""
    var keywords: String = ""
    var title: String = ""
    /**
     * Sort directions for sales and price, toggled separately by their headers. Tapping one header
     * recolours the other but leaves the other's field unchanged, so its next tap carries on from
     * where it was.
     */
    var orderSalesType: String = "desc"
    var orderPriceType: String = "desc"
    /**
     * The adapter is built on this exact list, so results must be copied into it rather than
     * assigning a new list.
     */
    var info = ArrayList<ProductIndexListBean.Data.DataX>()
    private lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: ProductListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is missing, and then no list is loaded at start.
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        // Each click handler ignores repeated clicks within 3 seconds
        binding.imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.imgBack.getLastClickTime() > 3000L || binding.imgBack is Checkable) {
                binding.imgBack.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        when (type) {
            1 -> {  // 分类
                // The !! throws if a category launch omits the id or title extras, so callers must
                // send both.
                categoryId = intent.getStringExtra(INTENT_KEY_CATEGORY_ID)!!
                title = intent.getStringExtra(INTENT_KEY_TITLE)!!
                binding.tvTitle.text = title
                getData(categoryId,"","","")
            }
            2 -> {

            }
            3 -> {  // 搜索
                // Keyword mode needs the keywords extra; categoryId stays empty, so only the
                // keyword filters the list.
                keywords = intent.getStringExtra(INTENT_KEY_KEYWORDS)!!
                binding.edtSearchGoods.setText(keywords)
                getData("","","",keywords)
            }
        }
        // Refresh always reloads the unsorted list for the current mode. In keyword mode it also
        // puts the stored keyword back in the search box, dropping any text that was typed but not
        // searched.
        binding.swipeRefreshLayout.setOnRefreshListener {
            when (type) {
                1 -> {  // 分类
                    getData(categoryId,"","","")
                }
                2 -> {

                }
                3 -> {  // 搜索
                    binding.edtSearchGoods.setText(keywords)
                    getData("","","",keywords)
                }
            }
        }
        gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Two columns are set just above, and each cell uses item_product_list.
        adapter = ProductListAdapter(R.layout.item_product_list, info)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: Int) {
                // An empty token counts as logged out.
                if (UserInfoMgr.token.isEmpty()) {
                    XPopup.Builder(this@ProductListActivity)
                        .asConfirm("提示", "您还未登录，确认登录吗？") { // 确认按钮点击回调
                            val intent = Intent(this@ProductListActivity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // All activities in the stack are closed before login opens, so the
                            // user starts over from the login screen.
                            ActivityStackManager.getInstance().finishAllActivities()
                            startActivity(intent)
                        }.show()
                } else {
                    // The id passed to the click callback goes to the details screen as an Int
                    // under this key.
                    startActivity(Intent(this@ProductListActivity,ProductDetailsActivity::class.java).putExtra("intent_key_id",id))
                }
            }
        })

        // Sales header: in modes 1 and 3 it flips orderSalesType, highlights itself, greys out the
        // price header and loads sorted by sales only. Mode 4 just searches the box text without
        // sorting.
        binding.rlXSL.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.rlXSL.getLastClickTime() > 3000L || binding.rlXSL is Checkable) {
                binding.rlXSL.setLastClickTime(currentTimeMillis)
                if (type == 1) {
                    binding.tvAll.setTextColor(resources.getColor(R.color.black))
                    binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                    binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                    // The field starts as "desc", so the first tap sends "asc" and the second
                    // sends "desc" again.
                    if (orderSalesType == "asc") {
                        binding.imgXSL.setImageResource(R.mipmap.up_arrow)
                        orderSalesType = "desc"
                    } else if (orderSalesType == "desc") {
                        binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                        orderSalesType = "asc"
                    }
                    binding.tvXSL.setTextColor(resources.getColor(R.color.red))
                    // Price is sent empty, so only one sort is applied at a time.
                    getData(categoryId,"",orderSalesType,"")
                } else if (type == 3) {
                    binding.tvAll.setTextColor(resources.getColor(R.color.black))
                    binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                    binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                    if (orderSalesType == "asc") {
                        binding.imgXSL.setImageResource(R.mipmap.up_arrow)
                        orderSalesType = "desc"
                    } else if (orderSalesType == "desc") {
                        binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                        orderSalesType = "asc"
                    }
                    binding.tvXSL.setTextColor(resources.getColor(R.color.red))
                    // In mode 3 categoryId is always empty: a keyword launch never sets it and the
                    // search button clears it.
                    getData(categoryId,"",orderSalesType,keywords)
                } else if (type == 4) {
                    getData("","","",binding.edtSearchGoods.text.toString())
                }
            }
        }

        // Price header follows the same rules as the sales header, with the two roles swapped.
        binding.rlPrice.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.rlPrice.getLastClickTime() > 3000L || binding.rlPrice is Checkable) {
                binding.rlPrice.setLastClickTime(currentTimeMillis)
                if (type == 1) {
                    binding.tvAll.setTextColor(resources.getColor(R.color.black))
                    binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                    binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                    if (orderPriceType == "asc") {
                        binding.imgPrice.setImageResource(R.mipmap.up_arrow)
                        orderPriceType = "desc"
                    } else if (orderPriceType == "desc") {
                        binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                        orderPriceType = "asc"
                    }
                    binding.tvPrice.setTextColor(resources.getColor(R.color.red))
                    // Starting from "desc", the first tap sends price "asc" and an empty sales
                    // order.
                    getData(categoryId,orderPriceType,"","")
                } else if (type == 3) {
                    binding.tvAll.setTextColor(resources.getColor(R.color.black))
                    binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                    binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                    if (orderPriceType == "asc") {
                        binding.imgPrice.setImageResource(R.mipmap.up_arrow)
                        orderPriceType = "desc"
                    } else if (orderPriceType == "desc") {
                        binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                        orderPriceType = "asc"
                    }
                    binding.tvPrice.setTextColor(resources.getColor(R.color.red))
                    getData(categoryId,orderPriceType,"",keywords)
                } else if (type == 4) {
                    getData("","","",binding.edtSearchGoods.text.toString())
                }
            }
        }

        // "All" reloads with no sort and resets both headers to grey with down arrows. The two
        // sort fields keep their values, so the next header tap keeps alternating from its last
        // state.
        binding.tvAll.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.tvAll.getLastClickTime() > 3000L || binding.tvAll is Checkable) {
                binding.tvAll.setLastClickTime(currentTimeMillis)
                // Searching clears categoryId, and only category mode sets it, so at most one of
                // the two filters here is non-empty.
                getData(categoryId,"","",keywords)
                binding.tvAll.setTextColor(resources.getColor(R.color.red))
                binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                binding.imgXSL.setImageResource(R.mipmap.down_arrow)
            }
        }
        // An empty box only shows a toast; otherwise the search replaces the current category or
        // keyword list.
        binding.imgSearch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.imgSearch.getLastClickTime() > 3000L || binding.imgSearch is Checkable) {
                binding.imgSearch.setLastClickTime(currentTimeMillis)
                if (TextUtils.isEmpty(binding.edtSearchGoods.text)) {
                    ToastUtil.showShort("请输入搜索内容")
                } else {
                    // The typed term becomes the screen's keyword, so ordering and refresh keep it.
                    type = 3
                    // Clearing the category means later sorts and refreshes filter by keyword
                    // alone.
                    categoryId = ""
                    keywords = binding.edtSearchGoods.text.toString()
                    getData("","","",keywords)
                }
            }
        }
    }

    override fun onRefresh() {

    }

    /**
     * Empty strings are sent for unused filters and sorts. Page 1 with count 999 fetches the whole
     * result in one request, since no further pages are ever requested.
     */
    fun getData(categoryId: String, orderPriceType: String, orderSalesType: String, keyWords: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET")
            .withTag(this)
            .addBody("cate_1", categoryId)
            .addBody("price", orderPriceType)
            .addBody("sales", orderSalesType)
            .addBody("keyword", keyWords)
            .addBody("page", 1)
            .addBody("count", 999)
        // The callback decides what the UI does with the result. The OkHttp handlers below forward
        // to it only when the call was not cancelled.
        val callback: OkHttpCallback<ProductIndexListBean>? = object : OkHttpCallback<ProductIndexListBean>() {
            override fun onSuccess(bean: ProductIndexListBean) {
                // Once the activity is destroyed, a late response is dropped instead of touching
                // its views.
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                val data = bean.data.data
                // When data is null the current list stays on screen; otherwise it is replaced as
                // a whole, never appended.
                if (data != null) {
                    info.clear()
                    info.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(code: Int, msg: String) {
                // Both failure paths stop the refresh spinner so the user can pull again.
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // params was built with "GET" above, so this call takes the GET branch below.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls report nothing, so no toast appears for them.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp calls this on a background thread, so the callback is moved to the
                    // main thread before it touches views.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The raw response goes to OkHttpUtils.handleResult, which parses it as
                    // ProductIndexListBean and passes it to the callback.
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)
                    }
                }
            })
        }
    }

    /**
     * Extra keys a caller uses to start this screen. The type extra must be an Int; keyword mode
     * also needs the keywords extra.
     */
    companion object {
        const val INTENT_KEY_TYPE = "intent_key_type"
        const val INTENT_KEY_CATEGORY_ID = "intent_key_category_id"
        const val INTENT_KEY_TITLE = "intent_key_title"
        const val INTENT_KEY_KEYWORDS = "intent_key_keywords"
    }
}
