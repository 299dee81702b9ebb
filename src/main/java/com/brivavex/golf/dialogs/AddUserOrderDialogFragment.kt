/*
 * A dialog anchored to the bottom of the screen that collects a guest's name, an optional phone
 * number and a form of address, then passes them to a host-supplied OnAddUserCallBack. Typing in
 * either field schedules a search one second later; the search goes through the callback, and its
 * results come back in onSearchResultSuccess, which fills a suggestion list. Picking a suggestion
 * fills every field and tags the name field with that record's book_id. A contact picker, gated by
 * the READ_CONTACTS permission, can also import a name and number. The callback must be set with
 * setOnAddUserCallBack, or searches and saves reach no one.
 */
package com.brivavex.golf.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.brivavex.golf.adapter.KeyWorkAdapter
import com.brivavex.golf.adapter.PopAdapter
import com.brivavex.golf.bean.BookingDetailsBean
import com.brivavex.golf.bean.ScreenBookBean
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.PopWindowUtils
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils
import com.brivavex.golf.weight.LimitEditText
import com.brivavex.golf.weight.OnSearchResultCallBack
import kotlinx.android.synthetic.main.fragment_add_user_order_dialog.*
import java.io.Serializable

/**
 * 全体约球添加用户按钮
 */
class AddUserOrderDialogFragment : DialogFragment(), View.OnClickListener,
    OnSearchResultCallBack {

    /**
     * Participants already on the booking; only the save handler reads them, to reject a phone
     * number that is already taken.
     */
    private var users: List<BookingDetailsBean.PlayStaffBean?>? = null
    private var title: String? = null
    private var onAddUserCallBack: OnAddUserCallBack? = null
    /**
     * Index 0 holds the R.string.mr text and index 1 the R.string.mrs text; the sex popup's
     * positions index straight into this list.
     */
    private val sexArray = mutableListOf<String>()
    /**
     * Holds the displayed string rather than a numeric code, and onAddUserSave receives it
     * unchanged.
     */
    private var currentSex = ""
    private var wight: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(users: List<BookingDetailsBean.PlayStaffBean>? = null, title: String) = AddUserOrderDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("users", users as Serializable?)
                putString("title", title)
            }
        }

        @JvmStatic
        fun onContactPermissionResult(fragment: AddUserOrderDialogFragment, permissions: List<String>, all: Boolean) {
            with(fragment) {
                    if (all) {
                        pickLauncher.launch(null)
                    } else {
                        ToastUtils.showLong(getString(R.string.permissions_album_tip))
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            users = it.getSerializable("users") as List<BookingDetailsBean.PlayStaffBean?>?
            title = if (it.getString("title") == null)
                getString(R.string.guest)
            else
                it.getString("title")
        }
        // Clearing first keeps the list at exactly two entries, so popup positions 0 and 1 always
        // map to mr and mrs.
        sexArray.clear()
        sexArray.add(getString(R.string.mr))
        sexArray.add(getString(R.string.mrs))
        currentSex = sexArray[0]
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window only exists once the dialog is built. This styling gives a transparent,
        // full-width dialog with wrapped height, pinned to the bottom, dimming the screen behind
        // it at 0.3.
        val window = dialog!!.window
        window!!.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        window.setWindowAnimations(R.style.AnimBottom)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.dimAmount = 0.3f
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must be called before the content is set, which is why it runs here,
        // before the layout is inflated.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_add_user_order_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_title.text = title
        rl_sex.setOnClickListener(this)
        // Checks run in order and stop at the first failure: the name is required; the phone is
        // optional but must pass isMobileExact when given; the phone must then not match any
        // existing user's tel.
        tv_save.setOnClickListener {
            val name = tv_name.text.toString().trim()
            val phone = ed_phone.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(getString(R.string.enter_guest_name_message))
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(phone) && !RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort(getString(R.string.guest_phone_number_format_error_message))
                return@setOnClickListener
            }
            if (users != null) {
                // For example, if phone equals the tel of a user whose is_appointment is 1, the
                // initiator message is shown; a match on any other user shows the guest message.
                // In both cases nothing is saved. An empty phone skips this check.
                users!!.forEach {
                    if (!TextUtils.isEmpty(phone)) {
                        if (TextUtils.equals(it?.tel, phone)) {
                            if (it?.is_appointment == 1) {
                                ToastUtils.showLong(getString(R.string.phone_number_cannot_be_same_as_initiator_message))
                                return@setOnClickListener
                            } else {
                                ToastUtils.showLong(getString(R.string.phone_number_cannot_be_same_as_guest_message))
                                return@setOnClickListener
                            }
                        }
                    }
                }
            }
            // The dialog closes only after the callback has received the values.
            onAddUserCallBack?.onAddUserSave(name, phone, currentSex)
            dismissAllowingStateLoss()
        }

        tv_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the name clears a book_id tagged from an earlier suggestion, so a
                // hand-edited name is not saved against that record.
                tv_name.tag = null
                // A len of 0 means one character is enough to search by name. The phone field
                // passes 3, so it needs at least four digits.
                searchPhone(s, tv_name, 0)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        tv_name.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val editable: Editable? = tv_name?.text
                if (editable != null) {
                    //将光标移至文字末尾
                    tv_name.setSelection(editable.length)
                }
            }
        }
        ed_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchPhone(s, ed_phone, 3)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        ed_phone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the phone field hides the suggestion list.
                recyclerView?.visibility = View.GONE
                val editable: Editable? = ed_phone?.text
                if (editable != null) {
                    //将光标移至文字末尾
                    ed_phone.setSelection(editable.length)
                }
            }
        }
        // Asks for READ_CONTACTS through XXPermissions with PermissionInterceptor, and hands the
        // result to AddUserOrderPermissionCallback.
        mail_list.setOnClickListener {
            XXPermissions.with(this)
                .permission(Permission.READ_CONTACTS)
                .interceptor(PermissionInterceptor())
                .request(AddUserOrderPermissionCallback(this))
        }
    }

    /**
     * 搜索会员手机号
     */
    private fun searchPhone(editable: Editable?, editText: EditText?, len: Int) {
        // Works as a debounce: any pending search is cancelled first, then a new one is posted for
        // 1000 ms later. For example, typing "1380" into the phone field (length 4 > 3) schedules
        // a search, while "138" does not.
        if (editText != null) {
            if (mSearchRunnable != null) {
                editText.handler.removeCallbacks(mSearchRunnable!!)
                mSearchRunnable = null
            }
            // Text set by code into a field that lacks focus starts no search, but it still
            // cancels any pending one.
            if (!editText.hasFocus()) {
                return
            }
            // If the text is empty or only spaces, no search is scheduled and the query popup is
            // dismissed, with any error from the dismiss ignored.
            if (TextUtils.isEmpty(editable.toString().trim())) {
                try {
                    if (mQueryPopupWindow != null) {
                        mQueryPopupWindow!!.dismiss()
                    }
                } catch (e: Exception) {
                }
            } else {
                if (editText.text.toString().trim().length > len) {
                    wight = editText.width
                    mSearchRunnable = SearchRunnable(this, editText)
                    editText.handler.postDelayed(mSearchRunnable!!, 1000)
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for whichever view in the dialog has focus. Errors are printed, not
     * thrown.
     */
    protected fun hideInput() {
        try {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive) {
                if (this.dialog?.currentFocus != null && this.dialog!!.currentFocus?.windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        this.dialog!!.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_sex -> {
                // The popup takes the width of rl_sex and is shifted left by half that width plus
                // 14dp, relative to iv_sex.
                val width = rl_sex.width
                PopWindowUtils.getInstance().showSexPopWindow(
                    context, iv_sex,
                    -width / 2 - UiUtils.dip2px(context, 14f),
                    width,
                    object : PopWindowUtils.OnPopCallBack {
                        override fun onItemClick(pos: Int) {
                            tv_sex.text = sexArray[pos]
                            currentSex = sexArray[pos]
                            // Maps the text to a code: R.string.mr gives 1 and anything else gives
                            // 0. This matches the suggestion handler, where item.sex 0 means mrs.
                            val sex = if (currentSex == getString(R.string.mr))
                                1
                            else
                                0
                            // saveScreenBook is called only while the name still carries a book_id
                            // from a picked suggestion, so the sex change is saved for that
                            // record.
                            val userIdTag = tv_name.tag
                            if (userIdTag != null) {
                                val userId = userIdTag.toString()
                                if (userId.isNotBlank()) {
                                    onAddUserCallBack?.saveScreenBook(sex, userId)
                                }
                            }
                        }

                        override fun setNewData(adapter: PopAdapter) {
                            adapter.setNewData(sexArray)
                        }
                    }
                )
            }
        }
    }

    private val handler = Handler()
    private var mQueryPopupWindow: PopupWindow? = null

    /**
     * Cancels the pending search and drops the reference before the view is torn down.
     */
    override fun onDestroyView() {
        if (mSearchRunnable != null) {
            handler.removeCallbacks(mSearchRunnable!!)
            mSearchRunnable = null
        }
        super.onDestroyView()
    }

    override fun onSearchResultSuccess(data: MutableList<ScreenBookBean>?, editText: EditText) {
        // Results that arrive after the dialog is gone are ignored. Null or empty data hides the
        // list, and each new result gets a fresh adapter.
        if (this.dialog != null && this.dialog!!.isShowing) {
            if (data != null && data.size > 0) {
                recyclerView?.visibility = View.VISIBLE
                val adapter = KeyWorkAdapter()
                adapter.setNewData(data)
                recyclerView.adapter = adapter
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.ll_name -> {
                            if (adapter != null) {
                                val item = (adapter.getItem(position) as ScreenBookBean)
                                if (!TextUtils.isEmpty(item.name)) {
                                    tv_name.setText(item.name)
                                    // The tag must be set after setText, because setText fires the
                                    // name watcher, which clears the tag.
                                    tv_name.tag = item.book_id
                                    tv_name.setSelection(item.name.length)
                                }
                                if (!TextUtils.isEmpty(item.tel)) {
                                    // Setting the phone text fires its watcher too, but
                                    // searchPhone returns early unless this field has focus.
                                    ed_phone.setText(item.tel)
                                    ed_phone.setSelection(item.tel.length)
                                } else {
                                    // A suggestion with no tel clears the phone field, so a number
                                    // from an earlier entry does not stay.
                                    ed_phone.setText("")
                                }
                                if (item.sex == 0) {
                                    tv_sex.text = getString(R.string.mrs)
                                    currentSex = getString(R.string.mrs)
                                } else {
                                    tv_sex.text = getString(R.string.mr)
                                    currentSex = getString(R.string.mr)
                                }
                                // The list is hidden once a suggestion has been applied.
                                recyclerView?.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                recyclerView?.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the fragment as the result receiver, so the host's search results come back through
     * onSearchResultSuccess.
     */
    private class SearchRunnable(var fragment: AddUserOrderDialogFragment, var editText: EditText) : Runnable {
        override fun run() {
            fragment.getOnAddUserCallBack()?.onSearchUser(editText, fragment)
        }
    }

    /**
     * At most one search is pending at a time; each keystroke replaces it.
     */
    private var mSearchRunnable: SearchRunnable? = null


    /**
     * Implemented by the host: it saves the guest, runs the search, and saves the sex of a picked
     * record.
     */
    interface OnAddUserCallBack {
        fun onAddUserSave(name: String, phone: String, sex: String)
        fun onSearchUser(editText: EditText, callBack: OnSearchResultCallBack?)

        /**
         * 点击下拉列表
         */
        fun saveScreenBook(sex: Int, userId: String?)
    }

    /**
     * Read when a pending search runs, so a callback set or replaced later is still the one used.
     */
    fun getOnAddUserCallBack(): OnAddUserCallBack? = onAddUserCallBack

    fun setOnAddUserCallBack(onAddUserCallBack: OnAddUserCallBack?) {
        this.onAddUserCallBack = onAddUserCallBack
    }


    /**
     * 选择联系人导入
     */
    @SuppressLint("Range")
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) {

        if (it != null) {
            val cursor = context?.contentResolver?.query(it, null, null, null, null)
            var phone = ""
            var name = ""
            if (cursor != null) {
                // For each contact row it takes the ID and display name, then queries that
                // contact's phone rows; the last number read wins.
                while (cursor.moveToNext()) {
                    //获取联系人ID
                    val contactId: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val phones: Cursor? = context?.contentResolver?.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null
                    )
                    if (phones != null) {
                        while (phones.moveToNext()) {
                            phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        }
                        // Each phone cursor is closed inside the loop, and the contact cursor is
                        // closed after it.
                        phones.close()
                    }
                }
                cursor.close()
                // Fields are filled only when both a name and a number were found, so a contact
                // with no phone changes nothing.
                if (name.isNotBlank() && phone.isNotBlank()) {
                    phone = phone.replace(" ", "")
                    // For example, "+86 138 0000 0000" becomes "+8613800000000" once spaces are
                    // removed, then "13800000000" once the leading +86 or 86 is stripped.
                    phone = phone.replace("^[+]?86|^86".toRegex(), "")
                    tv_name.setText(name)
                    ed_phone.setText(phone)
                }
            }

        }

    }

}
