/*
 * Shows the PK rules in an arc-shaped list and sends the player group on to the screen for the
 * chosen rule, or skips rule setup entirely. initView reads the group's data from the launching
 * intent, attaches a PKRulePresenter and asks it for the rule list and the group's personnel. The
 * presenter answers through onPkRuleSuccess and onResearchersListSuccess, which refill pkBeanList
 * and userinfo in place. Tapping a rule checks the group's size against that rule's minimum before
 * starting a rule screen with the same group extras. Tapping skip calls setPk, and onSetPkSuccess
 * records the skip in SPUtils, broadcasts refresh events and opens RangingScoringActivity.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.golfera.golf.R;
import com.brivavex.golf.adapter.PKRuleAdapter;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.ArcLayoutManager;
import com.brivavex.golf.weight.MyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:pk规则
 */
public class PKRuleActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.brivavex.golf.R.id.view_top)
    RelativeLayout viewTop;
    @BindView(com.brivavex.golf.R.id.skip)
    TextView skip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int recyclerViewHeight;
    private PKRuleAdapter pkRuleAdapter;//pk规则列表adapter
    private List<PKRuleBean> pkBeanList = new ArrayList<PKRuleBean>();//pk规则列表
    /**
     * First replaced by the intent's list in initView, then refilled from the personnel response;
     * its size decides both the confirmation dialog and the per-rule minimum-player checks.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();//用户信息
    private int mVariableWidth = UiUtils.dip2px(BaseApplication.getApplication(), 70.0f);
    private int mVariablea = UiUtils.dip2px(BaseApplication.getApplication(), 50.0f);
    /**
     * Filled from the launching intent in initView, defaulting to 0, and forwarded unchanged to
     * whichever screen is opened next.
     */
    private int app_id, group_num, clientId; //应用id clientId
    private String play_time,orderRef,name;
    private int is_virtual;
    private int spareIntA, spareIntB;
    private int radius;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_pkrule;
    }

    @Override
    public void initView() {
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        play_time = getIntent().getStringExtra("play_time");
        orderRef=getIntent().getStringExtra("orderRef");
        name=getIntent().getStringExtra("name");
        // The skip option stays visible only when the intent reports no PK setup (IsSetpk 0) and
        // nothing is stored in SPUtils under the app_id key. onSetPkSuccess writes that key, so
        // with app_id 12 the key "12" holds "sikp" after one skip, and the option is hidden from
        // then on.
        int isSetPk = getIntent().getIntExtra("IsSetpk", 0);
        is_virtual=getIntent().getIntExtra("is_virtual",0);
        String sikpstate = SPUtils.getInstance().getString(app_id + "");
        if (isSetPk == 0) {//0就是没有设置setpk数据 跳过就显示
            if (!(sikpstate == null || sikpstate.equals(""))) {//判断不等于空就隐藏跳过功能
                skip.setVisibility(View.GONE);
            }
        } else {//非0代表有数据要打球了 把跳过都隐藏了
            skip.setVisibility(View.GONE);
        }
        // The presenter is attached before the two requests so that their callbacks can reach this
        // view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        //pk规则列表
        mPresenter.getPkRule();
        //人员
        mPresenter.getResearchersList(app_id, clientId, group_num, null);
        findView();
    }

    /**
     * 找控件
     */
    private void findView() {
        // The adapter holds pkBeanList itself, which is why onPkRuleSuccess clears and refills
        // that same list instead of assigning a new one.
        pkRuleAdapter = new PKRuleAdapter(PKRuleActivity.this, pkBeanList, recyclerViewHeight);
        // ArcLayoutManager gets half the screen height plus 180dp, and a fixed 100dp. On a
        // 2000px-tall screen at density 3 that is 1000 + 540 = 1540px and 300px.
        ArcLayoutManager layoutManager = new ArcLayoutManager(PKRuleActivity.this, ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(180), SizeUtils.dp2px(100));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(pkRuleAdapter);
        // With fewer than 4 people in userinfo, a rule tap first asks for confirmation in a dialog
        // and only continues on confirm. With 4 or more it goes straight on. Either way,
        // jumpRuleActivity still enforces the rule's own minimum.
        pkRuleAdapter.setOnClickListener(position -> {
            if (userinfo.size() < 4) {
                MyDialog mdialog = new MyDialog(PKRuleActivity.this, com.brivavex.golf.R.style.mdialog, confirm -> {
                    if (confirm) {
                        jumpRuleActivity(position);
                    }
                });

                mdialog.setTitle(getString(com.brivavex.golf.R.string.tips))
                        .setContent(getString(com.brivavex.golf.R.string.pk_rules_reset_label))
                        .setNegativeButton(getString(com.brivavex.golf.R.string.cancel))
                        .setPositiveButton(getString(com.brivavex.golf.R.string.confirm)).show();
            } else {
                jumpRuleActivity(position);
            }
        });
    }

    /**
     * Back only closes the screen. Skip asks the presenter to set the group's PK, and navigation
     * happens later, in onSetPkSuccess.
     */
    @OnClick({R.id.ballgame_back, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ballgame_back:
                finish();
                break;
            case R.id.skip:
                mPresenter.setPk(group_num);
                break;
        }
    }

    /**
     * 显示对应pk规则页面
     */
    private void jumpRuleActivity(int i) {
        // Dispatches on the rule's id, not its list position: ids 1, 2, 3 and 8 share
        // MatchPlayActivity, ids 4 to 7 each have their own screen, and any other id does nothing.
        // Every branch first rejects a group smaller than getMin_person with a toast built as
        // label text + minimum + people text, for example "…3…".
        int id = pkBeanList.get(i).getId();
        switch (id) {
            case 1:
            case 2:
            case 3:
            case 8:
                if (userinfo.size() < pkBeanList.get(i).getMin_person()) {
                    ToastUtils.showShort(getString(com.brivavex.golf.R.string.min_people_label) + pkBeanList.get(i).getMin_person() + getString(com.brivavex.golf.R.string.people));
                    return;
                }
                startActivity(new Intent(PKRuleActivity.this, MatchPlayActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef",orderRef)
                        .putExtra("play_time",play_time)
                        .putExtra("name",name)
                        .putExtra("is_virtual",is_virtual));
                break;
            case 4:
                if (userinfo.size() < pkBeanList.get(i).getMin_person()) {
                    ToastUtils.showShort(getString(com.brivavex.golf.R.string.min_people_label) + pkBeanList.get(i).getMin_person() + getString(com.brivavex.golf.R.string.people));
                    return;
                }
                startActivity(new Intent(PKRuleActivity.this, FightAgainstLandlordsActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef",orderRef)
                        .putExtra("play_time",play_time)
                        .putExtra("name",name)
                        .putExtra("is_virtual",is_virtual));
                break;
            case 5:
                if (userinfo.size() < pkBeanList.get(i).getMin_person()) {
                    ToastUtils.showShort(getString(com.brivavex.golf.R.string.min_people_label) + pkBeanList.get(i).getMin_person() + getString(com.brivavex.golf.R.string.people));
                    return;
                }
                startActivity(new Intent(PKRuleActivity.this, HitTigerActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef",orderRef)
                        .putExtra("play_time",play_time)
                        .putExtra("name",name)
                        .putExtra("is_virtual",is_virtual));
                break;
            case 6:
                if (userinfo.size() < pkBeanList.get(i).getMin_person()) {
                    ToastUtils.showShort(getString(com.brivavex.golf.R.string.min_people_label) + pkBeanList.get(i).getMin_person() + getString(com.brivavex.golf.R.string.people));
                    return;
                }
                // This screen receives the rule id under the key pk_id, while the other rule
                // screens get it under id.
                startActivity(new Intent(PKRuleActivity.this, PK8421ActivityV1.class)
                        .putExtra("pk_id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef",orderRef)
                        .putExtra("play_time",play_time)
                        .putExtra("name",name)
                        .putExtra("is_virtual",is_virtual));
                break;
            case 7:
                if (userinfo.size() < pkBeanList.get(i).getMin_person()) {
                    ToastUtils.showShort(getString(com.brivavex.golf.R.string.min_people_label) + pkBeanList.get(i).getMin_person() + getString(com.brivavex.golf.R.string.people));
                    return;
                }
                startActivity(new Intent(PKRuleActivity.this, RussActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef",orderRef)
                        .putExtra("play_time",play_time)
                        .putExtra("name",name)
                        .putExtra("is_virtual",is_virtual));
                break;

        }
    }


    @Override
    protected void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        // The super call runs for every event; code 10053 additionally closes this screen.
        if (event.getCode() == 10053) {
            finish();
        }
    }

    /**
     * pk规则列表成功
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onPkRuleSuccess(List<PKRuleBean> bean) {
        // A null response is treated as an empty list, so it clears any rules shown before.
        pkBeanList.clear();
        if (bean != null) {
            pkBeanList.addAll(bean);
        }
        pkRuleAdapter.notifyDataSetChanged();
    }

    /**
     * This and the other empty callbacks below exist only to satisfy PKRuleContract.View; this
     * screen ignores those results.
     */
    @Override
    public void onChangePkRule(ChangePkRuleBean bean, int code) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean) {

    }

    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreBean) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> bean) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> bean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {

    }

    @Override
    public void haveFullStaffSuccess(int codeA, int codeB) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    /**
     * 人员成功
     */
    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {
        // Converts each PersonSortDTO into a UserInfoDTO by copying its id, avatar, name and
        // status, keeping the response order. A null or empty response keeps whatever userinfo
        // already held, such as the list from the intent.
        if (bean != null && bean.getPersonSort().size() > 0) {
            userinfo.clear();
            for (int i = 0; i < bean.getPersonSort().size(); i++) {
                LocationBallOfficeBean.DataDTO.UserInfoDTO userInfoDTO = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                ResearchersListBean.PersonSortDTO personSortDTO = bean.getPersonSort().get(i);
                userInfoDTO.setPerson_id(personSortDTO.getPersonId());
                userInfoDTO.setAvatarUrl(personSortDTO.getAvatarUrl());
                userInfoDTO.setName(personSortDTO.getName());
                userInfoDTO.setStatus(personSortDTO.getStatus());
                userinfo.add(userInfoDTO);
            }
        }
    }

    /**
     * On failure userinfo stays as it was, normally the list passed in the intent.
     */
    @Override
    public void onResearchersListError() {

    }

    /**
     * 设置规则成功
     */
    @Override
    public void onSetPkSuccess(int code) {
        // Storing a value under app_id is what hides skip on later visits, as checked in initView.
        SPUtils.getInstance().put(app_id + "", "sikp");
        // Refresh events 1002 and 1012 are posted before navigating, for listeners elsewhere in
        // the app.
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        // Sets the map library's privacy-shown and privacy-agreed flags before the scoring screen
        // is started.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        Intent intent = new Intent(PKRuleActivity.this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        // The group goes out under person_list here, not under userinfo as it does for the rule
        // screens.
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual",is_virtual);
        startActivity(intent);
        // finish removes this screen, so going back from scoring does not return to rule
        // selection.
        finish();
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
