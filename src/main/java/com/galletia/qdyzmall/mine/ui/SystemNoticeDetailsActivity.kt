/*
 * Fetches one notice with a GET to URLConstants.getSystemNews, using the id from the intent. It
 * fills title, time and content from the first notice in the reply. Server errors and network
 * failures only toast.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.databinding.ActivitySystemNoticeDetailsBinding
import com.galletia.qdyzmall.mine.bean.SystemNoticeBean

/**
 * 公告详情: the notice whose id ("intent_key_id", as text) it is given.
 */
class SystemNoticeDetailsActivity : BaseActivity<ActivitySystemNoticeDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.singleClick { finish() }
        val params = OkHttpUtils.RequestParams(URLConstants.getSystemNews, "GET").withTag(this)
            .addBody("id", intent.getStringExtra("intent_key_id"))
        OkHttpUtils.build(params, object : OkHttpCallback<SystemNoticeBean>() {
            override fun onSuccess(bean: SystemNoticeBean) {
                // The reply can come after the activity is destroyed, and the views must not be
                // touched then.
                if (isDestroyed) return
                // The reply has the list shape of SystemNoticeBean, so only its first entry is
                // used. An empty list returns and leaves the views unchanged.
                val notice = bean.data.data.firstOrNull() ?: return
                binding.tvTitle.text = notice.title
                binding.tvTime.text = notice.create_time
                binding.tvContent.text = notice.content
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
