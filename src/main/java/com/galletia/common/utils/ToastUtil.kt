/*
 * Shows a short toast on the application context kept by utilcode's Utils.
 */
package com.galletia.common.utils

import android.widget.Toast

object ToastUtil {
    fun showShort(msg: String) {
        Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
