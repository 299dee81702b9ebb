/*
 * Runs a tee-time booking screen for one venue. It reads the venue from the launching Intent and
 * decides whether online booking is open. It then asks BallGamePresenter for bookable dates, then
 * base info for the chosen date, then the tee-time list, and each reply arrives in a View callback
 * that sends the next request. The fields id, selecterDate, is_am, hole_num, partitions_id,
 * peopleNum and appointment_type together form the current query and must be set before
 * getOnlineBookingqQeryList runs. Tapping a slot checks for an existing booking that day,
 * confirms, may offer grouping, then opens AddBookingInformationActivity. Choosing a sub-client
 * swaps id, phone and coordinates, which the navigation and call dialogs then use.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.golfera.golf.R;
import com.brivavex.golf.adapter.BannerOnlineBookAdapter;
import com.brivavex.golf.adapter.ChildClientAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.OnlineBookingAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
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
import com.brivavex.golf.dialog.BookConfirmDialog;
import com.brivavex.golf.dialog.BookFailDialog;
import com.brivavex.golf.dialog.SubSelDialog;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.ui.activities.AllClientDetailsActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.RoundImageView;
import com.brivavex.golf.weight.date.MNCalendar;
import com.brivavex.golf.weight.date.listeners.OnCalendarItemClickListener;
import com.brivavex.golf.weight.date.model.MNCalendarConfig;
import com.brivavex.golf.weight.date.model.MNCalendarMonthModel;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements BallgameContract.View so the presenter attached in initView can deliver its results
 * here; several contract callbacks are left empty on this screen.
 */
public class OnlineBookingActivity extends BaseMvpActivity<BallGamePresenter> implements BallgameContract.View {
    @BindView(R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.brivavex.golf.R.id.phone)
    ImageView ivPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.brivavex.golf.R.id.address)
    ImageView ivAddress;
    @BindView(com.brivavex.golf.R.id.iv_client_head)
    RoundImageView ivClientHead;
    @BindView(com.brivavex.golf.R.id.tv_number_persons)
    TextView tvNumberPersons;
    @BindView(com.brivavex.golf.R.id.rl_number_persons)
    RelativeLayout rlNumberPersons;
    @BindView(com.brivavex.golf.R.id.iv_number_persons)
    ImageView ivNumberPersons;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.brivavex.golf.R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(com.brivavex.golf.R.id.morning)
    TextView tvMorning;
    @BindView(com.brivavex.golf.R.id.afternoon)
    TextView tvAfternoon;
    @BindView(com.brivavex.golf.R.id.rv_child_client)
    RecyclerView rvChildClient;
    @BindView(com.brivavex.golf.R.id.tv_holes)
    TextView tvHoles;
    @BindView(com.brivavex.golf.R.id.iv_holes)
    ImageView ivHoles;
    @BindView(com.brivavex.golf.R.id.rl_holes)
    RelativeLayout rlHoles;
    @BindView(com.brivavex.golf.R.id.tv_holes_nine)
    TextView tvHolesNine;
    @BindView(com.brivavex.golf.R.id.iv_holes_nine)
    ImageView ivHolesNine;
    @BindView(com.brivavex.golf.R.id.rl_holes_nine)
    RelativeLayout rlHolesNine;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(com.brivavex.golf.R.id.onlinebook_ll)
    LinearLayout onlinebook_ll;
    @BindView(com.brivavex.golf.R.id.book_ll)
    LinearLayout book_ll;
    @BindView(com.brivavex.golf.R.id.desLabel)
    TextView desLabel;
    @BindView(com.brivavex.golf.R.id.sub_name)
    TextView sub_name;


    /**
     * Adapter for the sub-client strip; it is created only when clientType is 1 and shares subList
     * with the sub-client picker.
     */
    private ChildClientAdapter childClientAdapter;
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;


    /**
     * Options in the people drop-down. The picked string becomes selecteNumber and peopleNum and
     * is compared with each slot's vacancy_number.
     */
    private String[] number = {"1", "2", "3", "4"};
    /**
     * Sent with every list query; the next-day button resets it to "1".
     */
    private String peopleNum = "1";
    private List<String> numberList = new ArrayList<>();

    /**
     * Options in the holes drop-down; "18" maps to hole_num 1 and any other entry maps to 0.
     */
    private String[] holesArray = {"18", "9"};
    private String holesContent = "18";

    /**
     * Playing partitions from base info. The first entry supplies the default partitions_id and
     * styles_id, and the partition drop-down lists their names.
     */
    private List<BaseInfoBean.PartitionsStatusBean> partitionsStatusBeanList = new ArrayList<>();
    /**
     * Last tee-time list received from the server, already narrowed by selecteNumber when a count
     * is chosen; filterateOnlineBookingList always filters from this list.
     */
    private List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBeanList = new ArrayList<>();
    /**
     * Filtered copy shown after a people choice. It is rebuilt from the list above each time, so a
     * second pick never filters an already-filtered result.
     */
    private List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBeanAllList = new ArrayList<>();
    /*选中的当前显示日历的模块*/
    private ArrayList<MNCalendarMonthModel> mEventDatas = new ArrayList<>();
    /**
     * Selected play date as yyyy-MM-dd. It stays empty until onGetDateSuccess or onGetDateError
     * sets it, and every change is also stored under "recently" in SPUtils.
     */
    private String selecterDate = "";
    private static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

    private OnlineBookingAdapter onlineBookingAdapter;
    private NavigationDialog bottomSheetDialog;
    private String lat;
    private String lon;
    private List<GetDateBean.MonthBean> monthList = new ArrayList<>();
    /**
     * Chosen people count as a string. Null or empty means onlineBookingQeryListSuccess shows
     * every slot; it must hold a number before Integer.valueOf reads it in the popup and the
     * grouping dialog.
     */
    private String selecteNumber;
    private int id;//场馆或组织ID
    private int partitions_id;
    private int styles_id;
    private String address;
    private String phone;
    private String name;
    private String clientImage;
    private int cancelHttp;
    private NavigationDialog timebottomSheetDialog;
    /**
     * 1 for morning and 0 for afternoon; initView sets the first value from the device clock.
     */
    private int is_am=1;//上午
    /**
     * 1 means 18 holes and 0 means 9, kept in step with holesContent.
     */
    private int hole_num=1;//18洞
    private int isShow;//是否开通了线上预约
    private int isVip;//是否是VIP客户
    private String latlng;

    private boolean amBoo;
    private boolean pmBoo;
    private List<BaseInfoBean.PriceBean> priceBeanList = new ArrayList<>();
    private List<BaseInfoBean.PriceBean> alipriceBeanList = new ArrayList<>();

    /**
     * Slot the user last tapped. The confirm dialog in onTodayIsAppointmentSuccess reads it, so it
     * is set before todayIsAppointment is requested.
     */
    private OnlineBooKingqQeryListBean onlineBooKingqQeryListBean=null;
    private int appointment_type=0;  //拼组类型, 0-TA人更多拼组，1-TA单独打球
    List<CourtClientBean> subList = new ArrayList<>();
    private int hole_number;
    private int status;
    private int clientType;
    /**
     * Passed to AddBookingInformationActivity only for slots with 4 free places; only tipsPieceMsg
     * sets it to false, when a 3-person user declines grouping.
     */
    boolean isGroupBuilding=true;

    /**
     * Builds the initial state from Intent extras and sends the first requests. Missing int extras
     * default to -1 (status, isShow, isVip, clientType) or 0 (id, hole_number). The presenter is
     * created and attached here, before any request. getActivityList uses the Intent's id even
     * when a sub-client later replaces id.
     */
    @Override
    public void initView() {
        // The first tab follows the device clock: opening the screen at 15:00 selects afternoon
        // and sets is_am to 0.
        if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.PM) {
            // 下午
            is_am = 0;
            tvAfternoon.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
            tvMorning.setBackgroundResource(0);
        } else {
            // 上午
            is_am = 1;
            tvMorning.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
            tvAfternoon.setBackgroundResource(0);
        }
        // Marks the AMap service privacy notice as shown and agreed for this activity before any
        // AMap service is used.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        tvTitle.setText(getString(com.brivavex.golf.R.string.online_booking_message));
        id = getIntent().getIntExtra("id", 0);
        hole_number=getIntent().getIntExtra("hole_number",0);
        address = getIntent().getStringExtra("address");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        clientImage = getIntent().getStringExtra("clientImage");
        latlng=getIntent().getStringExtra("latlng");
        status = getIntent().getIntExtra("status", -1);
        isShow = getIntent().getIntExtra("isShow", -1);
        isVip = getIntent().getIntExtra("isVip", -1);
        clientType = getIntent().getIntExtra("clientType", -1);
        tvName.setText(name);
        tvName.setSelected(true);
        tvAddress.setText(address);
        // Loads the venue picture; if the load fails, the ball_header image is shown instead.
        Glide.with(this)
                .load(clientImage)
                .error(com.brivavex.golf.R.mipmap.ball_header)
                .into(ivClientHead);
        mPresenter = new BallGamePresenter();
        mPresenter.attachView(this);
        //获取场馆专属特性列表
        mPresenter.getActivityList(id);
        //根据场馆ID和场馆类型查询主次
        if(clientType==1){
            mPresenter.getCourtClient(id);
            rvChildClient.setVisibility(View.VISIBLE);
            childClientAdapter = new ChildClientAdapter(subList);
            // A tap makes the tapped sub-client the only checked entry and switches id, phone and
            // coordinates to it. It then runs the booking-open decision again with that
            // sub-client's status, is_show and is_vip.
            childClientAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int a = 0; a < subList.size(); a++) {
                        subList.get(a).setChecked(false);
                    }
                    subList.get(position).setChecked(true);
                    childClientAdapter.notifyDataSetChanged();
                    id = subList.get(position).getId();
                    phone=subList.get(position).getPhone();
                    latlng=subList.get(position).getPosition();
                    // Coordinates arrive as "lat,lon". A value with fewer than two comma-separated
                    // parts keeps the previous lat and lon.
                    if (latlng!=null){
                        String[] split = latlng.split(",");
                        if (split.length>=2){
                            lat = split[0];
                            lon = split[1];
                        }
                    }
                    // Same three-way decision as for the venue: status must be 0, is_show 0 means
                    // closed, is_show 1 with is_vip 2 shows the VIP notice, and anything else
                    // opens booking and requests dates.
                    if (subList.get(position).getStatus()==0){
                        if (subList.get(position).getIs_show()==0){
                            book_ll.setVisibility(View.GONE);
                            onlinebook_ll.setVisibility(View.VISIBLE);
                            desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
                        }else if (subList.get(position).getIs_show()==1&&
                                subList.get(position).getIs_vip()==2){
                            book_ll.setVisibility(View.GONE);
                            onlinebook_ll.setVisibility(View.VISIBLE);
                            desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_vip_message));
                        }else {
                            book_ll.setVisibility(View.VISIBLE);
                            onlinebook_ll.setVisibility(View.GONE);
                            mPresenter.getDate(id);
                        }
                    }else {
                        book_ll.setVisibility(View.GONE);
                        onlinebook_ll.setVisibility(View.VISIBLE);
                        desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
                    }
                }
            });
        }else {
            rvChildClient.setVisibility(View.GONE);

        }

        // Booking-open decision for the venue from the Intent. Any status other than 0, including
        // the -1 default, shows the closed message. With status 0, isShow 0 closes booking, isShow
        // 1 with isVip 2 shows the VIP notice, and every other pair opens the panel and requests
        // dates; for example isShow -1 from a missing extra opens it. The same branching is
        // repeated for sub-clients, so the copies must stay alike.
        if (status==0){
            if (isShow==0){
                book_ll.setVisibility(View.GONE);
                onlinebook_ll.setVisibility(View.VISIBLE);
                desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
            }else if (isShow==1&&isVip==2){
                book_ll.setVisibility(View.GONE);
                onlinebook_ll.setVisibility(View.VISIBLE);
                desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_vip_message));
            }else {
                book_ll.setVisibility(View.VISIBLE);
                onlinebook_ll.setVisibility(View.GONE);
                mPresenter.getDate(id);
            }
        }else {
            book_ll.setVisibility(View.GONE);
            onlinebook_ll.setVisibility(View.VISIBLE);
            desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
        }
        // Any hole_number other than 18, including the default 0, starts on 9 holes;
        // onBaseInfoSuccess later resets the choice to 18.
        if (hole_number == 18) {
            holesContent="18";
            hole_num=1;
        } else {
            holesContent="9";
            hole_num=0;
        }
        tvHoles.setText(holesContent + getString(com.brivavex.golf.R.string.holes));
        if(latlng!=null){
            String[] split = latlng.split(",");
            if (split.length>=2){
                lat = split[0];
                lon = split[1];
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        onlineBookingAdapter = new OnlineBookingAdapter();
        recyclerView.setAdapter(onlineBookingAdapter);
        // Empty view for the tee-time list; its button moves the search to the next day.
        View inflate = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.no_onlibebookingdata, null);
        TextView query=inflate.findViewById(com.brivavex.golf.R.id.query);
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Advances one day from selecterDate, and only when Util.isEnableDate accepts
                    // that day against mEventDatas from onGetDateSuccess; otherwise a
                    // date-exceeded toast is shown.
                    String nextDay = DateUtils.getNextDay(selecterDate, "1");
                    if(Util.isEnableDate(mEventDatas,nextDay)){
                        selecterDate = nextDay;
                        tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(selecterDate) + ")");
                        // A day change resets the query to morning, 18 holes, one person and
                        // appointment_type 0 before the list request.
                        is_am=1;
                        tvMorning.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
                        tvAfternoon.setBackgroundResource(0);
                        SPUtils.getInstance().put("recently",selecterDate);
                        holesContent = "18";
                        tvHoles.setText(holesContent +  getString(com.brivavex.golf.R.string.holes));
                        hole_num=1;
                        peopleNum="1";
                        appointment_type=0;
                        getOnlineBookingqQeryList();
                    }else{
                        ToastUtils.showLong(getString(com.brivavex.golf.R.string.date_exceeded_message));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        onlineBookingAdapter.setEmptyView(inflate);
        // A tap on a row's child view stores that slot and requires a people count. It then asks
        // the presenter whether the user already booked on the shown date; the answer arrives in
        // onTodayIsAppointmentSuccess.
        onlineBookingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onlineBooKingqQeryListBean = (OnlineBooKingqQeryListBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(tvNumberPersons.getText().toString())) {
                    ToastUtils.showShort(getString(com.brivavex.golf.R.string.select_number_of_people_message));
                } else {
                    // Continues only when UI.isFastClick returns true; any other tap is dropped.
                    if (!UI.isFastClick()) {
                        return;
                    }
                    // Turns the label back into a date: a "yyyy.MM.dd (week)" label loses the
                    // bracketed week, and its dots become dashes, giving yyyy-MM-dd.
                    String time = tvTime.getText().toString().trim().replaceAll("\\.", "-").replaceAll(" \\(.*\\)", "");
                    LogUtils.dTag("======onlineBookingAdapter============", onlineBooKingqQeryListBean.toString()  );
                    mPresenter.todayIsAppointment(id,time);

                }

            }
        });
    }

    /**
     * One click handler for the header, filter and contact controls; each click first passes the
     * same UI.isFastClick gate and is ignored if it fails.
     */
    @OnClick({R.id.ballgame_back, com.brivavex.golf.R.id.phone, com.brivavex.golf.R.id.rl_number_persons,
            com.brivavex.golf.R.id.address, com.brivavex.golf.R.id.morning, com.brivavex.golf.R.id.afternoon,
            com.brivavex.golf.R.id.rl_time, com.brivavex.golf.R.id.rl_holes, com.brivavex.golf.R.id.rl_holes_nine,
            com.brivavex.golf.R.id.sub_name, com.brivavex.golf.R.id.goPhone})
    public void onViewClicked(View view) {
        if (!UI.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ballgame_back:
                finish();
                break;
            case com.brivavex.golf.R.id.phone:
                //跳转到打电话的界面
                callPhoneDialog();
                break;
            case com.brivavex.golf.R.id.goPhone:
                //跳转到打电话的界面
                callPhoneDialog();
                break;
            case com.brivavex.golf.R.id.rl_time:
                //时间
                showTimeDialog();
                break;
            case com.brivavex.golf.R.id.address:
                //地图导航
                showNavagation();
                break;
            // Opens the people drop-down at the same width as its row.
            case com.brivavex.golf.R.id.rl_number_persons:
                //点击出现人数的下拉框
                int popupWidth = rlNumberPersons.getWidth();
                showPop(ivNumberPersons, -220, popupWidth, 1);

                break;
            // Switching between morning and afternoon queries again with the new is_am and keeps
            // the date, holes, partition and people values.
            case com.brivavex.golf.R.id.morning:
                tvMorning.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
                tvAfternoon.setBackgroundResource(0);
                //上午
                is_am = 1;
                showLoading();

                pmBoo = true;
                getOnlineBookingqQeryList();
                break;
            case com.brivavex.golf.R.id.afternoon:
                tvAfternoon.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
                tvMorning.setBackgroundResource(0);
                is_am = 0;
                showLoading();

                pmBoo = true;
                getOnlineBookingqQeryList();
                break;
            // Opens the holes drop-down at the width of its row.
            case com.brivavex.golf.R.id.rl_holes:
                //点击出现洞数的下拉框
                int holesPopupWidth = rlHoles.getWidth();
                showPop(ivHoles, -220, holesPopupWidth, 2);
                break;
            // Opens the partition drop-down, which lists partitionsStatusBeanList names, at the
            // width of its row.
            case com.brivavex.golf.R.id.rl_holes_nine:
                //点击出现洞数的下拉框
                int holesPopupWidth2 = rlHolesNine.getWidth();
                showPop(ivHolesNine, -560, holesPopupWidth2, 3);
                break;
            // Sub-client picker. Confirming a non-null choice relabels sub_name, replaces id,
            // phone and coordinates, and runs the booking-open decision again, the same way the
            // inline strip does.
            case com.brivavex.golf.R.id.sub_name:
                //点击出现次客户列表
                XPopup.Builder builder = new XPopup.Builder(this);
                BasePopupView dialog = new SubSelDialog(this, id, subList, new SubSelDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm(CourtClientBean bean) {
                        if (bean!=null){
                            sub_name.setText(bean.getClient_name());
                            id = bean.getId();
                            phone=bean.getPhone();
                            latlng=bean.getPosition();
                            if (latlng!=null){
                                String[] split = latlng.split(",");
                                if (split.length>=2){
                                    lat = split[0];
                                    lon = split[1];
                                }
                            }
                            if (bean.getStatus()==0){
                                if (bean.getIs_show()==0){
                                    book_ll.setVisibility(View.GONE);
                                    onlinebook_ll.setVisibility(View.VISIBLE);
                                    desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
                                }else if (bean.getIs_show()==1&&
                                        bean.getIs_vip()==2){
                                    book_ll.setVisibility(View.GONE);
                                    onlinebook_ll.setVisibility(View.VISIBLE);
                                    desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_vip_message));
                                }else {
                                    book_ll.setVisibility(View.VISIBLE);
                                    onlinebook_ll.setVisibility(View.GONE);
                                    mPresenter.getDate(id);
                                }
                            }else {
                                book_ll.setVisibility(View.GONE);
                                onlinebook_ll.setVisibility(View.VISIBLE);
                                desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
                            }

                        }
                    }

                });
                builder.asCustom(dialog);
                dialog.show();

                break;
        }
    }


    /**
     * Entry point for slots that still have other players. It shows the grouping prompt, and only
     * confirming that prompt moves on.
     */
    public void jumpAddBookingPage(OnlineBooKingqQeryListBean onlineBooKingqQeryListBean) {
        pinzuDialog(onlineBooKingqQeryListBean);
    }

    /**
     * 拼组弹窗
     */
    private void pinzuDialog(OnlineBooKingqQeryListBean onlineBooKingqQeryListBean){
        // Confirming opens AddBookingInformationActivity with the selected date, venue id and
        // name, the slot's id, partition and out time, styles_id, the partition label and
        // hole_num. Declining does nothing.
        com.brivavex.golf.weight.MyDialog myDialog = new com.brivavex.golf.weight.MyDialog(OnlineBookingActivity.this, com.brivavex.golf.R.style.mdialog, new com.brivavex.golf.weight.MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    startActivity(new Intent(OnlineBookingActivity.this, AddBookingInformationActivity.class)
                            .putExtra("selecteNumber", selecteNumber)
                            .putExtra("name", name)
                            .putExtra("time", selecterDate)
                            .putExtra("id", id)
                            .putExtra("appointment_id",onlineBooKingqQeryListBean.getId())
                            .putExtra("partitions_id", onlineBooKingqQeryListBean.getPartitions_id())
                            .putExtra("styles_id", styles_id)
                            .putExtra("out_time", onlineBooKingqQeryListBean.getOut_time())
                            .putExtra("holesnine", tvHolesNine.getText().toString())
                            .putExtra("address", address)
                            .putExtra("hole_num", hole_num)
                    );
                }

            }
        });
        // The two message arguments are the taken and free places in a four-player slot:
        // vacancy_number 1 gives "3" and "1", and vacancy_number 3 gives "1" and "3".
        myDialog.setTitle(getString(com.brivavex.golf.R.string.tips)).setContent(getString(com.brivavex.golf.R.string.tee_time_message, 4-onlineBooKingqQeryListBean.getVacancy_number()+"",  onlineBooKingqQeryListBean.getVacancy_number()+""))
                .setNegativeButton(getString(com.brivavex.golf.R.string.let_me_think_message))
                .setPositiveButton(getString(com.brivavex.golf.R.string.accept_grouping_message));
        myDialog.show();
    }
    /**
     * These creation-related results are ignored on this screen; both bodies are empty.
     */
    @Override
    public void getSharePhotoSuccess(String url, CreateAppointmentBean bean) {

    }

    @Override
    public void onCreateAppointmentError(String message) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_onlinebooking;
    }

    /**
     * Reply to baseInfo for a date. It keeps the price entries, takes the first partition as the
     * default, resets holes to 18 and then requests the tee-time list, so every date change ends
     * in a new list query.
     */
    @Override
    public void onBaseInfoSuccess(BaseInfoBean baseInfoBean) {
        priceBeanList.clear();
        alipriceBeanList.clear();
        // priceBeanList receives every price entry, while alipriceBeanList receives only indexes 0
        // and 1. With three prices, the third goes only to priceBeanList.
        for (int i = 0; i < baseInfoBean.getPrice().size(); i++) {
            priceBeanList.add(baseInfoBean.getPrice().get(i));
            if (i == 0) {
                alipriceBeanList.add(baseInfoBean.getPrice().get(0));
            }
            if (i == 1) {
                alipriceBeanList.add(baseInfoBean.getPrice().get(1));
            }
        }
        partitionsStatusBeanList.clear();
        partitionsStatusBeanList.addAll(baseInfoBean.getPartitions_status());
        // An empty partition list leaves the previous partition label, partitions_id and styles_id
        // unchanged.
        if (partitionsStatusBeanList.size() > 0) {
            tvHolesNine.setText(partitionsStatusBeanList.get(0).getPart_name());
            partitions_id = partitionsStatusBeanList.get(0).getId();
            styles_id = partitionsStatusBeanList.get(0).getStyle_id();
        }
        //默认请求18洞
        holesContent="18";
        tvHoles.setText(holesContent + getString(com.brivavex.golf.R.string.holes));
        hole_num=1;
        getOnlineBookingqQeryList();

    }

    /**
     * Passes errors only to the base activity's handling.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
    }


    /**
     * Falls back to today's date, so the label and later queries still have a yyyy-MM-dd value
     * when the date request fails.
     */
    @Override
    public void onGetDateError() {
        selecterDate = sdf_yyy_MM_dd.format(new Date(System.currentTimeMillis()));
        tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(System.currentTimeMillis() + "") + ")");
    }

    /**
     * Reply to getDate. Base info is requested first with the raw "recently" value. The rest of
     * the method normalises selecterDate and builds the calendar data that showTimeDialog and the
     * next-day button rely on.
     */
    @Override
    public void onGetDateSuccess(GetDateBean getDateBean) {
        mPresenter.baseInfo(id, DateUtils.dataY_M_D(getDateBean.getRecently()));
        if (!TextUtils.isEmpty(getDateBean.getRecently())) {
            String[] split = getDateBean.getRecently().split("-");
            // Pads only the day to two digits: a day part "6" becomes "06" and "16" stays as it
            // is. The month part is copied unchanged.
            if(Integer.valueOf(split[2])<10){
                selecterDate =split[0] + "-" + split[1] + "-" +"0"+ split[2];
            }else {
                selecterDate =split[0] + "-" + split[1] + "-" + split[2];
            }
        }
        // Saved even when "recently" was empty; in that case the previous selecterDate is stored
        // again.
        SPUtils.getInstance().put("recently", selecterDate);
        monthList.clear();
        monthList.addAll(getDateBean.getMonth());
        tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(getDateBean.getRecently()) + ")");
        mEventDatas.clear();
        // Each month entry becomes a calendar event with its status. A day string that fails to
        // parse as yyyy-MM-dd is skipped, so mEventDatas can hold fewer entries than monthList.
        for (int i = 0; i < getDateBean.getMonth().size(); i++) {
            try {
                MNCalendarMonthModel model = new MNCalendarMonthModel();
                model.setEventDate(sdf_yyy_MM_dd.parse(getDateBean.getMonth().get(i).getDay()));
                model.setStatus(getDateBean.getMonth().get(i).getStatus());
                mEventDatas.add(model);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reply to the already-booked check. With no booking that day, a confirm dialog shows the
     * venue name, time, holes and people. Otherwise BookFailDialog is shown, and its action clicks
     * the phone icon, which goes through onViewClicked and its fast-click gate to the call dialog.
     * Neither dialog closes on back or outside touch.
     */
    @Override
    public void onTodayIsAppointmentSuccess(TodayIsAppointmentBean bean) {
        if(!bean.isToday_is_appointment()) {
            String selectedTime = tvTime.getText().toString().trim();
            String caddieInfo = tvName.getText().toString().trim();
            String holedNine = tvHoles.getText().toString().trim();
            String peopleCount = tvNumberPersons.getText().toString().trim();
            // When the server returns an appointment, its date plus its out time replace the time
            // label text in the dialog.
            if (bean.getAppointment() != null) {
                String form_time = bean.getAppointment().getAppointment_time();
                TodayIsAppointmentBean.AppointmentBean appointment = bean.getAppointment();
                selectedTime = form_time + " " + appointment.getOut_time();
            }

            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(false);
            builder.dismissOnTouchOutside(false);
            BasePopupView dialog = new BookConfirmDialog(OnlineBookingActivity.this, caddieInfo, selectedTime, holedNine, peopleCount, new com.lxj.xpopup.interfaces.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Routes on the stored slot's free places. Values 1 to 3 go through the
                    // grouping prompt. Value 4 opens the booking page directly and also passes
                    // isGroupBuilding. Any other value does nothing.
                    if (onlineBooKingqQeryListBean != null) {
                        int vacancy_number = onlineBooKingqQeryListBean.getVacancy_number();
                        switch (vacancy_number) {
                            case 1:
                            case 2:
                            case 3:

                                jumpAddBookingPage(onlineBooKingqQeryListBean);

                                break;

                            case 4:
                                startActivity(new Intent(OnlineBookingActivity.this, AddBookingInformationActivity.class).putExtra("selecteNumber", selecteNumber).putExtra("name", caddieInfo).putExtra("time", selecterDate)
                                        .putExtra("id", id).putExtra("appointment_id",onlineBooKingqQeryListBean.getId()).putExtra("partitions_id", onlineBooKingqQeryListBean.getPartitions_id())
                                        .putExtra("styles_id", styles_id).putExtra("isGroupBuilding", isGroupBuilding).putExtra("out_time", onlineBooKingqQeryListBean.getOut_time()).putExtra("holesnine", tvHolesNine.getText().toString())
                                        .putExtra("address", address).putExtra("hole_num", hole_num));
                                break;
                        }
                    }

                }
            });
            builder.asCustom(dialog);
            dialog.show();
        }else{
            //预约不成功
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(false);
            builder.dismissOnTouchOutside(false);
            BasePopupView dialog = new BookFailDialog(OnlineBookingActivity.this, bean.getAppointment(),() -> ivPhone.performClick());
            builder.asCustom(dialog);
            dialog.show();
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise the banner is bound to this activity's
     * lifecycle, given a circle indicator and filled with the items.
     */
    @Override
    public void onActivityListSuccess(List<OnlineBookActivityListBean> list) {
        if(list == null || list.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            Banner<OnlineBookActivityListBean, BannerOnlineBookAdapter> banner1 =
                    banner.addBannerLifecycleObserver(this)
                            .setAdapter(new BannerOnlineBookAdapter(list))
                            .setIndicator(new CircleIndicator(this));
            // Tapping an item opens AllClientDetailsActivity with that item's id; null items are
            // ignored.
            banner1.setOnBannerListener((data, position) -> {
                if (data != null) {
                    Intent intent = new Intent(this, AllClientDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                }
            });
        }

    }
    /**
     * 跳转地图APP
     */
    public void showNavagation() {
        // Builds a new bottom sheet with Baidu, Gaode and cancel actions, using the lat and lon
        // last parsed from latlng. The Baidu and Gaode actions dismiss the sheet after acting.
        bottomSheetDialog = new NavigationDialog(this, com.brivavex.golf.R.style.BottomDialog);
        bottomSheetDialog.outDuration(100);
        bottomSheetDialog.inDuration(100);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.map_navagation_sheet, null);
        bottomSheetDialog.setContentView(view);
        TextView baidu_btn = view.findViewById(com.brivavex.golf.R.id.baidu_btn);
        baidu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAvilible(OnlineBookingActivity.this, "com.baidu.BaiduMap")) {
                    try {
                        double bdLat;
                        double bdLon;
                        double gaoLat = Double.parseDouble(lat);//解析经纬度
                        double gaoLon = Double.parseDouble(lon);
                        //转换为百度坐标
                        double x = gaoLat, y = gaoLon;
                        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
                        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
                        bdLat = z * Math.cos(theta) + 0.0065;
                        bdLon = z * Math.sin(theta) + 0.006;
                        Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                                + bdLat + "," + bdLon + "|name:\u6211\u7684\u76ee\u7684\u5730&mode=driving&&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.getMessage();
                    }
                } else {

                    Toast.makeText(OnlineBookingActivity.this, getString(com.brivavex.golf.R.string.not_installed_baidu_map_message), Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
        TextView gaode_btn = view.findViewById(com.brivavex.golf.R.id.gaode_btn);
        gaode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAvilible(OnlineBookingActivity.this, "com.autonavi.minimap")) {
                    // The Gaode navigation URI carries the app name, the raw lat and lon, and
                    // dev=0, and the intent is limited to the Gaode package.
                    StringBuffer stringBuffer = new StringBuffer("androidamap://navi").append("?sourceApplication=").append(getString(com.brivavex.golf.R.string.app_name))

                            .append("&lat=").append(lat)

                            .append("&lon=").append(lon)

                            .append("&dev=").append(0);
                    Intent intentFaste = new Intent();
                    intentFaste.addCategory("android.intent.category.DEFAULT");
                    intentFaste.setPackage("com.autonavi.minimap");

                    intentFaste.setData(Uri.parse(stringBuffer.toString()));
                    startActivity(intentFaste);

                } else {

                    Toast.makeText(OnlineBookingActivity.this, getString(com.brivavex.golf.R.string.not_installed_gaode_map_message), Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
        TextView cancel_btn = view.findViewById(com.brivavex.golf.R.id.cancel_btn);
        cancel_btn.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    /**
     * Collects the name of every package that PackageManager reports and checks for an exact
     * match; a null list gives false.
     */
    private boolean isAvilible(Context context, String packageName) {
        PackageManager pckManager = context.getPackageManager();
        List<PackageInfo> packageInfo = pckManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String packName = packageInfo.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);
    }

    //拨打电话
    private void callPhoneDialog() {
        // Bottom dialog that offers to dial the current phone; that number follows the selected
        // sub-client once one is chosen. One row only closes the dialog, and the other dials and
        // then closes.
        Dialog mCameraDialog = new Dialog(this, com.brivavex.golf.R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                com.brivavex.golf.R.layout.dialog_call_phone, null);
        root.findViewById(com.brivavex.golf.R.id.btn_choose_img)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCameraDialog.dismiss();
                    }
                });
        ((TextView) root.findViewById(com.brivavex.golf.R.id.btn_open_camera)).setText(getString(com.brivavex.golf.R.string.call_message) + phone);
        root.findViewById(com.brivavex.golf.R.id.rl_open_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
                mCameraDialog.dismiss();
            }
        });

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) uses UNSPECIFIED specs, so the window height becomes the content's natural
        // height, while the width spans the screen.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user places the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Removes the stored "recently" date so it does not outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除选择日期
        SPUtils.getInstance().remove("recently");
    }

    /**
     * 时间选择
     */
    public void showTimeDialog() {
        // Creates a new calendar sheet on each call, filled from mEventDatas and monthList; both
        // stay empty until onGetDateSuccess has run.
        timebottomSheetDialog = new NavigationDialog(this, com.brivavex.golf.R.style.BottomDialog);
        timebottomSheetDialog.outDuration(100);
        timebottomSheetDialog.inDuration(100);
        timebottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.dialog_mncalendar, null);
        MNCalendar mnCalendar = view.findViewById(com.brivavex.golf.R.id.mnCalendar);
        //设置事件
        try {
            mnCalendar.setEventDatas(mEventDatas, monthList);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //设置设置监听
        mnCalendar.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
            @Override
            public void onLongClick(Date date, String currentMonthDate) {

            }

            // Picking a date stores it, resets the tab to morning and requests base info;
            // onBaseInfoSuccess then resets holes to 18 and queries the list. The sheet is then
            // dismissed and the field cleared.
            @Override
            public void onClick(Date date) {
                selecterDate = sdf_yyy_MM_dd.format(date);
                SPUtils.getInstance().put("recently", selecterDate);
                tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(selecterDate) + ")");
                is_am = 1;
                tvMorning.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
                tvAfternoon.setBackgroundResource(0);
                showLoading();
                LogUtils.i("OnlineBookingActtivity.onClick: " + id);
                mPresenter.baseInfo(id, DateUtils.dataY_M_D(selecterDate));

                if (timebottomSheetDialog != null) {
                    timebottomSheetDialog.dismiss();
                    timebottomSheetDialog = null;
                }
            }
        });
        MNCalendarConfig config = new MNCalendarConfig.Builder()
                .setMnCalendar_showLunar(false)
                .setMnCalendar_showWeek(true)
                .setMnCalendar_TitleDateFormat("yyyy-MM")
                .build();
        mnCalendar.setConfig(config);
        timebottomSheetDialog.setContentView(view);
        timebottomSheetDialog.show();
    }

    /**
     * Shared drop-down for three choices: type 1 is people, 2 is holes and 3 is partitions.
     * numberList is cleared and refilled and a new NumberAdapter is made on each call. The popup
     * sits below the matching row at that row's width, and the window stays at half opacity until
     * it closes.
     */
    private void showPop(ImageView imageView, int offsetX, int popupWidth, int type) {
        View contentView = LayoutInflater.from(OnlineBookingActivity.this).inflate(com.brivavex.golf.R.layout.item_popup, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(OnlineBookingActivity.this));
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add(number[i]);
            }
            numberAdapter.setNewData(numberList);
            recyclerView.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Order matters here: filterateOnlineBookingList sets selecteNumber and
                    // dismisses the popup before Integer.valueOf reads it. Picking 1 to 3 people
                    // then asks about grouping, and picking 4 does not. peopleNum changes only
                    // after the list request has been sent.
                    if (view.getId() == R.id.number) {
                        pmBoo = true;
                        tvNumberPersons.setText((String) adapter.getData().get(position) + getString(com.brivavex.golf.R.string.people));
                        getOnlineBookingqQeryList();
                        filterateOnlineBookingList((String) adapter.getData().get(position));
                        if(Integer.valueOf(selecteNumber)==1||Integer.valueOf(selecteNumber)==2||
                                Integer.valueOf(selecteNumber)==3){
                            tipsPieceMsg();
                        }
                        peopleNum = (String) adapter.getData().get(position);
                    }
                }
            });
        } else if (type == 2) {
            for (int i = 0; i < holesArray.length; i++) {
                numberList.add(holesArray[i]);
            }
            numberAdapter.setNewData(numberList);
            recyclerView.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // "18" gives hole_num 1 and any other entry gives 0. The tvHoles label is
                    // updated only when the list reply arrives.
                    if (view.getId() == R.id.number) {
                        pmBoo = true;
                        holesContent=(String) adapter.getData().get(position);
                        if (holesContent.equals("18")){
                            hole_num=1;
                        }else {
                            hole_num=0;
                        }
                        showLoading();

                        String mapKey = id + "==" + hole_num + "==" + is_am + "==" + partitions_id;
                        getOnlineBookingqQeryList();
                        mPopupWindow.dismiss();
                    }
                }
            });
        } else if (type == 3) {
            for (int i = 0; i < partitionsStatusBeanList.size(); i++) {
                numberList.add(partitionsStatusBeanList.get(i).getPart_name());
            }
            numberAdapter.setNewData(numberList);
            recyclerView.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.number) {
                        pmBoo = true;
                        String content = (String) adapter.getData().get(position);
                        tvHolesNine.setText(content);
                        // Matches by name; if two partitions share a name, the last one's id and
                        // style are kept.
                        for (int m = 0; m < partitionsStatusBeanList.size(); m++) {
                            if (content.equals(partitionsStatusBeanList.get(m).getPart_name())) {
                                partitions_id = partitionsStatusBeanList.get(m).getId();
                                styles_id = partitionsStatusBeanList.get(m).getStyle_id();
                            }
                        }
                        showLoading();

                        getOnlineBookingqQeryList();
                        mPopupWindow.dismiss();
                    }
                }
            });
        }

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(popupWidth);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
        mPopupWindow.setAnimationStyle(com.brivavex.golf.R.anim.anim_pop);//设置动画
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //showAsDropDown(View anchor)    相对某个控件的位置（正左下方），无偏移  可设置一个偏移值（x,y）
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberPersons);
        } else if (type == 2) {
            mPopupWindow.showAsDropDown(rlHoles);
        } else if (type == 3) {
            mPopupWindow.showAsDropDown(rlHolesNine);
        }

        // Brings the window back to full opacity however the popup closes.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {// 在dismiss中恢复透明度
                setBackgroundAlpha(1.0f);
            }
        });
    }


    /**
     * Sends the current id, hole_num, is_am, partitions_id, selecterDate, peopleNum and
     * appointment_type. Callers must update those fields before calling.
     */
    private void getOnlineBookingqQeryList() {
        // The reply arrives in onlineBookingQeryListSuccess, which applies the people filter
        // again.
        mPresenter.OnlineBookingqQeryList("" + id, "" + hole_num, "" + is_am,  "" + partitions_id, DateUtils.dataY_M_D(selecterDate), peopleNum,appointment_type);
    }

    /**
     * A null list changes nothing. An empty list attaches the adapter with no selection and keeps
     * id. Otherwise the first sub-client is checked and becomes active, replacing the Intent's id,
     * phone and coordinates, and the booking-open decision runs for it.
     */
    @Override
    public void onCourtClientSuccess(List<CourtClientBean> mlist) {
        if(mlist!=null){
            subList.clear();
            subList.addAll(mlist);
            rvChildClient.setAdapter(childClientAdapter);
            if (subList.isEmpty()) {
                return;
            }
            CourtClientBean c = subList.get(0);
            c.setChecked(true);
            id=c.getId();
            sub_name.setText(subList.get(0).getClient_name());
            phone=c.getPhone();
            latlng=c.getPosition();
            if (latlng!=null){
                String[] split = latlng.split(",");
                if (split.length>=2){
                    lat = split[0];
                    lon = split[1];
                }
            }
            if (c.getStatus()==0){
                if (c.getIs_show()==0){
                    book_ll.setVisibility(View.GONE);
                    onlinebook_ll.setVisibility(View.VISIBLE);
                    desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
                }else if (c.getIs_show()==1&&
                        c.getIs_vip()==2){
                    book_ll.setVisibility(View.GONE);
                    onlinebook_ll.setVisibility(View.VISIBLE);
                    desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_vip_message));
                }else {
                    book_ll.setVisibility(View.VISIBLE);
                    onlinebook_ll.setVisibility(View.GONE);
                    mPresenter.getDate(id);
                }
            }else {
                book_ll.setVisibility(View.GONE);
                onlinebook_ll.setVisibility(View.VISIBLE);
                desLabel.setText(getString(com.brivavex.golf.R.string.no_online_booking_message));
            }
        }
    }

    /**
     * 根据选择人数筛选出满足条件的列表
     *
     * @param content 选择的人数
     */
    private void filterateOnlineBookingList(String content) {
        // Keeps slots whose free places reach the chosen count: vacancies 4, 2 and 1 with content
        // "2" keep the 4 and 2 slots. Each kept slot is copied into a new bean with only the
        // vacancy number, id, out time and partitions id. The popup is dismissed here, so
        // mPopupWindow must already exist.
        onlineBooKingqQeryListBeanAllList.clear();
        selecteNumber = content;
        mPopupWindow.dismiss();
        for (int i = 0; i < onlineBooKingqQeryListBeanList.size(); i++) {
            if (onlineBooKingqQeryListBeanList.get(i).getVacancy_number() >= Integer.valueOf(selecteNumber)) {
                OnlineBooKingqQeryListBean onlineBooKingqQeryListBean = new OnlineBooKingqQeryListBean();
                onlineBooKingqQeryListBean.setVacancy_number(onlineBooKingqQeryListBeanList.get(i).getVacancy_number());
                onlineBooKingqQeryListBean.setId(onlineBooKingqQeryListBeanList.get(i).getId());
                onlineBooKingqQeryListBean.setOut_time(onlineBooKingqQeryListBeanList.get(i).getOut_time());
                onlineBooKingqQeryListBean.setPartitions_id(onlineBooKingqQeryListBeanList.get(i).getPartitions_id());
                onlineBooKingqQeryListBeanAllList.add(onlineBooKingqQeryListBean);
            }
        }
        onlineBookingAdapter.setNewData(onlineBooKingqQeryListBeanAllList);
        onlineBookingAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the hole label and recomputes hole_num from holesContent. A null list shows a
     * date-exceeded toast and keeps the rows already on screen. Otherwise the cached list is
     * replaced; when a count is chosen, only slots with at least that many free places are kept.
     * For example, selecteNumber "3" with vacancies 4, 3 and 2 keeps two slots, which are then
     * shown.
     */
    @Override
    public void onlineBookingQeryListSuccess(List<OnlineBooKingqQeryListBean> list) {
        tvHoles.setText(holesContent + getString(com.brivavex.golf.R.string.holes));
        if (holesContent.equals("18")){
            hole_num=1;
        }else {
            hole_num=0;
        }
        if (list == null) {

            ToastUtils.show(this, getResources().getString(com.brivavex.golf.R.string.date_exceeded_message));

            return;}
        onlineBooKingqQeryListBeanList.clear();
        if (list != null) {
            if (!TextUtils.isEmpty(selecteNumber)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getVacancy_number() >= Integer.valueOf(selecteNumber)) {
                        OnlineBooKingqQeryListBean onlineBooKingqQeryListBean = new OnlineBooKingqQeryListBean();
                        onlineBooKingqQeryListBean.setVacancy_number(list.get(i).getVacancy_number());
                        onlineBooKingqQeryListBean.setId(list.get(i).getId());
                        onlineBooKingqQeryListBean.setOut_time(list.get(i).getOut_time());
                        onlineBooKingqQeryListBean.setPartitions_id(list.get(i).getPartitions_id());
                        onlineBooKingqQeryListBeanList.add(onlineBooKingqQeryListBean);

                    }

                }
            } else {
                onlineBooKingqQeryListBeanList.addAll(list);
            }
        }else {
            onlineBookingAdapter.setNewData(onlineBooKingqQeryListBeanList);
            onlineBookingAdapter.notifyDataSetChanged();
            if (pmBoo){
                return;
            }
            if (is_am == 1){
                tvMorning.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
                tvAfternoon.setBackgroundResource(0);
                if (hole_num==0){//切换18洞的
                    mPresenter.OnlineBookingqQeryList("" + id, "1", "", "", DateUtils.dataY_M_D(selecterDate), peopleNum,appointment_type);
                    holesContent="18";
                    amBoo=true;
                    is_am=0;
                }else if (hole_num==1){
                    mPresenter.OnlineBookingqQeryList("" + id, "0", "", "", DateUtils.dataY_M_D(selecterDate),  peopleNum,appointment_type);
                    holesContent="9";
                    amBoo=true;
                    is_am=0;
                }
        }else {
            tvAfternoon.setBackgroundResource(com.brivavex.golf.R.drawable.bg_corners_6_b2);
                tvMorning.setBackgroundResource(0);
                if (amBoo){
                    if (hole_num==0){//切换九洞的
                        mPresenter.OnlineBookingqQeryList("" + id, "0", "", "", DateUtils.dataY_M_D(selecterDate), peopleNum,appointment_type);
                        holesContent="9";
                        hole_num=1;
                        if (cancelHttp==2){
                            pmBoo=true;
                        }
                        cancelHttp=1;
                    }else if (hole_num==1){
                        mPresenter.OnlineBookingqQeryList("" + id, "1", "", "", DateUtils.dataY_M_D(selecterDate), peopleNum,appointment_type);
                        holesContent="18";
                        hole_num=0;
                        if (cancelHttp==1){
                            pmBoo=true;
                        }
                        cancelHttp=2;
                    }

                }else {
                    if (hole_num==0){//切换18洞的
                        mPresenter.OnlineBookingqQeryList("" + id, "1", "", "", DateUtils.dataY_M_D(selecterDate), peopleNum,appointment_type);
                        holesContent="18";
                        hole_num=1;
                        pmBoo=true;
                    }else if (hole_num==1){
                        mPresenter.OnlineBookingqQeryList("" + id, "0", "", "", DateUtils.dataY_M_D(selecterDate), peopleNum,appointment_type);
                        holesContent="9";
                        hole_num=0;
                        pmBoo=true;
                    }
                }

            }
        }
        onlineBookingAdapter.setNewData(onlineBooKingqQeryListBeanList);
        onlineBookingAdapter.notifyDataSetChanged();

    }

    /**
     * Looks for the first trip whose group id equals appId. When one is found, its details are
     * saved to SPUtils, the map privacy flags are set, RangingScoringActivity opens with the trip
     * data, and this screen finishes. Null data or no match leaves the screen as it is.
     */
    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, int appId) {
        LocationBallOfficeBean.DataDTO appointmentBean = null;
        //判断有没有行程，有直接跳转到打分界面
        if (bean!=null&&bean.getData()!=null){
            for (int a = 0;a<bean.getData().size();a++){
                LocationBallOfficeBean.DataDTO dataDTO = bean.getData().get(a);
                if (dataDTO.getGroupId()==appId){
                    appointmentBean=dataDTO;
                    break;
                }
            }

            if (appointmentBean!=null){
                SPUtils.getInstance().put("balloffice_fragment_type", 0);
                SPUtils.getInstance().put("ballname", appointmentBean.getClientName());
                SPUtils.getInstance().put("appointment_id", appointmentBean.getAppointmentId());
                SPUtils.getInstance().put("client_id", appointmentBean.getClientId());
                MapsInitializer.updatePrivacyShow(this, true, true);
                MapsInitializer.updatePrivacyAgree(this, true);
                startActivity(new Intent(this, RangingScoringActivity.class).
                        putExtra("clientId",appointmentBean.getClientId()).
                        putExtra("group_num", appointmentBean.getGroupId()).
                        putExtra("app_id", appointmentBean.getAppointmentId()).
                        putExtra("person_list", (Serializable)  appointmentBean.getUserInfo()).
                        putExtra("orderRef", appointmentBean.getOrderRef()).
                        putExtra("play_time",appointmentBean.getTeeTime()).
                        putExtra("name",appointmentBean.getClientName()).
                        putExtra("caddie_name",appointmentBean.getCaddieName()).
                        putExtra("golf_car_num",appointmentBean.getGolfCarNum()).
                        putExtra("tool_num",appointmentBean.getToolNum()).
                        putExtra("hole_num",appointmentBean.getHoleNum())
                        .putExtra("is_virtual",appointmentBean.getIs_virtual())
                        );

                finish();
            }


        }
    }

    /**
     * Sets the opacity of the whole activity window: 0.5 while a drop-down is open and 1.0 after
     * it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * The results from here to onIsVipSuccess are not used on this screen; every body is empty.
     */
    @Override
    public void checkPhoneSuccess(int status) {

    }

    @Override
    public void onImPoseSuccess(ImPoseBean bean) {

    }

    @Override
    public void onParkListSuccess(List<ParkListBean> list) {

    }

    @Override
    public void onUserSuccess(SelfUserInfoBean selfUserInfoBean) {

    }

    @Override
    public void onScreenBookSuccess(List<ScreenBookBean> screenBookBeans, EditText e) {

    }

    @Override
    public void onTodayAppointmentListSuccess(List<TodayAppointmentListBean.ListBean> list) {

    }

    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int i) {

    }

    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int i) {

    }

    @Override
    public void onActivityClientsSuccess(List<ParkListBean> list) {

    }

    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean bean, int type) {

    }

    @Override
    public void onIsVipSuccess(IsVipBean bean) {

    }

    /**
     * Event 1022 carries an int that is passed to getTrip, and the reply reaches onGetTripSuccess.
     * Event 1013 clears the people choice and both flags, then reloads base info for the current
     * date, which ends in an unfiltered list query. Any other code is ignored.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case 1022:
                int appId = (int) event.getData();
                //获取行程
                mPresenter.getTrip(1,appId);
                break;
            case 1013:
                pmBoo=false;
                amBoo=false;
                selecteNumber="";
                tvNumberPersons.setText("");
                mPresenter.baseInfo(id, DateUtils.dataY_M_D(selecterDate));
                break;
        }
    }

    //处理没拼够
    private void tipsPieceMsg(){
        // Asks whether the user agrees to share a slot. Agreeing keeps appointment_type 0.
        // Declining sets it to 1; with 1 or 2 people it shows the must-group notice, and with 3 it
        // sets isGroupBuilding to false and narrows the list to slots with at least 3 free places.
        // After either answer the list is requested again with the new appointment_type.
        MyDialog myDialog = new MyDialog(OnlineBookingActivity.this, com.brivavex.golf.R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                LogUtils.i("OnlineBookingActtivity.onClick: "+ confirm  );
                if (!confirm) {
                    appointment_type=1;
                   //不支持拼组 则只能单独预约 数量是1或2或3，不够的，只显示3人的
                    if(Integer.valueOf(selecteNumber)==1||Integer.valueOf(selecteNumber)==2){
                        showPieceMsg();
                    }else if ( Integer.valueOf(selecteNumber)==3){
                        isGroupBuilding=false;
                        filterateOnlineBookingList("3");
                    }
                }else{
                    appointment_type=0;
                }
                getOnlineBookingqQeryList();
            }
        });
        myDialog.setTitle(getString(com.brivavex.golf.R.string.tips)).setContent(getString(com.brivavex.golf.R.string.agree_to_grouping_message))
                .setNegativeButton(getString(com.brivavex.golf.R.string.disagree_message))
                .setPositiveButton(getString(com.brivavex.golf.R.string.agree_message));
        myDialog.show();
    }

    //拼弹框。弹框内容
    private void showPieceMsg(){
        // Notice with a single button; its listener is empty, so the button only closes the
        // dialog.
        MyDialog myDialog = new MyDialog(OnlineBookingActivity.this, com.brivavex.golf.R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
            }
        });
        myDialog.setTitle(getString(com.brivavex.golf.R.string.tips)).setContent(getString(com.brivavex.golf.R.string.must_group_by_rule_message))
                .setPositiveButton(getString(com.brivavex.golf.R.string.got_it_message));
        myDialog.show();
    }

}
