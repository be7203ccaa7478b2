/*
 * Shows a product search screen: hot terms fetched from the server and past searches read from a
 * private text file are listed as tappable chips, and a typed or tapped term switches the screen
 * to a two-column product grid with sort tabs. Each of the three search paths (history tap, hot
 * tap, search button) rebuilds the grid adapter over the shared info list and then calls getData,
 * whose callback refills info and refreshes that adapter. The sort tabs keep their last direction
 * in orderSalesType and orderPriceType, which the three search paths reuse. History is one string
 * of terms, each followed by '|', appended by createText on the search button and parsed once in
 * onCreate by getHistoryData. Tapping a product opens its details, or offers a login when no token
 * is stored.
 */
package com.galletia.qdyzmall.home.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivitySearchNewsBinding
import com.galletia.qdyzmall.home.adapters.ProductListAdapter
import com.galletia.qdyzmall.home.adapters.SearchHistoryAdapter
import com.galletia.qdyzmall.home.adapters.SearchHotAdapter
import com.galletia.qdyzmall.home.model.bean.HotSearchBean
import com.galletia.qdyzmall.home.model.bean.ProductIndexListBean
import com.galletia.qdyzmall.shopping.ui.ProductDetailsActivity
import com.galletia.qdyzmall.widget.FileSaveUtil
import com.galletia.user.ui.LoginActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import pub.devrel.easypermissions.EasyPermissions

/**
 * Runs [block] on click, ignoring repeated clicks within [time] milliseconds.
 */
private inline fun <T : View> T.singleClick(time: Long = 3000L, crossinline block: (T) -> Unit) {
    // The click timestamp lives in the lastClickTime extension property, so the debounce window is
    // tracked per view and restarts only when a click is accepted.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the window, so a toggle reacts to every tap; for other views a
        // second tap within the default 3000 ms is dropped, e.g. clicks at 0 ms and 2500 ms run
        // block once.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * Holds all screen state in fields, so every listener set up in onCreate reads and writes the same
 * lists, sort directions and adapter.
 */
class SearchNewsActivity : BaseActivity<ActivitySearchNewsBinding>() {
    /**
     * Both adapters are assigned in onCreate before getHotInfo and getHistoryData run, which
     * matters because those methods call notifyDataSetChanged on them.
     */
    private lateinit var historyAdapter: SearchHistoryAdapter
    private lateinit var hotAdapter: SearchHotAdapter
    /**
     * Hot search terms; cleared and refilled in place by getHotInfo so hotAdapter, built over this
     * list, is notified of the new content.
     */
    var mData = ArrayList<String>()
    /**
     * Past search terms in display order, filled only by getHistoryData.
     */
    var mHistoryData = ArrayList<String>()
    /**
     * Sort directions toggled between "desc" and "asc" by the sort tabs; both start at "desc" and
     * are sent unchanged by the three search paths.
     */
    var orderSalesType = "desc"
    var orderPriceType = "desc"
    private var gridLayoutManagerHot: GridLayoutManager? = null
    /**
     * Request code passed to EasyPermissions when createText asks for storage permission.
     */
    private val CAMERA_PERMISSION_WRITE_EXTERNAL_STORAGE = 100
    /**
     * Reassigned on every search, together with adapter, so each search starts from a fresh layout
     * and adapter.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: ProductListAdapter
    /**
     * Product results; getData clears and refills this same object instead of replacing it, and it
     * is the list handed to each new ProductListAdapter.
     */
    var info = ArrayList<ProductIndexListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wrapping rows with items packed to the start let history chips of different widths flow
        // across several lines.
        val manager = FlexboxLayoutManager(this)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.FLEX_START
        binding.rvSearchHistory.layoutManager = manager
        binding.rvSearchHistory.itemAnimator = DefaultItemAnimator()
        historyAdapter = SearchHistoryAdapter(this, mHistoryData)
        historyAdapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, childPosition: Int, name: String) {
                // Putting the tapped term into the field matters because getData below reads its
                // query from the field, not from name.
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                // From here the steps match the hot-term and search-button paths: a new grid and
                // adapter are built, then the product click rule and the query are attached.
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()
                adapter = ProductListAdapter(R.layout.item_product_list, info)
                binding.productRecyclerView.adapter = adapter
                adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int, id: Int) {
                        // An empty token means no logged-in user, so opening details is replaced
                        // by a confirm dialog.
                        if (UserInfoMgr.token.isEmpty()) {
                            XPopup.Builder(this@SearchNewsActivity).asConfirm(
                                "提示", "您还未登录，确认登录吗？"
                            ) {
                                val intent = Intent(
                                    this@SearchNewsActivity, LoginActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // All open activities are finished before login starts, so after
                                // confirming, this search screen and the ones below it are gone
                                // and the user begins again from login.
                                ActivityStackManager.getInstance().finishAllActivities()
                                startActivity(intent)
                            }.show()
                        } else {
                            val intent = Intent(
                                this@SearchNewsActivity, ProductDetailsActivity::class.java
                            )
                            // Details screen receives the product id under this key.
                            intent.putExtra("intent_key_id", id)
                            startActivity(intent)
                        }
                    }
                })
                // Sends both remembered sort directions, unlike the sort tabs which blank out the
                // other direction.
                getData(
                    orderPriceType, orderSalesType, binding.edtSearchNews.text.toString()
                )
            }
        })
        binding.rvSearchHistory.adapter = historyAdapter
        // Deleting history removes the file and hides the list, but leaves mHistoryData as it is;
        // the search button makes the list visible again.
        binding.imgSearchAllDelete.singleClick {
            XPopup.Builder(this).asConfirm(
                "删除", "确认删除全部搜索历史吗？"
            ) {
                FileSaveUtil.insideDeleteFile(this, "info.text")
                binding.rvSearchHistory.visibility = View.GONE
            }.show()
        }
        // Hot terms use a fixed two-column grid instead of the flexbox chips used for history.
        binding.rvSearchHot.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearchHot.itemAnimator = DefaultItemAnimator()
        hotAdapter = SearchHotAdapter(this, mData)
        // Same steps as the history tap path: fill the field, switch to the results view, rebuild
        // the grid and adapter, query.
        hotAdapter.setOnItemClickListener(object : SearchHotAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()
                adapter = ProductListAdapter(R.layout.item_product_list, info)
                binding.productRecyclerView.adapter = adapter
                adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int, id: Int) {
                        if (UserInfoMgr.token.isEmpty()) {
                            XPopup.Builder(this@SearchNewsActivity).asConfirm(
                                "提示", "您还未登录，确认登录吗？"
                            ) {
                                val intent = Intent(
                                    this@SearchNewsActivity, LoginActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                ActivityStackManager.getInstance().finishAllActivities()
                                startActivity(intent)
                            }.show()
                        } else {
                            val intent = Intent(
                                this@SearchNewsActivity, ProductDetailsActivity::class.java
                            )
                            intent.putExtra("intent_key_id", id)
                            startActivity(intent)
                        }
                    }
                })
                getData(
                    orderPriceType, orderSalesType, binding.edtSearchNews.text.toString()
                )
            }
        })
        binding.rvSearchHot.adapter = hotAdapter
        // Both loads run after the adapters above are attached; getHotInfo is asynchronous, while
        // getHistoryData reads the file right away.
        getHotInfo()
        getHistoryData()
        binding.imgBack.singleClick { finish() }
        binding.tvSearch.singleClick {
            // A blank field only shows a toast; nothing is saved or queried.
            if (TextUtils.isEmpty(binding.edtSearchNews.text)) {
                ToastUtil.showShort("请输入搜索内容")
            } else {
                // Term is saved before the query; when storage permission is missing createText
                // only asks for it, so this term is not stored but the search still runs.
                createText()
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                // Re-shows the history list in case delete-all hid it.
                binding.rvSearchHistory.visibility = View.VISIBLE
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()
                adapter = ProductListAdapter(R.layout.item_product_list, info)
                binding.productRecyclerView.adapter = adapter
                adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int, id: Int) {
                        if (UserInfoMgr.token.isEmpty()) {
                            XPopup.Builder(this@SearchNewsActivity).asConfirm(
                                "提示", "您还未登录，确认登录吗？"
                            ) {
                                val intent = Intent(
                                    this@SearchNewsActivity, LoginActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                ActivityStackManager.getInstance().finishAllActivities()
                                startActivity(intent)
                            }.show()
                        } else {
                            val intent = Intent(
                                this@SearchNewsActivity, ProductDetailsActivity::class.java
                            )
                            intent.putExtra("intent_key_id", id)
                            startActivity(intent)
                        }
                    }
                })
                getData(
                    orderPriceType, orderSalesType, binding.edtSearchNews.text.toString()
                )
            }
        }
        // Sales tab: resets the other tabs to black with down arrows, flips the sales direction,
        // highlights itself in red and queries with an empty price direction.
        binding.rlXSL.singleClick {
            binding.tvAll.setTextColor(resources.getColor(R.color.black));
            binding.tvPrice.setTextColor(resources.getColor(R.color.black));
            binding.imgPrice.setImageResource(R.mipmap.down_arrow);
            // Flip trace from the initial "desc": the first click shows the down arrow and
            // requests "asc", the second shows the up arrow and requests "desc".
            if (orderSalesType == "asc") {
                binding.imgXSL.setImageResource(R.mipmap.up_arrow);
                orderSalesType = "desc";
            } else if (orderSalesType == "desc") {
                binding.imgXSL.setImageResource(R.mipmap.down_arrow);
                orderSalesType = "asc"
            }
            binding.tvXSL.setTextColor(resources.getColor(R.color.red));
            // Sort tabs call getData without building an adapter, so they rely on one of the three
            // search paths having assigned adapter before the response arrives.
            getData(
                "", orderSalesType, binding.edtSearchNews.text.toString()
            )
        }
        // Price tab mirrors the sales tab with the two directions swapped; its query leaves the
        // sales direction empty.
        binding.rlPrice.singleClick {
            binding.tvAll.setTextColor(resources.getColor(R.color.black));
            binding.tvXSL.setTextColor(resources.getColor(R.color.black));
            binding.imgXSL.setImageResource(R.mipmap.down_arrow);
            // Same flip as sales: "desc" shows the down arrow and becomes "asc", "asc" shows the
            // up arrow and becomes "desc".
            if (orderPriceType == "asc") {
                binding.imgPrice.setImageResource(R.mipmap.up_arrow);
                orderPriceType = "desc";
            } else if (orderPriceType == "desc") {
                binding.imgPrice.setImageResource(R.mipmap.down_arrow);
                orderPriceType = "asc"
            }
            binding.tvPrice.setTextColor(resources.getColor(R.color.red));
            getData(
                orderPriceType, "", binding.edtSearchNews.text.toString()
            )
        }
        // All tab sends both directions empty and resets both arrows, but leaves the stored
        // directions untouched, so the next search-path query still uses them.
        binding.tvAll.singleClick {
            getData(
                "", "", binding.edtSearchNews.text.toString()
            )
            binding.tvAll.setTextColor(resources.getColor(R.color.red));
            binding.tvPrice.setTextColor(resources.getColor(R.color.black));
            binding.imgPrice.setImageResource(R.mipmap.down_arrow);
            binding.tvXSL.setTextColor(resources.getColor(R.color.black));
            binding.imgXSL.setImageResource(R.mipmap.down_arrow);
        }
    }

    /**
     * Fetches hot terms once; the request type is fixed to "GET" in the params, so of the two
     * branches below only the GET one runs.
     */
    fun getHotInfo() {
        val params = OkHttpUtils.RequestParams(
            URLConstants.hotSearch, "GET"
        ).withTag(this)
        val callback: OkHttpCallback<HotSearchBean> =
            object : OkHttpCallback<HotSearchBean>() {
                override fun onSuccess(info: HotSearchBean) {
                    // Response may arrive after the screen is closed, so touching views or lists
                    // is skipped then.
                    if (isDestroyed) {
                        return
                    }
                    // A null list leaves the previous terms shown; a non-null list replaces them
                    // wholesale.
                    val hotTerms = info.data.data
                    if (hotTerms != null) {
                        mData.clear()
                        for (term in hotTerms) {
                            mData.add(term)
                        }
                        hotAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // The call is built here by hand: params supplies the URL and the method-specific call,
        // and the OkHttp callbacks forward the outcome to callback.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Canceled calls end silently, with no toast.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp reports failures off the main thread, so the toast-showing onFailure
                    // is moved to the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // A canceled call still gets a response here, which is closed before
                    // returning.
                    if (call.isCanceled) {
                        return response.close()
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            HotSearchBean::class.java,
                            callback
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // GET branch has the same flow as POST except that it does not print the stack trace.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        return response.close()
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            HotSearchBean::class.java,
                            callback
                        )
                    }
                }
            })
        }
    }

    /**
     * Queries products for keyWords; an empty direction string means that sort field is sent
     * empty.
     */
    fun getData(
        orderPriceType: String, orderSalesType: String, keyWords: String
    ) {
        // Requests page 1 with a count of 999 in one call; no further pages are requested anywhere
        // in this class.
        val params = OkHttpUtils.RequestParams(
            URLConstants.getProductIndexList, "GET"
        ).withTag(this).addBody("price", orderPriceType).addBody(
            "sales", orderSalesType
        ).addBody("keyword", keyWords).addBody("page", 1).addBody("count", 999)
        val callback: OkHttpCallback<ProductIndexListBean> =
            object : OkHttpCallback<ProductIndexListBean>() {
                override fun onSuccess(info: ProductIndexListBean) {
                    // Screen may have closed before the response; then info and adapter are left
                    // alone.
                    if (isDestroyed) {
                        return
                    }
                    val products = info.data.data
                    if (products != null) {
                        // Clear and addAll keep the same list object that was given to the current
                        // adapter; a null product list keeps the old results.
                        this@SearchNewsActivity.info.clear()
                        this@SearchNewsActivity.info.addAll(products)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // Same dispatch as in getHotInfo; since the params fix "GET", only the GET branch runs.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        return response.close()
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductIndexListBean::class.java,
                            callback
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        return response.close()
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductIndexListBean::class.java,
                            callback
                        )
                    }
                }
            })
        }
    }

    /**
     * 建立本地txt缓存文件将用户搜索内容储存起来
     */
    fun createText() {
        // Without the storage permission the term is not saved; permission is requested instead
        // and nothing retries the save afterwards.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Only the mounted state writes; any other external storage state skips saving
            // silently, even though the file itself is in filesDir.
            when (Environment.getExternalStorageState()) {
                Environment.MEDIA_MOUNTED -> {
                    // First save creates the file with just the term and its separator, e.g.
                    // "shoes|".
                    if (!FileSaveUtil.isExist(
                            filesDir.canonicalPath + "/info.text"
                        )
                    ) {
                        createAddFile(binding.edtSearchNews.text.toString() + "|")
                    } else {
                        // Later saves read the whole string and write it back with the new term
                        // added, e.g. "shoes|" and "hat" give "shoes|hat|".
                        val readStr = FileSaveUtil.insideSelectFile(
                            this, "info.text"
                        )
                        createAddFile(readStr + binding.edtSearchNews.text.toString() + "|")
                    }
                }
            }
        } else {
            // Rationale text and request code 100 go to EasyPermissions; the result is not handled
            // in this class.
            EasyPermissions.requestPermissions(
                this, "缓存日志需要数据存储权限，请同意数据存储权限", CAMERA_PERMISSION_WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Called only from createText, always with the full history string ending in '|'.
     */
    fun createAddFile(data: String) {
        // data already holds the saved terms, so it replaces the file content.
        FileSaveUtil.insideAddFile(this, "info.text", data, Context.MODE_PRIVATE)
    }

    /**
     * 获取历史信息
     */
    fun getHistoryData() {
        // Runs once from onCreate; the history list is not reloaded after later searches.
        val str = FileSaveUtil.insideSelectFile(
            this, "info.text"
        ).toString()
        // Every term ends with '|', so splitting leaves an empty last element, e.g. "shoes|hat|"
        // gives ["shoes", "hat", ""].
        val split = str.split("|")
        // Skipping the last index drops that trailing empty element; an empty file gives [""], so
        // nothing is added.
        for (i in split.indices) {
            if (i != split.lastIndex)
                mHistoryData.add(split[i])
        }
        // distinct keeps each term's first position and the list is then reversed, so "a|b|a|"
        // gives [a, b] and then [b, a]; distinct makes a new list, so clearing mHistoryData does
        // not empty the reversed view being added back.
        mHistoryData.distinct().asReversed().let { mHistoryData.clear(); mHistoryData.addAll(it) }
        // Adapter was built over mHistoryData, so refreshing it shows the rebuilt list.
        historyAdapter.notifyDataSetChanged()
    }
}
