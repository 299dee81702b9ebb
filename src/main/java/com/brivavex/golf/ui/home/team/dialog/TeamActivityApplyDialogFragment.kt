/*
 * Shows a bottom-anchored dialog where the user registers for a team activity and may bring up to
 * two guests. Name and phone are prefilled from UserDataManager. Three popup pickers write a label
 * and an integer tag under R.id.parameter onto the traffic, stay and dinner fields. The submit
 * handler validates the form, reads those tags and the guest rows' visibility into a map, and
 * posts it as JSON through addNewRegistrants. Create it with newInstance so teamId and activityId
 * are in the arguments, and set mApplyActivityCallBack before submitting if the host needs to hear
 * of success.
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
import com.brivavex.golf.bean.BaseObjectBean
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
import com.brivavex.golf.utils.UserDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class TeamActivityApplyDialogFragment : BaseDialogFragment() {


    /**
     * Only setTrafficType changes this value, and submit reads it to decide which trip fields must
     * be filled. Only SINGLE and RETURN add checks, so UN_CHECK, FOLLOW and SELF_DRIVING submit
     * without trip text.
     */
    private var mTrafficType: TrafficType = TrafficType.UN_CHECK

    /**
     * Read once from the arguments on first access. It is -1 when there are no arguments or the
     * key is missing, and that value is sent as team_id without any further check.
     */
    private val teamId: Int by lazy {
        arguments?.getInt("teamId", -1) ?: -1
    }

    private val activityId: Int by lazy {
        arguments?.getInt("activityId", -1) ?: -1
    }


    /**
     * Runs once the dialog exists. Back and outside taps cancel it, and the transparent window
     * background lets the layout's own background show. The window is full width, wraps its
     * content height, sits at the bottom and dims what lies behind it by half. The window!! call
     * assumes the dialog has a window.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window!!
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            window.setWindowAnimations(R.style.AnimBottom)
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
            window.setWindowAnimations(R.style.AnimBottom)
            val lp = window.attributes
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            lp.dimAmount = 0.5f
            window.attributes = lp
        }
    }

    /**
     * The no-title feature is requested here, before the inflated view becomes the dialog's
     * content, because a window feature can only be requested before its content is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog!!.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_team_activity_apply_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_apply_button)?.text = "立即报名"

        // A tap on the root area closes the dialog. The empty listener on rl_content makes that
        // view clickable, so taps on it are consumed there instead of reaching the view behind it.
        view.findViewById<LinearLayout>(R.id.ll_root)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {

        }

        // "Yes" shows the first guest row and the add-guest button. "No" hides both rows, hides
        // the button and clears all four guest fields, so a row shown later starts empty. The 200
        // ms delay lets the new row lay out before the scroll view jumps to its bottom.
        view.findViewById<RadioGroup>(R.id.rg_friend)?.setOnCheckedChangeListener { _, ci ->
            when (ci) {
                R.id.rb_yes -> {
                    view.findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
                    view.findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.VISIBLE
                    view.findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                        view.findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 200)
                }
                R.id.rb_no -> {
                    view.findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
                    view.findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.INVISIBLE

                    view.findViewById<EditText>(R.id.et_friend_name_one).setText("")
                    view.findViewById<EditText>(R.id.et_friend_phone_one).setText("")
                    view.findViewById<EditText>(R.id.et_friend_name_two).setText("")
                    view.findViewById<EditText>(R.id.et_friend_phone_two).setText("")
                }
                else -> {

                }
            }
        }


        // Shows both guest rows and checks rb_yes. If rb_yes was not already checked, this fires
        // the listener above, which re-enables the add button. For that reason the disable and
        // hide on the last two lines must come after setting isChecked. The button then stays
        // hidden, which caps the form at two guests.
        view.findViewById<TextView>(R.id.tv_add_friend)?.setOnClickListener {
            view.findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.VISIBLE
            view.findViewById<RadioButton>(R.id.rb_yes)?.isChecked = true
            view.findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                view.findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
            }, 200)

            view.findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
            view.findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.INVISIBLE
        }

        // Removes only the second guest, clears its fields and brings back the add button so a
        // second guest can be added again. The first row has no remove action here and is hidden
        // only by choosing "no".
        view.findViewById<ImageView>(R.id.iv_friend_jian_two)?.setOnClickListener {
            view.findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.GONE
            view.findViewById<EditText>(R.id.et_friend_name_two).setText("")
            view.findViewById<EditText>(R.id.et_friend_phone_two).setText("")

            view.findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
            view.findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.VISIBLE
        }

        // Checks run in a fixed order: own name, own phone, phone format, trip fields, guest one,
        // guest two. The first failure shows a toast and returns, so nothing is sent. For example,
        // a name of only spaces trims to "" and stops the submit at the first check.
        view.findViewById<FrameLayout>(R.id.tv_apply)?.setOnClickListener {
            val name = view.findViewById<EditText>(R.id.et_name)?.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("姓名不能为空")
                return@setOnClickListener
            }

            val phone = view.findViewById<EditText>(R.id.et_phone)?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("手机号不能为空")
                return@setOnClickListener
            }

            // The accepted phone format is defined by RegexUtils.isMobileExact. The same check is
            // applied to both guest phones below.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("手机号码格式不正确")
                return@setOnClickListener
            }

            // This check is keyed on mTrafficType, while the trip values sent below are chosen by
            // the field's tag. setTrafficType sets both together, which keeps the two in step.
            if (mTrafficType == TrafficType.SINGLE) {
                val singleTraffic = view.findViewById<EditText>(R.id.et_single_traffic)?.text.toString().trim()
                if (TextUtils.isEmpty(singleTraffic)) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
            }

            if (mTrafficType == TrafficType.RETURN) {
                val g2t = view.findViewById<EditText>(R.id.et_go_to_traffic)?.text.toString().trim()
                if (TextUtils.isEmpty(g2t)) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
                val r2t = view.findViewById<EditText>(R.id.et_return_traffic)?.text.toString().trim()
                if (TextUtils.isEmpty(r2t)) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
            }

            // Guest checks depend on each row's visibility, not on the radio buttons, so a hidden
            // row is neither validated nor sent.
            if (view.findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                val friendOne = view.findViewById<EditText>(R.id.et_friend_name_one)?.text.toString().trim()
                if (TextUtils.isEmpty(friendOne)) {
                    ToastUtils.showLong("请输入嘉宾1姓名")
                    return@setOnClickListener
                }

                val friendOnePhone = view.findViewById<EditText>(R.id.et_friend_phone_one)?.text.toString().trim()
                if (TextUtils.isEmpty(friendOnePhone)) {
                    ToastUtils.showLong("请输入嘉宾1手机号码")
                    return@setOnClickListener
                }

                if (!RegexUtils.isMobileExact(friendOnePhone)) {
                    ToastUtils.showShort("嘉宾1手机号码格式不正确")
                    return@setOnClickListener
                }
            }

            if (view.findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                val friendTwo = view.findViewById<EditText>(R.id.et_friend_name_two)?.text.toString().trim()
                if (TextUtils.isEmpty(friendTwo)) {
                    ToastUtils.showLong("请输入嘉宾2姓名")
                    return@setOnClickListener
                }

                val friendTwoPhone = view.findViewById<EditText>(R.id.et_friend_phone_two)?.text.toString().trim()
                if (TextUtils.isEmpty(friendTwoPhone)) {
                    ToastUtils.showLong("请输入嘉宾2手机号码")
                    return@setOnClickListener
                }

                if (!RegexUtils.isMobileExact(friendTwoPhone)) {
                    ToastUtils.showShort("嘉宾2手机号码格式不正确")
                    return@setOnClickListener
                }
            }

            // The tag on tv_traffic is 0 for follow, 1 for self-driving, 2 for single and 3 for
            // return, as set in showTrafficPopWindow, and traffic_mode falls back to 0 when
            // nothing was picked. For 0 or 1 both trip fields are sent empty. For 2 only trip
            // holds the single text. For 3, trip holds the outbound text and journey holds the
            // return text. With no tag, no branch matches, so trip and journey are left out of the
            // map.
            val regist = HashMap<String, Any>()
            regist["team_id"] = teamId
            regist["event_id"] = activityId
            regist["name"] = name
            regist["wechat_num"] = view.findViewById<EditText>(R.id.et_weixin)?.text.toString().trim()
            regist["phone"] = phone
            regist["traffic_mode"] = view.findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) ?: 0
            if (view.findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 0 || view.findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 1) {
                regist["trip"] = ""
                regist["journey"] = ""
            } else if (view.findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 2) {
                regist["trip"] = view.findViewById<EditText>(R.id.et_single_traffic)?.text.toString().trim()
                regist["journey"] = ""
            } else if (view.findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 3) {
                regist["trip"] = view.findViewById<EditText>(R.id.et_go_to_traffic)?.text.toString().trim()
                regist["journey"] = view.findViewById<EditText>(R.id.et_return_traffic)?.text.toString().trim()
            }

            // With nothing picked, stay defaults to 0, which is the self-funded choice.
            // is_attend_dinner also defaults to 0, which is the attend choice.
            regist["stay"] = view.findViewById<EditText>(R.id.tv_stay)?.getTag(R.id.parameter) ?: 0
            regist["is_attend_dinner"] = view.findViewById<EditText>(R.id.tv_dinner)?.getTag(R.id.parameter) ?: 0

            // is_carry is 0 when the first guest row is visible and 1 otherwise. guest_data is
            // only added in the first case. The first guest is always included there, and the
            // second only if its row is visible too.
            if (view.findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                regist["is_carry"] = 0
                val carryBean = ArrayList<TeamActivityCarryBean>()
                if (view.findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                    carryBean.add(TeamActivityCarryBean(view.findViewById<EditText>(R.id.et_friend_name_one)?.text.toString().trim(), view.findViewById<EditText>(R.id.et_friend_phone_one)?.text.toString().trim()))
                }

                if (view.findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                    carryBean.add(TeamActivityCarryBean(view.findViewById<EditText>(R.id.et_friend_name_two)?.text.toString().trim(), view.findViewById<EditText>(R.id.et_friend_phone_two)?.text.toString().trim()))
                }

                regist["guest_data"] = carryBean.toArray()
            } else {
                regist["is_carry"] = 1
            }

            // The map is serialized with GsonUtil and sent as a JSON body. The response is handled
            // by a BaseObserver given this fragment, with the subscription passed through
            // bindAutoDispose.
            val json = GsonUtil.gsonString(regist)
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
            RetrofitClient.getInstance().api
                .addNewRegistrants(body)
                .compose(RxScheduler.Obs_io_main())
                .to(bindAutoDispose())
                .subscribe(object : BaseObserver<BaseObjectBean<Any>>(this@TeamActivityApplyDialogFragment) {
                    // Error handling is left entirely to BaseObserver. No toast is shown here, and
                    // the dialog stays open.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    // errno 0 means success. The callback runs first, then the dialog closes and a
                    // toast confirms. Any other errno shows the server's msg and keeps the form
                    // open so it can be resubmitted.
                    override fun onRequest(bean: BaseObjectBean<Any>) {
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

        // Each icon opens the picker for its field. The picked value reaches the request only
        // through the tag that the picker writes.
        view.findViewById<ImageView>(R.id.iv_traffic)?.setOnClickListener {
            showTrafficPopWindow()
        }

        view.findViewById<ImageView>(R.id.iv_stay)?.setOnClickListener {
            showStayPopWindow()
        }

        view.findViewById<ImageView>(R.id.iv_dinner)?.setOnClickListener {
            showDinnerPopWindow()
        }


        // Prefills the user's own name and phone. If UserDataManager.getInstance() returns null,
        // the safe call passes null to setText.
        view.findViewById<EditText>(R.id.et_name)?.setText(UserDataManager.getInstance()?.getName())
        view.findViewById<EditText>(R.id.et_phone)?.setText(UserDataManager.getInstance()?.userPhone)
    }


    /**
     * 晚宴popWindow
     */
    private fun showDinnerPopWindow() {
        // The popup is 100 dp wide and dropped under tv_dinner, shifted 114 dp right. Its
        // background drawable, together with isOutsideTouchable, lets a tap outside the popup
        // close it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_team_activity_dinner_layout, null, false)
        val tv1 = inflate.findViewById<TextView>(R.id.tv_participate_in)
        val tv2 = inflate.findViewById<TextView>(R.id.tv_un_participate_in)
        val popupWindow = PopupWindow(inflate, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = inflate
        popupWindow.width = UiUtils.dip2px(context, 100f)
        popupWindow.height = FrameLayout.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(requireView().findViewById(R.id.tv_dinner), UiUtils.dip2px(context, 114f), 0)
        // Each choice closes the popup before writing its label and tag. "Attend" writes 0 and
        // "not attend" writes 1.
        tv1.setOnClickListener {
            popupWindow.dismiss()
            setDinnerType("参加", 0)
        }
        tv2.setOnClickListener {
            popupWindow.dismiss()
            setDinnerType("不参加", 1)
        }
    }

    /**
     * Writes the visible label and the tag that submit sends as is_attend_dinner. It is only
     * reached from a popup click while the fragment's view exists, which the view!! relies on.
     */
    private fun setDinnerType(type: String, parameter: Int) {
        view!!.findViewById<EditText>(R.id.tv_dinner).setText(type)
        view!!.findViewById<EditText>(R.id.tv_dinner).setTag(R.id.parameter, parameter)
    }


    /**
     * 住宿popWindow
     */
    private fun showStayPopWindow() {
        // The stay popup is 150 dp wide and dropped under tv_stay, shifted 64 dp right. The three
        // options write the tags 1, 0 and 2.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_team_activity_stay_layout, null, false)
        val tv_stay_group = inflate.findViewById<TextView>(R.id.tv_single_room)
        val tv_stay_own = inflate.findViewById<TextView>(R.id.tv_self_funded)
        val tv_stay_double = inflate.findViewById<TextView>(R.id.tv_self_double)
        val popupWindow = PopupWindow(inflate, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = inflate
        popupWindow.width = UiUtils.dip2px(context, 150f)
        popupWindow.height = FrameLayout.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(requireView().findViewById(R.id.tv_stay), UiUtils.dip2px(context, 64f), 0)
        tv_stay_group.setOnClickListener {
            popupWindow.dismiss()
            setStayType("跟团（单人间）", 1)
        }
        tv_stay_own.setOnClickListener {
            popupWindow.dismiss()
            setStayType("自费（自定）", 0)
        }
        tv_stay_double.setOnClickListener {
            popupWindow.dismiss()
            setStayType("跟团（双人间）", 2)
        }
    }

    /**
     * The tag written here is sent as stay at submit. Picking again overwrites both the label and
     * the tag.
     */
    private fun setStayType(type: String, parameter: Int) {
        view!!.findViewById<EditText>(R.id.tv_stay).setText(type)
        view!!.findViewById<EditText>(R.id.tv_stay).setTag(R.id.parameter, parameter)
    }

    /**
     * 交通popWindow
     */
    private fun showTrafficPopWindow() {
        // The traffic popup is 200 dp wide and dropped under tv_traffic, shifted 14 dp right. The
        // four options map to tags 1, 0, 2 and 3 in the listeners below.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_team_activity_traffic_layout, null, false)
        val tv_traffic_single = inflate.findViewById<TextView>(R.id.tv_single)
        val tv_traffic_return = inflate.findViewById<TextView>(R.id.tv_return)
        val tv_traffic_self = inflate.findViewById<TextView>(R.id.tv_self_driving)
        val tv_traffic_follow = inflate.findViewById<TextView>(R.id.tv_follow)
        val popupWindow = PopupWindow(inflate, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = inflate
        popupWindow.width = UiUtils.dip2px(context, 200f)
        popupWindow.height = FrameLayout.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(requireView().findViewById(R.id.tv_traffic), UiUtils.dip2px(context, 14f), 0)

        tv_traffic_self.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.SELF_DRIVING, "自驾", 1)
        }
        tv_traffic_follow.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.FOLLOW, "跟团", 0)
        }
        tv_traffic_single.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.SINGLE, "航班/高铁信息（单次）", 2)
        }
        tv_traffic_return.setOnClickListener {
            popupWindow.dismiss()
            setTrafficType(TrafficType.RETURN, "航班/高铁信息（往返）", 3)
        }
    }

    /**
     * Sets both mTrafficType, which validation reads, and the tag, which the request reads. Any
     * new option must update both. For example, picking the return option stores RETURN and tag 3,
     * shows the outbound and return fields and hides the single one. Text already typed into
     * fields that get hidden is kept, but submit reads only the fields that match the tag.
     */
    private fun setTrafficType(type: TrafficType, hint: String, parameter: Int) {
        mTrafficType = type
        view!!.findViewById<EditText>(R.id.tv_traffic).setText(hint)
        view!!.findViewById<EditText>(R.id.tv_traffic).setTag(R.id.parameter, parameter)
        when (mTrafficType) {
            TrafficType.SELF_DRIVING -> {
                view?.findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                view?.findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                view?.findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.FOLLOW -> {
                view?.findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                view?.findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                view?.findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.SINGLE -> {
                view?.findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.VISIBLE
                view?.findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                view?.findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.RETURN -> {
                view?.findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.VISIBLE
                view?.findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.VISIBLE
                view?.findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
            }
            else -> {

            }
        }
    }


    /**
     * Implemented by the host and assigned to mApplyActivityCallBack. It is called only after an
     * errno 0 response, just before the dialog closes.
     */
    interface ApplyActivityCallBack {
        fun onApplyActivitySuccess();
    }

    var mApplyActivityCallBack: ApplyActivityCallBack? = null

    /**
     * Puts both ids into the arguments Bundle so the lazy teamId and activityId fields can read
     * them. Because arguments are kept by the fragment, the ids are still there if the fragment is
     * recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(teamId: Int, activityId: Int): TeamActivityApplyDialogFragment {
            val fragment = TeamActivityApplyDialogFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            bundle.putInt("activityId", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }


}
