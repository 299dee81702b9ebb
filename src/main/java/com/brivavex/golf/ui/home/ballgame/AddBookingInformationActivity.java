/*
 * Collects the booking contact and up to three partners for one tee time and sends them through
 * BallGamePresenter. initView reads the intent extras and stored VIP data and fills guestInfoList
 * with one GuestInfo per selected player, where index 0 is the contact and 1 to 3 are the
 * partners. It then attaches watchers and immediately calls createAppointment once through
 * autoJump. Each edit goes through TextWatcherImp into setUserInfo, which updates the list and the
 * submit label, and into searchPhone, which schedules a delayed player lookup whose results open
 * in a popup. Submitting or inviting calls checkPhone; checkPhoneSuccess either opens the order
 * preview or creates an appointment and shares it to WeChat, and onResume then opens the order
 * details.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.PopAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.OnlineBookActivityListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.TodayAppointmentListBean;
import com.brivavex.golf.bean.TodayIsAppointmentBean;
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.PopWindowUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.WXShareUtils;
import com.brivavex.golf.weight.LimitEditText;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the BallgameContract view for BallGamePresenter; only the search, phone-check,
 * appointment and share-image callbacks do any work here.
 */
public class AddBookingInformationActivity extends BaseMvpActivity<BallGamePresenter> implements BallgameContract.View {
    /**
     * The type passes through checkPhone and createAppointment and comes back in checkPhoneSuccess
     * and onCreateAppointmentSuccess, where it picks the preview path (0) or the WeChat invite
     * path (1).
     */
    private static final int TYPE_COMMIT = 0;   //提交预约
    private static final int TYPE_INVALID_WEIXIN = 1;   //邀请微信
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.name)
    TextView tvName;//球场名称
    @BindView(R.id.time)
    TextView tvTime;//预定时间
    @BindView(R.id.time_holes)
    TextView tvTimeHoles;
    @BindView(com.golfera.golf.R.id.tv_name)
    LimitEditText tvUserName;//联系人
    @BindView(com.golfera.golf.R.id.ed_phone)
    EditText edPhone;//联系人电话
    @BindView(R.id.ll_name1)
    LinearLayout llName1;//搭档1
    @BindView(R.id.ed_name1)
    LimitEditText edName1;
    @BindView(R.id.ed_phone1)
    EditText edPhone1;
    @BindView(R.id.ll_name2)
    LinearLayout llName2;//搭档2
    @BindView(R.id.ed_name2)
    LimitEditText edName2;
    @BindView(R.id.ed_phone2)
    EditText edPhone2;
    @BindView(R.id.ll_name3)
    LinearLayout llName3;//搭档3
    @BindView(R.id.ed_name3)
    LimitEditText edName3;
    @BindView(R.id.ed_phone3)
    EditText edPhone3;
    @BindView(R.id.rl_number_persons)
    RelativeLayout rlNumberPersons;
    @BindView(R.id.iv_number_persons)
    ImageView ivNumberPersons;
    @BindView(R.id.tv_number_persons)
    TextView tvNumberPersons;
    @BindView(R.id.rl_sex1)
    RelativeLayout rlSex1;
    @BindView(R.id.iv_sex1)
    ImageView ivSex1;
    @BindView(R.id.tv_sex1)
    TextView tvSex1;
    @BindView(com.golfera.golf.R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(com.golfera.golf.R.id.iv_sex)
    ImageView ivSex;
    //搭档选择性别2
    @BindView(R.id.rl_sex2)
    RelativeLayout rlSex2;
    @BindView(R.id.iv_sex2)
    ImageView ivSex2;
    @BindView(R.id.tv_sex2)
    TextView tvSex2;
    //搭档选择性别3
    @BindView(R.id.rl_sex3)
    RelativeLayout rlSex3;
    @BindView(R.id.iv_sex3)
    ImageView ivSex3;
    @BindView(R.id.tv_sex3)
    TextView tvSex3;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.tv_sex)
    TextView tvSex;// 联系人性别
    @BindView(R.id.ed_remarks)
    EditText edRemarks;//备注内容
    @BindView(R.id.invite_weixin)
    TextView inviteWeixin;
    @BindView(R.id.preview)
    TextView preview;//预览按钮
    private int id;//场地id
    private int appointment_id;//场地印射id
    private int partitions_id;//分区id
    private int styles_id;//规格id
    /**
     * Expected to be "1" to "4" and parsed with Integer.valueOf or parseInt in several places; a
     * non-numeric value throws, and any other number leaves the partner rows at their layout
     * visibility.
     */
    private String selecteNumber;//预定多少人
    private String name;//预定名称
    private String time;
    private int hole_num;//洞数
    private String out_time;//发球时间
    private String address;//地址
    private String holesnine;
    private String[] number = {"1", "2", "3", "4"};
    private List<String> numberList = new ArrayList<>();
    private String[] sexArray = {"先生", "女士"};
    private PopupWindow mPopupWindow;
    private PopupWindow mQueryPopupWindow;
    private String phone;  //电话
    private int sex;           //性别
    private String userName;   //username
    private CreateAppointmentBean mCreateAppointmentBean;
    /**
     * Set only after shareMiniPage reports success; onResume clears it and opens the order details
     * once.
     */
    private boolean mIsShared = false;       //已发起分享的标记位
    /**
     * Defaults to true when the extra is missing; together with the player count it sets the group
     * flag that autoJump sends.
     */
    private boolean isGroupBuilding = true;
    /**
     * Created without an explicit looper, so it uses the looper of the thread that builds the
     * activity, and SearchRunnable therefore runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the one pending delayed search, so that the next keystroke can cancel it before
     * scheduling a new one.
     */
    private SearchRunnable mSearchRunnable;
    /**
     * Filled by isVisibility with exactly the selected number of entries; showPop,
     * optionSearchItem and setUserInfo index it directly, so an index at or beyond that size
     * throws.
     */
    private List<GuestInfo> guestInfoList = new ArrayList<>();    //保存打球信息的list
    /**
     * Cleared and refilled on each search result and handed to the popup as its data.
     */
    private List<ScreenBookBean> searchList = new ArrayList<>();
    /**
     * Width of the field that scheduled the last search, captured in searchPhone and later used to
     * size the result popup.
     */
    private int wight = 0;
    /**
     * Count of entries with a non-empty name, recomputed only in buttonClickable; the preview and
     * invite clicks compare it with selecteNumber.
     */
    private int mAddedNumber = 0;   //已添加的球员数量

    @Override
    public void initView() {
        // The presenter must be attached before autoJump runs at the end of this method, since
        // that call uses mPresenter.
        mPresenter = new BallGamePresenter();
        mPresenter.attachView(this);
        id = getIntent().getIntExtra("id", 0);
        appointment_id = getIntent().getIntExtra("appointment_id", 0);
        partitions_id = getIntent().getIntExtra("partitions_id", 0);
        styles_id = getIntent().getIntExtra("styles_id", 0);
        selecteNumber = getIntent().getStringExtra("selecteNumber");
        address = getIntent().getStringExtra("address");
        hole_num = getIntent().getIntExtra("hole_num", 0);
        isGroupBuilding = getIntent().getBooleanExtra("isGroupBuilding", true);
        tvNumberPersons.setText(selecteNumber + "人");
        // Shows one partner row fewer than the selected count, because the contact fills the first
        // slot.
        selecteNumberView(selecteNumber);

        name = getIntent().getStringExtra("name");
        tvName.setText(name);

        time = getIntent().getStringExtra("time");
        // The date line shows the raw time extra followed by the weekday that LunarCalendarUtils
        // derives from it.
        tvTime.setText(time + " " + LunarCalendarUtils.getWeek(time));
        out_time = getIntent().getStringExtra("out_time");
        holesnine = getIntent().getStringExtra("holesnine");
        tvTimeHoles.setText(out_time + " (" + holesnine + ")");

        //判断当前是否是vip,如果是vip,显示vip信息,如果不是vip,展示用户的信息
        boolean isVip = SPUtils.getInstance().getBoolean("is_vip");
        // A stored VIP name takes precedence; the account name is used only when that preference
        // is empty.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("vip_name"))) {
            userName = SPUtils.getInstance().getString("vip_name");
        } else {
            userName = UserDataManager.getInstance().getName();
        }
        tvUserName.setText(userName);
        phone = SPUtils.getInstance().getString("vip_phone");
        edPhone.setText(phone);

        // A stored value of 1 shows "先生"; any other value shows "女士", and the same value goes into
        // guest 0 in isVisibility.
        sex = SPUtils.getInstance().getInt("vip_name_SEX");
        if (sex == 1)
            tvSex.setText("先生");
        else
            tvSex.setText("女士");
        //根据选择的打球人数来创建打球信息
        isVisibility(Integer.valueOf(selecteNumber), isVip);

        //预览订单和微信邀请按钮的显示效果
        buttonClickable();

        //输入框添加监听事件
        tvUserName.addTextChangedListener(new TextWatcherImp(this, com.golfera.golf.R.id.tv_name));
        //手动点击的时候,光标移动到末尾
        tvUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Moves the cursor after the last character when the field gains focus, so
                    // that typing appends to the prefilled name.
                    tvUserName.setSelection(tvUserName.getText().length());
                }
            }
        });

        // The watchers are attached only after the initial setText calls and after isVisibility
        // has filled guestInfoList, so the prefilled values do not fire setUserInfo, and every
        // later index lookup finds its entry.
        edPhone.addTextChangedListener(new TextWatcherImp(this, com.golfera.golf.R.id.ed_phone));
        // Each name/phone pair gets its own watcher id, which TextWatcherImp maps to guest index
        // 1, 2 or 3.
        edName1.addTextChangedListener(new TextWatcherImp(this, R.id.ed_name1));
        edName1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edName1.setSelection(edName1.getText().length());
                }
            }
        });
        edPhone1.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone1));
        edName2.addTextChangedListener(new TextWatcherImp(this, R.id.ed_name2));
        edName2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edName2.setSelection(edName2.getText().length());
                }
            }
        });
        edPhone2.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone2));
        edName3.addTextChangedListener(new TextWatcherImp(this, R.id.ed_name3));
        edName3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edName3.setSelection(edName3.getText().length());
                }
            }
        });
        edPhone3.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone3));

        //软键盘完成键的监听事件
        edRemarks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false after hiding the keyboard leaves the editor's default action
                // handling in place.
                hideInput();
                return false;
            }
        });
        //自动跳转一次
        autoJump();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addbookinginformation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //分享返回后跳转到订单详情
        if (mIsShared) {
            mIsShared = false;
            jumpOrderDetailActivity();
        }
    }

    /**
     * 自动跳转一次
     */
    private void autoJump() {
        // The guests are copied before placeholder names are filled in, so guestInfoList keeps its
        // empty names and the count on the submit label stays accurate.
        String commentinfo = edRemarks.getText().toString();
        List<GuestInfo> guestInfos = new ArrayList<>();
        //如果用户没有填写名字,给默认填写"待确认"
        for (GuestInfo guestInfo : guestInfoList) {
            // A null clone is skipped, so that guest is left out of the request.
            GuestInfo clone = guestInfo.clone();
            if (clone != null) {
                if (TextUtils.isEmpty(clone.getName())) {
                    clone.setName(getString(R.string.pending_confirmation));
                    clone.setTel("");
                    clone.setIs_virtual_person(1);
                }
                guestInfos.add(clone);
            }
        }
        // The group flag is "1" when four players are booked or group building is off, otherwise
        // "0"; for example, 3 players with isGroupBuilding true send "0", and 4 players send "1".
        // Success comes back as TYPE_COMMIT, which leads to jumpOrderDetailActivity.
        mPresenter.createAppointment("" + appointment_id, "" + id, selecteNumber, Integer.valueOf(selecteNumber) == 4 || !isGroupBuilding ? "1" : "0", DateUtils.dataY_M_D(time), out_time, "1", guestInfos, commentinfo, styles_id + "", partitions_id + "", hole_num, inviteWeixin, TYPE_COMMIT);
    }

    /**
     * 预览订单和微信邀请按钮的显示效果
     */
    private void buttonClickable() {
        // The button state starts as active and is turned off only when the list size equals the
        // selected count and some name, or the contact phone, is empty; the contact phone is
        // checked on every pass of the loop.
        boolean isClink = true;
        mAddedNumber = 0;
        try {
            // A parse failure or a size mismatch skips the loop, which leaves the buttons active
            // and the count at 0.
            if (guestInfoList.size() == Integer.parseInt(selecteNumber)) {
                for (int i = 0; i < guestInfoList.size(); i++) {
                    String guestName = guestInfoList.get(i).getName();
                    String s = edPhone.getText().toString();
                    // The emptiness check reads edPhone, the contact's field, for every guest, not
                    // each guest's own phone.
                    if (TextUtils.isEmpty(guestName) || TextUtils.isEmpty(s)) {
                        isClink = false;
                    }
                    if (!TextUtils.isEmpty(guestName)) {
                        mAddedNumber++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isClink) {
            // The two drawables are swapped between the preview and invite buttons, so exactly one
            // of them carries each style.
            preview.setBackgroundResource(R.drawable.translucent_10_328e8e);
            inviteWeixin.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        } else {
            preview.setBackgroundResource(R.drawable.bg_corners_10_bg5);
            inviteWeixin.setBackgroundResource(R.drawable.translucent_10_328e8e);
        }
        // For example, with selecteNumber "3" and names ["Li", "", ""], the loop counts 1 and the
        // label reads "提交预约(1/3)".
        preview.setText(String.format("提交预约(%s/%s)", mAddedNumber, selecteNumber));
    }

    /**
     * 根据选择的打球人数来创建下单人和搭档的打球信息
     *
     * @param num 选择打球人数
     */
    private void isVisibility(int num, boolean isVip) {
        // Builds one GuestInfo per player in order; the loop also toggles whether the contact
        // phone can be edited, and the last isVip call decides the final state.
        for (int i = 0; i < num; i++) {
            GuestInfo mGuestInfo = new GuestInfo();
            //这里根据数量循环判断，如果是循环到第一个，就是下单人的信息，否则是搭档的信息
            if (i == 0) {
                // Entry 0 is the contact, prefilled from preferences and marked as the one making
                // the appointment.
                mGuestInfo.setId(SPUtils.getInstance().getInt("vip_name_id"));
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("vip_name"))) {
                    mGuestInfo.setName(SPUtils.getInstance().getString("vip_name"));
                } else {
                    mGuestInfo.setName(UserDataManager.getInstance().getName());
                }
                mGuestInfo.setSex(sex);
                mGuestInfo.setTel(phone);
                mGuestInfo.setBook_id(0);
                mGuestInfo.setIs_appointment(1);
                // Entries 0 and 1 get ball_car_group 1, and entries 2 and 3 get 2; for example, 4
                // players give groups [1, 1, 2, 2].
                mGuestInfo.setBall_car_group(1);
                if (isVip) {
                    mGuestInfo.setIs_vip(1);
                    mGuestInfo.setVip_card_num(SPUtils.getInstance().getString("vip_card_num") + "");
                    mGuestInfo.setPlay_ball_num(SPUtils.getInstance().getString("play_ball_num") + "");
                } else {
                    mGuestInfo.setIs_vip(0);
                    mGuestInfo.setVip_card_num("");
                    mGuestInfo.setPlay_ball_num("");
                }
            } else if (i == 1) {
                // Partners start blank with sex 1 and no VIP data until the user types or picks a
                // search result.
                mGuestInfo.setId(0);
                mGuestInfo.setName("");
                mGuestInfo.setSex(1);
                mGuestInfo.setTel("");
                mGuestInfo.setBook_id(0);
                mGuestInfo.setIs_appointment(0);
                mGuestInfo.setBall_car_group(1);
                // This call is always followed by the call after the add, so it does not decide
                // the final phone state.
                isVip(true);
                mGuestInfo.setIs_vip(0);
                mGuestInfo.setVip_card_num("");
                mGuestInfo.setPlay_ball_num("");
            } else {
                mGuestInfo.setId(0);
                mGuestInfo.setName("");
                mGuestInfo.setSex(1);
                mGuestInfo.setTel("");
                mGuestInfo.setBook_id(0);
                mGuestInfo.setIs_appointment(0);
                mGuestInfo.setBall_car_group(2);
                isVip(true);
                mGuestInfo.setIs_vip(0);
                mGuestInfo.setVip_card_num("");
                mGuestInfo.setPlay_ball_num("");
            }
            guestInfoList.add(mGuestInfo);

            // After the loop the contact phone is locked for VIP users and editable otherwise; for
            // example, with isVip true and 3 players, each pass ends with isVip(false).
            if (isVip)
                isVip(false);
            else
                isVip(true);
        }
    }

    /**
     * 根据打球人数来设置搭档1，2，3的显示与隐藏
     *
     * @param selecteNumber 打球人数
     */
    private void selecteNumberView(String selecteNumber) {
        // Only "1" to "4" are handled; any other string leaves the three partner rows as they are.
        if (selecteNumber.equals("4")) {
            llName3.setVisibility(View.VISIBLE);
            llName2.setVisibility(View.VISIBLE);
            llName1.setVisibility(View.VISIBLE);
        } else if (selecteNumber.equals("3")) {
            llName3.setVisibility(View.GONE);
            llName2.setVisibility(View.VISIBLE);
            llName1.setVisibility(View.VISIBLE);
        } else if (selecteNumber.equals("2")) {
            llName3.setVisibility(View.GONE);
            llName2.setVisibility(View.GONE);
            llName1.setVisibility(View.VISIBLE);
        } else if (selecteNumber.equals("1")) {
            llName3.setVisibility(View.GONE);
            llName2.setVisibility(View.GONE);
            llName1.setVisibility(View.GONE);
        }
    }

    @OnClick({com.golfera.golf.R.id.ballgame_back, 2131297772, com.golfera.golf.R.id.rl_sex, R.id.rl_sex1, R.id.rl_sex2, R.id.rl_sex3, R.id.preview, R.id.invite_weixin})
    public void onViewClicked(View view) {
        int width;
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            // The four sex rows pass types 4 to 7, which showPop maps to guest indexes 0 to 3; the
            // width makes the popup as wide as the row.
            case com.golfera.golf.R.id.rl_sex:
                width = rlSex.getWidth();
                showPop(rlSex, 0, width, 4);
                break;
            case R.id.rl_sex1:
                width = rlSex1.getWidth();
                showPop(rlSex1, 0, width, 5);
                break;
            case R.id.rl_sex2:
                width = rlSex2.getWidth();
                showPop(rlSex2, 0, width, 6);
                break;
            case R.id.rl_sex3:
                width = rlSex3.getWidth();
                showPop(rlSex3, 0, width, 7);
                break;
            case R.id.preview:    //预览
                try {
                    // Dismiss errors are swallowed so that an open search popup cannot block
                    // submitting.
                    if (mQueryPopupWindow != null)
                        mQueryPopupWindow.dismiss();
                } catch (Exception e) {
                }
                // The refresh event is posted on every preview click, before the count is checked.
                EventBusUtils.post(new EventMessage<>(1013, "refresh"));
                //如果已添加的球员数量和预约数量不符合，土司提示
                if (Integer.valueOf(selecteNumber) != mAddedNumber)
                    ToastUtils.showLong(String.format(getResources().getString(R.string.dialog_pz_title2), selecteNumber));
                else {
                    //人数少于4人时，弹框确认是否接受拼组
                    if (Integer.valueOf(selecteNumber) < 4) {
                        // Only a positive confirm continues to checkPhone; dismissing or choosing
                        // the negative button does nothing.
                        MyDialog dialog = new MyDialog(this, R.style.mdialog,
                                new MyDialog.OncloseListener() {
                                    @Override
                                    public void onClick(boolean confirm) {
                                        if (confirm) {
                                            //如果打球人数不够，则拼组
                                            startActivity(TYPE_COMMIT);
                                        }
                                    }
                                });
                        dialog.setTitle("提示")
                                .setContent("您预定的人数少于4人，打球人数过多时需要拼组，请确认是否预定")
                                .setNegativeButton("我再想想")
                                .setPositiveButton("接受拼组");
                        dialog.show();
                    } else {
                        //如果打球人数够，则成立
                        startActivity(TYPE_COMMIT);
                    }
                }
                break;
            case R.id.invite_weixin:
                // Inviting is refused once every slot has a name; for example, with 4 of 4 filled,
                // the toast shows 4 and no request is sent.
                if (Integer.valueOf(selecteNumber) == mAddedNumber)
                    ToastUtils.showLong(String.format(getResources().getString(R.string.full_players_invite_error), mAddedNumber));
                else startActivity(TYPE_INVALID_WEIXIN);
                break;
        }
    }

    private void startActivity(int type) {
        // Sends the full guest list together with the type; the result arrives in
        // checkPhoneSuccess carrying the same type.
        mPresenter.checkPhone(guestInfoList, type);
    }

    /**
     * 弹出性别选择的悬浮栏
     */
    private void showPop(View v, int parent, int width, int type) {
        // The callback maps sexArray index 0 ("先生") to sex 1 and any other index to 0, then writes
        // both the label and the matching guest entry.
        PopWindowUtils.getInstance().showSexPopWindow(this, v, parent, width, new PopWindowUtils.OnPopCallBack() {
            @Override
            public void onItemClick(int i) {
                try {
                    // An index past guestInfoList, such as a row for a player who was not
                    // selected, throws and is only printed.
                    String sex = sexArray[i];
                    int se = 0;
                    if (sex.equals("先生"))
                        se = 1;
                    if (type == 4) {    //下单人（本人）的性别
                        tvSex.setText(sex);
                        guestInfoList.get(0).setSex(se);
                    } else if (type == 5) {//搭档1的性别
                        tvSex1.setText(sex);
                        guestInfoList.get(1).setSex(se);
                    } else if (type == 6) {//搭档2的性别
                        tvSex2.setText(sex);
                        guestInfoList.get(2).setSex(se);
                    } else if (type == 7) {//搭档3的性别
                        tvSex3.setText(sex);
                        guestInfoList.get(3).setSex(se);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void setNewData(@NonNull PopAdapter adapter) {
                // The popup gets a list backed by a copy of sexArray.
                adapter.setNewData(Arrays.asList(sexArray.clone()));
            }
        });
    }

    /**
     * 分享邀请
     *
     * @param imgPath
     * @param mCreateAppointmentBean
     */
    private void share(Bitmap imgPath, CreateAppointmentBean mCreateAppointmentBean) {
        // The mini-program path carries the client, appointment and group ids from the created
        // appointment as query parameters.
        String path = "/pages/booking/get-booking-details"
                + "?client_id=" + mCreateAppointmentBean.getClient_id()
                + "&appointment_id=" + mCreateAppointmentBean.getAppointment_id()
                + "&group_id=" + mCreateAppointmentBean.getGroup_id();
        //跳转至微信端预约详情页面，携带参数：球场id,预约id,球员组id
        boolean success = WXShareUtils.getInstance().shareMiniPage(this, imgPath, path, "");
        // On failure the invite button is made clickable again and mIsShared stays false, so
        // onResume does not navigate.
        if (success) {
            mIsShared = true;
        } else
            inviteWeixin.setClickable(true);
    }

    /**
     * 给联系人或者搭档添加搜索已预约的球员
     *
     * @param editText   编辑框
     * @param beginPoint 开始查询所需的最少输入长度
     */
    private void searchPhone(Editable s, EditText editText, int beginPoint) {
        //取消已移除的runnable的事件
        if (mSearchRunnable != null) {
            // Every change cancels the pending search first, so only the last edit within the
            // delay leads to a lookup.
            handler.removeCallbacks(mSearchRunnable);
            mSearchRunnable = null;
        }
        // Fields without focus do not search, so text set into non-focused fields by code starts
        // no lookup.
        if (!editText.hasFocus()) return;
        //输入内容为空则关闭搜索框，长度大于beginPoint则延迟开始查询
        if (TextUtils.isEmpty(s.toString().trim())) {
            try {
                if (mQueryPopupWindow != null)
                    mQueryPopupWindow.dismiss();
            } catch (Exception e) {
            }
            return;
        }
        // A name with beginPoint 0 searches from 1 character, and a phone with beginPoint 3
        // searches from 4 characters; for example, "138" does not search, but "1380" schedules
        // one.
        if (editText.getText().toString().trim().length() > beginPoint) {
            wight = editText.getWidth();
            mSearchRunnable = new SearchRunnable(this, editText);
            // Waits 1000 ms before SearchRunnable calls the presenter.
            handler.postDelayed(mSearchRunnable, 1000);
        }
    }

    /**
     * 获取搜索的球员列表
     */
    @Override
    public void onScreenBookSuccess(List<ScreenBookBean> screenBookList, EditText editText) {
        // A null result still empties searchList but opens no popup.
        searchList.clear();
        if (screenBookList != null) {
            searchList.addAll(screenBookList);
            // Uses the width stored when the search was scheduled, not the field's current width.
            shoQueryPhonePop(editText, wight);
            hideInput();
        }
    }

    private void shoQueryPhonePop(EditText editText, int qe) {
        // Only one result popup is kept; the old one is dismissed before it is replaced.
        if (mQueryPopupWindow != null)
            mQueryPopupWindow.dismiss();
        mQueryPopupWindow = PopWindowUtils.getInstance().showSearchUserWindows(editText, qe, searchList,
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            // Only clicks on the ll_name child apply a result; exceptions in this
                            // handler are swallowed.
                            ScreenBookBean screenBookBean = (ScreenBookBean) adapter.getData().get(position);
                            if (view.getId() == R.id.ll_name) {
                                // The slot comes from the field that ran the search: a name or
                                // phone field of the same row both map to that row's guest index.
                                if (editText.getId() == com.golfera.golf.R.id.tv_name || editText.getId() == com.golfera.golf.R.id.ed_phone) {
                                    optionSearchItem(tvUserName, edPhone, tvSex, screenBookBean, 0);
                                } else if (editText.getId() == R.id.ed_name1 || editText.getId() == R.id.ed_phone1) {
                                    optionSearchItem(edName1, edPhone1, tvSex1, screenBookBean, 1);
                                } else if (editText.getId() == R.id.ed_name2 || editText.getId() == R.id.ed_phone2) {
                                    optionSearchItem(edName2, edPhone2, tvSex2, screenBookBean, 2);
                                } else if (editText.getId() == R.id.ed_name3 || editText.getId() == R.id.ed_phone3) {
                                    optionSearchItem(edName3, edPhone3, tvSex3, screenBookBean, 3);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void optionSearchItem(LimitEditText edName, EditText edPhone, TextView tvSex, ScreenBookBean screenBookBean, int num) {
        // book_id is always copied, even when the result has an empty name or phone.
        guestInfoList.get(num).setBook_id(screenBookBean.getBook_id());
        if (!TextUtils.isEmpty(screenBookBean.getName())) {
            // Setting the text fires the field's watcher, which writes the name into guestInfoList
            // through setUserInfo.
            edName.setText(screenBookBean.getName());
        }
        if (!TextUtils.isEmpty(screenBookBean.getTel())) {
            // The cursor is placed at the end of the filled phone; an empty phone clears the field
            // instead of keeping the old number.
            edPhone.setText(screenBookBean.getTel());
            edPhone.setSelection(screenBookBean.getTel().length());
        } else {
            edPhone.setText("");
        }
        // Sex 0 maps to "女士"; any other value is stored as 1 with "先生".
        if (screenBookBean.getSex() == 0) {
            tvSex.setText("女士");
            guestInfoList.get(num).setSex(0);
        } else {
            tvSex.setText("先生");
            guestInfoList.get(num).setSex(1);
        }
        try {
            if (mQueryPopupWindow != null) {
                mQueryPopupWindow.dismiss();
            }
        } catch (Exception e) {
        }
        hideInput();
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 创建预约成功
     */
    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean mCreateAppointmentBean, int type) {
        // Stored so that jumpOrderDetailActivity can use it later from onResume after sharing.
        this.mCreateAppointmentBean = mCreateAppointmentBean;
        // The invite path fetches a share image first; every other type goes straight to the order
        // details.
        if (TYPE_INVALID_WEIXIN == type) {
            mPresenter.getSharePhoto(mCreateAppointmentBean);
        } else
            jumpOrderDetailActivity();
    }

    private void jumpOrderDetailActivity() {
        // Does nothing until an appointment has been created, so onResume cannot navigate without
        // one.
        if (mCreateAppointmentBean != null) {
            EventBusUtils.post(new EventMessage<>(1013, "refresh"));
            startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("client_id", mCreateAppointmentBean.getClient_id()).putExtra("appointment_id", mCreateAppointmentBean.getAppointment_id()).putExtra("group_id", mCreateAppointmentBean.getGroup_id()).putExtra("state", 1));
            // Closes the earlier booking screens through AppManager, so going back from the order
            // details skips them.
            AppManager.getInstance().finishActivity(OnlineBookingActivity.class);
            AppManager.getInstance().finishActivity(BallgameActivity.class);
            finish();
        }
    }

    /**
     * 获取小程序分享图片
     *
     * @param mCreateAppointmentBean
     */
    @Override
    public void getSharePhotoSuccess(String imgUrl, CreateAppointmentBean mCreateAppointmentBean) {
        // An empty URL shares without a thumbnail and skips the image download.
        if (TextUtils.isEmpty(imgUrl)) {
            share(null, mCreateAppointmentBean);
        } else {
            // The loading dialog opens when Glide starts and closes once the bitmap is ready or
            // the load fails.
            Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    share(resource, mCreateAppointmentBean);
                    hideLoading();
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    showLoading();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed image load still shares, just with a null bitmap.
                    share(null, mCreateAppointmentBean);
                    hideLoading();
                }
            });
        }
    }

    /**
     * 设置联系人电话是否可编辑
     *
     * @param isVip
     */
    private void isVip(boolean isVip) {
        // Focus, touch focus and clicks are all switched together, so a locked field can neither
        // take input nor receive clicks.
        edPhone.setFocusable(isVip);
        edPhone.setFocusableInTouchMode(isVip);
        edPhone.setClickable(isVip);
        if (!isVip) {
            edPhone.setOnClickListener(null);
        }
    }

    /**
     * 根据输入框内容更新球员的姓名或电话
     *
     * @param position
     * @param name
     * @param phone
     */
    public void setUserInfo(int position, @Nullable String name, @Nullable String phone) {
        // A non-null name wins; the phone is written only when the name is null, which matches how
        // TextWatcherImp passes one of the two.
        if (name != null)
            guestInfoList.get(position).setName(name);
        else if (phone != null)
            guestInfoList.get(position).setTel(phone);
        // Recomputed on every keystroke, so the submit label and button styles follow the list.
        buttonClickable();
    }

    /**
     * 校验手机号成功
     */
    @Override
    public void checkPhoneSuccess(int type) {
        // The commit path hands the real guest list, with empty names still empty, to
        // PreviewOrderActivity.
        if (TYPE_COMMIT == type) {
            Intent intent = new Intent(this, PreviewOrderActivity.class);
            intent.putExtra("appointment_id", appointment_id);
            intent.putExtra("selecteNumber", selecteNumber);
            intent.putExtra("id", id);
            intent.putExtra("appointment_type", "0");
            intent.putExtra("appointment_time", time);
            intent.putExtra("out_time", out_time);
            // Sent as Serializable, so GuestInfo must be serializable for the extra to be written.
            intent.putExtra("guest_info", (Serializable) guestInfoList);
            intent.putExtra("comment_info", edRemarks.getText().toString().trim());
            intent.putExtra("styles_id", styles_id);
            intent.putExtra("partitions_id", partitions_id);
            intent.putExtra("address", address);
            intent.putExtra("name", name);
            intent.putExtra("holesnine", holesnine);
            intent.putExtra("hole_num", hole_num);
            startActivity(intent);
        } else if (TYPE_INVALID_WEIXIN == type) {
            String commentinfo = edRemarks.getText().toString();
            List<GuestInfo> guestInfos = new ArrayList<>();
            //如果用户没有填写名字,给默认填写"待确认"
            for (GuestInfo guestInfo : guestInfoList) {
                // As in autoJump, the copies get the pending-confirmation name, an empty phone and
                // the virtual-person flag, and the original list stays unchanged.
                GuestInfo clone = guestInfo.clone();
                if (clone != null) {
                    if (TextUtils.isEmpty(clone.getName())) {
                        clone.setName(getString(R.string.pending_confirmation));
                        clone.setTel("");
                        clone.setIs_virtual_person(1);
                    }
                    guestInfos.add(clone);
                }
            }
            // The invite path always sends group flag "0", whatever the player count.
            mPresenter.createAppointment("" + appointment_id, "" + id, selecteNumber, "0", DateUtils.dataY_M_D(time), out_time, "1", guestInfos, commentinfo, styles_id + "", partitions_id + "", hole_num, inviteWeixin, type);
        }
    }

    /**
     * 创建预约失败
     */
    @Override
    public void onCreateAppointmentError(String content) {
        // Only a positive confirm closes the screen and posts the refresh event.
        MyDialog dialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    finish();
                    EventBusUtils.post(new EventMessage<>(1013, "refresh"));
                }
            }
        });
        dialog.setTitle("提示")
                .setContent(content)
                .setPositiveButton("我知道了");
        dialog.show();
    }

    /**
     * 显示加载中的弹框
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 关闭加载中的弹框
     */
    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * The callbacks from here to onlineBookingQeryListSuccess have empty bodies; this screen takes
     * no action on them.
     */
    @Override
    public void onBaseInfoSuccess(BaseInfoBean baseInfoBean) {

    }

    @Override
    public void onUserSuccess(SelfUserInfoBean userBean) {

    }

    @Override
    public void onIsVipSuccess(IsVipBean isVipBean) {

    }

    @Override
    public void onParkListSuccess(List<ParkListBean> parList) {

    }

    @Override
    public void onTodayAppointmentListSuccess(List<TodayAppointmentListBean.ListBean> todayAppointmentListBeans) {

    }

    @Override
    public void onGetDateSuccess(GetDateBean getDateBean) {

    }

    @Override
    public void onGetDateError() {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationList, int drivinTime) {

    }

    @Override
    public void onActivityListSuccess(List<OnlineBookActivityListBean> onlineBookActivityListBeans) {

    }

    @Override
    public void onTodayIsAppointmentSuccess(TodayIsAppointmentBean todayIsAppointmentBean) {

    }

    @Override
    public void onImPoseSuccess(ImPoseBean imPoseBean) {

    }

    @Override
    public void onActivityClientsSuccess(List<ParkListBean> activityClients) {

    }

    @Override
    public void onCourtClientSuccess(List<CourtClientBean> courtClients) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onlineBookingQeryListSuccess(List<OnlineBooKingqQeryListBean> list) {

    }

    /**
     * 因为进行回调需要在EditText改变的时候执行 故才有此TextWatcher
     */
    private static class TextWatcherImp implements TextWatcher {

        /**
         * Holds the activity so that edits can reach setUserInfo and searchPhone; the id selects
         * the guest index and whether the name or the phone changes.
         */
        AddBookingInformationActivity activity;
        int id;

        public TextWatcherImp(AddBookingInformationActivity activity, int id) {
            this.activity = activity;
            this.id = id;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Trimmed text is written into guestInfoList on each change, before afterTextChanged
         * starts a search.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // tv_name and ed_phone map to index 0; the numbered fields map to indexes 1 to 3.
            if (id == com.golfera.golf.R.id.tv_name) {
                activity.setUserInfo(0, charSequence.toString().trim(), null);
            } else if (id == com.golfera.golf.R.id.ed_phone) {
                activity.setUserInfo(0, null, charSequence.toString().trim());
            } else if (id == R.id.ed_name1) {
                activity.setUserInfo(1, charSequence.toString().trim(), null);
            } else if (id == R.id.ed_phone1) {
                activity.setUserInfo(1, null, charSequence.toString().trim());
            } else if (id == R.id.ed_name2) {
                activity.setUserInfo(2, charSequence.toString().trim(), null);
            } else if (id == R.id.ed_phone2) {
                activity.setUserInfo(2, null, charSequence.toString().trim());
            } else if (id == R.id.ed_name3) {
                activity.setUserInfo(3, charSequence.toString().trim(), null);
            } else if (id == R.id.ed_phone3) {
                activity.setUserInfo(3, null, charSequence.toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Name fields search with a minimum of 0 and phone fields with 3, and searchPhone
            // treats that value as a strictly-greater length limit.
            if (id == com.golfera.golf.R.id.tv_name) {
                activity.searchPhone(editable, activity.tvUserName, 0);
            } else if (id == com.golfera.golf.R.id.ed_phone) {
                activity.searchPhone(editable, activity.edPhone, 3);
            } else if (id == R.id.ed_name1) {
                activity.searchPhone(editable, activity.edName1, 0);
            } else if (id == R.id.ed_phone1) {
                activity.searchPhone(editable, activity.edPhone1, 3);
            } else if (id == R.id.ed_name2) {
                activity.searchPhone(editable, activity.edName2, 0);
            } else if (id == R.id.ed_phone2) {
                activity.searchPhone(editable, activity.edPhone2, 3);
            } else if (id == R.id.ed_name3) {
                activity.searchPhone(editable, activity.edName3, 0);
            } else if (id == R.id.ed_phone3) {
                activity.searchPhone(editable, activity.edPhone3, 3);
            }
        }
    }

    /**
     * Runs the delayed lookup; the same field is passed through screenBook and comes back in
     * onScreenBookSuccess to anchor the popup.
     */
    private static class SearchRunnable implements Runnable {
        EditText editText;
        AddBookingInformationActivity activity;

        public SearchRunnable(AddBookingInformationActivity activity, EditText edit_phone) {
            this.activity = activity;
            this.editText = edit_phone;
        }

        @Override
        public void run() {
            // The presenter is read at run time, so it must still be attached when the delay ends.
            activity.mPresenter.screenBook(editText);
        }
    }

}
