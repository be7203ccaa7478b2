/*
 * Menu screen with two rows. Each row opens ChangePasswordActivity with the int extra
 * "intent_key_type". The login-password row passes 1 and the pay-password row passes 2, so one
 * target activity handles both password kinds.
 */
package com.galletia.qdyzmall.mine.ui

import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.qdyzmall.databinding.ActivityChangePasswordListBinding

class ChangePasswordListActivity : BaseActivity<ActivityChangePasswordListBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // singleClick wraps the click listener, so the rows use the shared click handling instead
        // of a plain setOnClickListener.
        binding.rlChangeLoginPassword.singleClick{
            val intent = Intent()
            intent.setClass(this@ChangePasswordListActivity , ChangePasswordActivity::class.java)
            // This literal key has the same value as ChangePasswordTypeActivity.INTENT_KEY_TYPE.
            intent.putExtra("intent_key_type", 1)
            startActivity(intent)
        }
        binding.rlChangePayPassword.singleClick{
            val intent = Intent()
            intent.setClass(this@ChangePasswordListActivity , ChangePasswordActivity::class.java)
            intent.putExtra("intent_key_type", 2)
            startActivity(intent)
        }
    }
}
