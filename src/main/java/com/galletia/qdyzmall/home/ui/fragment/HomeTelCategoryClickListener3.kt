/*
 * Opens ProductListActivity for category 3 of the home data on click, throttled by the view's
 * stored last-click time; the fragment supplies the context and starts the activity.
 */
package com.galletia.qdyzmall.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.qdyzmall.home.model.bean.HomeTelBean
import com.galletia.qdyzmall.shopping.ui.ProductListActivity
import kotlin.jvm.internal.Ref

class HomeTelCategoryClickListener3(private val clickedView: View,
                               private val minInterval: Long,
                               private val fragment: HomeFragment,
                               private val dataRef: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval; checkable views always pass
        if (clickTime - (clickedView.getLastClickTime()) > minInterval || clickedView is Checkable) {
            // Only accepted clicks store the time: with minInterval 500 and a last click at 1000,
            // a click at 1300 is dropped and one at 1600 passes.
            clickedView.setLastClickTime(clickTime)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), ProductListActivity::class.java)
            intent.putExtra("intent_key_type", 1)
            // The ref is read at click time, so it must then hold a HomeTelBean.Data with at least
            // four cate entries.
            intent.putExtra("intent_key_category_id", (dataRef.element as HomeTelBean.Data).cate[3].id.toString())
            intent.putExtra("intent_key_title", (dataRef.element as HomeTelBean.Data).cate[3].title)
            fragment.startActivity(intent)
        }
    }
}
