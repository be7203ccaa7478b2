/*
 * Bridges an OkHttp call to an OkHttpCallback for HomeTelBean results. Cancelled calls are
 * dropped, other failures are printed, logged and forwarded on the main thread, and responses go
 * to OkHttpUtils.handleResult with the request URL and bean class.
 */
package com.galletia.qdyzmall.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.qdyzmall.home.model.bean.HomeTelBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HomeTelPostCallback(private val callback: OkHttpCallback<HomeTelBean>?,
                          private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled)
            return

        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed here when nothing will read it; otherwise it is passed on without
        // being closed.
        if (call.isCanceled || callback == null) return response.close()
        OkHttpUtils.handleResult(params.url, response, HomeTelBean::class.java, callback)
    }
}
