/*
 * Shows one team's details screen: it reads the team id and name from the launching intent, asks
 * the presenter for the team record and its members, and lists the members in a RecyclerView laid
 * out along an arc. Presenter callbacks feed state back in. getTeamDetailsSuccess stores
 * mTeamBean, which several tap handlers need before they do anything, and searchTeamMemberSuccess
 * refills mList, the list the adapter shares. Adding a member goes through a bottom dialog, which
 * can be filled from a picked contact after a contacts permission request, to the presenter's
 * addMember. Success, pull-to-refresh and event 10005 all lead to a fresh member search.
 */
package com.brivavex.golf.ui.home.team

import android.annotation.SuppressLint
import android.app.Activity
import android.database.Cursor
import android.content.Intent
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.bean.TeamMemberBean
import com.brivavex.golf.bean.TeamMemberModel
import com.brivavex.golf.contract.DetailsTeamContract
import com.brivavex.golf.presenter.DetailsTeamPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventsActivity
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.ArcLayoutManager
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

class DetailsTeamActivity : BaseMvp2Activity(), DetailsTeamContract.DetailsTeamV {
    private var centerOffset = 0
    /**
     * Edit field of the most recently opened add-member dialog, kept here so the contact picker
     * result can write a number into it; null until the dialog is first shown.
     */
    var et_name_phone: EditText? = null
    private var mTeamBean: TeamBean? = null
    private var negativeScreenWidth = 0
    private var radius = 0
    private var recyclerViewHeight = 0
    /**
     * Read once, lazily; falls back to -1 when the launching intent has no "team_id" extra.
     */
    private val teamId by lazy {
        intent.getIntExtra("team_id", -1)
    }
    /**
     * Empty when the extra is missing, which makes initView use the default title.
     */
    private val teamName by lazy {
        intent.getStringExtra("team_name")?:""
    }
    /**
     * Backing list handed to the adapter when it is built; it is changed in place and the adapter
     * is then notified, so this instance must never be replaced.
     */
    val mList: MutableList<TeamMemberBean> = ArrayList()

    /**
     * Assigned in initView, and both the refresh listener and searchTeamMemberSuccess use it, so
     * they depend on initView having run.
     */
    private lateinit var mAdapter: BaseQuickAdapter<TeamMemberBean, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.activity_details_team

    /**
     * The whole member list is requested again with an empty keyword, rather than the new member
     * being inserted locally.
     */
    override fun onAddMemberSuccess() {
        getPresenter(DetailsTeamPImp::class.java).searchTeamMember(teamId, "")
    }
    /**
     * Only this one code gets user feedback; any other failure code returns without showing
     * anything.
     */
    override fun onAddMemberFail(code: Int) {
        // 121: 手机号未注册
        if (code == 121) {
            addMemberError()
        }
    }

    private fun addMemberError() {
        // Tip dialog with its buttons hidden; it is closed by touching outside it.
        val dialog = MyDialog(this, R.style.mdialog) {}
        dialog.setTitle(getString(R.string.tips)).hindButton().setCanceledTouchOutside(true)
            .setContent(getString(R.string.phone_not_registered))
        dialog.show()
    }

    /**
     * The team no longer exists after this, so the screen closes instead of reloading its data.
     */
    override fun dissolutionTeamSuccess() {
        EventBusUtils.post(EventMessage(10003, "refresh"))
        ToastUtils.showLong(getString(R.string.dissolve_team_successfully))
        finish()
    }

    /**
     * The screen stays open and nothing is reloaded; only a toast confirms the request.
     */
    override fun quitTeamSuccess() {
        ToastUtils.showLong(getString(R.string.application_submitted_successfully))
    }

    /**
     * Hides the keyboard for whichever view has focus, does nothing when no view is focused, and
     * logs any exception instead of throwing it.
     */
    private fun hindKeyBorder() {
        try {
            if (null != this.currentFocus) {
                val mInputMethodManager =
                    this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                this.currentFocus?.let {
                    mInputMethodManager.hideSoftInputFromWindow(
                        it.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 添加团队成员
     */
    private fun showAddTeamMember(activity: Activity?) {
        // No dialog is built for a missing activity or one that is already finishing.
        if (activity == null || activity.isFinishing) {
            return
        }
        // The dialog is shown first so that its window exists, and its content is then replaced
        // with the custom layout.
        val alertDialog: AlertDialog =
            AlertDialog.Builder(activity, R.style.dialog_no_fullscreen_no_title_bottom_anim).show()
        alertDialog.setCanceledOnTouchOutside(true)
        val window = alertDialog.getWindow()
        window?.clearFlags(131080)
        window?.setSoftInputMode(4)
        window?.setContentView(R.layout.dialog_add_team_member)
        val lp = alertDialog.getWindow()?.getAttributes()
        // Anchors the dialog to the bottom edge at full width, with its height following the
        // content.
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setAttributes(lp)
        // Stored in the activity property rather than a local, because pickLauncher fills it in
        // later.
        et_name_phone = alertDialog.findViewById(com.golfera.golf.R.id.et_name)
        val tv_save = alertDialog.findViewById<TextView>(com.golfera.golf.R.id.tv_save)
        val mail_list = alertDialog.findViewById<TextView>(com.golfera.golf.R.id.mail_list)
        // The outcome of the permission request is handled by DetailsTeamPermissionCallback, not
        // inline here.
        mail_list?.setOnClickListener {
            //读取联系人权限申请
            XXPermissions.with(this)
                .permission(Permission.READ_CONTACTS)
                .interceptor(PermissionInterceptor())
                .request(DetailsTeamPermissionCallback(this))

        }
        tv_save?.setOnClickListener {
            val contractInfo = et_name_phone?.text.toString().trim()
            // Both checks keep the dialog open: empty input gets a long toast, and input that
            // RegexUtils.isMobileExact rejects gets a short one.
            if (TextUtils.isEmpty(contractInfo)) {
                ToastUtils.showLong(activity.getString(R.string.enter_phone_number_message))
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileExact(contractInfo)) {
                ToastUtils.showShort(activity.getString(R.string.phone_number_format_error_message))
                return@setOnClickListener
            }
            alertDialog.dismiss()
            hindKeyBorder()
            // Uses the team id from the loaded mTeamBean rather than teamId, so nothing is sent if
            // the details have not arrived yet.
            mTeamBean?.team_id?.let {
                getPresenter(DetailsTeamPImp::class.java).addMember(
                    it,contractInfo)
            }
        }
    }

    override fun initView() {
        //返回
        val ballgameBack =
            findViewById<RelativeLayout>(R.id.ballgame_back)
        ballgameBack?.setOnClickListener { v: View? ->
            finish()
        }
        //退出
        val tv_out_team = findViewById<LinearLayout>(R.id.tv_out_team)
        tv_out_team?.setOnClickListener {
            // Only a non-null reason from the dialog callback reaches the presenter.
            DialogUtils.showOutOrDissolutionTeamDialog(this,
                getString(R.string.exit_team_application),
                getString(R.string.exit_reason),
                getString(R.string.please_enter_exit_reason)
            ){
                if (it!=null){
                    getPresenter(DetailsTeamPImp::class.java).quitTeam(teamId,it)
                }
            }
        }
        //解散
        val tv_dissolution_team = findViewById<LinearLayout>(R.id.tv_dissolution_team)
        tv_dissolution_team?.setOnClickListener {
            DialogUtils.showOutOrDissolutionTeamDialog(this,
                getString(R.string.dissolve_team),
                getString(R.string.dissolve_reason),
                getString(R.string.please_enter_dissolve_reason)
            ){
                if (it!=null){
                    getPresenter(DetailsTeamPImp::class.java).dissolutionTeam(teamId,it)
                }
            }

        }
        //团队详细信息
        val cl_top = findViewById<ConstraintLayout>(R.id.cl_top)
        cl_top?.setOnClickListener {
            // The loaded bean is passed on as a Serializable extra, so the tap does nothing until
            // getTeamDetailsSuccess has run.
            if (mTeamBean == null) {
                return@setOnClickListener
            }
            val intent = Intent(this, LookDetailsTeamActivity::class.java)
            intent.putExtra("team_id", teamId)
            intent.putExtra("place", mTeamBean?.team_place)
            intent.putExtra("mTeamBean", mTeamBean as Serializable)
            startActivity(intent)
        }
        //搜索团队成员
        val cl_search = findViewById<LinearLayout>(R.id.cl_search)
        cl_search?.setOnClickListener {
            // Like the architecture entry below, this takes team_id from mTeamBean, so taps before
            // the details load are ignored.
            val teamBean = mTeamBean ?: return@setOnClickListener
            val intent = Intent(this, TeamMemberActivity::class.java)
            intent.putExtra("team_id", teamBean.team_id)
            startActivity(intent)
        }
        //团队架构
        val cl_architecture = findViewById<LinearLayout>(R.id.cl_architecture)
        cl_architecture?.setOnClickListener {
            val teamBean = mTeamBean ?: return@setOnClickListener
            val intent = Intent(this, TeamArchitectureActivity::class.java)
            intent.putExtra("team_id", teamBean.team_id)
            startActivity(intent)
        }
        //团队成员
        val cl_member = findViewById<LinearLayout>(R.id.cl_member)
        cl_member?.setOnClickListener {
        }
        //团队活动
        val cl_activity = findViewById<LinearLayout>(R.id.cl_activity)
        cl_activity?.setOnClickListener {
            // These entries use teamId from the intent, so they work before the team details have
            // loaded.
            val intent = Intent(this, TeamEventsActivity::class.java)
            intent.putExtra("team_id", teamId)
            startActivity(intent)
        }
        //团队信息
        val ll_team_info = findViewById<LinearLayout>(R.id.ll_team_info)
        ll_team_info?.setOnClickListener {
            startActivity(Intent(this, TeamInfoActivity::class.java).putExtra("team_id",teamId))
        }
        //申请列表
        val cl_apply = findViewById<LinearLayout>(R.id.cl_apply)
        cl_apply?.setOnClickListener {
            val intent = Intent(this, TeamApplyActivity::class.java)
            intent.putExtra("team_id", teamId)
            // team_name is null here until the details have loaded.
            intent.putExtra("team_name", mTeamBean?.team_name)
            startActivity(intent)
        }
        val tv_add = findViewById<TextView>(R.id.tv_add)
        tv_add?.setOnClickListener {
            showAddTeamMember(this)
        }
        var name =teamName
        if (name.isBlank())
        {
            name = getString(R.string.team_details)
        }
        findViewById<TextView>(R.id.tv_title)?.text = name
        // Load-more is off, so each refresh fetches the full list at once.
        findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMore(false)
        // Clearing first leaves the list empty until searchTeamMemberSuccess refills it and ends
        // the refresh animation.
        findViewById<SmartRefreshLayout>(R.id.srl)?.setOnRefreshListener { refreshLayout ->
            mList.clear()
            mAdapter.notifyDataSetChanged()
            getPresenter(DetailsTeamPImp::class.java).searchTeamMember(teamId, "")
        }

        mAdapter = object :
            BaseQuickAdapter<TeamMemberBean, BaseViewHolder>(R.layout.item_details_team_layout, mList) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder?, item: TeamMemberBean?) {
                // A null item leaves the row as it was last bound.
                if (item == null) {
                    return
                }
                holder?.let {
                    //头像
                    GlideUtils.showImage(
                        it.itemView.context,
                        item.avatar_url,
                        it.getView(com.golfera.golf.R.id.iv_icon)
                    )
                    //昵称
                    it.getView<TextView>(com.golfera.golf.R.id.tv_name).text = item.name
                    //性别
                    val iv_sex = it.getView<ImageView>(com.golfera.golf.R.id.iv_sex)
                    // Only 0 gets the male icon; every other value, including unknown ones, shows
                    // the female icon.
                    if (item.sex == 0) {
                        //男生
                        iv_sex.setImageResource(R.mipmap.ic_item_match_grouping_table_man)
                    } else {
                        //女生
                        iv_sex.setImageResource(R.mipmap.ic_item_match_grouping_table_woman)
                    }
                    val tv_architecture = it.getView<TextView>(com.golfera.golf.R.id.tv_architecture)
                    // The role label is hidden when role_name is null or empty, so rows without a
                    // role take no extra space.
                    if (TextUtils.isEmpty(item.role_name)) {
                        tv_architecture.visibility = View.GONE
                    } else {
                        tv_architecture.visibility = View.VISIBLE
                        tv_architecture.text = item.role_name
                    }
                    val tv_create = it.getView<TextView>(com.golfera.golf.R.id.tv_create)
                    // The founder badge shows only when isFounder is exactly 1.
                    if (item.isFounder == 1) {
                        tv_create.visibility = View.VISIBLE
                    } else {
                        tv_create.visibility = View.GONE
                    }
                }
            }
        }

        // Passes both beans; mTeamBean is still null here if the team details have not loaded.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: TeamMemberBean = mAdapter.data[position]
            val intent = Intent(this, TeamMemberDetailsActivity::class.java)
            intent.putExtra("team_bean", mTeamBean)
            intent.putExtra("team_member_bean", item)
            startActivity(intent)
        }
        //获取屏幕半径
        val arcRadius = ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(180f)
        val arcOffset = SizeUtils.dp2px(100f)

        val arcLayoutManager = ArcLayoutManager(this, arcRadius, arcOffset)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = arcLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Both loads start here; the add button's visibility and the mTeamBean-dependent taps wait
        // on the first reply.
        getPresenter(DetailsTeamPImp::class.java).getTeamDetails(teamId)
        getPresenter(DetailsTeamPImp::class.java).searchTeamMember(teamId,"")
    }

    override fun getTeamDetailsSuccess(
        boolean: Boolean,
        list: List<TeamBean>?
    ) {
        // Only the first element is used; a failed or empty result leaves mTeamBean and the add
        // button as they were.
        if (boolean && !list.isNullOrEmpty()) {
            // INVISIBLE rather than GONE, so the layout keeps the button's space when adding
            // members is not permitted.
            mTeamBean = list[0]
            //改变状态
            findViewById<TextView>(R.id.tv_add)?.visibility =
                if (!list[0].haveAddMemberPermission()) View.INVISIBLE else View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun searchTeamMemberSuccess(bean: TeamMemberModel) {
        // A result whose list is null leaves mList empty, and the adapter is still told of the
        // change in that case.
        mList.clear()
        // A null list leaves mList empty.
        bean.list?.let {
            mList.addAll(it)
        }
        mAdapter.notifyDataSetChanged()
        //结束刷新
        findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh()
        //矫正一下位置，防止不重叠
        findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 10)
        // The net scroll is zero; the pair only makes the layout manager run a scroll pass while
        // the list stays where it was.
        findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, -10)
    }
    override fun updateArchitectureSuccess() {
        // Re-reading the details also re-evaluates whether the add button is shown.
        getPresenter(DetailsTeamPImp::class.java).getTeamDetails(teamId)
    }

    /**
     * Registered in a property initializer, during construction, since registerForActivityResult
     * must be called before the activity is started.
     */
    @SuppressLint("Range")
    private val pickLauncher =
        registerForActivityResult(ActivityResultContracts.PickContact()) { contactUri ->
            // Handle the returned Uri
            // 按照 Uri 从联系人App获取联系人信息，这里获取的是手机号码
            if (null != contactUri)
            {
                // Every row of the picked contact is read, and for each one its phone rows are
                // looked up by contact id; the name and number kept are the last ones seen.
                val cursor: Cursor? = contentResolver?.query(contactUri, null, null, null, null)
                if (cursor != null) {
                    var phone = ""
                    var userName = ""
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        userName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        val phones = contentResolver?.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                            arrayOf(id),
                            null)
                        // When a contact has several numbers, the last row wins.
                        while (phones?.moveToNext() == true) {
                            phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        }
                        phones?.close()
                    }
                    cursor.close()
                    // The field is filled only when both the name and the number are non-blank;
                    // otherwise the pick changes nothing.
                    if (userName.isNotBlank()&& phone.isNotBlank())
                    {
                        // Spaces are removed and a leading "+86" or "86" is stripped; for example,
                        // "+86 139 1234 5678" becomes "+8613912345678" and then "13912345678".
                        val phoneTwo: String = phone.replace(" ", "")
                            .replace("^[+]?86|^86".toRegex(), "")
                        et_name_phone?.setText(phoneTwo)
                        // Puts the cursor after the inserted number.
                        et_name_phone?.setSelection(phoneTwo.length)
                    }
                }
            }
        }

    override fun receiveEvent(event: EventMessage<*>?) {
        // The base handling runs first; here only code 10005 reloads the members, and every other
        // code is ignored.
        super.receiveEvent(event)
        when (event?.code) {
            // 刷新成员列表
            10005 -> {
                getPresenter(DetailsTeamPImp::class.java).searchTeamMember(teamId, "")
            }
            else -> {}
        }
    }


    companion object {
        @JvmStatic
        fun onContactPermissionResult(activity: DetailsTeamActivity, permissions: List<String>, all: Boolean) {
            with(activity) {
                    if (all) {
                        pickLauncher.launch(null)
                    } else {
                        ToastUtils.showLong(getString(R.string.permissions_album_tip))
                    }
            }
        }
    }
}
