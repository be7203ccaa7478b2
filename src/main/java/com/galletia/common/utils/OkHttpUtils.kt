package com.galletia.common.utils

import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Sends requests to the shop server and hands the parsed answers to an [OkHttpCallback] on the main
 * thread. The logged-in member's token goes with every request.
 */
object OkHttpUtils {
    const val TAG = "OkHttpUtils"

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * A request to [url], sent as "GET" (the pairs as a query string) or "POST" (the pairs as a
     * form; a value that is not text, a number or a flag goes as its JSON).
     */
    class RequestParams(val url: String, val requestType: String) {
        private var tag: Any? = null
        private val body = LinkedHashMap<String, String>()

        fun withTag(tag: Any): RequestParams {
            this.tag = tag
            return this
        }

        fun addBody(key: String, value: Any?): RequestParams {
            body[key] = when (value) {
                null -> ""
                is String, is Number, is Boolean -> value.toString()
                else -> GsonUtils.getGson().toJson(value)
            }
            return this
        }

        fun addBodyAll(map: Map<String, Any?>): RequestParams {
            for ((key, value) in map) addBody(key, value)
            return this
        }

        fun getGetCall(builder: Request.Builder): Call {
            val url = HttpUrl.get(url).newBuilder()
            for ((key, value) in body) url.addQueryParameter(key, value)
            return client.newCall(builder.url(url.build()).tag(tag).header("token", UserInfoMgr.token).get().build())
        }

        fun getPostCall(builder: Request.Builder): Call {
            val form = FormBody.Builder()
            for ((key, value) in body) form.add(key, value)
            return client.newCall(builder.url(url).tag(tag).header("token", UserInfoMgr.token).post(form.build()).build())
        }

        fun <T> build(callback: OkHttpCallback<T>) = OkHttpUtils.build(this, callback)

        fun <T> enqueue(callback: OkHttpCallback<T>) = build(callback)
    }

    fun post(url: String) = RequestParams(url, "POST")

    /** Sends [params]; the answer is parsed as the type argument the callback's class gives. */
    fun <T> build(params: RequestParams, callback: OkHttpCallback<T>) {
        @Suppress("UNCHECKED_CAST")
        val clazz = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        request(params, clazz, callback)
    }

    inline fun <reified T> request(params: RequestParams, callback: OkHttpCallback<T>) {
        request(params, T::class.java, callback)
    }

    fun <T> request(params: RequestParams, clazz: Class<T>, callback: OkHttpCallback<T>) {
        val builder = Request.Builder()
        val call = if (params.requestType == "POST") params.getPostCall(builder) else params.getGetCall(builder)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled) return
                LogUtil.e(TAG, "onFailure: " + e.message)
                GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!call.isCanceled) handleResult(params.url, response, clazz, callback) else response.close()
            }
        })
    }

    /**
     * Parses [response]: code 200 goes to onSuccess as a [clazz], any other code to onError with
     * the server's message, both on the main thread. A body that can't be parsed goes to onFailure.
     */
    fun <T> handleResult(url: String, response: Response, clazz: Class<T>, callback: OkHttpCallback<T>) {
        try {
            val result = response.body()!!.string()
            LogUtil.d(TAG, "$url result=$result")
            val jsonObject = JSONObject(result)
            val code = jsonObject.getInt("code")
            if (code == 200) {
                val bean = GsonUtils.getGson().fromJson(result, clazz)
                GlobalScope.launch(Dispatchers.Main) { callback.onSuccess(bean) }
            } else {
                val msg = jsonObject.optString("msg")
                GlobalScope.launch(Dispatchers.Main) { callback.onError(code, msg) }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "$url parse failed: " + e.message)
            GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
        } finally {
            response.close()
        }
    }
}
