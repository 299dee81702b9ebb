/*
 * Receives WeChat SDK results. Every intent, whether it arrives on creation or is redelivered,
 * goes to the application's shared wxApi with this activity as its handler, and the activity then
 * finishes. Only a successful login response produces output: the auth code, posted to EventBus.
 */
package com.golfera.golf.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.utils.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens in this app's package (applicationId + ".wxapi.WXEntryActivity") to
 * hand back the answer to a request of WxLoginUtils or WXShareUtils. A granted login's code goes
 * to LoginActivity as the sticky event 9999, which exchanges it for a token.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the redelivered intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (BaseApplication.getApplication().wxApi != null) {
            BaseApplication.getApplication().wxApi.handleIntent(intent, this);
        }
        // finish runs even when wxApi is null, so the screen closes without showing anything.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A sticky post stays on EventBus until it is removed, so a subscriber that registers
            // after this activity has closed still receives the code.
            EventBus.getDefault().postSticky(new EventMessage<>(9999, ((SendAuth.Resp) resp).code));
        }
    }
}
