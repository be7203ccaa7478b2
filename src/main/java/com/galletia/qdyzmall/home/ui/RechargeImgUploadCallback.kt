/*
 * Turns an OkHttp response into a call on an optional OkHttpCallback of ImageBean, always posted
 * to the main thread. A JSON body with code 200 becomes onSuccess with the bean parsed by Gson.
 * Any other code goes to onError with the msg field and also shows a toast. An IOException or a
 * body that is not JSON goes to onFailure. Canceled calls report nothing.
 */
package com.galletia.qdyzmall.home.ui

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.qdyzmall.mine.bean.ImageBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RechargeImgUploadCallback(private val callback: OkHttpCallback<ImageBean>?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing here still releases the connection when a canceled call's result is dropped.
        if (call.isCanceled) return response.close()
        // The body can be read only once, so the string is kept and parsed twice: by JSONObject
        // for the code and by Gson for the bean.
        val result = response.body()!!.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")
        try {
            val jsonObject = JSONObject(result)
            Log.e("httpp", jsonObject.toString())
            val code = jsonObject.getInt("code")
            if (code == 200) {
                //返回模型
                val modelBean = GsonUtils.getGson().fromJson(result, ImageBean::class.java)
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onSuccess(modelBean)
                }
            } else {
                //错误信息
                val msg = jsonObject.optString("msg")
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onError(code, msg)
                    ToastUtils.showShort(msg)
                }
            }
        } catch (e: JSONException) {
            // A body that is not valid JSON is logged and reported as a failure.
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onFailure(e)
            }
        } finally {
            response.close()
        }
    }
}
