/*
 * Collects a virtual player's name, optional phone number and gender in a centered popup and hands
 * them to OnAddVirtualPlayerListener. Gender is kept in a local variable that the two radio-style
 * TextViews switch while swapping their checkbox drawables. On confirm, a blank name turns the
 * name field red and stops there; a later non-blank edit restores the normal background through
 * the TextWatcher.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.RegexUtils
import com.brivavex.golf.R
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * The only constructor also needs the listener, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class AddVirtualPlayerDialog(context: Context, val listener: OnAddVirtualPlayerListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_virtual_player
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        // 1 for male, 0 for female; it starts at 1 to match the checked drawable set on maleText
        // below.
        var male = 1
        // Both drawables are loaded once and shared by every click handler below.
        val drawableOn = resources.getDrawable(R.mipmap.checkbox_pay_pressed)
        val drawableOff = resources.getDrawable(R.mipmap.checkbox_pay_default)


        val nameInputField = findViewById<EditText>(R.id.input_name)
        val phoneInputField = findViewById<EditText>(R.id.input_tel)
        val maleText = findViewById<TextView>(R.id.radio_male)
        val femaleText = findViewById<TextView>(R.id.radio_female)
        maleText.setCompoundDrawablesWithIntrinsicBounds(drawableOn, null, null, null)
        femaleText.setCompoundDrawablesWithIntrinsicBounds(drawableOff, null, null, null)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        maleText.setOnClickListener {
            male = 1
            maleText.setCompoundDrawablesWithIntrinsicBounds(drawableOn, null, null, null)
            femaleText.setCompoundDrawablesWithIntrinsicBounds(drawableOff, null, null, null)
        }

        femaleText.setOnClickListener {
            male = 0
            maleText.setCompoundDrawablesWithIntrinsicBounds(drawableOff, null, null, null)
            femaleText.setCompoundDrawablesWithIntrinsicBounds(drawableOn, null, null, null)
        }


        findViewById<TextView>(R.id.tvConfirm)
            .setOnClickListener {
                val username = nameInputField.text.toString().trim()
                if (username.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.enter_name_message))
                    // Marks the field as invalid; onTextChanged puts bg_city_shape back once the
                    // user types non-blank text.
                    nameInputField.setBackgroundResource(R.drawable.bg_city_shape_red)
                    return@setOnClickListener
                }

                val phoneNumber = phoneInputField.text.toString().trim()
                // The phone is optional. An empty value is passed on as "", and only non-empty
                // input goes through RegexUtils.isMobileExact.
                if (!phoneNumber.isBlank() && !RegexUtils.isMobileExact(phoneNumber)) {
                    ToastUtils.showShort(context.getString(R.string.the_format_of_the_phone_number_is_incorrect))
                    return@setOnClickListener
                }
                // The listener runs before dismiss and receives the trimmed name, the trimmed
                // phone (possibly empty) and 1 or 0 for gender.
                listener.onSelect(username, phoneNumber, male)
                dismiss()
            }

        nameInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text leaves the background unchanged, so a red field stays red until real
                // characters appear.
                if (!s.toString().isBlank()) {
                    val currentBackground = nameInputField.background
                    val redBackground = resources.getDrawable(R.drawable.bg_city_shape)
                    // Comparing constant states skips setBackgroundResource when the field already
                    // shows bg_city_shape, so ordinary typing does not reset the background on
                    // every keystroke.
                    if (currentBackground?.constantState != redBackground?.constantState) {
                        nameInputField.setBackgroundResource(R.drawable.bg_city_shape)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }
    interface OnAddVirtualPlayerListener {
        fun onSelect(username: String, phoneNumber: String, male: Int)
    }
}
