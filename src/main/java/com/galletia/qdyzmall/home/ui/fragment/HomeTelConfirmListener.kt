/*
 * Passes the service phone to fragment.callPhone when the user confirms the dialog. data.element
 * is read at that moment and must not be null, or the !! throws.
 */
package com.galletia.qdyzmall.home.ui.fragment

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.galletia.qdyzmall.home.model.bean.HomeTelBean
import kotlin.jvm.internal.Ref

// 确认后拨打客服电话
internal class HomeTelConfirmListener(fragment: HomeFragment, data: Ref.ObjectRef<HomeTelBean.Data>) : OnConfirmListener {
   private val fragment: HomeFragment
   private val data: Ref.ObjectRef<HomeTelBean.Data>
   override fun onConfirm() {
      fragment.callPhone(data.element!!.service_phone)
   }

   init {
      this.fragment = fragment
      this.data = data
   }
}
