/*
 * Lets the user fill in a form to create a new team, or edit an existing one when a "team_id"
 * extra is present. In edit mode, initView asks the presenter for the team, and
 * getTeamDetailsSuccess fills the form and enables the submit button. The icon goes through
 * several steps: a permission request, then the album opened by onPermissionResult, then a square
 * crop in onActivityResult, then an upload whose success stores the remote URL in team_icon.
 * createTeam checks the fields and sends them to the presenter, and createTeamSuccess posts a
 * refresh event and closes the screen. The fields one, two and sizePosition hold the address and
 * size choices between picker callbacks, address parsing and submission.
 */
package com.brivavex.golf.ui.home.team

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hyphenate.util.EMFileHelper
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.CreateTeamContract
import com.brivavex.golf.presenter.CreateTeamPImp
import com.brivavex.golf.utils.AliYunUtils
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideEngine
import com.brivavex.golf.utils.GlideRoundTransform
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.ToastUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.activity_create_team.*

class CreateTeamActivity : BaseMvp2Activity(), CreateTeamContract.CreateTeamV {

    // Request code for the album. onPermissionResult starts the album with it, and
    // onActivityResult uses it to tell the album result apart from the crop result.
    private val REQUEST_CODE = 1
    // -1 means no extra was passed, so the screen is in create mode. Every create-or-edit branch
    // in this class compares against -1, and the lazy read waits until the intent is available.
    private val teamId: Int by lazy { intent.getIntExtra("team_id", -1) }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_team
    }

    // Province (one) and city (two) names used as the address picker's starting selection. They
    // are set by the picker callback and by setAddress.
    private var one = ""
    private var two = ""
    // One index shared by the labels in sizeArray and the values in sizeIntArray, which hold five
    // entries in the same order. For example, position 2 shows the under-200 label and sends scale
    // 200.
    private var sizePosition = 0
    private var sizeArray = ArrayList<String>()
    private val sizeIntArray = arrayListOf(50, 100, 200, 500, 1000)
    // URL of the team icon. An empty value means no icon yet, and createTeam then refuses to
    // submit.
    private var team_icon = ""
    // Handle of the upload still in progress, kept so that onDestroy can cancel it.
    private var updateToAliYun: OSSAsyncTask<PutObjectResult>? = null

    override fun initView() {
        // Clearing first keeps exactly five labels aligned with sizeIntArray, even if initView
        // runs again.
        sizeArray.clear()
        sizeArray.addAll(arrayListOf(getString(R.string.under_50_people), getString(R.string.under_100_people),
                getString(R.string.under_200_people), getString(R.string.under_500_people),
                getString(R.string.under_1000_people)))
        ballgame_back?.setOnClickListener {
            finish()
        }

        iv_photo?.setOnClickListener {
            // READ_MEDIA_IMAGES exists only from API 33; older versions ask for READ_EXTERNAL_STORAGE.
            val permissionArray: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE)
            }
            XXPermissions.with(this)
                .permission(*permissionArray)
                .interceptor(PermissionInterceptor())
                .request(CreateTeamPermissionCallback(this))
        }
        view_address?.setOnClickListener {
            selectAddress()
        }
        iv_rili?.setOnClickListener {
            selectCreateDate()
        }
        iv_size?.setOnClickListener { selectSize() }
        tv_create?.setOnClickListener {
            createTeam()
        }

        // In edit mode the button is left as the layout defines it until getTeamDetailsSuccess
        // enables it. Only create mode enables it here.
        if (teamId != -1) {
            getPresenter(CreateTeamPImp::class.java).getTeamDetails(teamId)
        } else {
            tv_create.isEnabled = true
            tv_create.text = getString(R.string.create_team)
        }
    }

    private fun createTeam() {
        // All empty fields are highlighted at once. The checks below then stop at the first empty
        // field in form order and show one toast. The introduction is optional.
        setErrorRedTips()

        val name = et_name.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong(getString(R.string.please_enter_team_name))
            return
        }

        if (TextUtils.isEmpty(team_icon)) {
            ToastUtils.showLong(getString(R.string.please_select_team_icon))
            return
        }

        val address = et_address.text.toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showLong(getString(R.string.please_enter_location))
            return
        }

        val date = et_date.text.toString().trim()
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showLong(getString(R.string.please_enter_establishment_date))
            return
        }

        val slogan = et_slogan.text.toString().trim()
        if (TextUtils.isEmpty(slogan)) {
            ToastUtils.showLong(getString(R.string.please_enter_team_slogan))
            return
        }

        val size = et_size.text.toString().trim()
        if (TextUtils.isEmpty(size)) {
            ToastUtils.showLong(getString(R.string.please_select_team_scale))
            return
        }
        val introduce = et_introduce.text.toString().trim()
        // sizePosition starts at 0, but the et_size check above means a label was chosen, either
        // from the picker or from the loaded team.
        val scale = sizeIntArray[sizePosition]
        val isApply = cb_apply?.isChecked
        // Dividing by 1000 turns the parsed time into seconds, the same unit that
        // getTeamDetailsSuccess multiplies by 1000 when loading.
        val time = DateUtils.parseTimeYMD(date) / 1000

        if (teamId == -1) {
            getPresenter(CreateTeamPImp::class.java).createTeam(
                name, team_icon, address,
                time, slogan, scale,
                introduce, isApply
            )
        } else {
            //修改球队资料
            getPresenter(CreateTeamPImp::class.java).updateTeam(
                name, team_icon, address,
                time, slogan, scale,
                introduce, isApply, teamId
            )
        }
    }

    // Handles both create and update. Only the toast text depends on teamId, and both paths post
    // the refresh event and finish.
    override fun createTeamSuccess() {
        if (teamId == -1) {
            ToastUtils.showLong(getString(R.string.creation_successful))
        }else{
            ToastUtils.showLong(getString(R.string.modification_successful))
        }

        //通知更新球队列表
        EventBusUtils.post(EventMessage(10003, "refresh"))
        finish()
    }

    /*
    * 获取选中的市级
    *
    * */
    private fun getUrbanSize(cityName: String): Int {
        // Counts the characters equal to the city string resource. Because each character is
        // compared on its own, only a one-character resource can ever match, and a name containing
        // it twice returns 2.
        var size = 0
        cityName?.let { cityName ->
            for (index in 0 until cityName.length) {
                val name = cityName[index].toString()
                if (TextUtils.equals(name, getString(R.string.city))) {
                    size += 1
                }
            }
        }
        return size
    }

    /**选择二级联动 省市区*/
    private fun selectAddress() {
        val picker = AddressPicker(this)
        // Asset-based address data, loaded when the picker is built each time the address field is
        // tapped.
        picker.setAddressMode("china_address.json", 1)
        picker.setTitle(getString(R.string.select_area))
        // Opens on the last province and city, from a previous pick or from setAddress, with no
        // county.
        picker.setDefaultValue(one, two, "")
        picker.setOnAddressPickedListener { province, city, county ->
            var address = ""
            // Reset before rebuilding, so an empty province or city from the picker clears the old
            // default instead of keeping it. Address text is province followed by city, with null
            // or empty parts skipped.
            one = ""
            two = ""
            if (province != null && !TextUtils.isEmpty(province.name)) {
                address = address + province.name
            }
            if (city != null && !TextUtils.isEmpty(city.name)) {
                address = address + city.name
            }
            if (province != null && !TextUtils.isEmpty(province.name)) {
                one = province.name
            }
            if (city != null && !TextUtils.isEmpty(city.name)) {
                two = city.name
            }

            et_address.setText(address)
        }
        picker.show()
    }

    /**
     * 拆分div的地址
     * */
    private fun setAddress(divAddress: String?) {
        // Splits a stored place string back into one and two so the picker opens on it. The
        // province marker is checked first, then exactly two city markers, then the district
        // marker. If none matches, one and two stay as they were.
        divAddress?.let { address ->
            //地址为省的时候
            if (address.contains(getString(R.string.province))) {
                // For example, "AprovinceB" splits into ["A","B"], giving one "Aprovince" and two
                // "B". With no text after the marker, split[1] is empty.
                val split = address.split(getString(R.string.province))
                if (split.size >= 2) {
                    one = split[0] + getString(R.string.province)
                    two = split[1]
                } else {
                    one = address
                    two = ""
                }

                //地址为市的时候
            } else if (getUrbanSize(address) == 2) {
                // For example, "AcityBcity" splits into ["A","B",""], giving one "Acity" and two
                // "B". The second marker and anything after it are dropped.
                val split = address.split(getString(R.string.city))
                if (split.size >= 2) {
                    one = split[0] + getString(R.string.city)
                    two = split[1]
                } else {
                    one = address
                    two = ""
                }

                //地址为区的时候
            } else if (address.contains(getString(R.string.district))) {
                val split = address.split(getString(R.string.district))
                if (split.size >= 2) {
                    one = split[0] + getString(R.string.district)
                    two = split[1]
                } else {
                    one = address
                    two = ""
                }
            }
        }
    }

    /**
     * 选择日期
     * */
    @SuppressLint("SetTextI18n")
    private fun selectCreateDate() {
        val picker = DatePicker(this)
        val wheelLayout = picker.getWheelLayout()
        // Dates run from 1951-01-01 up to today.
        wheelLayout.setRange(DateEntity.target(1951, 1, 1), DateEntity.today())
        picker.setOnDatePickedListener { year, month, day ->
            et_date?.setText("$year-$month-$day")
        }
        picker.show()
    }

    /**
     * 选择人数规模
     * */
    private fun selectSize() {
        val picker = OptionPicker(this)
        // The picked position drives both the shown label and the scale sent later by createTeam.
        picker.setOnOptionPickedListener { position, item ->
            sizePosition = position
            et_size?.setText(sizeArray[sizePosition])
        }
        picker.setTitle(getString(R.string.select_number))
        picker.setBodyWidth(140)
        picker.setData(sizeArray)
        // Reopening the picker starts on the current choice, including one set when an existing
        // team was loaded.
        picker.setDefaultPosition(sizePosition)
        picker.show()
    }

    /**
     * 设置输入框错误背景
     * */
    private fun setErrorRedTips() {
        //球队名称
        if (TextUtils.isEmpty(et_name.text.toString().trim())) {
            // Each text field gets the ff0000 background when empty and the 328e8e one otherwise,
            // so running this again clears earlier marks.
            et_name?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_name?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }
        //球队头像
        if (TextUtils.isEmpty(team_icon)) {
            // The icon only switches into its error look here. A later image loaded into iv_photo
            // replaces the error picture, and the tip is hidden once an upload starts.
            iv_photo.setImageResource(R.mipmap.iv_create_team_photo_icon_error)
            tv_upload_photo_tips.setTextColor(resources.getColor(R.color.red))
        }

        //地址
        if (TextUtils.isEmpty(et_address.text.toString().trim())) {
            et_address?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_address?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }

        //成立日期
        if (TextUtils.isEmpty(et_date.text.toString().trim())) {
            et_date?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_date?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }

        //球队标语
        if (TextUtils.isEmpty(et_slogan.text.toString().trim())) {
            et_slogan?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_slogan?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }

        //球队规模
        if (TextUtils.isEmpty(et_size.text.toString().trim())) {
            et_size?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_size?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }
    }

    // On failure nothing changes. On success the button is enabled before the empty check, so an
    // empty result still leaves an editable, blank form. Only the first team in the list is used.
    override fun getTeamDetailsSuccess(success: Boolean, data: MutableList<TeamBean>?) {

        if (success) {
            tv_create.isEnabled = true
            if (data == null || data.isEmpty()) {
                return
            }

            val teamBean = data[0]
            et_name?.setText(teamBean.team_name)
            et_address?.setText(teamBean.team_place)
            // Fills one and two from the place text so the address picker opens on the saved area.
            setAddress(teamBean.team_place)
            et_slogan?.setText(teamBean.team_slogan)
            et_introduce?.setText(teamBean.team_introduce)
            cb_apply.isChecked = teamBean.is_seek == 0

            // Finds the index whose value equals team_scale. If none matches, sizePosition and
            // et_size stay unchanged, so createTeam stops at the scale check until a size is
            // picked.
            for (index in sizeIntArray.indices) {
                if (sizeIntArray[index] == teamBean.team_scale) {
                    sizePosition = index
                    et_size?.setText(sizeArray[sizePosition])
                }
            }

            tv_upload_photo_tips?.visibility = View.INVISIBLE
            // Reusing the existing URL lets an edit pass the icon check without uploading again.
            team_icon = teamBean.team_image
            Glide.with(this)
                .asBitmap()
                .load(teamBean.team_image)
                .transform(
                    GlideRoundTransform(
                        this,
                        5
                    )
                )
                .into(iv_photo)

            // establish_time is in seconds and is multiplied by 1000 to get milliseconds. The !!
            // throws if the field is null.
            et_date?.setText(
                TimeUtils.millis2String(
                    teamBean.establish_time!! * 1000,
                    "yyyy-MM-dd"
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the first stage: the album returned at least one photo. The first photo is sent
        // to a 1:1 crop, whose result comes back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Key under which the album library returns the selected photos.
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (resultPhotos == null || resultPhotos.isEmpty()) {
                return
            }

            //这里跳转图片剪切界面
            // 创建 CropImage.ActivityBuilder
            val activityBuilder = CropImage
                .activity(resultPhotos[0].uri)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.RECTANGLE) // 设置裁剪区域的形状为矩形
            activityBuilder.start(this)

        } else {
            // A cancelled album result also reaches this else branch, and this request code check
            // filters it out.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val crop = CropImage.getActivityResult(data) // 获取裁剪结果
                if (resultCode == RESULT_OK) {
                    // 判断裁剪是否成功
                    // 获取裁剪后的图片
                    val croppedImageUri = crop.getUri()

                    //上传照片开始
                    tv_upload_photo_tips?.visibility = View.INVISIBLE
                    // The local path and file name come from the cropped URI. The file name
                    // becomes the remote object name used below.
                    val filePath = EMFileHelper.getInstance().getFilePath(croppedImageUri)
                    val fileName = EMFileHelper.getInstance().getFilename(croppedImageUri)
                    showLoadingDialog(getString(R.string.uploading))
                    // The returned task is kept for cancellation. The loading dialog stays up
                    // until one of the two callbacks hides it.
                    updateToAliYun = AliYunUtils.updateToAliYun(filePath, fileName, object :
                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            hideLoading()
                            ToastUtils.showLong(getString(R.string.upload_failed))
                        }

                        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                            // onSuccess switches to the UI thread before touching views or
                            // team_icon.
                            runOnUiThread {
                                // team_icon is set only after a successful upload, from the remote
                                // host plus file name. The preview, however, loads the local
                                // cropped image.
                                team_icon = AliYunUtils.HOST + fileName
                                Glide.with(this@CreateTeamActivity)
                                    .asBitmap()
                                    .load(croppedImageUri)
                                    .transform(
                                        GlideRoundTransform(
                                            this@CreateTeamActivity,
                                            5
                                        )
                                    )
                                    .into(iv_photo)

                                hideLoading()
                            }
                        }
                    })
                } else if (resultCode == 204) {
                    // 裁剪过程中出现错误
                    ToastUtils.showLong(crop.getError().message)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels an upload that is still running when the screen closes, unless it was already
        // cancelled.
        if (updateToAliYun != null && !updateToAliYun!!.isCanceled) {
            updateToAliYun!!.cancel()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Static, taking the activity explicitly. The with block gives it access to the private
         * REQUEST_CODE and the activity's getString.
         */
        @JvmStatic
        fun onPermissionResult(activity: CreateTeamActivity, permissions: List<String>, all: Boolean) {
            with(activity) {
                    // The album opens only when every requested permission was granted. Otherwise
                    // a toast explains that album access is needed.
                    if (all) {
                        val builder = EasyPhotos.createAlbum(
                            this,
                            true,
                            false,
                            GlideEngine.getInstance()
                        )
                        // The authority must match a FileProvider declared in the app manifest.
                        builder.setFileProviderAuthority("com.brivavex.golf.fileprovider")
                            .start(REQUEST_CODE)
                    } else {
                        ToastUtils.showLong(getString(R.string.permissions_album_tip))
                    }
            }
        }
    }
}
