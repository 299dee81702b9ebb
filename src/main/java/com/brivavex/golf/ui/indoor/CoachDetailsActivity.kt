/*
 * Shows one coach's profile and lets the user phone to book that coach. initView creates and
 * attaches an IndoorBookingDetailsPresenter, asks it for the coach detail using the "id" extra,
 * and wires up the title bar and the booking button. The presenter answers through
 * onIndoorCoachFontDetailSuccess, which fills the views. The shared
 * IndoorBookingDetailsContract.View requires many callbacks, but only that one does any work here;
 * the rest, including the submit result and the loading hooks, are empty. The presenter must exist
 * and be attached before any request, because every call goes through mPresenter.
 */
package com.brivavex.golf.ui.indoor

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.CoachFontLisBean
import com.brivavex.golf.bean.GoodFontLisBean
import com.brivavex.golf.bean.IndoorBookingDetails
import com.brivavex.golf.bean.IndoorReserveFontListBean
import com.brivavex.golf.bean.IndoorVenuesListBean
import com.brivavex.golf.bean.PositionFontListBean
import com.brivavex.golf.bean.ReservationListBean
import com.brivavex.golf.bean.ReserveTimeFontListBean
import com.brivavex.golf.bean.RoomPhotoFontListBean
import com.brivavex.golf.bean.SubmitGoodFontBean
import com.brivavex.golf.contract.IndoorBookingDetailsContract
import com.brivavex.golf.dialog.CallPhoneDialog
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter
import com.lxj.xpopup.XPopup

class CoachDetailsActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(), IndoorBookingDetailsContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_coach_details
    }

    override fun initView() {
        // Attached before the detail request below, so the reply has a view to deliver to.
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        // 获取传递过来的id
        val id = intent.getIntExtra("id", 0)
        // golfPhone is null when the extra is absent, and the booking click checks for that.
        val golfPhone = intent.getStringExtra("golfPhone")
        // A missing "id" extra arrives as 0 and is requested as is; the result comes back later
        // through onIndoorCoachFontDetailSuccess.
        mPresenter.getIndoorCoachFontDetail(id)

        val titleBar: com.hjq.bar.TitleBar = findViewById(R.id.title_bar)
        // 添加 TitleBar 监听
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // The back arrow just closes the screen and sets no result.
            override fun onLeftClick(titleBar: com.hjq.bar.TitleBar?) {
                finish()
            }
        })
        // 立刻预约
        val tvMakeAnAppointment: TextView = findViewById(R.id.tv_make_an_appointment)
        tvMakeAnAppointment.setOnClickListener {
            // A null, empty or whitespace-only phone makes the click do nothing: no booking is
            // submitted and no dialog opens.
            if (golfPhone==null ||golfPhone.isBlank() ){
                return@setOnClickListener
            }
            // The booking is submitted before the call dialog appears. The dialog opens whatever
            // the submit outcome, since onSubmitIndoorCoachFontSuccess does nothing.
            mPresenter.submitIndoorCoachFont(id)
            // 立刻预约的电话
            val golfPhoneStr = getString(R.string.call_appointment_phone_number,golfPhone)
            XPopup.Builder(this).asCustom(CallPhoneDialog(this,golfPhoneStr)).show()
        }

    }

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {

    }

    override fun onSubmitIndoorCoachFontSuccess() {
    }

    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {
    }

    override fun onSubmitIndoorOrderFontSuccess() {
    }

    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onIndoorReserveTimeFontListSuccess(list: List<ReserveTimeFontListBean>?) {
    }

    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {
    }

    override fun onPositionFontListSuccess(list: List<PositionFontListBean>?) {
    }

    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onRoomNameFontListSuccess(list: List<String>?) {
    }

    override fun onIndoorCoachFontDetailSuccess(detail: CoachFontLisBean.CoachDetail?) {
        // A null detail leaves every view as the layout defined it.
        if (detail!=null){
            // The photo is loaded circle-cropped, and the app logo shows both while loading and
            // when the load fails.
            Glide.with(this).load(detail.photo).placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo).apply(RequestOptions().circleCrop()).into(findViewById<ImageView>(R.id.coach_img))
            findViewById<TextView>(R.id.coach_name).text = detail.name
            // With an empty or null workYear, the good_at text is left as it was rather than
            // cleared.
            if(!TextUtils.isEmpty(detail.workYear)){
                findViewById<TextView>(R.id.good_at).text = getString(R.string.indoor_years_of_employment,detail.workYear)
            }
            // The introduce, resume and goodAt sections all follow the same rule: empty or null
            // hides the whole container, otherwise the container is shown and its text set. The
            // explicit VISIBLE matters if a later detail fills a section that an earlier one hid.
            if (TextUtils.isEmpty(detail.introduce)){
                findViewById<ConstraintLayout>(R.id.introduce_cl).visibility = View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.introduce_cl).visibility = View.VISIBLE
                findViewById<TextView>(R.id.introduce).text = detail.introduce
            }

            if (TextUtils.isEmpty(detail.resume)){
                findViewById<ConstraintLayout>(R.id.tv_coach_resume_introduction_cl).visibility = View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.tv_coach_resume_introduction_cl).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_coach_resume_introduction).text = detail.resume
            }



            if (TextUtils.isEmpty(detail.goodAt)){
                findViewById<ConstraintLayout>(R.id.personal_strengths_cl).visibility = View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.personal_strengths_cl).visibility = View.VISIBLE
                findViewById<TextView>(R.id.personal_strengths).text = detail.goodAt

            }
            // 设置性别
            if (detail.sex =="男"){
                findViewById<ImageView>(R.id.iv_sex).setBackgroundResource(R.mipmap.sex_male)
                findViewById<LinearLayout>(R.id.ll_sex_bg).setBackgroundResource(R.drawable.bg_corners_8_b11)
            }else{
                findViewById<ImageView>(R.id.iv_sex).setBackgroundResource(R.mipmap.sex_female)
                findViewById<LinearLayout>(R.id.ll_sex_bg).setBackgroundResource(R.drawable.bg_corners_8_f29090)
            }
        }
    }

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {
    }

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {
    }

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean?) {
    }

    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {
    }

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears during requests.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }


}
