/*
 * Shows the payment result. Its only action finishes the activities that ActivityStackManager
 * holds and starts MainActivity.
 */
package com.galletia.qdyzmall.shopping.ui

import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.extentions.singleClick
import com.galletia.qdyzmall.MainActivity
import com.galletia.qdyzmall.databinding.ActivityOrderSuccessBinding

/**
 * 支付成功, with the way back to the home screen.
 */
class OrderSuccessActivity : BaseActivity<ActivityOrderSuccessBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBackHome.singleClick {
            // This runs before startActivity, so the new MainActivity is not among the activities
            // it finishes.
            ActivityStackManager.getInstance().finishAllActivities()
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
