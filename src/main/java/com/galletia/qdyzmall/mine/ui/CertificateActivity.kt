/*
 * Shows an adoption certificate. On creation it posts the current member id to the certificate
 * endpoint and fills three text views from the response data: the ID code, the cattle and sheep
 * counts, and the formatted creation date. A server error shows the returned message as a toast,
 * and a network failure shows a fixed toast.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.TimeUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.databinding.ActivityCertificateBinding
import com.galletia.qdyzmall.mine.bean.CertificateBean

//证书
class CertificateActivity :   BaseActivity<ActivityCertificateBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData()



    }
    //获取证书
    fun getData() {

        // The request is tagged with this activity, so OkHttpUtils can link the call to this
        // screen.
        OkHttpUtils.request<CertificateBean>(
            OkHttpUtils.RequestParams(URLConstants.getZhengShu, "POST").withTag(this)
                .addBody("MemberId", UserInfoMgr.memberId),
            object : OkHttpCallback<CertificateBean>() {
                override fun onSuccess(bean: CertificateBean) {
                    // The response can arrive after the activity is destroyed; writing to binding
                    // then would touch views that are gone.
                    if (isDestroyed) return
                    bean.apply {
                        // Inside the nested apply, code, niuCount, yangCount and createTime
                        // resolve against bean.data.
                        bean.data.apply {

                            binding.tv2.text = "您的ID号：${code} "
                            binding.tv3.text = "恭喜您在芝麻牧场成功领养：${niuCount} 头牛/ ${yangCount} 只羊,"
                            binding.tv8.text ="日期：${TimeUtils.getTime(createTime)}"

                        }
                    }

                }
                override fun onError(code: Int, msg: String ) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")

                }
            })
    }
}
