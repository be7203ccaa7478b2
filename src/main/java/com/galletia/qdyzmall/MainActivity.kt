/*
 * Shows HomeFragment in flContent on top of the binding BaseActivity inflates.
 */
package com.galletia.qdyzmall

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.qdyzmall.databinding.ActivityMainBinding
import com.galletia.qdyzmall.home.ui.fragment.HomeFragment

/**
 * The launcher screen: shows the home tab.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContent, HomeFragment()).commit()
        }
    }
}
