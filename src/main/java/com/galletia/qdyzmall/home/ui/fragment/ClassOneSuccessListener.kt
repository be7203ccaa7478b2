/*
 * Applies a loaded product list to the home fragment. Every success stops the pull-to-refresh
 * spinner. An empty list hides the product list; otherwise a fresh two-column grid and adapter are
 * built and stored on the fragment. Item clicks branch on the login token: a confirm popup leading
 * to LoginActivity, or ProductDetailsActivity for the clicked item. Failures and server errors
 * only stop the spinner and show a toast.
 */
package com.galletia.qdyzmall.home.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.FragmentHomeBinding
import com.galletia.qdyzmall.home.adapters.ProductListAdapter
import com.galletia.qdyzmall.home.model.bean.ProductIndexListBean
import com.galletia.qdyzmall.shopping.ui.ProductDetailsActivity
import com.galletia.user.ui.LoginActivity

internal class ClassOneSuccessListener(private val fragment: HomeFragment) : OkHttpCallback<ProductIndexListBean>() {

    override fun onSuccess(bean: ProductIndexListBean) {
        // Once the fragment is detached, requireContext below would throw, so a late response is
        // dropped and the spinner is left as it is.
        if (!fragment.isAdded) return
        val binding = fragment.binding as FragmentHomeBinding
        binding.swipeRefreshLayout.isRefreshing = false
        val data = bean.data.data
        // An empty page only hides the list; any earlier adapter and layout manager stay attached
        // but unseen.
        if (data.size == 0) {
            //无数据
            binding.recyclerViewProduct.visibility = View.GONE
        } else {
            binding.recyclerViewProduct.visibility = View.VISIBLE
            // Each non-empty load replaces the fragment's layout manager and adapter instead of
            // updating them, so fragment.adapter always holds the latest list.
            fragment.gridLayoutManager =
                    GridLayoutManager(fragment.requireContext(), 2)

            binding.recyclerViewProduct.layoutManager = fragment.gridLayoutManager
            binding.recyclerViewProduct.itemAnimator = DefaultItemAnimator()
            fragment.adapter = ProductListAdapter(R.layout.item_product_list, data)
            binding.recyclerViewProduct.adapter = fragment.adapter
            // The position given to the listener indexes into data, the list captured from this
            // response.
            fragment.adapter.setOnItemClickListener { adapter, view, position ->
                // Not logged in: offer to go to the login screen
                if (UserInfoMgr.token.isEmpty()) {
                    // Only the confirm action has a handler; dismissing the popup leaves the user
                    // on this page.
                    XPopup.Builder(fragment.requireContext())
                            .asConfirm("提示", "您还未登录，确认登录吗？",
                                    {
                                        val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        ActivityStackManager.getInstance().finishAllActivities()
                                        fragment.startActivity(intent)
                                    }).show()
                } else {
                    val intent = Intent(fragment.requireContext(), ProductDetailsActivity::class.java)
                    // The clicked product's id is passed under the extra key intent_key_id.
                    intent.putExtra("intent_key_id", data[position].id)
                    fragment.startActivity(intent)
                }
            }
        }
    }

    /**
     * A transport failure shows a fixed network-error toast rather than the exception text.
     */
    override fun onFailure(e: Exception) {
        (fragment.binding as FragmentHomeBinding).swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }

    /**
     * A server-reported error shows the response message as it is; the code is not used.
     */
    override fun onError(code: Int, msg: String) {
        (fragment.binding as FragmentHomeBinding).swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }
}
