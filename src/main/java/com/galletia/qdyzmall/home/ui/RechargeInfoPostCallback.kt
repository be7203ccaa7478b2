/*
 * Receives the result of an enqueued POST for RechargeIndexBean. A failure of a call that was not
 * canceled gets a stack trace, a log line and an onFailure on the main thread. Responses go to
 * OkHttpUtils.handleResult with the request url.
 */
package com.galletia.qdyzmall.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.qdyzmall.home.model.bean.RechargeIndexBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RechargeInfoPostCallback(private val callback: OkHttpCallback<RechargeIndexBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Main-thread dispatch keeps the callback off OkHttp's worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Returning here keeps a canceled call silent while still releasing its response.
        if (call.isCanceled) return response.close()
        // With no callback, handleResult is never called and the response is only closed.
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, RechargeIndexBean::class.java, callback)
        } else response.close()
    }

}
