/*
 * Binds a phone number to the union id passed in the "unionid" intent extra and hands the
 * resulting login data back to the calling screen. The title bar's right button validates the
 * number and asks the presenter to bind it. The send_code button validates the same field and asks
 * for an SMS. onSmsSuccess stores the returned key and locks the send button behind a 60-second
 * countdown. bindPhoneSuccess returns the data with RESULT_OK and closes the screen.
 */
package com.brivavex.golf.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.SendCodeBean
import com.brivavex.golf.bean.WXLoginBean
import com.brivavex.golf.contract.BindPhoneContract
import com.brivavex.golf.presenter.BindPhonePImp
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils

class BindPhoneActivity : BaseMvp2Activity(), BindPhoneContract.BindPhoneV {
    /**
     * Holds the key from the most recent SMS response and stays null until onSmsSuccess runs.
     */
    private var key: String? = null
    /**
     * Read once, on first use. A missing extra becomes an empty string rather than null.
     */
    private val unionId by lazy {
        intent.getStringExtra("unionid") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone

    }

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).leftView.setOnClickListener {
            finish()
        }

        // An empty number is rejected first, then one that fails the exact mobile check, so only a
        // well-formed number reaches bindPhone.
        findViewById<TitleBar>(R.id.title_bar)?.rightView?.setOnClickListener {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong(getString(R.string.please_enter_your_phone_number))
                return@setOnClickListener
            }

            if (RegexUtils.isMobileExact(phone)) {
                getPresenter(BindPhonePImp::class.java).bindPhone(unionId, phone)
            } else {
                ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect))
            }

        }

        findViewById<TextView>(R.id.send_code)?.setOnClickListener {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong(getString(R.string.please_enter_your_phone_number))
            } else {
                if (RegexUtils.isMobileExact(phone)) {
                    getPresenter(BindPhonePImp::class.java).sendSms(phone)
                } else {
                    ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect))
                }
            }

        }

    }

    override fun onSmsSuccess(bean: SendCodeBean?) {
        key = bean?.key

        // Counts 60000 ms in 1000 ms steps, and each tick shows the whole seconds left, so 42000
        // ms displays "42s". The button stays unclickable until onFinish restores its label and
        // clickability. Every successful SMS response starts a new timer.
        MyCountDownTimer(
            60000,
            1000,
            object : OnCountDownTimerListener {
                override fun onFinish() {
                    findViewById<TextView>(R.id.send_code)?.text =
                        getString(R.string.obtain_verification_code)
                    findViewById<TextView>(R.id.send_code)?.isClickable = true
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.send_code)?.isClickable = false
                    findViewById<TextView>(R.id.send_code)?.text =
                        (millisUntilFinished / 1000).toString() + "s"
                }
            }
        ).start()
    }

    /**
     * The caller reads the login data from the "wx_login_bean" extra of the RESULT_OK result.
     */
    override fun bindPhoneSuccess(data: WXLoginBean) {
        val intent = Intent()
        intent.putExtra("wx_login_bean", data)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Forwards both CountDownTimer callbacks to the listener, so the countdown behaviour can be
     * written as an anonymous object inside the activity.
     */
    private class MyCountDownTimer(
        millisInFuture: Long, countDownInterval: Long,
        val listener: OnCountDownTimerListener
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            listener.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            listener.onFinish()
        }
    }

    interface OnCountDownTimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }


}
