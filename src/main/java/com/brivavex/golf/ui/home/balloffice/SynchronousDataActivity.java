/*
 * Lets the user pick one unsynchronised player record and sync it. initView reads the group and
 * appointment ids from the intent, asks the presenter for data, and sets up a horizontal player
 * list and a vertical list of unsynced records. The presenter answers through
 * onSyncGolfersDataSuccess, which refills both lists. Tapping a record stores its client, person
 * and guest ids, and the save button sends them to the presenter. onSyncGolfersSuccess then opens
 * SyncOverActivity and closes this screen.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NotSynchronousDataAdapter;
import com.brivavex.golf.adapter.SynchronousDataUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.contract.SynchronousDataContract;
import com.brivavex.golf.presenter.SynchronousDataPresenter;
import com.brivavex.golf.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据同步
 */
public class SynchronousDataActivity extends BaseMvpActivity<SynchronousDataPresenter> implements SynchronousDataContract.View {

    @BindView(R.id.tv_ball_game_name)
    TextView nallGameName;
    @BindView(R.id.tv_ball_car_value)
    TextView ballCar;
    @BindView(R.id.tv_tee_time_value)
    TextView teeTime;
    @BindView(com.golfera.golf.R.id.rv_user)
    RecyclerView recyclerViewUser;
    @BindView(R.id.rv_data)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_ball_children_value)
    TextView chilserName;
    @BindView(R.id.tv_toolkit_value)
    TextView toolkitValue;
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar titleBar;
    @BindView(com.golfera.golf.R.id.sava)
    TextView sava;
    @BindView(R.id.ball_office_type)
    TextView ballGameType;




    private SynchronousDataUserAdapter synchronousDataUserAdapter;
    private NotSynchronousDataAdapter notSynchronousDataAdapter;
    private int group_id;
    /**
     * 0 is the start value, and the save handler treats it as no selection. A record whose client
     * id is 0 therefore cannot be synced either.
     */
    private int client_id = 0;
    private int guest_id;
    private int person_id;
    private int Appointment_id;
    /**
     * These lists are handed to the adapters and refilled in place by the data callback rather
     * than reassigned.
     */
    private List<SyncGolfersDataBean.PersonDataBean> personDataBeanList = new ArrayList<>();
    private List<SyncGolfersDataBean.NotSyncInfoBean> notSyncInfoBeanList = new ArrayList<>();

    @Override
    public void initView() {
        // Both extras default to 0 when absent, and that 0 is passed to the presenter unchanged.
        group_id = getIntent().getIntExtra("group_id", 0);
        Appointment_id=getIntent().getIntExtra("Appointment_id",0);

        mPresenter = new SynchronousDataPresenter();
        mPresenter.attachView(this);
        // The data callback notifies both adapters, which are created further down, so it must
        // arrive after initView returns.
        mPresenter.syncGolfersData(Appointment_id, group_id);
        titleBar.getLeftView().setOnClickListener(view -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Players scroll sideways. The record list below keeps the default vertical orientation.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUser.setLayoutManager(linearLayoutManager);
        synchronousDataUserAdapter = new SynchronousDataUserAdapter(this, personDataBeanList);

        recyclerViewUser.setAdapter(synchronousDataUserAdapter);

        LinearLayoutManager linearLayoutDataManager = new LinearLayoutManager(this);
        recyclerViewDate.setLayoutManager(linearLayoutDataManager);
        notSynchronousDataAdapter = new NotSynchronousDataAdapter(this, notSyncInfoBeanList);
        recyclerViewDate.setAdapter(notSynchronousDataAdapter);

        notSynchronousDataAdapter.setOnClickListener(new NotSynchronousDataAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                // Marks exactly one record as selected. For example, with three records and
                // position 1, records 0 and 2 get isSelect 0, record 1 gets 1, and its three ids
                // replace the stored ones.
                for (int i = 0; i < notSyncInfoBeanList.size(); i++) {
                    if (i == position) {
                        client_id = notSyncInfoBeanList.get(position).getClient_id();
                        person_id = notSyncInfoBeanList.get(position).getPerson_id();
                        guest_id = notSyncInfoBeanList.get(position).getGuest_id();
                        notSyncInfoBeanList.get(position).setIsSelect(1);
                    } else {
                        notSyncInfoBeanList.get(i).setIsSelect(0);
                    }
                }
               notSynchronousDataAdapter.upData(1);
            }

            @Override
            public void setData(int i) {
                // Copies the ids of record i without changing any isSelect flag.
                client_id = notSyncInfoBeanList.get(i).getClient_id();
                person_id = notSyncInfoBeanList.get(i).getPerson_id();
                guest_id = notSyncInfoBeanList.get(i).getGuest_id();
            }
        });
    }

    @OnClick(com.golfera.golf.R.id.sava)
    public void onViewClicked(View view) {
        // Only the sava view is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case com.golfera.golf.R.id.sava:
                if (client_id == 0) {
                    ToastUtils.showShort(getString(R.string.select_player_label));
                } else {
                    // person_id and guest_id are sent as last copied from a record, alongside
                    // client_id. Both start at 0.
                    mPresenter.syncGolfers(person_id, client_id, guest_id);
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_synchronousdata;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSyncGolfersDataSuccess(SyncGolfersDataBean resultBean) {
        ballGameType.setText(resultBean.getBase_data().getGame_name());
        nallGameName.setText(resultBean.getBase_data().getClient_name());
        teeTime.setText(resultBean.getBase_data().getTee_time());
        // Each list is cleared before addAll, so a repeated callback replaces the rows rather than
        // appending to them.
        personDataBeanList.clear();
        personDataBeanList.addAll(resultBean.getPerson_data());
        synchronousDataUserAdapter.notifyDataSetChanged();

        notSyncInfoBeanList.clear();
        notSyncInfoBeanList.addAll(resultBean.getNot_sync_info());
        notSynchronousDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSyncGolfersSuccess(int result) {
        // The result value is not read, so any success call opens SyncOverActivity. finish stops
        // back navigation from returning to this screen.
        startActivity(new Intent(this, SyncOverActivity.class));
        finish();
    }
}
