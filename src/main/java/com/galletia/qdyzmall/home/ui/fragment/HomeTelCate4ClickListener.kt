/*
 * Opens ProductListActivity for entry 4 of the phone data's cate list, after the shared throttle
 * check on clickedView. The listener holds a Ref rather than the data, so each tap reads
 * data.element as it is at that moment. The fragment supplies the context and starts the activity.
 */
package com.galletia.qdyzmall.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.qdyzmall.home.model.bean.HomeTelBean
import com.galletia.qdyzmall.shopping.ui.ProductListActivity
import kotlin.jvm.internal.Ref

/**
 * Opens ProductListActivity for category index 4. clickedView must be non-null, and
 * cate needs at least five entries or get(4) throws.
 */
public class HomeTelCate4ClickListener(
   public val clickedView: View?,
   private val time: Long,
   fragment: HomeFragment, data: Ref.ObjectRef<*>
) : View.OnClickListener {
   private val fragment: HomeFragment
   private val data: Ref.ObjectRef<*>
   override fun onClick(v: View?) {
      val currentClickTime: Long = System.currentTimeMillis()
      // 防重复点击：间隔内的点击忽略，Checkable 视图不受限制
      if (currentClickTime - clickedView!!.lastClickTime > time || clickedView is Checkable) {
         // The time is recorded before the intent is built, so a fast second tap is dropped even
         // while the activity is still opening.
         clickedView.lastClickTime = currentClickTime
         val intent = Intent()
         intent.setClass(fragment.requireContext(), ProductListActivity::class.java)
         // Three extras are sent: the type, fixed at 1; the id of cate entry 4, the fifth, as a
         // String; and that entry's title.
         intent.putExtra("intent_key_type", 1)
         intent.putExtra(
            "intent_key_category_id",
            (data.element as HomeTelBean.Data).cate.get(4).id.toString()
         )
         intent.putExtra("intent_key_title", (data.element as HomeTelBean.Data).cate.get(4).title)
         fragment.startActivity(intent)
      }
   }

   init {
      this.fragment = fragment
      this.data = data
   }
}
