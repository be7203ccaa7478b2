/*
 * Bridges an OkHttp Callback to OkHttpCallback<BaseBean> for the POST recharge request. Failures
 * are printed, logged and reported to callback on the main thread. Responses are parsed by
 * OkHttpUtils.handleResult as BaseBean.
 */
package com.galletia.qdyzmall.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.qdyzmall.home.model.bean.BaseBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Hands the recharge request's answer to callback, as RechargeInfoPostCallback does for the
 * page info.
 */
class RechargeSubmitPostCallback(private val callback: OkHttpCallback<BaseBean>, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        // Unlike the GET variant, the stack trace is printed as well as logged.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp runs onFailure off the main thread, so callback is invoked on Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call's response is closed and dropped without notifying callback.
        if (call.isCanceled) return response.close()
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
