/*
 * Builds a shop home screen from four server requests: a banner of images and videos, up to eight
 * category shortcuts with a service phone line, a scrolling notice strip, and a two-column product
 * grid that loads more pages as it scrolls. onViewCreated sends the first banner, category, notice
 * and product requests, and a swipe-to-refresh sends all four again. Each request goes through
 * OkHttpUtils and answers on an OkHttpCallback. Fields carry state from one response to the next:
 * bannerData and objImages feed the banner and its image viewer, str and strId feed the notice
 * strip, and curPage tracks paging. isFirstBanner and isFirstNotice make banner and notice set-up
 * happen once, while later responses only refill data.
 */
package com.galletia.qdyzmall.home.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.shizhefei.view.indicator.IndicatorViewPager
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.FragmentHomeBinding
import com.galletia.qdyzmall.home.adapters.ProductListAdapter
import com.galletia.qdyzmall.home.model.bean.HomeBannerBean
import com.galletia.qdyzmall.home.model.bean.HomeTelBean
import com.galletia.qdyzmall.home.model.bean.ProductCateIndexBean
import com.galletia.qdyzmall.home.model.bean.ProductIndexListBean
import com.galletia.qdyzmall.mine.bean.SystemNoticeBean
import com.galletia.qdyzmall.mine.ui.SystemNoticeDetailsActivity
import com.galletia.qdyzmall.shopping.adapters.AuctionItemBannerAdapter
import com.galletia.qdyzmall.shopping.bean.AuctionBannerDataBean
import com.galletia.qdyzmall.shopping.ui.ProductDetailsActivity
import com.galletia.qdyzmall.shopping.ui.ProductLeftFragment
import com.galletia.qdyzmall.widget.ScaleVideoView
import com.galletia.user.ui.LoginActivity
import kotlin.jvm.internal.Ref

/**
 * Every method reaches its views through binding, which BaseFragment supplies typed as
 * FragmentHomeBinding. onRefresh runs the same four loads as the lambda given to
 * setOnRefreshListener in onViewCreated.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var indicatorViewPager: IndicatorViewPager? = null
    /**
     * Set together with videoViewHolder the first time a banner video item is tapped, and null
     * before that. pageChangeCallback reads it to pause playback when another page comes up.
     */
    var videoView: ScaleVideoView? = null
    /**
     * Always assigned in the same step as videoView, so it is non-null whenever videoView is.
     * pageChangeCallback depends on this when it dereferences the cover and play icon with !!.
     */
    var videoViewHolder: AuctionItemBannerAdapter.VideoHolder? = null
    var arrayUrl = ArrayList<String>()
    var arrayTitle = ArrayList<String>()
    /**
     * Filled in initBanner in bannerData order, so a banner position handed to the image viewer
     * picks the picture at that same position.
     */
    private val objImages: ArrayList<Any> = ArrayList()
    /**
     * bannerData holds the latest response's banners, and objImages keeps its image URLs for the
     * image viewer.
     */
    var bannerData = ArrayList<AuctionBannerDataBean>()
    var isFirstBanner = true

    /**
     * Runs in parallel with str: index i in both lists belongs to the same notice. The scroll
     * view's click index is looked up here, so both lists must be refilled together.
     */
    var strId = ArrayList<String>()
    var str = ArrayList<String>()
    var isFirstNotice = true


    var classNameList = ArrayList<String>()
    var classIdList = ArrayList<String>()


    private var gridLayoutManagerHot: GridLayoutManager? = null
    private var gridLayoutManagerType: GridLayoutManager? = null

    /**
     * Number of the last page that came back with products. It starts at 1 because the first
     * request asks for page 1. A load-more asks for curPage + 1.
     */
    var curPage = 1
    /**
     * Sent as the page size ("count"), and also used as the threshold for deciding that the list
     * has no more pages. With 15, a page of 14 items ends the load-more.
     */
    var limit = 15

    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: ProductListAdapter
    /**
     * Holds only the most recent page from the server, replaced on every product response. The
     * full list shown on screen lives in adapter.data.
     */
    var mData = ArrayList<ProductIndexListBean.Data.DataX>()

    lateinit var imgList: ArrayList<String>


    /**
     * Set-up order: three data loads start first, then the refresh listener, then the grid,
     * adapter and load-more hook, then the first product load, and last the click listeners for
     * the search and sign-in views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBannerData()
        getHomeTelData()
        getHomeNotice()

        // One swipe sends four requests at once. The banner, notice and category callbacks all
        // clear isRefreshing, and so does a page-1 product callback. The spinner therefore stops
        // when the first of them answers, not the last.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getBannerData()
            getHomeTelData()
            getHomeAllProduct(false)
            getHomeNotice()
        }
        // Two columns: products fill the grid left to right, two per row.
        gridLayoutManager = GridLayoutManager(this.requireContext(), 2)
        binding.recyclerViewProduct.layoutManager = gridLayoutManager
        binding.recyclerViewProduct.itemAnimator = DefaultItemAnimator()
        adapter = ProductListAdapter(R.layout.item_product_list, mutableListOf())
        // An empty token stands for a logged-out user. In that case a confirm dialog offers login
        // instead of opening the product.
        adapter.setOnItemClickListener { a, v, p ->
            if (UserInfoMgr.token.isEmpty()){
                XPopup.Builder(requireContext()).asConfirm("提示", "您还未登录，确认登录吗？"
                ) {
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Every activity on the stack is finished before LoginActivity starts.
                    // FLAG_ACTIVITY_CLEAR_TOP is also set on the intent.
                    ActivityStackManager.getInstance().finishAllActivities()
                    startActivity(intent)
                }.show()
            } else {
                // The cast holds because the adapter only ever receives
                // ProductIndexListBean.Data.DataX lists, through setList or addData. The product
                // id travels to ProductDetailsActivity under "intent_key_id".
                val item= a.getItem(p) as ProductIndexListBean.Data.DataX
                val intent = Intent(this.requireContext(), ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_id", item.id)
                startActivity(intent)
            }
        }
        binding.recyclerViewProduct.adapter = adapter
        // With auto load-more on, the module itself calls the listener below near the end of the
        // list. getHomeAllProduct turns isEnableLoadMore off while a request is out.
        adapter.loadMoreModule.isAutoLoadMore =true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getHomeAllProduct(true)
        }
        // getHomeAllProduct reads adapter.loadMoreModule at once, so this call has to stay after
        // adapter is assigned. Because adapter is lateinit, calling it any earlier throws. The
        // swipe listener above only fires on a user swipe, which comes after this point.
        getHomeAllProduct(false)


        // Each listener is built from the view it is set on, the value 3000L and this fragment.
        // Their behavior lives in those listener classes.
        binding.lytFriendSearch.setOnClickListener(HomeSearchClickListener(binding.lytFriendSearch, 3000L, this))
        binding.edtSearchGoods.setOnClickListener(HomeSearchTextClickListener(binding.edtSearchGoods, 3000L, this))
        binding.imgQD.setOnClickListener(HomeSignInClickListener(binding.imgQD, 3000L, this))
    }


    /**
     * Chains two requests. The first fetches product categories. Its success handler then requests
     * the product list filtered by "cate_1" equal to the first category's id. The second response
     * replaces the whole adapter list through setList. Errors and failures in both stages are
     * ignored without a message.
     */
    private fun getClassOneData() {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.productCateIndex, "GET").withTag(this@HomeFragment)
        OkHttpUtils.build(params, object : OkHttpCallback<ProductCateIndexBean>() {
            override fun onSuccess(bean: ProductCateIndexBean) {
                var cates = bean.data

                val params: OkHttpUtils.RequestParams =
                    OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET").withTag(
                        this
                    ).addBody("cate_1", cates.get(0).id.toString())
                OkHttpUtils.build(params, object : OkHttpCallback<ProductIndexListBean>() {
                    override fun onSuccess(bean: ProductIndexListBean) {
                        // The response can arrive after the fragment is detached. The guard
                        // returns before the adapter is touched.
                        if (!this@HomeFragment.isAdded) return
                        adapter.setList(bean.data.data)
                    }

                    override fun onError(code: Int, msg: String) {
                    }

                    override fun onFailure(e: Exception) {
                    }
                })
            }

            override fun onError(code: Int, msg: String) {
            }

            override fun onFailure(e: Exception) {
            }
        })
    }

    /**
     * Same four loads as the swipe lambda, in a different order. All four run in parallel, so the
     * order does not decide which answers first.
     */
    override fun onRefresh() {
        getBannerData()
        getHomeNotice()
        getHomeTelData()
        getHomeAllProduct(false)
    }


    /**
     * Sets up the banner once, from whatever is in bannerData at the time. On an empty list the
     * banner is hidden and the method returns before the adapter and pageChangeCallback are
     * installed. getBannerData clears isFirstBanner anyway, so the banner then stays hidden for
     * this fragment instance.
     */
    private fun initBanner() {

        if (bannerData.size == 0) {
            binding.banner.visibility = View.GONE
            return
        }
        for (item in bannerData) {
            objImages.add(item.imageUrl)
        }
        // The adapter is given the bannerData list field itself.
        val bannerAdapter =
            AuctionItemBannerAdapter(requireContext(), bannerData)
        binding.banner.apply {
            setAdapter(bannerAdapter)
            // Circle dots with 2dp between them; the banner loops on its own.
            setIndicator(CircleIndicator(this@HomeFragment.requireContext()))
            setIndicatorSpace(BannerUtils.dp2px(2f).toInt())
            isAutoLoop(true)
        }
        // A tapped video item works as a toggle. If it is playing, it is paused and the play icon
        // shows again. If it is prepared but idle, it starts and the cover and icon are hidden. If
        // it is not prepared yet, a short toast asks the user to try later. The holder is stored
        // first in every case, so pageChangeCallback always acts on the last tapped video.
        bannerAdapter.setOnVideoItemClickListener {
            run {
                videoViewHolder = it
                videoView = it.player
                if (it.player.isPlaying) {
                    it.player.pause()
                    it.ivPlayIcon.visibility = View.VISIBLE
                } else if (it.isVideoPrepared) {
                    it.player.start()
                    it.cover.visibility = View.GONE
                    it.ivPlayIcon.visibility = View.GONE
                } else {
                    showToastShort("视频还没准备好，请稍后再试")
                }
            }
        }

        // Opens the XPopup full-screen viewer at the tapped position over all of objImages, with a
        // save button. The page-change lambda always points the viewer back at the tapped
        // imageView, whatever page the user swipes to. Images load through
        // ProductLeftFragment.ImageLoader.
        bannerAdapter.setOnImageItemClickListener { holder, position ->
            run {
                val imageView = holder.imageView
                val dialog = XPopup.Builder(requireContext())
                    .asImageViewer(
                        imageView,
                        position,  //大图展示的条目位置
                        objImages,  //所有图片
                        //页面切换的监听，用于更新源视图
                        { popupView: ImageViewerPopupView, position: Int ->
                            popupView.updateSrcView(
                                imageView
                            )
                        },
                        ProductLeftFragment.ImageLoader()
                    )
                    .isShowSaveButton(true)
                dialog.show()
            }
        }

        // Registered only when bannerData had items, since the empty case returned earlier.
        binding.banner.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Reacts to every page selection on the banner's ViewPager2. getBannerData builds every entry
     * with viewType 1. For these banners the check therefore comes down to whether position is
     * inside bannerData. Example: selecting page 2 of 3 passes, and a playing video is paused.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // pause a playing video when another page is selected
                if (bannerData.size > position && bannerData[position].viewType != 2) {
                    // videoView stays null until a video is tapped, so before that this block is
                    // skipped.
                    if (videoView != null && videoView!!.isPlaying) {
                        videoView?.let { it.pause() }
                        videoViewHolder?.cover!!.visibility = View.VISIBLE
                        videoViewHolder?.ivPlayIcon!!.visibility = View.VISIBLE
                    }
                }
            }
        }


    /**
     * Sets up the notice view: text at 16f with the value 6 and the black666 color, each line held
     * for 3000 and switched over 300, in whatever units the view's setters take. Once the list is
     * handed over, auto-scrolling starts. A tap on line i opens SystemNoticeDetailsActivity with
     * strId[i] under "intent_key_id".
     */
    private fun setNotifyScrollMessage(lastText: ArrayList<String>) {
        binding.noticeTextView.setText(16f, 6, resources.getColor(R.color.black666))
        binding.noticeTextView.setTextStillTime(3000)
        binding.noticeTextView.setAnimTime(300)
        binding.noticeTextView.setTextList(lastText)
        binding.noticeTextView.setOnItemClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), SystemNoticeDetailsActivity::class.java)
            intent.putExtra("intent_key_id", strId[it])
            startActivity(intent)
        }
        binding.noticeTextView.startAutoScroll()
    }


    /**
     * Loads system notices. An empty list hides the notice card. Otherwise the card is shown and
     * str and strId are rebuilt from the response in the same order. Each outcome clears the
     * refresh spinner, and errors show a toast with the server message or a network-failure text.
     */
    fun getHomeNotice() {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.getSystemNews, "GET").withTag(this@HomeFragment)
        OkHttpUtils.build(params, object : OkHttpCallback<SystemNoticeBean>() {
            override fun onSuccess(bean: SystemNoticeBean) {
                binding.swipeRefreshLayout.isRefreshing = false
                var allData =
                    bean.data.data
                if (allData.size == 0) {
                    binding.CardView.visibility = View.GONE

                } else {
                    binding.CardView.visibility = View.VISIBLE
                    // Both lists are cleared before filling, so stale entries from an earlier
                    // response cannot shift the indices.
                    str.clear()
                    strId.clear()
                    for (item in allData) {
                        str.add(item.title)
                        strId.add(item.id.toString())
                    }
                    // isFirstNotice makes the scrolling view get configured, given its click listener
                    // and started only once. Later responses only refill str and strId.
                    if (isFirstNotice) {
                        setNotifyScrollMessage(str)
                        isFirstNotice = false
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Fills the category shortcuts and the service phone line. The card's top margin comes from
     * how many categories arrive. Slots are then filled by count, with tap listeners built around
     * a shared data holder. Last comes the phone row. Slots are shown again first, so a smaller
     * earlier response does not leave them hidden.
     */
    fun getHomeTelData() {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.getHomeData, "GET").withTag(this@HomeFragment)
        OkHttpUtils.build(params, object : OkHttpCallback<HomeTelBean>() {
            override fun onSuccess(bean: HomeTelBean) {

                if (!this@HomeFragment.isAdded) return
                var data = bean.data
                // A fresh Ref.ObjectRef is made for every response and handed to every listener
                // built in this response. Listeners set by this response therefore read this
                // response's categories and phone number.
                val dataRef = Ref.ObjectRef<HomeTelBean.Data>()
                dataRef.element = data

                // The cast holds only while CardView's parent is a LinearLayout.
                val cardParams = binding.CardView.layoutParams as LinearLayout.LayoutParams
                // Four or fewer categories fit in the top row, so the middle row is hidden and the
                // card moves up to a 80dp top margin. With five or more, the middle row shows and
                // the margin is 180dp. Example: 6 categories give 180dp.
                if (data.cate.size <= 4) {
                    binding.llTypeMid.visibility = View.GONE
                    //设置边距
                    cardParams.setMargins(
                        DisplayUtils.dp2px(13f), DisplayUtils.dp2px(80f), DisplayUtils.dp2px(15f), 0
                    )
                } else {
                    //设置边距
                    cardParams.setMargins(
                        DisplayUtils.dp2px(13f), DisplayUtils.dp2px(180f), DisplayUtils.dp2px(15f), 0
                    )
                    binding.llTypeMid.visibility = View.VISIBLE

                }

                // Slots that an earlier response hid are shown again before they are filled.
                binding.lltypeTop.visibility = View.VISIBLE
                listOf(binding.tv102, binding.img102, binding.tv103, binding.img103, binding.tv104, binding.img104)
                    .forEach { it.visibility = View.VISIBLE }
                // Category slots are filled in order: cate[i] goes to tv10(i+1), img10(i+1) and
                // llHome(i+1). A slot's tap opens the product list of that category.
                if (data.cate.size == 8) {
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title
                    binding.tv104.text = data.cate.get(3).title
                    binding.tv105.text = data.cate.get(4).title
                    binding.tv106.text = data.cate.get(5).title
                    binding.tv107.text = data.cate.get(6).title
                    binding.tv108.text = data.cate.get(7).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(3).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img104)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(4).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img105)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(5).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img106)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(6).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img107)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(7).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img108)

                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                    binding.llHome4.setOnClickListener(HomeTelCategoryClickListener3(binding.llHome4, 3000L, this@HomeFragment, dataRef))
                    binding.llHome5.setOnClickListener(HomeTelCategoryClickListener4(binding.llHome5, 3000L, this@HomeFragment, dataRef))
                    binding.llHome6.setOnClickListener(HomeTelCategoryClickListener5(binding.llHome6, 3000L, this@HomeFragment, dataRef))
                    binding.llHome7.setOnClickListener(HomeTelCate6ClickListener(binding.llHome7, 3000L, this@HomeFragment, dataRef))
                    binding.llHome8.setOnClickListener(HomeTelCate7ClickListener(binding.llHome8, 3000L, this@HomeFragment, dataRef))

                } else if (data.cate.size == 7) {
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title
                    binding.tv104.text = data.cate.get(3).title
                    binding.tv105.text = data.cate.get(4).title
                    binding.tv106.text = data.cate.get(5).title
                    binding.tv107.text = data.cate.get(6).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(3).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img104)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(4).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img105)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(5).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img106)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(6).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img107)

                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                    binding.llHome4.setOnClickListener(HomeTelCategoryClickListener3(binding.llHome4, 3000L, this@HomeFragment, dataRef))
                    binding.llHome5.setOnClickListener(HomeTelCategoryClickListener4(binding.llHome5, 3000L, this@HomeFragment, dataRef))
                    binding.llHome6.setOnClickListener(HomeTelCategoryClickListener5(binding.llHome6, 3000L, this@HomeFragment, dataRef))
                    binding.llHome7.setOnClickListener(HomeTelCate6ClickListener(binding.llHome7, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 6) {
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title
                    binding.tv104.text = data.cate.get(3).title
                    binding.tv105.text = data.cate.get(4).title
                    binding.tv106.text = data.cate.get(5).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(3).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img104)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(4).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img105)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(5).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img106)
                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                    binding.llHome4.setOnClickListener(HomeTelCategoryClickListener3(binding.llHome4, 3000L, this@HomeFragment, dataRef))
                    binding.llHome5.setOnClickListener(HomeTelCategoryClickListener4(binding.llHome5, 3000L, this@HomeFragment, dataRef))
                    binding.llHome6.setOnClickListener(HomeTelCategoryClickListener5(binding.llHome6, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 5) {
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title
                    binding.tv104.text = data.cate.get(3).title
                    binding.tv105.text = data.cate.get(4).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(3).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img104)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(4).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img105)

                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                    binding.llHome4.setOnClickListener(HomeTelCategoryClickListener3(binding.llHome4, 3000L, this@HomeFragment, dataRef))
                    binding.llHome5.setOnClickListener(HomeTelCategoryClickListener4(binding.llHome5, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 4) {
                    binding.llTypeMid.visibility = View.GONE
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title
                    binding.tv104.text = data.cate.get(3).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(3).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img104)
                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                    binding.llHome4.setOnClickListener(HomeTelCategoryClickListener3(binding.llHome4, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 3) {
                    binding.llTypeMid.visibility = View.GONE
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    binding.tv104.visibility = View.GONE
                    binding.img104.visibility = View.GONE
                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 2) {
                    binding.llTypeMid.visibility = View.GONE
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    binding.tv103.visibility = View.GONE
                    binding.img103.visibility = View.GONE
                    binding.tv104.visibility = View.GONE
                    binding.img104.visibility = View.GONE
                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 1) {
                    binding.llTypeMid.visibility = View.GONE
                    binding.tv101.text = data.cate.get(0).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    binding.tv102.visibility = View.GONE
                    binding.img102.visibility = View.GONE
                    binding.tv103.visibility = View.GONE
                    binding.img103.visibility = View.GONE
                    binding.tv104.visibility = View.GONE
                    binding.img104.visibility = View.GONE
                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                } else if (data.cate.size == 0) {
                    binding.lltypeTop.visibility = View.GONE
                    binding.llTypeMid.visibility = View.GONE
                } else {
                    binding.tv101.text = data.cate.get(0).title
                    binding.tv102.text = data.cate.get(1).title
                    binding.tv103.text = data.cate.get(2).title
                    binding.tv104.text = data.cate.get(3).title
                    binding.tv105.text = data.cate.get(4).title
                    binding.tv106.text = data.cate.get(5).title
                    binding.tv107.text = data.cate.get(6).title
                    binding.tv108.text = data.cate.get(7).title

                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(0).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img101)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(1).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img102)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(2).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img103)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(3).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img104)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(4).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img105)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(5).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img106)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(6).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img107)
                    Glide.with(requireContext())
                        .load(URLConstants.BASE_IMG_URL + data.cate.get(7).icon)
                        .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(binding.img108)
                    binding.llHome1.setOnClickListener(HomeTelCategoryClickListener0(binding.llHome1, 3000L, this@HomeFragment, dataRef))
                    binding.llHome2.setOnClickListener(HomeTelCategoryClickListener1(binding.llHome2, 3000L, this@HomeFragment, dataRef))
                    binding.llHome3.setOnClickListener(HomeTelCategoryClickListener2(binding.llHome3, 3000L, this@HomeFragment, dataRef))
                    binding.llHome4.setOnClickListener(HomeTelCategoryClickListener3(binding.llHome4, 3000L, this@HomeFragment, dataRef))
                    binding.llHome5.setOnClickListener(HomeTelCategoryClickListener4(binding.llHome5, 3000L, this@HomeFragment, dataRef))
                    binding.llHome6.setOnClickListener(HomeTelCategoryClickListener5(binding.llHome6, 3000L, this@HomeFragment, dataRef))
                    binding.llHome7.setOnClickListener(HomeTelCate6ClickListener(binding.llHome7, 3000L, this@HomeFragment, dataRef))
                    binding.llHome8.setOnClickListener(HomeTelCate7ClickListener(binding.llHome8, 3000L, this@HomeFragment, dataRef))
                }

                // The label is joined directly to service_phone. A null phone would show up as the
                // text "null".
                binding.tvPhone.setText("客服电话  " + data.service_phone)

                // The listener gets the same dataRef as the category slots.
                binding.rlYJBD.setOnClickListener(HomeTelCallClickListener(binding.rlYJBD, 3000L, this@HomeFragment, dataRef))
                // The spinner is cleared only after all views are updated. An exception earlier in
                // this method would leave it running.
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onError(code: Int, msg: String) {
                if (!this@HomeFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!this@HomeFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. Example:
     * phoneNum 12345 gives the URI tel:12345.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        startActivity(intent)
    }


    /**
     * Loads one page of products into the grid. isLoadMore false means a first load or refresh,
     * and true means the next page. Only a response that brings products moves curPage. A page
     * shorter than limit ends the load-more, and a full page leaves it open. Refreshes stop the
     * swipe spinner, while load-more errors mark the footer as failed.
     */
    fun getHomeAllProduct(isLoadMore: Boolean) {
        // Turning load-more off first stops the auto load-more from sending a second request while
        // this one is out. onSuccess (past its isAdded check), onError and onFailure each turn it
        // back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // A load-more asks for curPage + 1, and any refresh restarts at page 1. curPage takes the
        // page only when it arrives with products, so a failed or empty page is asked for again.
        val page = if (isLoadMore) curPage + 1 else 1
        // Sends page, count = limit, and type 1 as request parameters.
        val params = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET").withTag(
            this
        ).addBody("page", page).addBody("count", limit).addBody("type",1)



        OkHttpUtils.build(params, object : OkHttpCallback<ProductIndexListBean>() {
            override fun onSuccess(bean: ProductIndexListBean) {
                if (!this@HomeFragment.isAdded) return
                // A load-more never started the swipe spinner, so only a refresh clears it here.
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                mData = bean.data.data
                // An empty page ends the load-more and returns before setList, so the items
                // already shown stay on screen.
                if (mData.isEmpty()) {
                    // The argument is true while the list holds fewer than limit items. Example: a
                    // refresh that returns nothing on an empty list passes true, while an empty
                    // page 3 after 30 items passes false.
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    return
                }
                curPage = page

                // Page 1 replaces the list, so a refresh drops what was shown. A later page is
                // appended. Example: pages of 15, 15 and 7 build a list of 37.
                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }

                // A short page means the server has no more. Example: page 3 brings 7 of 15, so
                // loadMoreEnd gets false because the list holds 37 ≥ 15 items. A full page calls
                // loadMoreComplete, so the module can ask for the next one.
                if (mData.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // curPage is not changed here, so the next attempt asks for the same page.
            // loadMoreFail applies only to a load-more, and a refresh only stops its spinner.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Same recovery as onError. The toast shows a fixed network-failure text instead of a
            // server message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }


    /**
     * Loads the banner list. A non-null response rebuilds bannerData, and the banner is set up
     * from it only the first time. A null data field leaves bannerData as it was. Both cases clear
     * the refresh spinner.
     */
    fun getBannerData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getBanner, "GET").withTag(
            this
        )
        OkHttpUtils.build(params, object : OkHttpCallback<HomeBannerBean>() {
            override fun onSuccess(bean: HomeBannerBean) {
                if (!this@HomeFragment.isAdded) return
                val data = bean.data
                if (data != null) {
                    // Each response replaces bannerData. Every home banner entry is built with
                    // viewType 1 and its image path prefixed by BASE_IMG_URL.
                    bannerData.clear()
                    for (item in data) {
                        // Every entry gets viewType 1. pageChangeCallback compares against
                        // viewType 2 when it decides whether to pause video.
                        val bannerBean =
                            AuctionBannerDataBean(URLConstants.BASE_IMG_URL + item.img, item.title, 1)
                        bannerData.add(bannerBean)
                    }
                    // isFirstBanner lets initBanner run only for the first successful response. It
                    // is cleared even when data held no items, so initBanner runs at most once per
                    // fragment instance.
                    if (isFirstBanner) {
                        initBanner()
                    }
                    isFirstBanner = false
                }
                // Runs for null and non-null data alike, so a response without a data field still
                // stops the spinner.
                binding.swipeRefreshLayout.isRefreshing = false
            }

            // bannerData and isFirstBanner stay as they were on error, so the next successful
            // response can still run initBanner if none has yet.
            override fun onError(code: Int, msg: String) {
                if (!this@HomeFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            // Same as onError apart from the fixed network-failure text. The isAdded guard keeps a
            // late response away from the views of a detached fragment.
            override fun onFailure(e: Exception) {
                if (!this@HomeFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

}
