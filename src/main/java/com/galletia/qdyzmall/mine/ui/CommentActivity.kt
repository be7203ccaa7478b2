/*
 * Screen that adds no behaviour of its own beyond what BaseActivity's onCreate does.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.qdyzmall.databinding.ActivityCommentBinding

class CommentActivity : BaseActivity<ActivityCommentBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
