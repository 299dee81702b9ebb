/*
 * Drives a screen that sets up a temporary golf game: it gets a location fix, has the presenter
 * create a virtual game, then lets the user pick venue, sub-court, front and back nine, start time
 * and up to four players before saving. Control runs initView → requestLocation → a permission
 * result → first location fix or fallback → createVirtualGame → createVirtualGameSuccess, which
 * stores the game key that almost every later presenter call needs. After that a main-thread
 * handler re-reads the player list every 3000 ms until back or destroy. Save goes
 * changeAdapter(save=true) → onChangeAdapterSuccess → createVirtual → onCreateVirtualSuccess. Back
 * goes delAllVirtualGame → onDelAllVirtualGameSuccess, and each of these two paths finishes the
 * activity.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.brivavex.golf.adapter.EstablishBallOfficeUserAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.CheckHowManyFairwaysBean
import com.brivavex.golf.bean.ChooseParkListBean
import com.brivavex.golf.bean.CourtClientBean
import com.brivavex.golf.bean.CreateVirtualGameBean
import com.brivavex.golf.bean.EnterBallBean
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.PartBean
import com.brivavex.golf.bean.QrCodeImageBean
import com.brivavex.golf.bean.QrcodeBean
import com.brivavex.golf.bean.VirtualGameListBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.dialog.AddVirtualPlayerDialog
import com.brivavex.golf.dialog.NormalDialog
import com.brivavex.golf.dialog.SubSelDialog
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.ui.home.chat.NewSelectFriendsActivity
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.LocationManager
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.QRCodeUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.WXShareUtils
import com.brivavex.golf.weight.DialogUtils
import com.lxj.xpopup.XPopup

import java.util.Calendar

class CreateBallGameActivity : BaseMvp2Activity(), AMapLocationListener, NewEstablishOfficeContract.NewEstablishOfficeV {

    /**
     * Client id sent with createVirtualGame, changeClient and createVirtual; it comes from the
     * intent and is later overwritten by the created game, a chosen venue or a chosen sub-court,
     * so the last of these wins.
     */
    internal var clientId = 0
    /**
     * When 1, both finishing paths (create and delete) first open BallOfficesActivity.
     */
    private var sourceType = 0
    /**
     * Request code used when NewSelectFriendsActivity is started from the player dialog.
     */
    private val REQUEST_CODE_SELECT_FRIEND = 5
    /**
     * Built on first use, which is startLocation; this activity is passed as the location listener
     * there, not here.
     */
    private val mLocationManager: LocationManager by lazy { LocationManager(this, null) }
    /**
     * Makes sure only the first successful fix creates a game; later fixes are ignored.
     */
    private var isLocationed = false
    /**
     * Last good fix; the venue picker opens only once this is set, and the permission-denied path
     * reuses it if present.
     */
    private var amapLocation: AMapLocation? = null
    /**
     * Request code for ChooseBallFieldActivity; onActivityResult acts only on results with this
     * code.
     */
    private val CHOOSE_VENUE = 0x101

    /**
     * Backing list of the player grid, rebuilt to exactly four slots by
     * onNewVirtualGameListSuccess; positions here are the adapter positions used by the delete
     * handler.
     */
    private val mUserListBean: MutableList<VirtualGameListBean.UserDataBean?> = arrayListOf()
    private val mFootballFriendsAdapter: EstablishBallOfficeUserAdapter by lazy {
        EstablishBallOfficeUserAdapter(mUserListBean, 0)
    }

    /**
     * Front-nine selection: the part id and its index in mFirstNineListBean, kept together so the
     * selected id can be re-read after a list reload.
     */
    private var firstNineId: Int = 0
    private var firstNineCurrentPosition: Int = 0
    private lateinit var mFirstNineAdapter: EstablishBallOfficeNineAdapter
    private val mFirstNineListBean: MutableList<PartBean> = mutableListOf()

    /**
     * Back nine starts at index 1 and front at 0, so a fresh list never selects the same part for
     * both halves.
     */
    private var backNineCurrentPosition = 1
    private var backNineId: Int = 0
    private lateinit var mBackNineAdapter: EstablishBallOfficeNineAdapter
    private val mBackNineListBean: MutableList<PartBean> = mutableListOf()

    /**
     * One-shot flag: the first player-list result that reaches it also fills the venue name and
     * nines; it is then cleared, so later polls only update players.
     */
    private var isRefreshNine = true

    /**
     * Date as yyyy-MM-dd and time as HH:mm; joined as "$mYear $mTime" for changeClient and passed
     * separately to createVirtual.
     */
    private var mYear: String = ""
    private var mTime: String = ""

    internal var createVirtualGameBean: CreateVirtualGameBean? = null

    /**
     * Main-looper handler that runs the 3000 ms poll; it is cleared before each restart and on
     * back or destroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.act_create_ball_game
    }

    /**
     * Replaces both part lists and re-reads the ids at the current indexes; if an index is out of
     * range the old id is kept, e.g. with one part the back index 1 misses and backNineId stays
     * unchanged. Both nine sections are shown only when each list has more than two parts: three
     * parts show them, two hide them.
     */
    @SuppressLint("NotifyDataSetChanged", "DefaultLocale")
    private fun refreshBallHole(firstNine: List<PartBean>, backNine: List<PartBean>) {

        mFirstNineListBean.clear()
        mFirstNineListBean.addAll(firstNine)
        mFirstNineListBean.getOrNull(
            firstNineCurrentPosition
        )?.let {
            firstNineId = it.id
        }
        mFirstNineAdapter.currentPosition = firstNineCurrentPosition
        mFirstNineAdapter.notifyDataSetChanged()

        mBackNineListBean.clear()
        mBackNineListBean.addAll(backNine)
        mBackNineListBean.getOrNull(
            backNineCurrentPosition
        )?.let {
            backNineId = it.id
        }
        mBackNineAdapter.currentPosition = backNineCurrentPosition
        mBackNineAdapter.notifyDataSetChanged()
        if (mFirstNineListBean.size > 2 && mBackNineListBean.size > 2) {
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility =
                View.VISIBLE
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility =
                View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility =
                View.GONE
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility =
                View.GONE
        }
    }

    /**
     * Sub-courts of a venue whose client_type is 1, offered in SubSelDialog; cleared when a new
     * venue is chosen.
     */
    var subList = mutableListOf<CourtClientBean>()

    /**
     * Wires the player grid, both nine lists, time, venue, save and sub-court controls, then
     * starts the location request that leads to game creation.
     */
    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.leftView.setOnClickListener { onBackPressed() }
        clientId = intent.getIntExtra("clientId", 0)
        sourceType = intent.getIntExtra("sourceType", 0)
        // Four columns match the four player slots built in onNewVirtualGameListSuccess.
        val gridLayoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_user)?.let {
            it.layoutManager = gridLayoutManager
            it.adapter = mFootballFriendsAdapter
        }
        // The add icon opens the player-source dialog; the delete icon asks for confirmation, then
        // deletes that slot's game_id. The cast expects the slot at this position to be a
        // UserDataBean.
        mFootballFriendsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.golfera.golf.R.id.iv_add) {
                selectUserDialog()
            } else {
                if (view.id == R.id.iv_delete) {
                    XPopup.Builder(this).asCustom(
                        NormalDialog(
                            this,
                            getString(R.string.tips),
                            getString(R.string.confirm_the_removal_of_the_player),
                            getString(R.string.cancel), getString(R.string.confirm),
                            {
                                getPresenter(NewEstablishOfficePImp::class.java).delVirtualGameById((mFootballFriendsAdapter.data[position] as VirtualGameListBean.UserDataBean).game_id)
                            }
                        )
                    ).show()
                }
            }
        }
        // Each nine adapter shares its list object with this activity, so clearing and refilling
        // the list is enough before notifyDataSetChanged.
        mFirstNineAdapter = EstablishBallOfficeNineAdapter(mFirstNineListBean)
        mFirstNineAdapter.currentPosition = firstNineCurrentPosition
        findViewById<RecyclerView>(R.id.first_nine_rv)?.let {
            it.adapter = mFirstNineAdapter
        }
        // Rejects the index already used by the back nine, so the two halves never share an index.
        // Otherwise it updates the selection and pushes the pair as "front,back" ids without
        // creating the game, e.g. ids 12 and 15 are sent as "12,15".
        mFirstNineAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == backNineCurrentPosition) {
                ToastUtils.showShort(resources.getString(R.string.cannot_be_same_as_back_nine))
            } else {
                firstNineId = mFirstNineListBean[position].id
                firstNineCurrentPosition = position
                mFirstNineAdapter.currentPosition = position
                mFirstNineAdapter.notifyDataSetChanged()
                getPresenter(NewEstablishOfficePImp::class.java).changeAdapter(createVirtualGameBean?.key, "$firstNineId,$backNineId", false)
            }
        }
        mBackNineAdapter = EstablishBallOfficeNineAdapter(mBackNineListBean)
        mBackNineAdapter.currentPosition = backNineCurrentPosition
        findViewById<RecyclerView>(R.id.back_nine_rv)?.let {
            it.adapter = mBackNineAdapter
        }
        // Mirror of the front-nine handler: refuses the front nine's index, then sends the same id
        // pair with the save flag false.
        mBackNineAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == firstNineCurrentPosition) {
                ToastUtils.showShort(resources.getString(R.string.cannot_be_same_as_front_nine))
            } else {
                backNineId = mBackNineListBean[position].id
                backNineCurrentPosition = position
                mBackNineAdapter.currentPosition = position
                mBackNineAdapter.notifyDataSetChanged()
                getPresenter(NewEstablishOfficePImp::class.java).changeAdapter(createVirtualGameBean?.key, "$firstNineId,$backNineId", false)
            }
        }

        // Each click target is checked with AntiShakeUtils against its own view, so rapid repeat
        // taps are dropped.
        findViewById<TextView>(R.id.ball_time)?.setOnClickListener {
            if (!AntiShakeUtils.isInvalidClick(findViewById<TextView>(R.id.ball_time))) {
                selectTime()
            }
        }
        findViewById<TextView>(R.id.ball_name)?.setOnClickListener {
            if (!AntiShakeUtils.isInvalidClick(findViewById<TextView>(R.id.ball_name))) {
                // The venue picker is centred on the last fix and opens only after one is known;
                // before that the tap does nothing.
                amapLocation?.let {
                    val intent = Intent(this, ChooseBallFieldActivity::class.java)
                    intent.putExtra("latitude", it.latitude)
                    intent.putExtra("longitude", it.longitude)
                    intent.putExtra("is_echo", 1)
                    startActivityForResult(intent, CHOOSE_VENUE)
                }
            }
        }
        // Disables save until the chain ends and sends changeAdapter with true, which makes
        // onChangeAdapterSuccess go on to createVirtual. Only createVirtualGameSuccess sets the
        // button enabled again.
        findViewById<TextView>(R.id.sava)?.setOnClickListener {
            if (!AntiShakeUtils.isInvalidClick(findViewById<TextView>(R.id.sava))) {
                findViewById<TextView>(R.id.sava).isEnabled = false
                getPresenter(NewEstablishOfficePImp::class.java).changeAdapter(createVirtualGameBean?.key, "$firstNineId,$backNineId", true)
            }
        }
        // Choosing a sub-court uses its parts for both lists, resets the indexes to 0 and 1, and
        // then sends the new client and current time; a null choice changes nothing.
        findViewById<TextView>(R.id.court_client_tv).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                XPopup.Builder(this@CreateBallGameActivity).asCustom(
                    SubSelDialog(
                        this@CreateBallGameActivity,
                        clientId,
                        subList
                    ) { bean ->
                        if (bean != null) {
                            findViewById<TextView>(R.id.court_client_tv).text = bean.client_name
                            clientId = bean.id
                            firstNineCurrentPosition = 0
                            backNineCurrentPosition = 1
                            refreshBallHole(
                                bean.part,
                                bean.part
                            )
                            getPresenter(NewEstablishOfficePImp::class.java).changeClient(createVirtualGameBean?.key, clientId, "$mYear $mTime", null)
                        }
                    }
                ).show()
            }

        })
        // Starts the permission → location → createVirtualGame chain; nothing that needs the game
        // key can work before it completes.
        requestLocation()
    }

    /**
     * Merges the server player list into four fixed slots; on the first call that reaches the flag
     * it also loads the venue name and nines.
     */
    @SuppressLint("NotifyDataSetChanged", "DefaultLocale")
    override fun onNewVirtualGameListSuccess(bean: VirtualGameListBean?, isStartActivity: Boolean) {

        // Four placeholder slots that server users overwrite by index; users past the fourth are
        // dropped, e.g. two users fill slots 0–1 and slots 2–3 stay placeholders.
        val userDataBeanList = mutableListOf(
            VirtualGameListBean.UserDataBean(true),
            VirtualGameListBean.UserDataBean(true),
            VirtualGameListBean.UserDataBean(true),
            VirtualGameListBean.UserDataBean(true)
        )

        // A null result leaves the current grid untouched.
        if (bean != null) {
            bean.user_data.forEachIndexed { index, user ->
                if (index < userDataBeanList.size) {
                    userDataBeanList[index] = user
                }
            }

            mUserListBean.clear()
            mUserListBean.addAll(userDataBeanList)
            mFootballFriendsAdapter.notifyDataSetChanged()
            // Polls after the first stop here, so the user's nine and sub-court choices are not
            // overwritten every three seconds.
            if (!isRefreshNine) return
            findViewById<TextView>(R.id.ball_name)?.text = bean.client_name
            isRefreshNine = false
            // Type 1 venues load their sub-courts, and onCourtClientSuccess sets the nines; other
            // venues use the nines in this result and push the pairing at once.
            if (bean.client_type == 1) {
                getPresenter(NewEstablishOfficePImp::class.java).getCourtClient(bean.client_id, null)
            } else {
                refreshBallHole(
                    bean.first_nine,
                    bean.back_nine
                )

                getPresenter(NewEstablishOfficePImp::class.java).changeAdapter(createVirtualGameBean?.key, "$firstNineId,$backNineId", false)
            }

        }
    }

    /**
     * Contract callbacks this screen does not act on.
     */
    override fun onDelVirtualGameByIdSuccess() {
    }

    override fun getVirtualGameListSuccess(bean: EstablishBallOfficeUserBean?) {
    }

    override fun getQiujuQRCodeSuccess(bean: QrCodeImageBean) {
    }

    override fun getParkListSuccess(bean: MutableList<ParkListBean>?) {
    }

    override fun onCurrentTripSuccess(bean: LocationBallOfficeBean?) {
    }

    override fun onAddVirtualGamePersonnelSuccess() {
    }

    override fun onEnterBallSuccess(bean: EnterBallBean?) {
    }

    /**
     * Reloads the player grid after a player is removed.
     */
    override fun removeUserToQiuJuSuccess() {
        refreshUserList(true)
    }

    override fun checkHowManyFairwaysSuccess(bean: CheckHowManyFairwaysBean?, part: Int, holeIsImprove: Boolean) {
    }

    /**
     * Stores the sub-courts, selects the first one, shows the sub-court row, resets the nine
     * indexes to 0 and 1, and sends the client change. A null or empty list changes nothing, and
     * the row stays as it was.
     */
    override fun onCourtClientSuccess(bean: MutableList<CourtClientBean>?, bean1: ChooseParkListBean?) {

        if (bean != null) {
            if (bean.size > 0) {
                subList.clear()
                subList.addAll(bean)
                val court = bean[0]
                findViewById<ConstraintLayout>(R.id.court_client_cl).visibility = View.VISIBLE
                clientId = court.id
                findViewById<TextView>(R.id.court_client_tv).text = court.client_name

                firstNineCurrentPosition = 0
                backNineCurrentPosition = 1
                refreshBallHole(
                    court.part,
                    court.part
                )

                getPresenter(NewEstablishOfficePImp::class.java).changeClient(createVirtualGameBean?.key, clientId, "$mYear $mTime", null)
            }
        }
    }

    override fun onJoinVirtualGameSuccess() {
    }

    /**
     * Handles game creation: the bean must be stored first because the QR, list, client-change and
     * later save calls all read its key. The time defaults to now, and the poll is restarted.
     */
    @SuppressLint("SetTextI18n")
    override fun createVirtualGameSuccess(bean: CreateVirtualGameBean?) {
        if (bean != null) {
            createVirtualGameBean = bean
            clientId = bean.client_id
            findViewById<TextView>(R.id.sava)?.isEnabled = true
            findViewById<TextView>(R.id.ball_name)?.text = bean.client_name
            findViewById<TextView>(R.id.ball_time)?.text =
                DateUtils.dataY_M_D_mm(System.currentTimeMillis())
            mYear = DateUtils.dataY_M_D(System.currentTimeMillis())
            mTime = DateUtils.dataH_m(System.currentTimeMillis())
            //获取二维码
            getPresenter(NewEstablishOfficePImp::class.java).qrcodeUrl(bean.key)
            refreshUserList(true)

            getPresenter(NewEstablishOfficePImp::class.java).changeClient(createVirtualGameBean?.key, clientId, "$mYear $mTime", null)

            // Clears any pending poll before posting, so a repeated success does not start a
            // second 3000 ms chain.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Re-posts itself every 3000 ms to reload players without touching the nines; it runs until
     * the handler is cleared.
     */
    var runnable = object : Runnable {
        override fun run() {
            refreshUserList(false)
            handler.postDelayed(this, 3000)
        }
    }


    /**
     * An empty URL only shows a toast. Otherwise the generated base64 image is decoded to a bitmap
     * and shown with Glide; a bitmap that fails to decode hides the QR block, and an empty base64
     * string leaves the block as it was.
     */
    override fun getQrcodeUrlSuccess(bean: QrcodeBean?) {
        if (bean != null) {
            if (TextUtils.isEmpty(bean.url)) {
                ToastUtils.showShort(resources.getString(R.string.failed_to_generate_qr_code))
                return
            }
            QRCodeUtils.get()
                .generateQRCode(bean.url, object : QRCodeUtils.QRCodeCallback {
                    override fun onQRCodeGenerated(base64QRCode: String) {
                        if (!TextUtils.isEmpty(base64QRCode)) {
                            val bitmap = DialogUtils.createBitmapFromBase64(base64QRCode)
                            if (bitmap != null) {
                                findViewById<LinearLayout>(R.id.nine_code_cl)?.visibility =
                                    View.VISIBLE
                                Glide.with(this@CreateBallGameActivity)
                                    .load(bitmap)
                                    .into(findViewById<ImageView>(R.id.nine_code_iv))
                            } else {
                                findViewById<LinearLayout>(R.id.nine_code_cl)?.visibility =
                                    View.GONE
                            }

                        }
                    }

                    override fun onQRCodeGenerationFailed(errorMessage: String) {
                        ToastUtils.showShort(resources.getString(R.string.failed_to_generate_qr_code))
                    }
                })
        }
    }

    /**
     * Final step of save: it posts three EventBus messages, the last one carrying the new id, so
     * listeners elsewhere can refresh, then shows a toast and closes.
     */
    override fun onCreateVirtualSuccess(qiujuId: Int) {
        if (sourceType == 1) {
            startActivity(
                Intent(this, BallOfficesActivity::class.java).putExtra(
                    "jumpTopQiuJu",
                    true
                )
            )
        }
        EventBusUtils.post(EventMessage(10051, "enter"))
        EventBusUtils.post(EventMessage(1012, "refresh"))
        EventBusUtils.post(EventMessage(1022, qiujuId))
        ToastUtils.showShort(getString(R.string.creation_successful))
        finish()
    }

    /**
     * Final step of back: the screen closes only here, after the server has deleted the temporary
     * game.
     */
    override fun onDelAllVirtualGameSuccess() {
        if (sourceType == 1) {
            startActivity(Intent(this, BallOfficesActivity::class.java))
        }
        finish()
    }

    /**
     * Does nothing until createVirtualGameSuccess has stored the game, because the key is
     * required.
     */
    private fun refreshUserList(isRefreshNine: Boolean) {
        createVirtualGameBean?.let { getPresenter(NewEstablishOfficePImp::class.java).getNewVirtualGameList(it.key, isRefreshNine) }
    }

    /**
     * Re-sends the nine pairing only once both ids are set; the ids stay 0 until refreshBallHole
     * or a tap has read them from a list.
     */
    override fun changeClientSuccess(bean: ParkListBean?) {
        if (firstNineId != 0 && backNineId != 0) {
            getPresenter(NewEstablishOfficePImp::class.java).changeAdapter(createVirtualGameBean?.key, "$firstNineId,$backNineId", false)
        }

    }

    /**
     * Only the save path passes true. It copies every slot with a non-empty name into request
     * objects and creates the game with the current client, nine ids, time and date.
     */
    override fun onChangeAdapterSuccess(isCreateVirtual: Boolean) {
        if (isCreateVirtual) {

            val userDataList = arrayListOf<EstablishBallOfficeUserInfo>()
            userDataList.clear()

            mUserListBean.forEachIndexed { index, userDataBean ->
                if (!TextUtils.isEmpty(userDataBean?.name)){
                    val establishBallOfficeUserInfo = EstablishBallOfficeUserInfo()
                    establishBallOfficeUserInfo.avatarUrl = userDataBean?.avatar_url
                    establishBallOfficeUserInfo.user_id = userDataBean?.id
                    establishBallOfficeUserInfo.name = userDataBean?.name
                    establishBallOfficeUserInfo.tel = userDataBean?.tel
                    establishBallOfficeUserInfo.sex = userDataBean?.sex
                    establishBallOfficeUserInfo.game_id = userDataBean?.game_id
                    establishBallOfficeUserInfo.is_appointment = userDataBean?.is_appointee
                    userDataList.add(establishBallOfficeUserInfo)
                }
            }
            getPresenter(NewEstablishOfficePImp::class.java).createVirtual(
                userDataList,
                clientId,
                firstNineId,
                backNineId,
                mTime,
                mYear
            )
        }
    }

    /**
     * Opens a date-time picker that runs from now to 20 years ahead. The pick is formatted with
     * zero padding, e.g. hour 9 and minute 5 give "09:05", seconds are dropped, and the new time
     * is sent to the server straight away.
     */
    @SuppressLint("SetTextI18n")
    private fun selectTime() {
        val timePicker = DatimePicker(this)
        val wheelLayout = timePicker.wheelLayout
        timePicker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            mYear = String.format("%04d-%02d-%02d", year, month, day)
            mTime = String.format("%02d:%02d", hour, minute)
            findViewById<TextView>(R.id.ball_time)?.text = "$mYear $mTime"
            getPresenter(NewEstablishOfficePImp::class.java).changeClient(createVirtualGameBean?.key, clientId, "$mYear $mTime", null)
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        val date = DatimeEntity()
        date.setDate(DateEntity.today())
        val currentCalendar = Calendar.getInstance()
        val hour = currentCalendar[Calendar.HOUR_OF_DAY]
        val minute = currentCalendar[Calendar.MINUTE]
        val second = currentCalendar[Calendar.SECOND]
        val time = TimeEntity()
        time.setHour(hour)
        time.setMinute(minute)
        time.setSecond(second)
        date.setTime(time)

        wheelLayout.setRange(date, DatimeEntity.yearOnFuture(20)) //20年后
        wheelLayout.setDateLabel(
            resources.getString(R.string.year),
            resources.getString(R.string.month),
            resources.getString(R.string.day)
        )
        wheelLayout.setTimeLabel(
            resources.getString(R.string.hour),
            resources.getString(R.string.minute),
            resources.getString(R.string.second)
        )
        timePicker.show()
    }

    @SuppressLint("SetTextI18n")
    private fun requestLocation() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(CreateBallGamePermissionCallback(this))
    }

    /**
     * The error listener still creates a game, at coordinates 0.0, 0.0, so the screen is not left
     * without a game key when location fails.
     */
    private fun startLocation() {
        mLocationManager.setLocationClient(true, 1500L, false, this)
        mLocationManager.locationErrorListener = (object :
            LocationManager.LocationErrorListener {
            override fun onLocationError() {
                getPresenter(NewEstablishOfficePImp::class.java).createVirtualGame(clientId, 0.0, 0.0)
            }
        })
        mLocationManager.startLocation()
    }

    /**
     * Acts only on the first fix with errorCode 0: it shows save and the QR block, keeps the fix,
     * creates the game and stops updates. Longitude is passed before latitude here, in the same
     * order as the other createVirtualGame calls.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) {
            return
        }
        if (aMapLocation.errorCode == 0 && !isLocationed) {
            findViewById<TextView>(R.id.sava)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.nine_code_cl)?.visibility = View.VISIBLE
            isLocationed = true
            hideLoading()
            amapLocation = aMapLocation
            getPresenter(NewEstablishOfficePImp::class.java).createVirtualGame(
                clientId, aMapLocation.longitude, aMapLocation.latitude
            )
            mLocationManager.stopLocation()
        }
    }

    /**
     * A chosen venue replaces the client and name, and clears and hides the sub-court selector.
     * Type 1 venues then load sub-courts; other venues reset the nines to indexes 0 and 1 from the
     * venue's parts and send the change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == CHOOSE_VENUE) {
            val bean = data?.getSerializableExtra("parkBean") as ChooseParkListBean?
            bean?.let {
                clientId = it.id
                findViewById<TextView>(R.id.ball_name)?.text = it.client_name
                subList.clear()
                findViewById<ConstraintLayout>(R.id.court_client_cl).visibility = View.GONE
                if (it.client_type == 1) {
                    getPresenter(NewEstablishOfficePImp::class.java).getCourtClient(clientId, it)
                } else {
                    firstNineCurrentPosition = 0
                    backNineCurrentPosition = 1
                    refreshBallHole(
                        it.part,
                        it.part
                    )
                    getPresenter(NewEstablishOfficePImp::class.java).changeClient(createVirtualGameBean?.key, clientId, "$mYear $mTime", null)
                }
            }
        }
    }

    /**
     * Bottom dialog with three ways to fill a slot: add a virtual player through the presenter,
     * pick friends in NewSelectFriendsActivity, or share a WeChat mini-program page carrying the
     * game key. The friend and WeChat options act only once a game exists, and the WeChat option
     * closes the dialog only in that case.
     */
    private fun selectUserDialog() {
        val dialog = Dialog(this, R.style.BottomDialog)
        val mUserSelectionView: LinearLayout =
            LayoutInflater.from(this).inflate(R.layout.dialog_new_establishballoffice, null) as LinearLayout
        mUserSelectionView.findViewById<View>(R.id.btn_choose_img)
            .setOnClickListener { dialog.dismiss() }
        mUserSelectionView.findViewById<View>(R.id.tv_add_virtual_player)
            .setOnClickListener {
                //添加虚拟球员
                XPopup.Builder(this).asCustom(AddVirtualPlayerDialog(this, object : AddVirtualPlayerDialog.OnAddVirtualPlayerListener {
                    override fun onSelect(name: String, tel: String, index: Int) {
                        LogUtils.i("CreateBallGameActivity.onSelect: $name:$tel:$index")
                        getPresenter(NewEstablishOfficePImp::class.java).addVirtualGamePersonnel(
                            clientId,
                            createVirtualGameBean?.key,
                            name,
                            tel,
                            index
                        )
                    }
                })).show()
                dialog.dismiss()
            }
        mUserSelectionView.findViewById<View>(R.id.tv_select_user)
            .setOnClickListener {
                createVirtualGameBean?.let {
                    val selectFriends = Intent(this@CreateBallGameActivity, NewSelectFriendsActivity::class.java)
                    selectFriends.putExtra("client_id", it.client_id.toString())
                    selectFriends.putExtra("virtual_key", it.key)
                    startActivityForResult(selectFriends, REQUEST_CODE_SELECT_FRIEND)
                }
                dialog.dismiss()
            }
        mUserSelectionView.findViewById<View>(R.id.tv_weixin_user)
            .setOnClickListener {
                createVirtualGameBean?.let {
                    val pathStr = "pages/joinInning/joinInning?key=" + it.key
                    WXShareUtils.getInstance().shareMiniPage(this, null, pathStr)
                    dialog.dismiss()
                }
            }
        dialog.setContentView(mUserSelectionView)
        val dialogBounds = dialog.window
        dialogBounds!!.setGravity(Gravity.BOTTOM)
        val layoutParams = dialogBounds.attributes
        layoutParams.x = 0
        layoutParams.y = 0
        // Full screen width; measure(0, 0) measures with unspecified specs, so the height is the
        // layout's natural height.
        layoutParams.width = resources.displayMetrics.widthPixels
        mUserSelectionView.measure(0, 0)
        layoutParams.height = mUserSelectionView.measuredHeight
        layoutParams.alpha = 9f

        dialogBounds.attributes = layoutParams

        dialog.show()
    }

    /**
     * Stops polling and asks the server to delete the temporary game; super is not called, so the
     * activity closes only in onDelAllVirtualGameSuccess.
     */
    override fun onBackPressed() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacksAndMessages(null)
        getPresenter(NewEstablishOfficePImp::class.java).delAllVirtualGame(createVirtualGameBean?.key)
    }
    /**
     * Stops the self-reposting poll so it cannot run after the activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Highlights the row whose layout position equals currentPosition; after changing
     * currentPosition the caller must call notifyDataSetChanged for the highlight to move.
     */
    class EstablishBallOfficeNineAdapter(data: List<PartBean>) :
        BaseQuickAdapter<PartBean, BaseViewHolder>(R.layout.establish_ball_office_nine_item_layout, data) {
        var currentPosition = 0
        override fun convert(helper: BaseViewHolder, bean: PartBean?) {
            if (bean == null) {
                return
            }
            try {
                val item_nine = helper.getView<TextView>(R.id.item_nine)
                item_nine.text = bean.part_num
                if (currentPosition == helper.layoutPosition) {
                    item_nine.background = ResourceUtils.getDrawable(R.drawable.bg_establish_ball_office_nine_item_true)
                } else {
                    item_nine.background = ResourceUtils.getDrawable(R.drawable.bg_establish_ball_office_nine_item_false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called with the permission outcome: full grant starts location tracking. Otherwise it shows
     * a hint and the save button, hides loading and creates the game at the last fix if one
     * exists, or at 0.0, 0.0.
     */
    companion object {
        @JvmStatic
        fun handleLocationPermission(activity: CreateBallGameActivity, permissions: List<String>, isAll: Boolean) {
            with(activity) {
                if (isAll) {
                    startLocation()
                } else {
                    ToastUtils.showLong(resources.getString(R.string.permissions_location_tip))
                    findViewById<TextView>(R.id.sava)?.visibility = View.VISIBLE
                    hideLoading()
                    if (amapLocation != null) {
                        getPresenter(NewEstablishOfficePImp::class.java).createVirtualGame(clientId, amapLocation!!.longitude, amapLocation!!.latitude)
                    }else{
                        getPresenter(NewEstablishOfficePImp::class.java).createVirtualGame(clientId, 0.0, 0.0)
                    }
                }
            }
        }
    }
}
