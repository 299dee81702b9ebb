/*
 * Shows one client activity's details and the goods it contains. initView creates and attaches the
 * presenter, asks it for the detail of the "id" extra, and wires up the back, WeChat and phone
 * buttons and the goods list adapter. When the presenter calls onActivityDetailSuccess, that
 * method refills the shared mList, sets the title, date range and description, and stores
 * wechatCode and tel. The button handlers read those two fields later, so they do nothing until
 * the detail has arrived. Tapping a good's details view opens AllClientGoodDetailsActivity for
 * that good, and the companion's saveImageOnPermission saves an image to the album once
 * permissions are granted.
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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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

class AllClientDetailsActivity : BaseMvpActivity<AllClientActivityPresenter>(),
    AllClientActivityContract.View {

    /**
     * Assigned in initView; onActivityDetailSuccess calls notifyDataSetChanged on it after
     * refilling mList.
     */
    private lateinit var mAdapter: BaseQuickAdapter<AllClientDetailBean.Good, BaseViewHolder>
    /**
     * The adapter holds this same list instance, so contents are replaced in place rather than by
     * assigning a new list.
     */
    private val mList = ArrayList<AllClientDetailBean.Good>()
    /**
     * Read lazily on first use; falls back to 0 when the starting Intent has no "id" extra.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    /**
     * Set from the loaded detail; while null, the WeChat button click is ignored.
     */
    var wechatCode: String? = null
    var tel: String? = null

    override fun initView() {
        mPresenter = AllClientActivityPresenter()
        mPresenter.attachView(this)
        // The response comes back through onActivityDetailSuccess, which fills the list and the
        // header views.
        mPresenter.getActivityDetail(id)


        findViewById<RelativeLayout>(R.id.iv_back)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.wx_but)?.setOnClickListener {
            // let skips the dialog when no code has been loaded yet.
            wechatCode?.let {
                XPopup.Builder(this)
                    .asCustom(WeChatConsultaionDialog(this, it) {
                        // Runs from the dialog's callback with the WeChat code string; it requests
                        // camera and storage permissions, and the grant result goes to
                        // AllClientDetailsPermissionCallback together with this activity and the
                        // code.
                        XXPermissions.with(this)
                            .permission(Permission.CAMERA)
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(PermissionInterceptor())
                            .request(AllClientDetailsPermissionCallback(this, it))
                    }).show()
            }
        }

        findViewById<TextView>(R.id.tel_but)?.setOnClickListener {
            tel?.let {
                XPopup.Builder(this)
                    .asCustom(TelConsultaionDialog(this, it) {
                        // ACTION_DIAL only opens the dialer with the number filled in, for example
                        // tel "12345" becomes "tel:12345", so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:$it")
                        intent.data = data
                        startActivity(intent)
                    }).show()
            }
        }


        mAdapter = object :
            BaseQuickAdapter<AllClientDetailBean.Good, BaseViewHolder>(
                R.layout.item_all_client_details_goods,
                mList
            ) {
            override fun convert(
                holder: BaseViewHolder?,
                item: AllClientDetailBean.Good?
            ) {
                holder?.apply {
                    setText(com.golfera.golf.R.id.goods_name, item?.goodsName)
                    setText(com.golfera.golf.R.id.describe, item?.describe)
                    setText(com.golfera.golf.R.id.goods_price, "¥" + item?.goodsPrice)
                    setText(com.golfera.golf.R.id.original_price, "¥" + item?.originalPrice)
                    // Assigning replaces all existing paint flags with strike-through alone,
                    // marking the original price as crossed out.
                    getView<TextView>(com.golfera.golf.R.id.original_price).paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG

                    // The ball_header image is shown while loading and again if the image cannot
                    // be loaded.
                    Glide.with(mContext).load(item?.goodsImage)
                        .placeholder(R.mipmap.ball_header).error(R.mipmap.ball_header)
                        .into(getView<ImageView>(com.golfera.golf.R.id.goods_image))
                    // Registers the details view so its taps reach setOnItemChildClickListener
                    // below instead of the row's item click.
                    addOnClickListener(R.id.details)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

        // position indexes into mList through adapter.getItem, and the cast assumes every item is
        // an AllClientDetailBean.Good.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as AllClientDetailBean.Good
            when (view.id) {
                R.id.details -> {
                    val intent =
                        Intent(
                            this,
                            AllClientGoodDetailsActivity::class.java
                        )
                    // The good's id is passed under "id", the key AllClientGoodDetailsActivity
                    // reads for its lookup.
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Left empty: this screen asks the presenter only for the activity detail.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onAllClientActivitySuccess(data: AllClientActivityBean) {
    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onActivityDetailSuccess(bean: AllClientDetailBean?) {
        // A null bean is ignored, so the screen keeps whatever it showed before.
        bean?.let {
            // Clearing first means a reload replaces the goods instead of appending duplicates.
            mList.clear()
            mList.addAll(it.goods)
            mAdapter.notifyDataSetChanged()

            findViewById<TextView>(R.id.tv_title)?.text = it.title
            findViewById<TextView>(R.id.start_date)?.text = "${it.startDate} 至 ${it.endDate}"

            findViewById<TextView>(R.id.describe)?.text = it.describe
            wechatCode = it.wechatCode
            tel = it.tel
            // Only hides the WeChat button when the code is null or empty; nothing here makes it
            // visible again.
            if (TextUtils.isEmpty(wechatCode)) {
                findViewById<TextView>(R.id.wx_but).visibility = View.GONE
            }
        }
    }

    /**
     * Empty because this screen never requests a goods detail.
     */
    override fun onGoodsDetailSuccess(bean: GoodsDetailBean?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_client_details
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }


    companion object {
        /**
         * Takes the grant result: when all is false it shows the album permission tip, otherwise
         * it loads the string it as a bitmap and saves it as JPEG to the album. A null or blank
         * saved path is treated as failure, and each outcome shows a short toast.
         */
        @JvmStatic
        fun saveImageOnPermission(activity: AllClientDetailsActivity, it: String, permissions: List<String>, all: Boolean) {
            with(activity) {
                                if (!all) {
                                    ToastUtils.showLong(resources.getString(R.string.permissions_album_tip))
                                } else {
                                    // Glide.with(this) ties the download to the activity's
                                    // lifecycle, so it is cancelled if the activity is destroyed
                                    // first.
                                    Glide.with(this).asBitmap().load(it).into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                            //把bitmap转为jpg并保存到sd卡
                                            var file =
                                                ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                            var bitPath = file?.path
                                            if (bitPath.isNullOrBlank()) {
                                                //save failed
                                                ToastUtils.showShort(getString(R.string.save_failed))
                                            } else {
                                                //save successful
                                                ToastUtils.showShort(getString(R.string.save_successful))
                                            }
                                        }

                                        // Nothing to release, because the bitmap is used only
                                        // inside onResourceReady.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                    })

                                }
            }
        }
    }
}
