/*
 * Shows a confirm dialog that carries the service phone, after the same throttle check on
 * clickedView. Confirmation is handled by HomeTelConfirmListener, which gets the same fragment and
 * Ref. It reads the number from data.element again when the user confirms, so the number dialled
 * comes from whatever the Ref holds at that moment.
 */
package com.galletia.qdyzmall.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime
import com.galletia.qdyzmall.home.model.bean.HomeTelBean
import kotlin.jvm.internal.Ref

/**
 * Throttled click that shows a confirm dialog with the service phone. clickedView must be
 * non-null, and time is in milliseconds.
 */
public class HomeTelCallClickListener(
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
         clickedView.lastClickTime = currentClickTime
         // data.element must be a HomeTelBean.Data, or the cast fails before the dialog is built;
         // requireContext also throws if the fragment is detached.
         XPopup.Builder(fragment.requireContext())
            .asConfirm(
               "拨打电话",
               (data.element as HomeTelBean.Data).service_phone,
               HomeTelConfirmListener(fragment, data as Ref.ObjectRef<HomeTelBean.Data>)
            )
            .show()
      }
   }

   init {
      this.fragment = fragment
      this.data = data
   }
}
