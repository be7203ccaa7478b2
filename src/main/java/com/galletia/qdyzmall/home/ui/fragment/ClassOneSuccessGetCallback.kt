/*
 * Connects an OkHttp call to an OkHttpCallback of ProductIndexListBean. A response is handed to
 * OkHttpUtils.handleResult together with the request URL and the bean class. A transport failure
 * is logged and forwarded. Cancelled calls are ignored on both paths.
 */
package com.galletia.qdyzmall.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.qdyzmall.home.model.bean.ProductIndexListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ClassOneSuccessGetCallback(
        private val callback: OkHttpCallback<ProductIndexListBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this on its own thread, so the report runs on the main dispatcher for
        // listeners that update views. A null callback means nothing is reported.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Returning when there is no callback lets handleResult receive it as non-null; the
        // response is closed first, as handleResult would close it.
        if (call.isCanceled || callback == null) return response.close()
        OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)

    }
}
