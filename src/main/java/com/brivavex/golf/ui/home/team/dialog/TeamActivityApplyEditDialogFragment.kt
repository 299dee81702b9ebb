/*
 * Lets a user edit an existing team-activity registration in a bottom-anchored dialog. On view
 * creation it wires all listeners and then loads the current record, filling the name, phone,
 * contact, traffic, stay, dinner and up to two guest rows. The traffic, stay and dinner choices
 * come from three popups, and each choice stores an integer code as a tag under R.id.parameter on
 * its field. mTrafficType records the traffic choice. Submitting validates the visible inputs,
 * builds a JSON map from the fields and tags, and posts it. On success it notifies
 * mApplyActivityCallBack and dismisses the dialog.
 */
package com.brivavex.golf.ui.home.team.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivavex.golf.R
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.TeamActivityApplyMembersBean
import com.brivavex.golf.bean.TeamActivityCarryBean
import com.brivavex.golf.dialogs.BaseDialogFragment
import com.brivavex.golf.net.BaseObserver
import com.brivavex.golf.net.RetrofitClient
import com.brivavex.golf.net.RxScheduler
import com.brivavex.golf.ui.home.team.enums.TrafficType
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Build instances through newInstance so the three ids are in the arguments. The host should
 * assign mApplyActivityCallBack before showing the dialog if it needs to hear about a successful
 * edit.
 */
class TeamActivityApplyEditDialogFragment : BaseDialogFragment() {
    /**
     * When this is null, a successful submit still dismisses the dialog and shows the toast;
     * nobody else is told.
     */
    var mApplyActivityCallBack: ApplyActivityCallBack? = null
    /**
     * Only setTrafficType writes this. While it stays UN_CHECK, submit asks for no trip text,
     * because only SINGLE and RETURN require it.
     */
    private var mTrafficType = TrafficType.UN_CHECK
    /**
     * The lazy read falls back to -1 when there are no arguments or the key is missing. The same
     * applies to the next two ids.
     */
    private val teamId by lazy { arguments?.getInt("teamId", -1) ?: -1 }
    private val activityId by lazy { arguments?.getInt("activityId", -1) ?: -1 }
    private val eventPersonId by lazy { arguments?.getInt("eventPersonId", -1) ?: -1 }
    /**
     * Holds the phone as the server returned it. If loading fails it stays empty, so any non-empty
     * phone counts as changed and is sent on submit.
     */
    private var lastPhone = ""

    companion object {
        @JvmStatic
        fun newInstance(
            teamId: Int,
            activityId: Int,
            eventPersonId: Int,
        ): TeamActivityApplyEditDialogFragment {
            // The bundle keys here must match the keys the lazy properties read, or those
            // properties resolve to -1.
            val chooseBottomDialogFragment = TeamActivityApplyEditDialogFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            bundle.putInt("activityId", activityId)
            bundle.putInt("eventPersonId", eventPersonId)

            chooseBottomDialogFragment.arguments = bundle
            return chooseBottomDialogFragment
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Window setup happens here rather than in onCreateView because the window is configured
        // after the view has been created. The result is a full-width, bottom-gravity, cancelable
        // dialog with a transparent background.
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            dialog.setCancelable(true)//可以使用back键实现取消
            dialog.setCanceledOnTouchOutside(true)//是否点击Dialog外面取消Dialog,默认为true.
            //设置动画
            window!!.setWindowAnimations(R.style.AnimBottom)
            //设置窗口的背景
            window.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
            )
            //设置动画
            window.setWindowAnimations(R.style.AnimBottom)
            /*设置宽高(宽度要充满屏幕)*/
            window.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // dialog显示在底部
            window.setGravity(Gravity.BOTTOM)
            // The attributes are modified and then assigned back, so the window applies the 0.5
            // dim behind the dialog.
            val attr = window.attributes
            attr.dimAmount = 0.5F
            window.attributes = attr
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // requestFeature only takes effect before the dialog's content is set, which is why it
        // runs before the layout is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_team_activity_apply_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the layout's submit label with the edit-registration text.
        requireView().findViewById<TextView>(R.id.tv_apply_button)
            ?.setText("修改报名信息")

        // Tapping the root area outside the content dismisses the dialog.
        requireView().findViewById<LinearLayout>(R.id.ll_root)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The empty handler consumes taps on the content, so they never reach the root's dismiss
        // listener.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {
            //只为拦截ontouch事件
        }

        // This group controls guest visibility. The rb_no branch hides both guest rows, clears all
        // four guest inputs and hides the add button. The rb_yes branch shows only row one and the
        // add button and leaves row two as it was.
        requireView().findViewById<RadioGroup>(R.id.rg_friend)
            ?.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    com.golfera.golf.R.id.rb_no -> {
                        requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
                        requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility =
                            View.INVISIBLE
                        requireView().findViewById<EditText>(R.id.et_friend_name_one).setText("")
                        requireView().findViewById<EditText>(R.id.et_friend_phone_one).setText("")
                        requireView().findViewById<EditText>(R.id.et_friend_name_two).setText("")
                        requireView().findViewById<EditText>(R.id.et_friend_phone_two).setText("")
                    }

                    com.golfera.golf.R.id.rb_yes -> {
                        requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
                        requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility =
                            View.VISIBLE
                        // The 200 ms delay lets the layout pass take in the newly visible row
                        // before scrolling to the bottom. An immediate scroll would measure the
                        // old height.
                        requireView().findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                            view.findViewById<ScrollView>(R.id.scroll_view)
                                ?.fullScroll(ScrollView.FOCUS_DOWN)
                        }, 200)
                    }
                }
            }

        // The add button reveals both guest rows at once and then hides itself.
        requireView().findViewById<TextView>(R.id.tv_add_friend)?.let {
            it.setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility =
                    View.VISIBLE
                // Checking rb_yes fires the group listener, and that listener makes the add button
                // visible again. The disable and hide below must therefore come after this line,
                // or the button would stay shown. If rb_yes is already checked, the listener does
                // not fire.
                requireView().findViewById<RadioButton>(R.id.rb_yes)?.isChecked = true
                requireView().findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                    view.findViewById<ScrollView>(R.id.scroll_view)
                        ?.fullScroll(ScrollView.FOCUS_DOWN)
                }, 200)
                requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
                requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility =
                    View.INVISIBLE
            }
        }

        // Removing guest two hides and clears only row two. Row one stays, and the add button
        // comes back so the row can be re-added.
        requireView().findViewById<ImageView>(R.id.iv_friend_jian_two)?.let {
            it.setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility =
                    View.GONE
                requireView().findViewById<EditText>(R.id.et_friend_name_two).setText("")
                requireView().findViewById<EditText>(R.id.et_friend_phone_two).setText("")
                requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
                requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility =
                    View.VISIBLE
            }
        }

        // Validation runs in a fixed order: name, phone presence, phone format, traffic text,
        // guest one, guest two. The first failure shows a toast and returns without sending
        // anything.
        requireView().findViewById<FrameLayout>(R.id.tv_apply)?.let {
            it.setOnClickListener {
                val realName = (requireView().findViewById<EditText>(R.id.et_name)?.text).toString()
                    .trim()
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showLong("姓名不能为空")
                    return@setOnClickListener
                }
                val phone =
                    (requireView().findViewById<EditText>(R.id.et_phone)?.text).toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("手机号不能为空")
                    return@setOnClickListener
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("手机号码格式不正确")
                    return@setOnClickListener
                }

                // Only SINGLE requires the single-trip field, and only RETURN requires both the
                // outbound and return fields. FOLLOW, SELF_DRIVING and UN_CHECK need no text.
                if (mTrafficType == TrafficType.SINGLE) {
                    val trip =
                        (requireView().findViewById<EditText>(R.id.et_single_traffic)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(trip)) {
                        ToastUtils.showLong("请输入交通方式")
                        return@setOnClickListener
                    }
                } else if (mTrafficType == TrafficType.RETURN) {
                    val goToTraffic =
                        (requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(goToTraffic)) {
                        ToastUtils.showLong("请输入交通方式")
                        return@setOnClickListener
                    }
                    val returnTraffic =
                        (requireView().findViewById<EditText>(R.id.et_return_traffic)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(returnTraffic)) {
                        ToastUtils.showLong("请输入交通方式")
                        return@setOnClickListener
                    }
                }

                // Guest rows are validated only while visible. A hidden row's inputs are ignored
                // even if they hold text.
                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                    val friendName1 =
                        (requireView().findViewById<EditText>(R.id.et_friend_name_one)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(friendName1)) {
                        ToastUtils.showLong("请输入嘉宾1姓名")
                        return@setOnClickListener
                    }
                    val friendPhone1 =
                        (requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(friendPhone1)) {
                        ToastUtils.showLong("请输入嘉宾1手机号码")
                        return@setOnClickListener
                    }
                    if (!RegexUtils.isMobileExact(friendPhone1)) {
                        ToastUtils.showShort("嘉宾1手机号码格式不正确")
                        return@setOnClickListener
                    }
                }

                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                    val friendName2 =
                        (requireView().findViewById<EditText>(R.id.et_friend_name_two)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(friendName2)) {
                        ToastUtils.showLong("请输入嘉宾2姓名")
                        return@setOnClickListener
                    }
                    val friendPhone2 =
                        (requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.text).toString()
                            .trim()
                    if (TextUtils.isEmpty(friendPhone2)) {
                        ToastUtils.showLong("请输入嘉宾2手机号码")
                        return@setOnClickListener
                    }
                    if (!RegexUtils.isMobileExact(friendPhone2)) {
                        ToastUtils.showShort("嘉宾2手机号码格式不正确")
                        return@setOnClickListener
                    }
                }

                // Assembles the request body. The numeric codes come from the view tags that
                // setTrafficType, setStayType and setDinnerType wrote.
                val map = HashMap<String, Any>()
                map["event_person_id"] = eventPersonId
                map["team_id"] = teamId
                map["event_id"] = activityId
                map["name"] = realName
                map["wechat_num"] =
                    (requireView().findViewById<EditText>(R.id.et_weixin)?.text).toString().trim()
                // Phone is included only when it differs from the loaded value. For example, if
                // the loaded and typed numbers are the same, the map has no phone key at all.
                if (!lastPhone.equals(phone)) {
                    map["phone"] = phone
                }
                // If no traffic choice ever set a tag, getTag returns null and the code defaults
                // to 0.
                map["traffic_mode"] =
                    requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) ?: 0
                // Tag code decides trip and journey. Codes 0 and 1 send both empty. Code 2 sends
                // trip from the single field and an empty journey. Code 3 sends trip from the
                // outbound field and journey from the return field. If the tag was never set, no
                // branch matches and neither key is added.
                if (requireView().findViewById<EditText>(R.id.tv_traffic)
                        ?.getTag(R.id.parameter) == 0 || requireView().findViewById<EditText>(R.id.tv_traffic)
                        ?.getTag(R.id.parameter) == 1
                ) {
                    map["trip"] = ""
                    map["journey"] = ""
                } else if (requireView().findViewById<EditText>(R.id.tv_traffic)
                        ?.getTag(R.id.parameter) == 2
                ) {
                    map["trip"] =
                        (requireView().findViewById<EditText>(R.id.et_single_traffic)?.text).toString()
                            .trim()
                    map["journey"] = ""
                } else if (requireView().findViewById<EditText>(R.id.tv_traffic)
                        ?.getTag(R.id.parameter) == 3
                ) {
                    map["trip"] =
                        (requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.text).toString()
                            .trim()
                    map["journey"] =
                        (requireView().findViewById<EditText>(R.id.et_return_traffic)?.text).toString()
                            .trim()
                }
                // As with traffic, stay and dinner send 0 when their tag was never set.
                map["stay"] = requireView().findViewById<EditText>(R.id.tv_stay)?.getTag(R.id.parameter) ?: 0
                map["is_attend_dinner"] =
                    requireView().findViewById<EditText>(R.id.tv_dinner)?.getTag(R.id.parameter) ?: 0

                // is_carry is 0 when guest row one is visible and 1 otherwise. This matches the
                // loader, which checks rb_yes for 0.
                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                    val list = ArrayList<TeamActivityCarryBean>()
                    map["is_carry"] = 0
                    if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                        list.add(
                            TeamActivityCarryBean(
                                (requireView().findViewById<EditText>(R.id.et_friend_name_one)?.text).toString()
                                    .trim(),
                                (requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.text).toString()
                                    .trim(),
                            )
                        )
                    }
                    if (requireView().findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                        list.add(
                            TeamActivityCarryBean(
                                (requireView().findViewById<EditText>(R.id.et_friend_name_two)?.text).toString()
                                    .trim(),
                                (requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.text).toString()
                                    .trim(),
                            )
                        )
                    }
                    // guest_data holds one entry per visible row, with row one first, so it has
                    // one or two entries.
                    map["guest_data"] = list.toTypedArray()
                } else {
                    map["is_carry"] = 1
                }

                // The map is serialized with Gson and posted as a UTF-8 JSON body through
                // addNewRegistrants. The call is composed with the shared scheduler transformer
                // and bound through bindAutoDispose.
                val json = GsonUtil.gsonString(map)
                val requestBody =
                    RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
                RetrofitClient.getInstance().getApi().addNewRegistrants(requestBody)
                    .compose(RxScheduler.Obs_io_main()).to(bindAutoDispose())
                    .subscribe(object :
                        BaseObserver<BaseObjectBean<Any>>(this) {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                        override fun onRequest(bean: BaseObjectBean<Any>) {
                            // errno 0 means success: notify the callback, then dismiss, then
                            // toast. Any other errno shows the server message and leaves the
                            // dialog open for another attempt.
                            if (bean.errno == 0) {
                                mApplyActivityCallBack?.onApplyActivitySuccess()
                                dismissAllowingStateLoss()
                                ToastUtils.showLong("报名成功")
                            } else {
                                ToastUtils.showLong(bean.msg)
                            }
                        }
                    })
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_traffic)?.let {
            it.setOnClickListener {
                showTrafficPopWindow()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_stay)?.let {
            it.setOnClickListener {
                showStayPopWindow()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_dinner)?.let {
            it.setOnClickListener {
                showDinnerPopWindow()
            }
        }

        // Loading runs after every listener is registered. As a result, the radio checks made
        // while filling the form fire the guest-visibility listener.
        getTeamApplyMembers()
    }

    /**
     * Fetches the registration by event and event_person ids and fills the form from the first
     * record only. An empty or null list leaves the form blank.
     */
    private fun getTeamApplyMembers() {
        val map = HashMap<String, Any>()
        map["event_id"] = activityId
        map["event_person_id"] = eventPersonId
        RetrofitClient.getInstance().api.activityMembers(map)
            .compose(RxScheduler.Obs_io_main())
            .to(bindAutoDispose())
            .subscribe(object :
                BaseObserver<BaseArrayBean<TeamActivityApplyMembersBean>>(this) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onRequest(bean: BaseArrayBean<TeamActivityApplyMembersBean>) {
                    if (bean.errno == 0) {
                        if (bean.data != null && bean.data.isNotEmpty()) {
                            val activityApplyMembersBean = bean.data[0]
                            // The phone is stored as text, so the submit comparison matches what
                            // the phone field displays.
                            lastPhone = activityApplyMembersBean.phone.toString()
                            requireView().findViewById<EditText>(R.id.et_name)
                                ?.setText(activityApplyMembersBean.name)
                            requireView().findViewById<EditText>(R.id.et_phone)
                                ?.setText(activityApplyMembersBean.phone.toString())
                            requireView().findViewById<EditText>(R.id.et_weixin)
                                ?.setText(activityApplyMembersBean.wechat_num)

                            // Traffic codes 0 to 3 map to FOLLOW, SELF_DRIVING, SINGLE and RETURN,
                            // the same codes the traffic popup uses. Only SINGLE and RETURN pass
                            // on the saved trip and journey text. Any other code leaves
                            // mTrafficType at UN_CHECK and the tag unset.
                            if (activityApplyMembersBean.traffic_mode == 0) {
                                setTrafficType(TrafficType.FOLLOW, "跟团", 0)
                            } else if (activityApplyMembersBean.traffic_mode == 1) {
                                setTrafficType(TrafficType.SELF_DRIVING, "自驾", 1)
                            } else if (activityApplyMembersBean.traffic_mode == 2) {
                                setTrafficType(
                                    TrafficType.SINGLE,
                                    "航班/高铁信息（单次）",
                                    2,
                                    activityApplyMembersBean.trip,
                                    activityApplyMembersBean.journey
                                )
                            } else if (activityApplyMembersBean.traffic_mode == 3) {
                                setTrafficType(
                                    TrafficType.RETURN,
                                    "航班/高铁信息（往返）",
                                    3,
                                    activityApplyMembersBean.trip,
                                    activityApplyMembersBean.journey
                                )
                            }

                            // Stay codes 0, 1 and 2 match the stay popup. Any other value leaves
                            // the tag unset, so submit sends 0 unless the user picks one.
                            if (activityApplyMembersBean.stay == 0) {
                                setStayType("自费（自定）", 0)
                            } else if (activityApplyMembersBean.stay == 1) {
                                setStayType("跟团（单人间）", 1)
                            } else if (activityApplyMembersBean.stay == 2) {
                                setStayType("跟团（双人间）", 2)
                            }

                            // Only 0 counts as attending. Every other value is shown as not
                            // attending and stored as tag 1.
                            if (activityApplyMembersBean.is_attend_dinner == 0) {
                                setDinnerType("参加", 0)
                            } else {
                                setDinnerType("不参加", 1)
                            }

                            // Checking rb_yes shows row one and the add button through the group
                            // listener. Checking rb_no hides and clears both rows.
                            if (activityApplyMembersBean.is_carry == 0) {
                                requireView().findViewById<RadioButton>(R.id.rb_yes)?.isChecked =
                                    true
                            } else {
                                requireView().findViewById<RadioButton>(R.id.rb_no)?.isChecked =
                                    true
                            }
                            // Only lists of size 1 or 2 fill guest rows. A longer list fills
                            // nothing.
                            if (activityApplyMembersBean.guest_data != null && activityApplyMembersBean.guest_data.isNotEmpty()) {
                                if (activityApplyMembersBean.guest_data.size == 1) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)
                                        ?.visibility = View.VISIBLE
                                    requireView().findViewById<EditText>(R.id.et_friend_name_one)
                                        ?.setText(activityApplyMembersBean.guest_data[0].guest_name)
                                    requireView().findViewById<EditText>(R.id.et_friend_phone_one)
                                        ?.setText(activityApplyMembersBean.guest_data[0].guest_phone)
                                } else if (activityApplyMembersBean.guest_data.size == 2) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)
                                        ?.visibility = View.VISIBLE
                                    requireView().findViewById<EditText>(R.id.et_friend_name_one)
                                        ?.setText(activityApplyMembersBean.guest_data[0].guest_name)
                                    requireView().findViewById<EditText>(R.id.et_friend_phone_one)
                                        ?.setText(activityApplyMembersBean.guest_data[0].guest_phone)

                                    requireView().findViewById<LinearLayout>(R.id.ll_friend_two)
                                        ?.visibility = View.VISIBLE
                                    requireView().findViewById<EditText>(R.id.et_friend_name_two)
                                        ?.setText(activityApplyMembersBean.guest_data[1].guest_name)
                                    requireView().findViewById<EditText>(R.id.et_friend_phone_two)
                                        ?.setText(activityApplyMembersBean.guest_data[1].guest_phone)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showLong(bean.msg)
                    }
                }
            })
    }

    /**
     * Opens a 200 dp-wide dropdown under the traffic field, shifted 14 dp right. Each option
     * dismisses the popup first, then calls setTrafficType with its code and no trip text. Because
     * no text is passed, picking SINGLE or RETURN resets the detail fields to empty.
     */
    private fun showTrafficPopWindow() {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_team_activity_traffic_layout, null, false)

        val tvSingle = popView.findViewById<TextView>(R.id.tv_single)
        val tvReturn = popView.findViewById<TextView>(R.id.tv_return)
        val tvSelfDriving = popView.findViewById<TextView>(com.golfera.golf.R.id.tv_self_driving)
        val tvFollow = popView.findViewById<TextView>(R.id.tv_follow)

        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = popView
        popupWindow.width = UiUtils.dip2px(context, 200F)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set so that, together with isOutsideTouchable, taps outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(requireView().findViewById<EditText>(R.id.tv_traffic), UiUtils.dip2px(context, 14F), 0)

        tvSelfDriving.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.SELF_DRIVING, "自驾", 1)
        }
        tvFollow.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.FOLLOW, "跟团", 0)
        }
        tvSingle.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.SINGLE, "航班/高铁信息（单次）", 2)
        }
        tvReturn.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.RETURN, "航班/高铁信息（往返）", 3)
        }
    }

    /**
     * Same popup pattern for stay: 150 dp wide, shifted 64 dp under the stay field, and each
     * option writes its stay code through setStayType.
     */
    private fun showStayPopWindow() {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_team_activity_stay_layout, null, false)

        val tvSingleRoom = popView.findViewById<TextView>(R.id.tv_single_room)
        val tvSelfFunded = popView.findViewById<TextView>(R.id.tv_self_funded)
        val tvSelfDouble = popView.findViewById<TextView>(R.id.tv_self_double)

        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = popView
        popupWindow.width = UiUtils.dip2px(context, 150F)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(requireView().findViewById<EditText>(R.id.tv_stay), UiUtils.dip2px(context, 64F), 0)

        tvSingleRoom.setOnClickListener {
            popupWindow.dismiss()
            setStayType("跟团（单人间）", 1)
        }
        tvSelfFunded.setOnClickListener {
            popupWindow.dismiss()
            setStayType("自费（自定）", 0)
        }
        tvSelfDouble.setOnClickListener {
            popupWindow.dismiss()
            setStayType("跟团（双人间）", 2)
        }
    }

    /**
     * Same pattern for dinner: 100 dp wide, shifted 114 dp. Attending writes 0 and not attending
     * writes 1, matching how loading maps is_attend_dinner.
     */
    private fun showDinnerPopWindow() {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_team_activity_dinner_layout, null, false)

        val tvParticipateIn = popView.findViewById<TextView>(com.golfera.golf.R.id.tv_participate_in)
        val tvUnParticipateIn = popView.findViewById<TextView>(R.id.tv_un_participate_in)

        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = popView
        popupWindow.width = UiUtils.dip2px(context, 100F)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(requireView().findViewById<EditText>(R.id.tv_dinner), UiUtils.dip2px(context, 114F), 0)

        tvParticipateIn.setOnClickListener {
            popupWindow.dismiss()
            setDinnerType("参加", 0)
        }
        tvUnParticipateIn.setOnClickListener {
            popupWindow.dismiss()
            setDinnerType("不参加", 1)
        }
    }

    /**
     * Records the type, shows the label, stores the code tag read on submit, and toggles the three
     * detail fields. arg1 and arg2 default to empty, so popup picks clear old text while loading
     * passes the saved trip and journey. SINGLE uses only arg1.
     */
    private fun setTrafficType(trafficType: TrafficType, text: String, tag: Int, arg1: String = "", arg2: String = "") {
        mTrafficType = trafficType
        requireView().findViewById<EditText>(R.id.tv_traffic).setText(text)
        requireView().findViewById<EditText>(R.id.tv_traffic).setTag(R.id.parameter, tag)
        // FOLLOW and SELF_DRIVING hide every detail field without clearing it. Submit only reads
        // detail text for codes 2 and 3, so leftover text is never sent.
        when (mTrafficType) {
            TrafficType.SELF_DRIVING -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }

            TrafficType.FOLLOW -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }

            TrafficType.SINGLE -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility =
                    View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.setText(arg1)
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }

            TrafficType.RETURN -> {
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility =
                    View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.setText(arg1)
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility =
                    View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.setText(arg2)
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Shows the stay label and stores the code that submit sends as stay.
     */
    private fun setStayType(text: String, tag: Int) {
        requireView().findViewById<EditText>(R.id.tv_stay).setText(text)
        requireView().findViewById<EditText>(R.id.tv_stay).setTag(R.id.parameter, tag)
    }

    /**
     * Shows the dinner label and stores the code that submit sends as is_attend_dinner.
     */
    private fun setDinnerType(text: String, tag: Int) {
        requireView().findViewById<EditText>(R.id.tv_dinner).setText(text)
        requireView().findViewById<EditText>(R.id.tv_dinner).setTag(R.id.parameter, tag)
    }

    /**
     * Fired once for each successful submit, before the dialog is dismissed.
     */
    interface ApplyActivityCallBack {
        fun onApplyActivitySuccess()
    }
}
