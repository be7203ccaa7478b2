package com.galletia.common.interfaces

/**
 * The outcome of a request, on the main thread: the parsed answer for code 200, the server's code
 * and message for any other code, or the exception when the server could not be reached.
 */
abstract class OkHttpCallback<T> {
    abstract fun onSuccess(bean: T)
    abstract fun onError(code: Int, msg: String)
    abstract fun onFailure(e: Exception)
}
