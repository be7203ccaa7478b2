/*
 * Shows the about screen, filling its version label from AppConfig once when the activity is
 * created.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.AppConfig
import com.galletia.qdyzmall.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The version name gets a "v" prefix, so "1.2.0" displays as "v1.2.0".
        binding.tvVersions.text = "v${AppConfig.versionName}"

    }
}
