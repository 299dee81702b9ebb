/*
 * Shows the details of a single good whose id arrives in the "id" extra, which
 * AllClientDetailsActivity puts there. initView creates and attaches the presenter, requests
 * goodsDetail for that id, and wires the back, WeChat icon and phone buttons. onGoodsDetailSuccess
 * then stores wechatCode and tel for those buttons and fills the image, name, date range,
 * description and prices. The other two contract callbacks stay empty, and the companion's
 * saveImageOnPermission handles the permission result for saving the WeChat image.
 */
package com.brivavex.golf.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.AllClientActivityBean
import com.brivavex.golf.bean.AllClientDetailBean
import com.brivavex.golf.bean.GoodsDetailBean
import com.brivavex.golf.contract.AllClientActivityContract
import com.brivavex.golf.dialog.TelConsultaionDialog
import com.brivavex.golf.dialog.WeChatConsultaionDialog
import com.brivavex.golf.presenter.AllClientActivityPresenter
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup

class AllClientGoodDetailsActivity : BaseMvpActivity<AllClientActivityPresenter>(),
    AllClientActivityContract.View {

    /**
     * Falls back to 0 when the extra is missing.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    var wechatCode: String? = null
    var tel: String? = null

    override fun initView() {
        mPresenter = AllClientActivityPresenter()
        mPresenter.attachView(this)
        // The response arrives through onGoodsDetailSuccess; until then, wechatCode and tel stay
        // null.
        mPresenter.goodsDetail(id)

        findViewById<RelativeLayout>(R.id.iv_back)?.setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.wechat)?.setOnClickListener {
            // The click is a no-op until the detail has set the code.
            wechatCode?.let {
                XPopup.Builder(this)
                    .asCustom(WeChatConsultaionDialog(this, it) {
                        // Requests camera and storage access and hands the grant result, this
                        // activity and the code to AllClientGoodDetailsPermissionCallback.
                        XXPermissions.with(this)
                            .permission(Permission.CAMERA)
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(PermissionInterceptor())
                            .request(AllClientGoodDetailsPermissionCallback(this, it))
                    }).show()
            }
        }

        findViewById<ImageView>(R.id.tel_but)?.setOnClickListener {
            tel?.let {
                XPopup.Builder(this)
                    .asCustom(TelConsultaionDialog(this, it) {
                        // Opens the dialer with the number pre-filled rather than placing the call
                        // directly.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:$it")
                        intent.data = data
                        startActivity(intent)
                    }).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onGoodsDetailSuccess(bean: GoodsDetailBean?) {
        // A null response leaves the views untouched.
        bean?.let {
            wechatCode = it.wechatCode
            // Both a null and an empty code hide the WeChat icon; it is never shown again on this
            // screen.
            if (TextUtils.isEmpty(wechatCode)) {
                findViewById<ImageView>(R.id.wechat).visibility = View.GONE
            }
            tel = it.tel
            // ball_header stands in while the image loads and when the load fails.
            Glide.with(mContext).load(it.goodsImage)
                .placeholder(R.mipmap.ball_header).error(R.mipmap.ball_header)
                .into(findViewById<ImageView>(R.id.goods_image))

            // The good's name fills both the title bar and the name field.
            findViewById<TextView>(R.id.title_tv)?.text = it.goodsName
            findViewById<TextView>(R.id.goods_name)?.text = it.goodsName
            findViewById<TextView>(R.id.start_date)?.text = "${it.startDate} 至 ${it.endDate}"
            findViewById<TextView>(R.id.describe)?.text = it.describe
            findViewById<TextView>(R.id.goods_price)?.text = "¥" + it.goodsPrice
            findViewById<TextView>(R.id.original_price)?.text = "¥" + it.originalPrice
            // Overwrites all paint flags with strike-through only, so the original price shows
            // crossed out.
            findViewById<TextView>(R.id.original_price)?.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Empty: this screen only requests a goods detail.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onAllClientActivitySuccess(data: AllClientActivityBean) {

    }

    /**
     * Empty for the same reason; the activity detail belongs to AllClientDetailsActivity.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onActivityDetailSuccess(bean: AllClientDetailBean?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_client_good_details
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }


    companion object {
        @JvmStatic
        fun saveImageOnPermission(activity: AllClientGoodDetailsActivity, it: String, permissions: List<String>, all: Boolean) {
            with(activity) {
                                if (!all) {
                                    ToastUtils.showLong(resources.getString(R.string.permissions_album_tip))
                                } else {
                                    // Binding Glide to the activity cancels the download if the
                                    // screen is destroyed.
                                    Glide.with(this).asBitmap().load(it).into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                            //把bitmap转为jpg并保存到sd卡
                                            var file =
                                                ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                            var bitPath = file?.path
                                            // isNullOrBlank also covers a null file from
                                            // save2Album, which counts as a failed save.
                                            if (bitPath.isNullOrBlank()) {
                                                //save failed
                                                ToastUtils.showShort(getString(R.string.save_failed))
                                            } else {
                                                //save successful
                                                ToastUtils.showShort(getString(R.string.save_successful))
                                            }
                                        }

                                        // No-op, since the bitmap is not kept after saving.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                    })

                                }
            }
        }
    }
}
