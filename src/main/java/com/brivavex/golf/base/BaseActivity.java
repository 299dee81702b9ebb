/*
 * Base screen for the app. Context and resources are wrapped with a shared font scale. onCreate
 * sets the layout, registers with AppManager, binds ButterKnife views, subscribes to EventBus and
 * to account-change events, and then calls the subclass's initView. Common event codes are handled
 * here: sticky code 1020 opens a consumption notice, and code 10055 stops DaemonService. Server
 * error codes passed to onErrorImp either show a toast, open a one-time logout dialog, or re-fetch
 * caddie info. Account-change events from the chat SDK log the user out and send them to
 * LoginActivity or to a blocking exception dialog.
 */
package com.brivavex.golf.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.AppUtils;
import com.brivavex.golf.utils.DisplayUtil;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.LoadingDialog;
import com.brivavex.golf.weight.MyDialog;
import com.umeng.analytics.MobclickAgent;

import autodispose2.ObservableSubscribeProxy;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Static, so every activity shares one value. It is passed to DisplayUtil both when the base
     * context is attached and on every getResources call.
     */
    static float fontScale = 1;
    /**
     * Kept so a second sticky 1020 event that arrives while the notice is still showing does not
     * open another one.
     */
    protected MyDialog dialog;
    protected LoadingDialog loadingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale));
    }

    @Override
    public Resources getResources() {
        // Routed through DisplayUtil on every call, so resources read after attach use the same
        // fontScale as the context.
        return DisplayUtil.getResources(this, super.getResources(), fontScale);
    }

    /**
     * Returning -1 skips setContentView, which leaves setting the content to the subclass.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The content view must exist before ButterKnife.bind looks up views.
        // EventBus and account observers are registered before initView, and sticky events can
        // already be delivered when the activity registers.
        super.onCreate(savedInstanceState);
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }
        UI.init(this);
        AppManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        registerAccountObservable();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same check as registration, so an activity that opted out is never
        // unregistered.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        AppManager.getInstance().finishActivity(this);
        finish();
    }

    /**
     * Override to return false, which skips both EventBus registration and unregistration.
     */
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveEvent(eventMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveStickyEvent(eventMessage);
        }
    }

    protected void receiveStickyEvent(EventMessage event) {
        int code = event.getCode();
        //消费信息通知
        if (code == 1020) {
            if (!getClass().getSimpleName().equals("SplashActivity")) {
                // If a notice is already showing, the event is dropped and its sticky copy stays
                // in place.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                        public void onClick(boolean confirm) {
                            // Only a confirm result opens ConsumptionActivity and dismisses the
                            // dialog. A false result does nothing here.
                            if (confirm) {
                                Intent contract = new Intent(BaseActivity.this, ConsumptionActivity.class);
                                startActivity(contract);
                                dialog.dismiss();
                            }
                        }
                    }).setTitle(getResources().getString(R.string.tips)).setContent(getResources().getString(R.string.consumer_information)).setPositiveButton(getResources().getString(R.string.go_check_it_out));
                    dialog.show();
                    // Removes the most recent sticky EventMessage of any code, so later activities
                    // that register do not show this notice again.
                    EventMessage eventMessage = EventBus.getDefault().getStickyEvent(EventMessage.class);
                    if (eventMessage != null)
                        EventBusUtils.removeStickyEvent(eventMessage);
                }
            }
        }
    }

    protected void receiveEvent(EventMessage event) {
        // Code 10055 stops DaemonService only when AppUtils reports that this class name is
        // running.
        if (event.getCode() == 10055 && AppUtils.isServiceWork(this, "com.brivavex.golf.service.DaemonService")) {
            stopService(new Intent(this, DaemonService.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onErrorImp(String s, int code) {
        // Codes -51, 777, 7 and 6 get no toast, and every other code shows the message. For
        // example, code 7 skips the toast and opens the dialog with "token_expire", which maps to
        // R.string.login_expire.
        if (code != -51 && code != 777 && code != 7 && code != 6) {
            ToastUtils.showShort(s);
        }
        if (code == 777 || code == 7 || code == 6) {
            // The flag is per instance and never reset in this class, so each activity shows the
            // login-lost dialog at most once.
            if (!isPromptedTokenLose) {
                isPromptedTokenLose = true;
                showExceptionDialog(code == 7 ? "token_expire" : code == 6 ? "token_invalid" : "conflict");
            }
        }
        if (code == 114) {
            // Code 114 re-fetches caddie info using the group, appointment and client ids last
            // stored in MainConstant.
            getCaddieInfo(MainConstant.currentgroupNum, MainConstant.currentAppId, MainConstant.currentClientId);
        }
    }

    protected void getCaddieInfo(int groupNum, int appointment_id, int client_id) {
        // When all three ids are zero, no request is made, and AppManager closes the
        // BallOfficesActivity pages instead.
        if (groupNum == 0 && appointment_id == 0 && client_id == 0) {
            AppManager.getInstance().finishAppointPageActivity(BallOfficesActivity.class);
        }else {
            ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) RetrofitClient.getInstance().getApi().
                    getCaddieInfo(appointment_id, client_id)
                    .compose(RxScheduler.Obs_io_main())
                    .to(bindAutoDispose());
            // Only onNext acts. Errors and completion are ignored, so a failed request leaves the
            // MainConstant ids unchanged.
            proxy.subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                @Override
                public void onNext(BaseObjectBean<CaddieInfoBean> baseObjectBean) {
                    getCaddieInfoSuccess(baseObjectBean,groupNum,appointment_id,client_id);
                }
                @Override
                public void onError(Throwable e) {
                }
                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void getCaddieInfoSuccess(BaseObjectBean<CaddieInfoBean> baseObjectBean,int groupNum, int appointment_id, int client_id) {
        try {
            // On errno 0, this closes the ball-office pages and posts refresh codes 1002 and 1012.
            // It opens BatEvaluateActivity only when the caddie list is non-empty, then stops
            // DaemonService.
            if (baseObjectBean.getErrno() == 0) {
                AppManager.getInstance().finishAppointPageActivity(BallOfficesActivity.class);
                EventBusUtils.post(new EventMessage<>(1002, "refresh"));
                EventBusUtils.post(new EventMessage<>(1012, "refresh"));
                if (baseObjectBean.getData() != null && baseObjectBean.getData().getCaddieData() != null && baseObjectBean.getData().getCaddieData().size() > 0) {
                    Intent intent = new Intent(BaseActivity.this, BatEvaluateActivity.class);
                    intent.putExtra("clientId", client_id);
                    intent.putExtra("group_num", groupNum);
                    intent.putExtra("app_id", appointment_id);
                    BaseActivity.this.startActivity(intent);
                }
                stopService(new Intent(BaseActivity.this, DaemonService.class));
                // Zeroing the ids means a later code 114 takes the all-zero branch in
                // getCaddieInfo and sends no request.
                MainConstant.currentgroupNum = 0;
                MainConstant.currentAppId = 0;
                MainConstant.currentClientId = 0;
            }
        }catch (Exception e){
            // A null body or any other failure here is only printed, and the ids stay as they
            // were.
            e.printStackTrace();
        }
    }

    /**
     * 是否已提示过登录失效
     */
    private boolean isPromptedTokenLose;
    /**
     * Kept so a new exception dialog can dismiss the one still on screen before it is replaced.
     */
    private AlertDialog logoutDialog;

    protected void registerAccountObservable(){
        LiveDataBus.get()
                .with("account_change", EaseEvent.class)
                .observe(this, event -> {
                    // Events that are null or that are not account changes are ignored.
                    if(event == null){
                        return;
                    }

                    //处理单点登录
                    if(!event.isAccountChange()) {
                        return;
                    }

                    final String  eventName = event.event;
                    // For removal, a password-change kick or a kick from another device, the SDK
                    // logs out first. On success, the daemon is stopped, SPUtils data is cleared,
                    // the token is blanked, all tracked activities are finished, and LoginActivity
                    // is started.
                    if(TextUtils.equals(eventName, "account_removed") ||
                            TextUtils.equals(eventName, "kicked_by_change_password") ||
                            TextUtils.equals(eventName, "kicked_by_another_device")) {
                        DemoHelper.getInstance().logout(false,new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                stopService();
                                SPUtils.getInstance().clear();
                                UserDataManager.getInstance().setToken("");
                                AppManager.getInstance().finishAllActivity();
                                BaseActivity.this.startActivity(new Intent(BaseActivity.this, LoginActivity.class));

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                // A failed SDK logout is only logged, so the user stays on the
                                // current screen.
                                EMLog.e("logout", "logout error: error code = " + code + " error message = " + message);
                            }
                        });
                    }else if(TextUtils.equals(eventName, "conflict") ||
                            TextUtils.equals(eventName, "account_removed") ||
                            TextUtils.equals(eventName, "user_forbidden")){
                        // The SDK logout runs without a callback, and the blocking dialog appears
                        // without waiting for the logout to finish.
                        DemoHelper.getInstance().logout(false,null);
                        showExceptionDialog(eventName);

                    }
                });
    }

    /**
     * show exception dialog
     * @param exceptionType
     */
    protected void showExceptionDialog(String exceptionType) {
        // Dismisses a dialog that is still showing so only one stays on screen. The field is then
        // replaced by the new dialog.
        if (logoutDialog != null && logoutDialog.isShowing() && !isFinishing()) {
            logoutDialog.dismiss();
        }
        // The dialog cannot be cancelled by back or by an outside touch, so OK is the only way
        // out, and it calls DemoHelper.outLogin.
        logoutDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.em_account_logoff_notification)
                .setMessage(getExceptionMessageId(exceptionType))
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> DemoHelper.getInstance().outLogin(this)).setCancelable(false)
                .create();
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.show();
    }

    /**
     * Get corresponding conflict information
     *
     * @param exceptionType
     * @return
     */
    private int getExceptionMessageId(String exceptionType) {
        // Maps an exception type to its message string, and any unknown type falls back to
        // Network_error. For example, code 6 passes "token_invalid", which gives login_invalid.
        if(exceptionType.equals("conflict")) {
            return R.string.em_account_connect_conflict;
        } else if(exceptionType.equals("account_removed")) {
            return R.string.em_account_user_remove;
        } else if(exceptionType.equals("user_forbidden")) {
            return R.string.em_account_user_forbidden;
        } else if(exceptionType.equals("token_expire")) {
            return R.string.login_expire;
        } else if(exceptionType.equals("token_invalid")) {
            return R.string.login_invalid;
        }else {
            return R.string.Network_error;
        }
    }

    /**
     * Stops DaemonService unconditionally. The logout success path uses it before clearing stored
     * data.
     */
    protected  void stopService(){
        stopService(new Intent(BaseActivity.this, DaemonService.class));
    }

}
