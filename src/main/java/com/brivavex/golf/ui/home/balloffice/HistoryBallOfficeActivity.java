/*
 * Shows past rounds as a paged list with pull-to-refresh and load-more, fetched through
 * BallOfficePresenter.getHistoryTrip. Each page arrives in onGetHistoryTripSuccess and is appended
 * to dataDTOList, the one list the adapter renders, so page and dataDTOList are reset together
 * before any reload from page 1. Taps open the scorecard, evaluation or club-confirmation screens,
 * or request a QR code. A long press cancels a virtual game, and a successful cancel reloads the
 * list. Event messages can also trigger a reload or update the row last evaluated.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.HistoryBallOfficeAdapterV1;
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
import com.brivavex.golf.dialog.BallOfficesCancelHintDialog;
import com.brivavex.golf.presenter.BallOfficePresenter;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the full BallofficeContract.View, but only the history-loading and
 * virtual-game-cancel callbacks have bodies here; the other callbacks are left empty.
 */
public class HistoryBallOfficeActivity extends BaseMvpActivity<BallOfficePresenter> implements BallofficeContract.View {

    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_not_data)
    RelativeLayout nodata;
    @BindView(R.id.title)
    TextView noTitle;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    private HistoryBallOfficeAdapterV1 ballOfficeAdapter;
    /**
     * Load-more raises this before its request and every reload resets it to 1;
     * onGetHistoryTripSuccess reads it to decide whether an empty list means there is no history
     * at all.
     */
    private int page = 1;//默认第一页
    /**
     * Position of the row last passed to onBatEvaluateClick; event 1021 updates the row at this
     * position, so the list must still hold it when the event arrives.
     */
    private int index;

    /**
     * Shared with the adapter by reference, so changes here show up after a notify call; pages are
     * appended in fetch order and the list is emptied only by reloads.
     */
    private List<LocationBallOfficeBean.DataDTO> dataDTOList = new ArrayList<>();

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Clearing and notifying before the request stops old rows from staying on screen and
        // keeps page 1 from being appended after previously loaded pages.
        page = 1;
        dataDTOList.clear();
        ballOfficeAdapter.notifyDataSetChanged();
        mPresenter.getHistoryTrip(page);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_ball_office;
    }

    @Override
    protected void receiveEvent(EventMessage message) {
        switch (message.getCode()) {
            // Code 1002 does the same reset-and-reload as refreshList.
            case 1002:
                page = 1;
                dataDTOList.clear();
                ballOfficeAdapter.notifyDataSetChanged();
                mPresenter.getHistoryTrip(page);
                break;
            case 1021:
                // Marks the row remembered in index with state 2 and redraws only that row; get
                // throws if the list no longer has that position.
                dataDTOList.get(index).setState(2);
                ballOfficeAdapter.notifyItemChanged(index);

                break;
        }
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, so this must come before the first
        // getHistoryTrip call below.
        mPresenter = new BallOfficePresenter();
        mPresenter.attachView(this);

        // onGetHistoryTripSuccess uses ballOfficeAdapter, so this first request depends on its
        // response arriving after initView has created the adapter further down.
        mPresenter.getHistoryTrip(page);
        titleBar.getLeftView().setOnClickListener(view -> {
            finish();
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList();

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // The page number advances before the request; for example, after pages 1 and 2 are
            // loaded it becomes 3, and that page's rows are appended after the existing ones.
            page++;
            mPresenter.getHistoryTrip(page);


        });

        rvBallOffice.setLayoutManager(new LinearLayoutManager(this));
        ballOfficeAdapter = new HistoryBallOfficeAdapterV1(dataDTOList);
        rvBallOffice.setAdapter(ballOfficeAdapter);
        ballOfficeAdapter.setOnItemClickListener(new HistoryBallOfficeAdapterV1.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Stores the client name under "ballname" in SPUtils before launching, separate
                // from the "name" extra.
                SPUtils.getInstance().put("ballname", dataDTOList.get(position).getClientName());
                Intent intent = new Intent(HistoryBallOfficeActivity.this, NewIntegralCardActivity.class);
                intent.putExtra("game_name", dataDTOList.get(position).getGameName());
                intent.putExtra("orderRef", dataDTOList.get(position).getOrderRef());
                intent.putExtra("clientId", dataDTOList.get(position).getClientId());
                intent.putExtra("app_id", dataDTOList.get(position).getAppointmentId());
                intent.putExtra("play_time", dataDTOList.get(position).getTeeTime());
                intent.putExtra("group_num", dataDTOList.get(position).getGroupId());
                intent.putExtra("name", dataDTOList.get(position).getClientName());
                intent.putExtra("caddie_name", dataDTOList.get(position).getCaddieName());
                intent.putExtra("golf_car_num", dataDTOList.get(position).getGolfCarNum());
                intent.putExtra("tool_num", dataDTOList.get(position).getToolNum());
                intent.putExtra("from_type", 1);
                // The cast requires getUserInfo to return a Serializable list such as ArrayList;
                // otherwise this line throws ClassCastException.
                intent.putExtra("person_list", (Serializable) dataDTOList.get(position).getUserInfo());
                intent.putExtra("is_virtual", dataDTOList.get(position).getIs_virtual());
                startActivity(intent);
            }

            @Override
            public void onBatEvaluateClick(int position, int type) {
                // The position is recorded before any checks, so event 1021 later targets this row
                // even when nothing is opened.
                index = position;
                LocationBallOfficeBean.DataDTO dataDTO = dataDTOList.get(position);
                if (dataDTO != null) {
                    // Type 1 opens the evaluation screen only when the row's state is 1; any other
                    // type looks up the current user's person_id in the group.
                    if (type == 1) {
                        if (dataDTO.getState() == 1) {
                            startActivity(new Intent(HistoryBallOfficeActivity.this, BatEvaluateActivity.class)
                                    .putExtra("clientId", dataDTO.getClientId())
                                    .putExtra("group_num", dataDTO.getGroupId())
                                    .putExtra("app_id", dataDTO.getAppointmentId()));
                        }


                    } else {
                        // first entry of the current user in this group
                        int person_id = -1;
                        for (LocationBallOfficeBean.DataDTO.UserInfoDTO userInfoDTO : dataDTO.getUserInfo()) {
                            // The first matching user entry wins; if none matches, person_id stays
                            // -1 and no screen is opened.
                            if (userInfoDTO.getUserId() == UserDataManager.getInstance().getUserId()) {
                                person_id = userInfoDTO.getPerson_id();
                                break;
                            }

                        }
                        if (person_id != -1) {
                            Intent intent = new Intent(HistoryBallOfficeActivity.this, ConfirmGolfClubActivity.class);
                            intent.putExtra("person_id", person_id);
                            startActivity(intent);
                        }
                    }


                }


            }

            @Override
            public void onEwmClick(int position) {
                // Builds {type: 202, is_use_clipboard: 1, info: {Appointment_id, group_id}} and
                // serializes it with Gson; the key names, including their case, are sent exactly
                // as written.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 202);
                map.put("is_use_clipboard", 1);
                Map<String, Object> info = new HashMap<>();
                info.put("Appointment_id", dataDTOList.get(position).getAppointmentId());
                info.put("group_id", dataDTOList.get(position).getGroupId());
                map.put("info", info);
                String json = GsonUtil.gsonString(map);
                mPresenter.getQrCode(json);
            }

        });
        ballOfficeAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Only rows with is_virtual equal to 1 can be cancelled; every other row just shows a
            // toast.
            if (dataDTOList.get(position).getIs_virtual() == 1) {
                BasePopupView dialog = new BallOfficesCancelHintDialog(HistoryBallOfficeActivity.this, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The group id is read from the list at confirm time, by the position
                        // captured when the long press happened.
                        mPresenter.cancelVirtualGame(dataDTOList.get(position).getGroupId());
                    }
                });
                new XPopup.Builder(HistoryBallOfficeActivity.this).asCustom(dialog);
                dialog.show();
            } else {

                ToastUtils.showShort(getString(R.string.ball_cannot_be_cancelled));
            }

            return true;
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean isFresh, boolean isAbout) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean isAbout) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean locationBallOfficeBean) {
        // Appends the new page to the rows already loaded; addAll throws NullPointerException if
        // getData returns null.
        dataDTOList.addAll(locationBallOfficeBean.getData());
        // The empty view shows only when page 1 comes back empty; an empty later page keeps
        // earlier rows, e.g. page 3 returning nothing leaves pages 1 and 2 visible.
        if (dataDTOList.size() == 0 && page == 1) {
            nodata.setVisibility(View.VISIBLE);
            // Clears the background so only the history empty image is drawn.
            emptyImg.setBackground(null);
            emptyImg.setImageResource(R.mipmap.history_empty);
            noTitle.setText(getString(R.string.no_history_matches));
        } else {
            nodata.setVisibility(View.GONE);
        }
        ballOfficeAdapter.notifyDataSetChanged();
        // Both finish calls run on every response, so whichever gesture started the request,
        // refresh or load-more, ends after 500 ms.
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void onRoundsQSuccess(RoundsBean roundsBean) {

    }

    @Override
    public void onGetClientSuccess(GetClientBean getClientBean) {

    }

    @Override
    public void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean syncGolferQrcodeBean) {

    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean existsAddVirtualGameBean) {

    }

    @Override
    public void onCreateVirtualSuccess(int exitVirtualGamePlayerNum) {

    }



    @Override
    public void onPlayingPersonnelSuccess(List<PlayingBean> playingBeans) {

    }

    @Override
    public void onVirtualListSuccess(List<VirtualListBean> virtualListBeans) {

    }

    @Override
    public void onGetQrcode(QrcodeBean qrCodeBean) {

    }

    @Override
    public void onBallArmSuccess(BallArmBean ballArmBean) {

    }

    @Override
    public void onConfirmArmSuccess() {

    }

    @Override
    public void onCancelVirtualGameSuccess() {
        ToastUtils.show(this, getString(R.string.cancel_ball_success));
        // Reloads from page 1 so the list reflects the cancelled game.
        refreshList();
    }

}
