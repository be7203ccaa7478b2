package com.galletia.common.base

/**
 * An EventBus message: code says what happened, data carries what goes with it.
 */
class MsgEvent<T>(val code: Int, val data: T? = null)
