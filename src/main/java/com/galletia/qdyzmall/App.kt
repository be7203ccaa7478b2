package com.galletia.qdyzmall

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.galletia.common.common.AppConfig
import com.galletia.common.common.UserInfoMgr

/**
 * Sets up what the common code needs before any screen starts.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        AppConfig.versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        UserInfoMgr.init(this)
    }
}
