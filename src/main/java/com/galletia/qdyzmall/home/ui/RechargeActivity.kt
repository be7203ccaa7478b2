/*
 * Loads the remittance bank details into three text views and lets each value be copied to the
 * clipboard. It also uploads a picked image and keeps the image's server path in logoImgUrl.
 * getData runs at start and on every pull-to-refresh, sending its request through
 * RechargeInfoPostCallback or RechargeInfoGetCallback with one shared OkHttpCallback. The image
 * flow runs writeAndCameraTaskLogo, the system picker, onActivityResult and uploadImage in that
 * order, all keyed by PICK_IMAGE.
 */
package com.galletia.qdyzmall.home.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.databinding.ActivityRechargeBinding
import com.galletia.qdyzmall.home.model.bean.RechargeIndexBean
import com.galletia.qdyzmall.mine.bean.ImageBean
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import pub.devrel.easypermissions.EasyPermissions

/**
 * 充值: shows the shop's bank details; the member transfers the money, uploads the voucher and
 * submits amount, voucher and remark.
 */
class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    /** The uploaded voucher's path on the server; empty until an upload succeeds. */
    var logoImgUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgLog.setOnClickListener(RechargeImageClickListener(binding.imgLog, 1000L, this))
        binding.btnRechargeSumb.setOnClickListener(RechargeSubmitClickListener(binding.btnRechargeSumb, 3000L, this))
        // onSuccess, onError and onFailure each clear isRefreshing, ending the spinner that this
        // refresh starts.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        // Each label copies whatever its paired value view shows at tap time, so before the first
        // successful load it copies the layout's initial text.
        copyOnClick(binding.tvCopyYHMC, binding.tvYHMC)
        copyOnClick(binding.tvCopyKHR, binding.tvKHR)
        copyOnClick(binding.tvCopyKHZH, binding.tvKHZH)
        getData()
    }

    private fun copyOnClick(label: TextView, value: TextView) {
        label.singleClick(1000L) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("recharge", value.text))
            ToastUtil.showShort("已复制")
        }
    }

    fun getData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getRemitIndex, "POST").withTag(this)
        val callback = object : OkHttpCallback<RechargeIndexBean>() {
            override fun onSuccess(bean: RechargeIndexBean) {
                // Skips view updates once the activity is destroyed, since the answer can arrive
                // after the screen is gone.
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                // bank_name fills tvYHMC, bank_account fills tvKHR and bank_number fills tvKHZH.
                val bank = bean.data.remit_make.bank
                binding.tvYHMC.text = bank.bank_name
                binding.tvKHR.text = bank.bank_account
                binding.tvKHZH.text = bank.bank_number
            }

            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        // Both branches wrap the same callback with params; the wrappers drop cancelled calls and
        // hand live responses to OkHttpUtils.handleResult.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(RechargeInfoPostCallback(callback, params))
        } else {
            params.getGetCall(builder).enqueue(RechargeInfoGetCallback(callback, params))
        }
    }

    /** Picks the voucher image, once the storage permission is granted. */
    fun writeAndCameraTaskLogo() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        } else {
            // The permission request reuses PICK_IMAGE as its request code.
            EasyPermissions.requestPermissions(
                this, "上传充值凭证需要数据存储权限，请同意数据存储权限", PICK_IMAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick returns no data or a result that is not RESULT_OK, so nothing is
        // uploaded; uri is read with a safe call first because data may be null.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            uploadImage(uri)
        }
    }

    private fun uploadImage(uri: Uri) {
        // The whole image is read into memory and use closes the stream; when the resolver returns
        // no stream, the upload is skipped silently.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // Sent as a multipart form field named file, labeled voucher.png with type image/png.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "voucher.png", RequestBody.create(MediaType.get("image/png"), bytes))
            .build()
        // Tagged with this activity and authenticated by the stored token header.
        val request = Request.Builder().url(URLConstants.uploadImage).tag(this)
            .header("token", UserInfoMgr.token).post(body).build()
        OkHttpUtils.client.newCall(request).enqueue(RechargeImgUploadCallback(object : OkHttpCallback<ImageBean>() {
            override fun onSuccess(bean: ImageBean) {
                if (isDestroyed) return
                // Only a successful upload replaces logoImgUrl, and the preview then loads the
                // same path under BASE_IMG_URL.
                logoImgUrl = bean.data
                Glide.with(this@RechargeActivity).load(URLConstants.BASE_IMG_URL + bean.data)
                    .error(R.mipmap.icon_err).into(binding.imgLog)
            }

            override fun onError(code: Int, msg: String) {
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }))
    }

    companion object {
        private const val PICK_IMAGE = 101
    }
}
