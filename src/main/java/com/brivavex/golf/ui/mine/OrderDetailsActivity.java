/*
 * Shows one golf booking's details and lets the user cancel it, call the course, show a
 * reservation QR code, invite others through a WeChat mini-program share, add or remove players
 * and set a caddy request. initView reads the booking IDs from the intent, attaches
 * OrderDetailsPersenter and asks it for the details. The presenter answers through the contract
 * callbacks; onBookingDetailsSuccess fills the views, rebuilds the player list and decides which
 * actions are allowed. The first successful load starts a Timer that asks for the details again
 * every three seconds without a loading dialog, until onDestroy cancels it. Invite and player
 * actions first go through a PK-rule check, then optionMethodByType runs the chosen action.
 */
package com.brivavex.golf.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NoTimeJoinAdapter;
import com.brivavex.golf.adapter.OrderDetailsAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.OrderDetailsPushBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.dialog.DesignatedCaddyDialog;
import com.brivavex.golf.dialogs.AddUserOrderDialogFragment;
import com.brivavex.golf.enums.OrderDetailsEnum;
import com.brivavex.golf.presenter.OrderDetailsPersenter;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.QRCodeUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.WXShareUtils;
import com.brivavex.golf.weight.DialogUtils;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.OnSearchResultCallBack;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the contract View, receiving presenter results, and as the adapter's item callback, so
 * taps on player rows come back through onUserItemClick.
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPersenter> implements OrderDetailsContract.View, OrderDetailsAdapter.OnItemClickCallBack {

    /**
     * These three values are the action types sent to getHavePKRule and matched again in
     * getHavePKRuleSuccess and optionMethodByType, so they must stay equal to the type numbers
     * used in those calls.
     */
    private static final int SHARE_PHOTO = 0; // 分享图片
    private static final int ADD_USER = 1; // 添加用户
    private static final int REMOVE_USER = 2; // 移除用户

    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.name)
    TextView tvName;
    @BindView(com.golfera.golf.R.id.place_order_id)
    TextView tvOrderId;
    @BindView(R.id.place_order_time)
    TextView tvOrderTime;
    @BindView(com.golfera.golf.R.id.tee_time)
    TextView tvTeeTime;
    @BindView(com.golfera.golf.R.id.number)
    TextView tvNumber;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_order)
    TextView tvCancelOrder;
    @BindView(com.golfera.golf.R.id.is_collage)
    TextView isCollage;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.iv_state)
    ImageView ivState;
    @BindView(com.golfera.golf.R.id.designated_caddy)
    TextView designated_caddy;
    @BindView(com.golfera.golf.R.id.ll_book_caddy)
    LinearLayout ll_book_caddy;
    @BindView(com.golfera.golf.R.id.book_caddy_et)
    TextView book_caddy_et;
    @BindView(R.id.ll_dot_join_user)
    LinearLayout llDotJoinUser;
    @BindView(R.id.joinUserRecyclerView)
    RecyclerView joinUserRecyclerView;

    /**
     * The three IDs are sent as strings in every presenter request and in the share path; they
     * come from intent extras or from the JSON in extraMap.
     */
    private int client_id;
    private int appointment_id; // 预定ID
    private int group_id;
    /**
     * The booking state from the intent; it only picks the title text in initView, while the state
     * icon uses the loaded details.
     */
    private int state;
    /**
     * Holds the QR code dialog so setButtonState can dismiss it once the booking is no longer
     * active.
     */
    AlertDialog alertDialog;
    private BookingDetailsBean mBookingDetailsBean;
    private OrderDetailsAdapter adapter;
    /**
     * The same list object the adapter shows; notifyData refills it in place, so it must not be
     * swapped for a new list after the adapter exists.
     */
    private List<BookingDetailsBean.PlayStaffBean> mUsers;
    /**
     * Set when a share was handed to WeChat; onResume uses it to make the invite button clickable
     * again on return.
     */
    private boolean mIsShared;
    /**
     * Defaults to 1; the value 2 hides every caddy control and is passed on to the detail, add and
     * remove requests.
     */
    private int isHistory = 1;
    private Timer mTimer;
    private TimerTaskImp mTimerTaskImp;
    private NoTimeJoinAdapter mNoTimeJoinAdapter;

    // 定时刷新订单详情
    private static class TimerTaskImp extends TimerTask {

        /**
         * Keeps the activity so the task can read the current IDs on each tick; onDestroy cancels
         * the task.
         */
        private OrderDetailsActivity activity;

        public TimerTaskImp(OrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity != null) {
                activity.runOnUiThread(() -> activity.mPresenter.getBookingDetails(activity.client_id + "", activity.appointment_id + "", activity.group_id + "", activity.isHistory, false, null));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    public void initView() {
        // Missing extras fall back to 0, except isHistory, which falls back to 1.
        client_id = getIntent().getIntExtra("client_id", 0);
        appointment_id = getIntent().getIntExtra("appointment_id", 0);
        group_id = getIntent().getIntExtra("group_id", 0);
        state = getIntent().getIntExtra("state", 0);
        isHistory = getIntent().getIntExtra("isHistory", 1);

        String extraMap = getIntent().getStringExtra("extraMap");
        // A non-empty JSON extra replaces the four values read above, but isHistory keeps its
        // intent value.
        if (!TextUtils.isEmpty(extraMap)) {
            OrderDetailsPushBean orderDetailsPushBean = GsonUtil.gsonToBean(extraMap, OrderDetailsPushBean.class);
            client_id = orderDetailsPushBean.getClient_id();
            appointment_id = orderDetailsPushBean.getAppointment_id();
            group_id = orderDetailsPushBean.getGroup_id();
            state = orderDetailsPushBean.getState();
        }

        // A state outside 0 to 6 matches no case and leaves the layout's title as it is.
        switch (state) {
            case 0:
                tvTitle.setText(getString(R.string.information_pending_confirmation));
                break;
            case 1:
                tvTitle.setText(getString(R.string.booking_successful));
                break;
            case 2:
                tvTitle.setText(getString(R.string.completed));
                break;
            case 3:
                tvTitle.setText(getString(R.string.canceled));
                break;
            case 4:
                tvTitle.setText(getString(R.string.pending_payment));
                break;
            case 5:
                tvTitle.setText(getString(R.string.refund_in_progress));
                break;
            case 6:
                tvTitle.setText(getString(R.string.booking_failed));
                break;
        }

        if (isHistory == 2) {
            ll_book_caddy.setVisibility(View.GONE);
            designated_caddy.setVisibility(View.GONE);
        }

        // The presenter is created and attached here, so every later mPresenter call depends on
        // initView having run.
        mPresenter = new OrderDetailsPersenter();
        mPresenter.attachView(this);
        // The true argument shows the loading dialog for this first load, unlike the timer's
        // silent reloads.
        mPresenter.getBookingDetails(client_id + "", appointment_id + "", group_id + "", isHistory, true, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        joinUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onBookingDetailsSuccess fills it when the response has players in
        // checkNoTime.
        mNoTimeJoinAdapter = new NoTimeJoinAdapter(null);
        joinUserRecyclerView.setAdapter(mNoTimeJoinAdapter);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBookingDetailsSuccess(BookingDetailsBean detailsBean) {
        tvName.setText(detailsBean.getClient_name());
        tvOrderId.setText(detailsBean.getOrder_ref());
        tvOrderTime.setText(detailsBean.getPlace_order_time());
        tvTeeTime.setText(detailsBean.getTee_time());
        if (detailsBean.getAppointment_type() == 0) {
            isCollage.setText(getString(R.string.group));
        } else {
            isCollage.setText(getString(R.string.non_group));
        }

        // A person_state of 2 shows number_people with the "people" suffix; otherwise the server's
        // person_num text is shown as it is.
        if (detailsBean.getPerson_state() == 2) {
            tvNumber.setText(detailsBean.getNumber_people() + getString(R.string.people));
        } else {
            tvNumber.setText(detailsBean.getPerson_num());
        }

        mBookingDetailsBean = detailsBean;
        // Defaults to "contact course" with the is_cancel tag false; only appointment_state 0
        // below turns it into cancel, and onViewClicked reads that tag to choose.
        tvCancelOrder.setVisibility(View.VISIBLE);
        tvCancelOrder.setText(getString(R.string.contact_court));
        tvCancelOrder.setTag(R.id.is_cancel, false);

        // Only states 0, 1 and the final else branch (2 and any other value) rebuild the player
        // list; states 3 to 6 keep whatever list was shown before.
        if (mBookingDetailsBean.getAppointment_state() == 0) {
            ivState.setBackgroundResource(R.mipmap.pending);
            tvCancelOrder.setText(getString(R.string.cancel_order));
            tvCancelOrder.setTag(R.id.is_cancel, true);
            notifyData(detailsBean);
        } else if (mBookingDetailsBean.getAppointment_state() == 1) {
            ivState.setBackgroundResource(R.mipmap.reservation_succeeded);
            notifyData(detailsBean);
        } else if (mBookingDetailsBean.getAppointment_state() == 3) {
            ivState.setBackgroundResource(R.mipmap.order_cancel);
            designated_caddy.setVisibility(View.GONE);
        } else if (mBookingDetailsBean.getAppointment_state() == 4 || mBookingDetailsBean.getAppointment_state() == 6) {
            ivState.setBackgroundResource(R.mipmap.reservation_failed);
            designated_caddy.setVisibility(View.GONE);
        } else if (mBookingDetailsBean.getAppointment_state() == 5) {
            ivState.setBackgroundResource(R.mipmap.refunding);
            designated_caddy.setVisibility(View.GONE);
        } else {
            ivState.setBackgroundResource(R.mipmap.order_completed);
            notifyData(detailsBean);
        }

        setButtonState();

        // Starts once: the first successful load creates the Timer, first run after 3000 ms and
        // then every 3000 ms, and later loads find both fields set.
        if (mTimer == null && mTimerTaskImp == null) {
            mTimer = new Timer();
            mTimerTaskImp = new TimerTaskImp(this);
            mTimer.schedule(mTimerTaskImp, 3000, 3000);
        }

        // A null or empty checkNoTime hides the section but leaves the adapter's old data in
        // place.
        if (detailsBean.getCheckNoTime() != null && detailsBean.getCheckNoTime().size() > 0) {
            llDotJoinUser.setVisibility(View.VISIBLE);
            mNoTimeJoinAdapter.setNewData(detailsBean.getCheckNoTime());
        } else {
            llDotJoinUser.setVisibility(View.GONE);
        }

        // Runs after the state block, so it has the last word on designated_caddy: a saved remark
        // shows the remark row instead of the button, states 3 to 6 hide the button, and any other
        // state shows the empty button.
        if (isHistory != 2) {
            if (!TextUtils.isEmpty(detailsBean.getRemark())) {
                designated_caddy.setVisibility(View.GONE);
                ll_book_caddy.setVisibility(View.VISIBLE);
                book_caddy_et.setText(detailsBean.getRemark());
            } else if (mBookingDetailsBean.getAppointment_state() == 3) {
                designated_caddy.setVisibility(View.GONE);
            } else if (mBookingDetailsBean.getAppointment_state() == 4 || mBookingDetailsBean.getAppointment_state() == 6) {
                designated_caddy.setVisibility(View.GONE);
            } else if (mBookingDetailsBean.getAppointment_state() == 5) {
                designated_caddy.setVisibility(View.GONE);
            } else {
                ll_book_caddy.setVisibility(View.GONE);
                designated_caddy.setVisibility(View.VISIBLE);
                book_caddy_et.setText("");
            }
        } else {
            ll_book_caddy.setVisibility(View.GONE);
            designated_caddy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelOrderSuccess(int code) {
        // Only code 0 counts as success: the details are reloaded with the loading dialog, and
        // event 1001 with "refresh" is posted for other screens.
        if (code == 0) {
            mPresenter.getBookingDetails(client_id + "", appointment_id + "", group_id + "", isHistory, true, null);
            EventBusUtils.post(new EventMessage<>(1001, "refresh"));
            ToastUtils.showShort(getString(R.string.cancel_success));
        }
    }

    /**
     * Pads the player list with placeholder entries up to init_person_num. Example:
     * init_person_num 4 with 2 players from the server adds 2 entries marked is_virtual_person 1;
     * with 4 or more players nothing is added.
     */
    private void notifyData(BookingDetailsBean detailsBean) {
        if (adapter == null) {
            // On the first call the server's own list becomes mUsers, so placeholders are appended
            // into that list object.
            mUsers = detailsBean.getPlay_staff();
            if (mUsers.size() < detailsBean.getInit_person_num()) {
                int normalSize = detailsBean.getInit_person_num() - mUsers.size();
                for (int i = 0; i < normalSize; i++) {
                    BookingDetailsBean.PlayStaffBean bean = new BookingDetailsBean.PlayStaffBean();
                    bean.setName("待确认");
                    bean.setIs_virtual_person(1);
                    mUsers.add(bean);
                }
            }

            adapter = new OrderDetailsAdapter(this, mUsers, detailsBean.getGame_state(), detailsBean.getApp_state());
            adapter.setOnItemClickCallBack(this);
            recyclerView.setAdapter(adapter);
        } else {
            // Later calls clear and refill the list the adapter already holds, then hand over the
            // new states and notifyDataSetChanged, instead of making a new adapter.
            mUsers.clear();
            mUsers.addAll(detailsBean.getPlay_staff());
            if (mUsers.size() < detailsBean.getInit_person_num()) {
                int normalSize = detailsBean.getInit_person_num() - mUsers.size();
                for (int i = 0; i < normalSize; i++) {
                    BookingDetailsBean.PlayStaffBean bean = new BookingDetailsBean.PlayStaffBean();
                    bean.setName("待确认");
                    bean.setIs_virtual_person(1);
                    mUsers.add(bean);
                }
            }
            adapter.game_state = detailsBean.getGame_state();
            adapter.app_state = detailsBean.getApp_state();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks in order: app_state 2 (canceled), app_state 3 (complete), game_state 1 (started),
     * person_state 2 (full), otherwise invitable. The first match sets the weixin_click tag that
     * onViewClicked and onUserItemClick read to allow or block actions.
     */
    private void setButtonState() {
        tvWeixin.setVisibility(View.VISIBLE);
        tvWeixin.setBackgroundResource(R.drawable.bg_corners_10_bg5);

        if (mBookingDetailsBean.getApp_state() == 2) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.CANCELED.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
            // The four blocked branches close an open QR dialog so it does not stay up for an
            // inactive booking.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (mBookingDetailsBean.getApp_state() == 3) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.COMPLETE.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (mBookingDetailsBean.getGame_state() == 1) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.STARTED.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (mBookingDetailsBean.getPerson_state() == 2) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.FULL.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else {
            // Only this branch enables the QR button and gives both buttons the highlighted
            // background.
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.CANCLICK.type);
            tvWeixin.setBackgroundResource(R.drawable.translucent_10_328e8e);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(true);
            tv_code.setBackgroundResource(R.drawable.translucent_10_328e8e);
        }
    }

    @Override
    public void getQrcodeSuccess(String url) {
    }

    @Override
    public void getQrcodeUrlSuccess(QrcodeBean qrcode) {
        // A null bean or empty URL skips generation and shows the same failure toast as a failed
        // generation.
        if (qrcode != null && !TextUtils.isEmpty(qrcode.getUrl())) {
            QRCodeUtils.get().generateQRCode(qrcode.getUrl(), new QRCodeUtils.QRCodeCallback() {
                @Override
                public void onQRCodeGenerated(String qrcode) {
                    // The dialog is kept in alertDialog so a later poll that blocks the booking
                    // can close it.
                    alertDialog = DialogUtils.showQrcodeDialog(OrderDetailsActivity.this, qrcode, getString(R.string.reservation_qr_code), getString(R.string.scan_qr_code_message));
                }

                @Override
                public void onQRCodeGenerationFailed(String message) {
                    ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code));
                }
            });
        } else {
            ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code));
        }
    }

    @Override
    public void getHavePKRuleSuccess(int code, int type, Map<String, Object> optionData) {
        if (code == 0) {
            String title = "";
            if (type == 0) {
                title = getString(R.string.wechat_invite);
            } else if (type == 1) {
                title = getString(R.string.add_person);
            } else if (type == 2) {
                title = getString(R.string.kick_person);
            }

            // Effectively final copies so the anonymous listener can read them.
            String finalTitle = title;
            int finalType = type;
            new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isConfirm) {
                    if (isConfirm) {
                        optionMethodByType(finalType, optionData);
                    }
                }
            }).setTitle("").setContent(getString(R.string.pk_rules_set) + finalTitle + getString(R.string.new_person_joined_message) + finalTitle + "”？").setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            optionMethodByType(type, optionData);
        }
    }

    @Override
    public void onAddAssignedRemarkSuccess(boolean isCancel) {
        if (isCancel) {
            ToastUtils.showShort(getString(R.string.cancel_caddy_successfully));
        } else {
            ToastUtils.showShort(getString(R.string.successfully_booked_caddy));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and task before super.onDestroy stops further scheduled polls from
        // posting to this activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTaskImp != null) {
            mTimerTaskImp.cancel();
            mTimerTaskImp = null;
        }

        KeyboardUtils.fixSoftInputLeaks(getWindow());
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after share returned true; the invite button is made clickable again once the
        // user comes back from WeChat.
        if (mIsShared) {
            mIsShared = false;
            tvWeixin.setClickable(true);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * ACTION_DIAL opens the dialer with the course number filled in and does not place the call
     * itself.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mBookingDetailsBean.getClient_phone());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onUserItemClick(boolean isAdd, int id, String title, String name) {
        // 判断是否在有效状态
        int type = (int) tvWeixin.getTag(R.id.weixin_click);
        // Only the canceled tag blocks add and remove here; started, full and complete bookings
        // still reach the PK-rule check.
        if (type == OrderDetailsEnum.CANCELED.type) {
            ToastUtils.showLong(getString(R.string.the_game_has_been_cancelled));
        } else {
            Map<String, Object> optionData = new HashMap<>();
            optionData.put("userId", id);
            optionData.put("title", title);
            optionData.put("name", name);
            // Add maps to ADD_USER and remove to REMOVE_USER; the map carries the row's user ID,
            // title and name to optionMethodByType.
            if (isAdd) {
                mPresenter.getHavePKRule(group_id + "", appointment_id + "", 1, optionData, tvWeixin);
            } else {
                mPresenter.getHavePKRule(group_id + "", appointment_id + "", 2, optionData, tvWeixin);
            }
        }
    }

    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.cancel_order, R.id.ll_code, R.id.tv_code, R.id.tv_weixin, com.golfera.golf.R.id.designated_caddy, com.golfera.golf.R.id.designated_caddy_modify, com.golfera.golf.R.id.designated_caddy_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.cancel_order:
                // The tag is true only when onBookingDetailsSuccess saw appointment_state 0, so
                // otherwise the button dials the course.
                if ((boolean) tvCancelOrder.getTag(R.id.is_cancel)) {
                    showCancelOrderDialog();
                } else {
                    callPhone();
                }
                break;
            case R.id.ll_code:
            case R.id.tv_code:
                mPresenter.qrcodeUrl(group_id + "", client_id + "", appointment_id + "", ll_code, tv_code);
                break;
            case R.id.tv_weixin:
                // Returns early when AntiShakeUtils reports the click as invalid, so quick
                // repeated taps do not send several requests.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }

                int type = (int) tvWeixin.getTag(R.id.weixin_click);
                if (type == OrderDetailsEnum.STARTED.type) {
                    ToastUtils.showLong(getString(R.string.game_started_invite_error));
                } else if (type == OrderDetailsEnum.CANCELED.type) {
                    ToastUtils.showLong(getString(R.string.game_cancelled_invite_error));
                } else if (type == OrderDetailsEnum.FULL.type) {
                    // The full-booking message is formatted with number_people to show the player
                    // limit.
                    ToastUtils.showLong(String.format(getResources().getString(R.string.full_players_invite_error), mBookingDetailsBean.getNumber_people()));
                } else if (type == OrderDetailsEnum.COMPLETE.type) {
                    ToastUtils.showLong(getString(R.string.game_completed_invite_error));
                } else {
                    // Type 0 is SHARE_PHOTO with no option data; after the rule check it leads to
                    // getSharePhoto and then share.
                    mPresenter.getHavePKRule(group_id + "", appointment_id + "", 0, null, tvWeixin);
                }
                break;
            case com.golfera.golf.R.id.designated_caddy_modify:
            case com.golfera.golf.R.id.designated_caddy:
                showDesignatedCaddyDialog();
                break;
            case com.golfera.golf.R.id.designated_caddy_remove:
                removeDesignatedCaddy();
                break;
        }
    }

    @Override
    public void onMyReservationSuccess(MyReservationBean myReservationBean) {
    }

    @Override
    public void getSharePhotoSuccess(String url) {
        // With no image URL the share goes out without a picture.
        if (TextUtils.isEmpty(url)) {
            share(null);
        } else {
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    share(null);
                    hideLoading();
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    showLoading();
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    share(resource);
                    hideLoading();
                }
            });
        }
    }

    private void share(Bitmap bitmap) {
        // The mini-program path carries the three IDs so the shared page opens the same booking.
        String path = "/pages/booking/get-booking-details?client_id=" + client_id + "&appointment_id=" + appointment_id + "&group_id=" + group_id;
        // A true result sets mIsShared so onResume re-enables the button; false re-enables it at
        // once.
        if (WXShareUtils.getInstance().shareMiniPage(this, bitmap, path, "")) {
            mIsShared = true;
        } else {
            tvWeixin.setClickable(true);
        }
    }

    public void showCancelOrderDialog() {
        // The reason typed in the dialog goes with the three IDs to cancelOrder; the result comes
        // back in onCancelOrderSuccess.
        DialogUtils.showCancelOrderDialog(this, reason -> mPresenter.cancelOrder(group_id + "", appointment_id + "", client_id + "", reason));
    }

    // 删除安排球童
    private void removeDesignatedCaddy() {
        int userId = getUserIdFromPhone();
        // An empty remark with isCancel true clears the caddy request, and
        // onAddAssignedRemarkSuccess then shows the cancel message.
        mPresenter.addAssignedRemark(String.valueOf(userId), "", true);
    }

    // 安排球童弹窗
    private void showDesignatedCaddyDialog() {
        // The current remark fills the dialog so it can be edited.
        String remark = book_caddy_et.getText().toString().trim();

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.isDestroyOnDismiss(true);
        // The callback ignores type and sends the entered value as the new remark with isCancel
        // false.
        DesignatedCaddyDialog designatedCaddyDialog = new DesignatedCaddyDialog(this, remark, (type, value) -> {
            int userId = getUserIdFromPhone();
            mPresenter.addAssignedRemark(String.valueOf(userId), value, false);
        });
        builder.asCustom(designatedCaddyDialog);
        designatedCaddyDialog.show();
    }

    /**
     * Starts from the logged-in user's ID and switches to the first player whose phone equals the
     * stored phone; rows with a null phone are skipped, and with no match the logged-in ID is
     * kept.
     */
    private int getUserIdFromPhone() {
        int userId = UserDataManager.getInstance().getUserId();
        String userPhone = UserDataManager.getInstance().getUserPhone();
        if (mUsers != null) {
            for (BookingDetailsBean.PlayStaffBean bean : mUsers) {
                if (bean.getTel() != null && bean.getTel().equals(userPhone)) {
                    userId = bean.getId();
                    break;
                }
            }
        }
        return userId;
    }

    // 用户满组后弹窗
    @Override
    public void showFullPersonDialog(BookingDetailsBean bookingDetailsBean) {
        // The check uses the last loaded mBookingDetailsBean, while the dialog text depends on the
        // passed bean's is_automatic.
        if ((mBookingDetailsBean.getApp_state() == 0 || mBookingDetailsBean.getApp_state() == 1)
                && mBookingDetailsBean.getPerson_state() == 2) {
            showFullPersonDialogImp(bookingDetailsBean);
        }
    }

    private void showFullPersonDialogImp(BookingDetailsBean bookingDetailsBean) {
        new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean isConfirm) {
                if (isConfirm) {
                    // An is_automatic of 0 shows the "submitted" message; any other value shows
                    // the "confirmed" message.
                    if (bookingDetailsBean.getIs_automatic() == 0) {
                        ToastUtils.showLong(getString(R.string.reservation_submitted_message));
                    } else {
                        ToastUtils.showLong(getString(R.string.reservation_confirmed_message));
                    }
                    AppManager.getInstance().finishAppointPage(MainActivity.class);
                }
            }
        }).setTitle("").setContent(getString(R.string.players_group_completed)).setPositiveButton(getString(R.string.confirm)).show();
    }

    /**
     * Runs the action picked in getHavePKRuleSuccess: SHARE_PHOTO asks for the share image,
     * ADD_USER opens the add-player dialog, REMOVE_USER asks for confirmation before removing.
     */
    private void optionMethodByType(int type, Map<String, Object> optionData) {
        if (type == SHARE_PHOTO) {
            mPresenter.getSharePhoto(group_id + "", appointment_id + "", tvWeixin);
        } else if (type == ADD_USER) {
            String title = "";
            if (optionData != null) {
                // The string concatenation turns a missing title into the text "null" instead of
                // failing.
                title = optionData.get("title") + "";
            }

            // The dialog gets the current player list, placeholders included, and sends save,
            // search and screen-book requests back to the presenter.
            AddUserOrderDialogFragment dialog = AddUserOrderDialogFragment.newInstance(mUsers, title);
            dialog.setOnAddUserCallBack(new AddUserOrderDialogFragment.OnAddUserCallBack() {
                @Override
                public void onAddUserSave(@NonNull String name, @NonNull String phone, @NonNull String email) {
                    mPresenter.addUserToOrder(client_id + "", group_id + "", appointment_id + "", name, phone, email, isHistory);
                }

                @Override
                public void onSearchUser(@NonNull EditText et_phone, @NonNull OnSearchResultCallBack callBack) {
                    mPresenter.onSearchUser(et_phone, callBack);
                }

                @Override
                public void saveScreenBook(int book_type, String book_phone) {
                    mPresenter.saveScreenBook(book_phone, book_type);
                }
            });
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else if (type == REMOVE_USER) {
            int userId = 0;
            String name = "";
            if (optionData != null) {
                name = optionData.get("name") + "";
                // The value was put as an int in onUserItemClick, so the cast unboxes that
                // Integer.
                userId = (int) optionData.get("userId");
            }

            int finalUserId = userId;
            new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isConfirm) {
                    if (isConfirm) {
                        // The adapter is passed along with the IDs and isHistory to
                        // removeUserToOrder.
                        mPresenter.removeUserToOrder(client_id + "", group_id + "", appointment_id + "", finalUserId, isHistory, adapter);
                    }
                }
            }).setTitle("").setContent(getString(R.string.confirm_kick_player_message) + name + "”？").setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        }
    }
}
