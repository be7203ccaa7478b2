/*
 * Reads an int "type" from the launching intent, then offers two rows. The rows open
 * ChangePasswordActivity with the same key set to 1 or 2, the same values that
 * ChangePasswordListActivity sends.
 */
package com.galletia.qdyzmall.mine.ui

import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.qdyzmall.databinding.ActivityChangePasswordTypeBinding

class ChangePasswordTypeActivity : BaseActivity<ActivityChangePasswordTypeBinding>(){
    companion object{
        /**
         * Callers must use this key both to send the type extra and to read it.
         */
        const val INTENT_KEY_TYPE= "intent_key_type"
    }
    var type =0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, getIntExtra returns the default, so type becomes 0.
        type = intent.getIntExtra(INTENT_KEY_TYPE,0)

        binding.rlDLMM.singleClick{
            val intent = Intent()
            intent.setClass(this@ChangePasswordTypeActivity , ChangePasswordActivity::class.java)
            // rlDLMM maps to 1 and rlZFMM maps to 2.
            intent.putExtra(INTENT_KEY_TYPE, 1)
            startActivity(intent)
        }
        binding.rlZFMM.singleClick{
            val intent = Intent()
            intent.setClass(this@ChangePasswordTypeActivity , ChangePasswordActivity::class.java)
            intent.putExtra(INTENT_KEY_TYPE, 2)
            startActivity(intent)
        }
    }
}
