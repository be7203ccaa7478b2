package com.galletia.common.common

object AppConfig {
    /** The app's versionName, set when the app starts. */
    var versionName: String = ""
}
