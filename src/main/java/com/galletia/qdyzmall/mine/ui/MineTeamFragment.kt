/*
 * Lists the referred members at one level. onViewCreated attaches a BaseQuickAdapter to the
 * RecyclerView, then posts the level from the arguments to URLConstants.myTeamList. The reply
 * fills the list. Create it through newInstance, because requireArguments throws when there is no
 * arguments bundle. Server errors and network failures only toast and leave the list as it was.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.FragmentMineTeamBinding
import com.galletia.qdyzmall.mine.bean.MineTeamBean

/**
 * One tab of 我的团队: the members the logged-in member referred at one level.
 */
class MineTeamFragment : BaseFragment<FragmentMineTeamBinding>() {
    /**
     * Each row shows "ID：" plus the member code, the mobile, the join time and a photo. The photo
     * is loaded from BASE_IMG_URL plus the member's path, with icon_err on failure.
     */
    private val adapter = object : BaseQuickAdapter<MineTeamBean.Data.DataX, BaseViewHolder>(R.layout.item_mine_team) {
        override fun convert(holder: BaseViewHolder, item: MineTeamBean.Data.DataX) {
            holder.setText(R.id.tvCode, "ID：" + item.code)
                .setText(R.id.tvMobile, item.mobile)
                .setText(R.id.tvTime, item.create_time)
            Glide.with(context).load(URLConstants.BASE_IMG_URL + item.photo).error(R.mipmap.icon_err)
                .into(holder.getView<ImageView>(R.id.imgPhoto))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val params = OkHttpUtils.RequestParams(URLConstants.myTeamList, "POST").withTag(this)
            .addBody("level", requireArguments().getInt(KEY_LEVEL)).addBody("page", 1).addBody("count", 100)
        OkHttpUtils.build(params, object : OkHttpCallback<MineTeamBean>() {
            override fun onSuccess(bean: MineTeamBean) {
                // The reply may arrive after the fragment is detached, and binding must not be
                // touched then.
                if (!isAdded) return
                adapter.setList(bean.data.data)
                // An empty list shows tvEmpty and a non-empty one hides it, so a refill also
                // clears a stale empty label.
                binding.tvEmpty.visibility = if (bean.data.data.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    companion object {
        private const val KEY_LEVEL = "level"

        /** level: 1 VIP会员, 2 总代, 3 普通会员. */
        fun newInstance(level: Int) = MineTeamFragment().apply { arguments = bundleOf(KEY_LEVEL to level) }
    }
}
