/*
 * Shows the jump-hole layout under a title bar, and tapping the bar's left button closes the
 * screen; no other behaviour is set up here.
 */
package com.brivavex.golf.ui.home.balloffice

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity

class JumpHoleActivity : BaseMvp2Activity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_jump_hole
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar)?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
    }
}
