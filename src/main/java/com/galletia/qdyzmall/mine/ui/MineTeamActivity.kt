/*
 * Shows the user's team statistics and a tabbed list of team members. onCreate starts a team-data
 * request, then wires a scrolling tab indicator to a ViewPager whose adapter receives the three
 * tab titles. getData sends the request through OkHttp; the response goes to
 * OkHttpUtils.handleResult, while network failures are posted to the main thread, and both routes
 * end in the local callback that fills the count fields and the referrer card. The back button
 * closes the screen, with repeat clicks filtered.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivityMineTeamBinding
import com.galletia.qdyzmall.mine.adapters.MineTeamPagerAdapter
import com.galletia.qdyzmall.mine.bean.MyTeamBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MineTeamActivity : BaseActivity<ActivityMineTeamBinding>(), ViewPager.OnPageChangeListener {

    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Tab titles in display order; the adapter receives this array, so the tab count follows its
     * length.
     */
    private val names = arrayOf("VIP会员", "总代", "普通会员")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enqueue returns without waiting for the response, so starting the request first does not
        // hold up the tab setup below.
        getData()
        binding.scrolledIndicatorView.setSplitMethod(0)
        // The underline bar uses the primary colour, and its width is fixed at 30sp converted to
        // pixels rather than following the tab width.
        binding.scrolledIndicatorView.setScrollBar(
            ColorBar(
                this,
                resources.getColor(R.color.colorPrimary),
                5
            ).apply { setWidth(DisplayUtils.sp2px(30f)) })
        //滚动文字样式
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font11, R.dimen.font10)
                .setColor(
                    resources.getColor(R.color.black333), resources.getColor(
                        R.color.gray_text2
                    )
                )
        )

        // With three pages, a limit of 2 keeps every page alive from any position: from page 0,
        // pages 1 and 2 are both within two steps.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(this)
        // Links the indicator and the pager so that tab taps and swipes stay in step.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter = MineTeamPagerAdapter(supportFragmentManager, this, names)

        val titleBack = binding.titleBack
        titleBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //View 连续点击 事件处理
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 3000 ms of the last accepted one are ignored. For example, with
                // lastClickTime 8000 a click at 10000 gives 2000 and is dropped, while one at
                // 11500 gives 3500 and finishes. Checkable views skip the check.
                if (currentTimeMillis - titleBack.lastClickTime > 3000 || titleBack is Checkable) {
                    titleBack.lastClickTime = currentTimeMillis
                    finish()
                }
            }
        })
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    fun getData() {
        val params = OkHttpUtils.RequestParams(URLConstants.myTeam, "POST").withTag(this)
        val callback = object : OkHttpCallback<MyTeamBean>() {
            override fun onSuccess(data: MyTeamBean) {
                // The response can arrive after the screen has closed, and writing to the binding
                // then would touch views that are no longer shown.
                if (isDestroyed) {
                    return
                }
                val listData = data.data
                binding.tvZRS.text = listData.total.toString()
                binding.tvJR.text = listData.today.toString()
                binding.tvZR.text = listData.yesterday.toString()
                binding.tvBY.text = listData.month.toString()
                val recommend = listData.recommend
                // Without a referrer the avatar, code and phone views keep their layout defaults.
                if (recommend != null) {
                    Glide
                        .with(this@MineTeamActivity)
                        .load(URLConstants.BASE_IMG_URL + recommend.photo)
                        .error(R.mipmap.icon_err)
                        .into(binding.ivDialogMsgPayShop)
                    binding.tvName.text = recommend.code
                    var phone = recommend.mobile
                    // Only 11-digit numbers are masked. They keep the first three and last four
                    // digits, so 13812345678 becomes 138****5678. Any other length, including
                    // empty, is shown unchanged.
                    if (phone.length != 11) {
                        binding.tvZSY.text = phone
                    } else {
                        val firstThree = phone.substring(0, 3)
                        val lastFour = phone.substring(7)
                        binding.tvZSY.text = "$firstThree****$lastFour"
                    }
                }
            }

            // Shows the server-supplied message, as opposed to the fixed network-failure text
            // below.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: java.lang.Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Only "POST" and "GET" are handled. Any other request type sends nothing and never calls
        // the callback.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls end silently, with no toast.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // deliver the failure on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        // Parsing into MyTeamBean and choosing between onSuccess and onError are
                        // left to OkHttpUtils.handleResult.
                        OkHttpUtils.handleResult(params.url, response, MyTeamBean::class.java, callback)
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Same cancellation rule as the POST branch, but this branch logs only the
                    // message, without a stack trace.
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    // deliver the failure on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, MyTeamBean::class.java, callback)
                    }
                }
            })
        }
    }
}
