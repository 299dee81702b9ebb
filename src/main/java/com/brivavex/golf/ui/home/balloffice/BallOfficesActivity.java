/*
 * Loads the game list page by page through BallOfficePresenter; only the trip, enter-ball and
 * cancel callbacks do anything here. A tap records the row in enterPosition and asks the server to
 * enter that game. onEnterBallSuccess reads the row back and either shows the countdown dialog or
 * writes the game to SPUtils and starts the matching game screen. Refresh gestures, the 1002 and
 * 1012 events and a cancelled virtual game all reload from page 1, while load-more appends.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.TimeUtils;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallOfficeAdapterV1;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BallArmBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.dialog.BallOfficesDialog;
import com.brivavex.golf.presenter.BallOfficePresenter;
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's current games, ten a page. Tapping a game enters it the way the home screen's game
 * tile does: the server's enterBall answer opens the scoring screen (or the virtual game's join
 * screen), or, for a booking not yet due, a countdown leading to the order. "More" opens the past
 * games and the bottom button creates a new game. Started with "jumpTopQiuJu" true, the first
 * game of the list is entered as soon as it arrives.
 */
public class BallOfficesActivity extends BaseMvpActivity<BallOfficePresenter> implements BallofficeContract.View {

    LinearLayout ballgameBack;
    TextView tvMore;
    TextView sava;
    RecyclerView rvBallOffice;
    SmartRefreshLayout refreshLayout;
    RelativeLayout nodata;
    ImageView emptyImg;
    TextView title;
    LinearLayout bomRay;

    /**
     * Every page loaded so far, in order; adapter positions index straight into it.
     */
    private final List<LocationBallOfficeBean.DataDTO> dataDTOList = new ArrayList<>();
    private BallOfficeAdapterV1 ballOfficeAdapter;
    /**
     * Only load-more raises it; every reload sets it back to 1.
     */
    private int page = 1;
    /**
     * Row being entered; read again by onEnterBallSuccess and the countdown's callback.
     */
    private int enterPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ball_offices;
    }

    @Override
    public void initView() {
        mPresenter = new BallOfficePresenter();
        // The presenter is attached before the listeners and the first request below use it.
        mPresenter.attachView(this);

        ballgameBack.setOnClickListener(v -> finish());
        tvMore.setOnClickListener(v -> startActivity(new Intent(this, HistoryBallOfficeActivity.class)));
        // CreateBallGameActivity reopens this list (sourceType 1) once the game exists.
        sava.setOnClickListener(v -> {
            startActivity(new Intent(this, CreateBallGameActivity.class).putExtra("sourceType", 1));
            finish();
        });

        rvBallOffice.setLayoutManager(new LinearLayoutManager(this));
        ballOfficeAdapter = new BallOfficeAdapterV1(dataDTOList);
        rvBallOffice.setAdapter(ballOfficeAdapter);
        ballOfficeAdapter.setOnItemClickListener(new BallOfficeAdapterV1.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                enterGame(position);
            }

            @Override
            public void onEwmClick(int position) {
            }

            @Override
            public void onBatEvaluateClick(int position) {
                confirmGolfClub(position);
            }
        });

        refreshLayout.setOnRefreshListener(layout -> refreshList());
        // With refresh false, onGetTripSuccess appends the page after the rows already shown.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            mPresenter.getTrip(page, false, false);
        });

        page = 1;
        // The first load clears the list; "jumpTopQiuJu", false when absent, decides whether row 0
        // is entered on arrival.
        mPresenter.getTrip(page, getIntent().getBooleanExtra("jumpTopQiuJu", false), true);
    }

    private void refreshList() {
        // Page 1 with refresh true clears the list before the reply is added, dropping any
        // appended pages.
        page = 1;
        mPresenter.getTrip(page, false, true);
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // The base handling runs first, and the reload is added on top of it.
        super.receiveEvent(event);
        // A game created, entered or finished elsewhere changes this list.
        if (event.getCode() == 1002 || event.getCode() == 1012) {
            refreshList();
        }
    }

    private void enterGame(int position) {
        // Out-of-range positions, including 0 on an empty list, are ignored.
        if (position < 0 || position >= dataDTOList.size()) {
            return;
        }
        // Stored before the request so the answer can find its row; a second tap before the answer
        // moves it to the newer row.
        enterPosition = position;
        LocationBallOfficeBean.DataDTO item = dataDTOList.get(position);
        mPresenter.enterBall(item.getGroupId(), item.getAppointmentId());
    }

    /**
     * The player's own entry of the group leads to the golf club confirmation.
     */
    private void confirmGolfClub(int position) {
        LocationBallOfficeBean.DataDTO item = dataDTOList.get(position);
        if (item.getUserInfo() == null) {
            return;
        }
        // The first entry whose user id equals the logged-in user's opens the confirmation; with
        // no match nothing opens.
        for (LocationBallOfficeBean.DataDTO.UserInfoDTO user : item.getUserInfo()) {
            if (user.getUserId() == UserDataManager.getInstance().getUserId()) {
                startActivity(new Intent(this, ConfirmGolfClubActivity.class).putExtra("person_id", user.getPerson_id()));
                return;
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetTripSuccess(LocationBallOfficeBean data, boolean jumpPage, boolean refresh) {
        // A reload clears first; a load-more keeps the rows and adds the new page after them.
        if (refresh) {
            dataDTOList.clear();
        }
        if (data != null && data.getData() != null) {
            dataDTOList.addAll(data.getData());
        }
        // The empty view depends on the whole list, so an empty later page leaves the earlier rows
        // visible.
        if (dataDTOList.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.mipmap.history_empty);
            title.setText(getString(R.string.no_data_available));
        } else {
            nodata.setVisibility(View.GONE);
        }
        ballOfficeAdapter.notifyDataSetChanged();
        // Both are called whichever gesture started the request, so neither spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Entered only after the adapter has been updated, and only when at least one row exists.
        if (jumpPage && !dataDTOList.isEmpty()) {
            enterGame(0);
        }
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean data, boolean refresh) {
        // This form never enters a game on arrival.
        onGetTripSuccess(data, false, refresh);
    }

    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {
        // An answer for a row no longer in the list is dropped, e.g. enterPosition 5 after a
        // refresh left 3 rows.
        if (enterPosition < 0 || enterPosition >= dataDTOList.size()) {
            return;
        }
        LocationBallOfficeBean.DataDTO dataBean = dataDTOList.get(enterPosition);
        // A non-null answer carries the tee time and leads to the countdown; only a null answer
        // opens a game screen.
        if (enterBallBean != null) {
            showCountdown(enterBallBean.getTee_time(), dataBean);
            return;
        }
        // The chosen game is written before either screen starts, so the stored values match the
        // row being opened.
        SPUtils.getInstance().put("balloffice_fragment_type", 0);
        SPUtils.getInstance().put("ballname", dataBean.getClientName());
        SPUtils.getInstance().put("appointment_id", dataBean.getAppointmentId());
        SPUtils.getInstance().put("client_id", dataBean.getClientId());
        // AMap requires both privacy calls before its map classes are used, so they are made
        // before the game screen opens.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // Only a virtual game that is neither set out nor booked goes to the join screen: (set
        // out, booked, virtual) = (0, 0, 1) joins, while (1, 0, 1) or (0, 1, 1) goes to scoring.
        if (dataBean.getVirtual_set_out() == 0 && dataBean.getIs_appointment() == 0 && dataBean.getIs_virtual() == 1) {
            startActivity(new Intent(this, JoinVirtualBallgameActivity.class)
                    .putExtra("client_id", dataBean.getClientId())
                    .putExtra("group_id", dataBean.getGroupId())
                    .putExtra("appointment_id", dataBean.getAppointmentId())
                    .putExtra("play_time", dataBean.getTeeTime())
                    .putExtra("name", dataBean.getClientName())
                    .putExtra("virtual_set_out", dataBean.getVirtual_set_out())
                    .putExtra("is_virtual", dataBean.getIs_virtual()));
        } else {
            // Extra keys differ between the two screens, such as clientId here and client_id
            // above, so they can't be shared. The person_list cast needs the list object itself to
            // be Serializable, or it throws ClassCastException.
            startActivity(new Intent(this, NewInningScoringActivity.class)
                    .putExtra("clientId", dataBean.getClientId())
                    .putExtra("group_num", dataBean.getGroupId())
                    .putExtra("app_id", dataBean.getAppointmentId())
                    .putExtra("person_list", (Serializable) dataBean.getUserInfo())
                    .putExtra("orderRef", dataBean.getOrderRef())
                    .putExtra("play_time", dataBean.getTeeTime())
                    .putExtra("name", dataBean.getClientName())
                    .putExtra("caddie_name", dataBean.getCaddieName())
                    .putExtra("golf_car_num", dataBean.getGolfCarNum())
                    .putExtra("tool_num", dataBean.getToolNum())
                    .putExtra("hole_num", dataBean.getHoleNum())
                    .putExtra("isNewCreate", 1)
                    .putExtra("virtual_set_out", dataBean.getVirtual_set_out())
                    .putExtra("is_virtual", dataBean.getIs_virtual()));
        }
    }

    /**
     * A booking that can't be entered yet: the countdown to its tee time leads to its order, the
     * owner's (first player's) order details or the invited player's view.
     */
    private void showCountdown(String teeTime, LocationBallOfficeBean.DataDTO bean) {
        // The dialog gets the tee time and the current time as text, and its callback decides
        // whose order view opens.
        BallOfficesDialog dialog = new BallOfficesDialog(this, teeTime, TimeUtils.getNowString(), () -> {
            List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userInfo = bean.getUserInfo();
            // Without players there is no owner to compare with, so a failure toast is shown
            // instead.
            if (userInfo == null || userInfo.isEmpty()) {
                ToastUtils.showShort(getString(R.string.get_game_info_failed));
                return;
            }
            Class<?> target = userInfo.get(0).getUserId() == UserDataManager.getInstance().getUserId()
                    ? OrderDetailsActivity.class : InvitedOrderDetailsActivity.class;
            startActivity(new Intent(this, target)
                    .putExtra("client_id", bean.getClientId())
                    .putExtra("appointment_id", bean.getAppointmentId())
                    .putExtra("group_id", bean.getGroupId())
                    .putExtra("state", bean.getState()));
        });
        // Neither a touch outside nor Back closes the popup.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show();
    }

    @Override
    public void onCancelVirtualGameSuccess() {
        // A cancelled game changes the list, so it is reloaded from page 1.
        refreshList();
    }

    @Override
    public void showLoading() {
        // The presenter's loading state is shown with the base class's dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean data) {
    }

    @Override
    public void onGetQrcode(QrcodeBean data) {
    }

    @Override
    public void onGetClientSuccess(GetClientBean data) {
    }

    @Override
    public void onRoundsQSuccess(RoundsBean data) {
    }

    @Override
    public void onBallArmSuccess(BallArmBean data) {
    }

    @Override
    public void onConfirmArmSuccess() {
    }

    @Override
    public void onVirtualListSuccess(List<VirtualListBean> data) {
    }

    @Override
    public void onCreateVirtualSuccess(int virtualId) {
    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean data) {
    }

    @Override
    public void onPlayingPersonnelSuccess(List<PlayingBean> data) {
    }

    @Override
    public void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean data) {
    }
}
