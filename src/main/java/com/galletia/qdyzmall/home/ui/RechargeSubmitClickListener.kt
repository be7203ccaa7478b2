/*
 * Debounces taps on the submit view, checks the recharge form and sends it as a POST to the URL
 * from URLConstants.getRemitSave. The amount, the activity's logoImgUrl and the remark must each
 * be non-empty, checked in that order, and the first gap found is named in a toast. The request is
 * built from RequestParams and enqueued with the callback class that matches its request type,
 * which wraps a RechargeSubmitCallback bound to the activity.
 */
package com.galletia.qdyzmall.home.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.home.model.bean.BaseBean
import okhttp3.Request

class RechargeSubmitClickListener(
    private val clickedView: View, private val clickInterval: Long,
    private val activity: RechargeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > clickInterval || clickedView is Checkable) {
            // The time is stored before validation, so a tap that fails a check still restarts the
            // interval.
            clickedView.lastClickTime = currentTime

            // Only an empty amount is rejected; a value made only of spaces passes this check.
            if (activity.binding.edtNumber.text.toString() == "") {
                ToastUtil.showShort("请输入充值金额")
            } else if (TextUtils.isEmpty(activity.logoImgUrl)) {
                ToastUtil.showShort("请上传充值凭证")
            } else if (activity.binding.edtBZ.text.toString() == "") {
                ToastUtil.showShort("请输入充值备注")
            } else {
                val params: OkHttpUtils.RequestParams =
                    OkHttpUtils.RequestParams(URLConstants.getRemitSave(), "POST")
                        .withTag(activity)
                        .addBody("pay_way", "bank")
                        .addBody("amount", activity.binding.edtNumber.text.toString())
                        .addBody("images", activity.logoImgUrl)
                        .addBody("remark", activity.binding.edtBZ.text.toString())
                val callback: OkHttpCallback<BaseBean> = RechargeSubmitCallback(activity)
                val builder = Request.Builder()
                builder.url(params.url)
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "build requestType = " + params.requestType
                )
                // With requestType set to POST above, the call is enqueued with
                // RechargeSubmitPostCallback.
                if (params.requestType.equals("POST")) {
                    val call = params.getPostCall(builder)
                    call.enqueue(RechargeSubmitPostCallback(callback, params))
                } else if (params.requestType.equals("GET")) {
                    val call = params.getGetCall(builder)
                    call.enqueue(RechargeSubmitGetCallback(callback, params))
                }
            }
        }
    }
}
