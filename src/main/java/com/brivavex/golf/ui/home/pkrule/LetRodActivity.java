/*
 * Lets the user set up a handicap rule for a match and hands the choices back to the calling
 * screen. It reads the players, earlier choices and three stepper values from Intent extras, then
 * asks the presenter for the group's holes. It shows two grids, one of selectable players and one
 * of toggleable holes, plus three stepper inputs clamped to 0..5. The mode is held in is_let_rod
 * (1, 2 or 3), shown by three checkbox images and a label, and selectRod recomputes it after
 * player or stepper edits. Submit checks the choices and returns them with RESULT_OK. When
 * is_history is true, every edit and submit is ignored, so the screen is view-only.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.SetCandidatesAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LetHoleBean;
import com.brivavex.golf.bean.LetRodPersonBean;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the PKRuleContract.View for its own PKRulePresenter. Of the view callbacks, only
 * onFairwaySuccess and the loading pair do any work here.
 */
public class LetRodActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View{

    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.btn_minus)
    TextView btnMinus;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_plus)
    TextView btnPlus;
    @BindView(R.id.btn_minus_4)
    TextView btnMinus4;
    @BindView(R.id.et_input_4)
    EditText etInput4;
    @BindView(R.id.btn_plus_4)
    TextView btnPlus4;
    @BindView(R.id.btn_minus_5)
    TextView btnMinus5;
    @BindView(R.id.et_input_5)
    EditText etInput5;
    @BindView(R.id.btn_plus_5)
    TextView btnPlus5;
    @BindView(R.id.recyclerView_rodhole)
    RecyclerView recyclerViewRodhole;

    @BindView(R.id.iv_total_rod)
    ImageView ivTotalRod;
    @BindView(R.id.total_rod)
    RelativeLayout totalRod;
    @BindView(R.id.iv_pa_bird_eagle)
    ImageView ivPaBirdEagle;
    @BindView(R.id.pa_bird_eagle)
    RelativeLayout paBirdEagle;
    @BindView(R.id.iv_eagle)
    ImageView ivEagle;
    @BindView(R.id.pa_eagle)
    RelativeLayout paEagle;

    /**
     * Holes from the fairway request; isSelect 1 marks a hole that is part of the handicap.
     * haleAdapter holds this same list object, so it is refilled in place (clear/addAll) and never
     * reassigned.
     */
    private List<FairwayBean> letrodList = new ArrayList<>();

    private SetCandidatesAdapter setCandidatesAdapter;

    private InvalidholeHaleAdapter haleAdapter;

    /**
     * Replaced in initView by the "listdetail" extra, then filtered before it is handed to
     * setCandidatesAdapter.
     */
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();

    /**
     * Chosen players, each holding only an id; sent back under "let_hole_person" and also used to
     * pre-mark players on entry.
     */
    private List<LetHoleBean> selectUserName = new ArrayList<>();

    /**
     * Text of the three stepper inputs, taken from the extras "three", "four", "five" and written
     * back under the same keys on submit.
     */
    private String three;
    private String four;
    private String five;
    /**
     * Player ids, as strings, to leave out of the player grid.
     */
    private List<String> posList = new ArrayList<>();
    private int clientId;
    private int group_num;
    /**
     * Previously chosen hole ids; read in onFairwaySuccess to restore hole marks and rebuilt from
     * the hole grid on submit.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();

    /**
     * 2 shows the total_rod checkbox pressed, 3 the pa_bird_eagle one, and any other value the
     * pa_eagle one; it is returned under "is_let_rod".
     */
    private int is_let_rod = 0;
    /**
     * Label string matching is_let_rod, returned under "selectLetRod".
     */
    private String selectLetRod;

    /**
     * When true, every handler returns early; back just finishes without setting a result.
     */
    private boolean is_history = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_letrod;
    }

    /**
     * Unmarks every player and empties selectUserName. It runs only from the total_rod click,
     * after initView has created setCandidatesAdapter, so the notify call has an adapter to
     * refresh.
     */
    private void clearUserSelectState(){
        for (int i=0;i<matchPlayBeansList.size();i++){
            matchPlayBeansList.get(i).setIsSelect(0);
        }
        selectUserName.clear();
        setCandidatesAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.handicap_label));
        // The "listdetail", "let_hole_person" and "let_rod" extras are used below without null
        // checks, so callers must supply them.
        matchPlayBeansList = (List<MatchPlayBean>) getIntent().getSerializableExtra("listdetail");
        is_let_rod = getIntent().getIntExtra("is_let_rod",0);
        clientId = getIntent().getIntExtra("clientId",0);
        group_num = getIntent().getIntExtra("group_num",0);
        selectUserName = (List<LetHoleBean>) getIntent().getSerializableExtra("let_hole_person");
        posList = (List<String>) getIntent().getSerializableExtra("seleList");
        three = getIntent().getStringExtra("three");
        is_history=getIntent().getBooleanExtra("is_history",false);
        int type = getIntent().getIntExtra("type", -1);
        String a = new Gson().toJson(matchPlayBeansList);
        String b = new Gson().toJson(posList);
        // Drop the players whose ids are listed in posList
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
            if (posList != null && !posList.isEmpty()) {
                for (int j = 0; j < posList.size(); j++) {
                    if (("" + matchPlayBeansList.get(i).getId()).equals(posList.get(j))) {
                        matchPlayBeansList.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
            matchPlayBeansList.get(i).setIsSelect(0);
        }
        String c = new Gson().toJson(matchPlayBeansList);
        // Type 1 hides submit, so the screen can only be left through the back button.
        if (type==1){
            submit.setVisibility(View.GONE);
        }
        // Empty values are shown as "0"; selectRod compares the text with exactly "0", so this
        // default matters.
        if(TextUtils.isEmpty(three)){
            etInput.setText("0");
        }else{
            etInput.setText(three);
        }
        four = getIntent().getStringExtra("four");
        if(TextUtils.isEmpty(four)){
            etInput4.setText("0");
        }else{
            etInput4.setText(four);
        }
        five = getIntent().getStringExtra("five");
        if(TextUtils.isEmpty(five)){
            etInput5.setText("0");
        }else{
            etInput5.setText(five);
        }
        // let_rod is set before getFairway is requested, so onFairwaySuccess can read it when it
        // restores hole marks.
        let_rod = (List<LetRodPersonBean>) getIntent().getSerializableExtra("let_rod");
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(""+clientId,""+group_num);
        // Draws the incoming mode; any value other than 2 or 3, including the default 0, shows the
        // all-cases checkbox, but is_let_rod itself stays as passed until a click or selectRod
        // changes it.
        if(is_let_rod==2){
            selectLetRod = getString(R.string.no_handicap_label);
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }else if(is_let_rod==3){
            selectLetRod = getString(R.string.par_birdie_eagle_no_handicap_label);
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }else{
            selectLetRod = getString(R.string.all_cases_handicap_label);
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        }

        // Nine holes per row, with 6 units of left and 12 of bottom spacing.
        recyclerViewRodhole.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> values = new HashMap<>();
        values.put("top_decoration", 0);
        values.put("bottom_decoration", 12);
        values.put("left_decoration", 6);
        values.put("right_decoration", 0);
        recyclerViewRodhole.addItemDecoration(new RecyclerViewSpacesItemDecoration(values));
        haleAdapter = new InvalidholeHaleAdapter(LetRodActivity.this, letrodList);
        recyclerViewRodhole.setAdapter(haleAdapter);
        // Tapping a hole flips its isSelect between 0 and 1; submit later collects holes marked 1.
        haleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if(is_history) return;
                if (letrodList.get(position).getIsSelect() == 1) {
                    letrodList.get(position).setIsSelect(0);
                } else {
                    letrodList.get(position).setIsSelect(1);
                }
                haleAdapter.notifyDataSetChanged();
            }
        });
        // Clears all marks, then marks each player whose id equals (==) an id in selectUserName.
        // Players in selectUserName that were filtered out above stay in the list but get no mark.
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
            matchPlayBeansList.get(i).setIsSelect(0);
        }
        for (int i = 0; i < selectUserName.size(); i++) {
            for (int j = 0; j < matchPlayBeansList.size(); j++) {
                if (matchPlayBeansList.get(j).getId() == selectUserName.get(i).getId()) {
                    matchPlayBeansList.get(j).setIsSelect(1);
                }
            }
        }

        recyclerView.setLayoutManager(new GridLayoutManager(LetRodActivity.this, 4));
        setCandidatesAdapter = new SetCandidatesAdapter(this, matchPlayBeansList);
        recyclerView.setAdapter(setCandidatesAdapter);

        setCandidatesAdapter.setOnClickListener(new SetCandidatesAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if(is_history) return;

                if (matchPlayBeansList.get(position).getIsSelect() == 0) {
                    // At least one player must stay unchosen. Example: with 4 players the cap is
                    // 3, so once 3 are chosen, tapping a fourth shows the limit toast with "3" and
                    // changes nothing.
                    int MaxSelect = matchPlayBeansList.size() - 1;
                    if (selectUserName.size() >= MaxSelect) {
                        ToastUtils.showShort(getString(R.string.max_selection_limit_label,("" + MaxSelect)));
                        return;
                    }
                    matchPlayBeansList.get(position).setIsSelect(1);
                    LetHoleBean letHoleBean = new LetHoleBean();
                    letHoleBean.setId(matchPlayBeansList.get(position).getId());
                    selectUserName.add(letHoleBean);
                } else {
                    matchPlayBeansList.get(position).setIsSelect(0);
                    // Removes the selectUserName entries whose id matches the tapped player.
                    for (int i = 0; i < selectUserName.size(); i++) {
                        if (matchPlayBeansList.get(position).getId() == selectUserName.get(i).getId()) {
                            selectUserName.remove(i);
                        }
                    }
                }
                // Called after each player change so the mode follows the selection, before the
                // grid is refreshed.
                selectRod();
                setCandidatesAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets mode 2 (no handicap) only when no player is chosen and all three inputs read exactly
     * "0". Otherwise it sets mode 1, which also replaces a mode 3 the user picked. Example: mode 3
     * with inputs 0/0/0 and one player chosen becomes mode 1 after any stepper tap.
     */
    private void selectRod(){
        if(selectUserName.size()==0&&etInput.getText().toString().equals("0")&&etInput4.getText().toString().equals("0")&&etInput5.getText().toString().equals("0")){
            selectLetRod = getString(R.string.no_handicap_label);
            is_let_rod=2;
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }else{
            is_let_rod=1;
            selectLetRod = getString(R.string.all_cases_handicap_label);
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        }
    }

    /**
     * One handler for the back button, the three mode rows, the six stepper buttons and submit,
     * dispatched on the view id.
     */
    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.total_rod, R.id.pa_bird_eagle, R.id.pa_eagle, R.id.btn_minus, R.id.btn_plus, R.id.btn_minus_4, R.id.btn_plus_4, R.id.btn_minus_5, R.id.btn_plus_5, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                if(is_history){
                    finish();
                }else{
                    // Outside history mode, back reports RESULT_CANCELED with an empty Intent, so
                    // the caller keeps its previous settings.
                    setResult(RESULT_CANCELED,new Intent());
                    finish();
                }
                break;
            // Choosing no handicap also clears the chosen players, but the stepper values are left
            // as they are.
            case R.id.total_rod:
                if(is_history) return;
                is_let_rod=2;
                selectLetRod = getString(R.string.no_handicap_label);
                ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                clearUserSelectState();
                break;
            // Mode 3 keeps the current player and stepper choices.
            case R.id.pa_bird_eagle:
                if(is_history) return;
                is_let_rod = 3;
                selectLetRod = getString(R.string.par_birdie_eagle_no_handicap_label);
                ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.pa_eagle:
                if(is_history) return;
                is_let_rod = 1;
               selectLetRod = getString(R.string.all_cases_handicap_label);
                ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            // Decrement with a floor of 0: "3" becomes "2", and "0" gives y = -1, shown as "0".
            // Empty text does nothing. Text that is not digits makes Integer.parseInt throw
            // NumberFormatException. The caret is moved to the end only in the last branch.
            case R.id.btn_minus:
                if(is_history) return;
                String num = etInput.getText().toString();
                if(TextUtils.isEmpty(num)){
                    return;
                }else{
                    int x = Integer.parseInt(num);
                    int y = x-1;
                    if(y<=0){
                        etInput.setText("0");
                    }else if(y==1){
                        etInput.setText("1");
                    }else{
                        etInput.setText(""+y);
                        etInput.setSelection((""+y).length());
                    }
                }
                selectRod();
                break;
            // Increment with a ceiling of 5: "4" becomes "5", and "5" gives y = 6, shown as "5".
            case R.id.btn_plus:
                if(is_history) return;
                String numa = etInput.getText().toString();
                if(TextUtils.isEmpty(numa)){
                    return;
                }else{
                    int x = Integer.parseInt(numa);
                    int y = x+1;
                    if(y>=5){
                        etInput.setText("5");
                    }else if(y==1){
                        etInput.setText("1");
                    }else{
                        etInput.setText(""+y);
                        etInput.setSelection((""+y).length());
                    }
                }
                selectRod();
                break;
            // Same floor-at-0 rules as the first stepper, applied to etInput4.
            case R.id.btn_minus_4:
                if(is_history) return;
                String num4 = etInput4.getText().toString();
                if(TextUtils.isEmpty(num4)){
                    return;
                }else{
                    int x = Integer.parseInt(num4);
                    int y = x-1;
                    if(y<=0){
                        etInput4.setText("0");
                    }else if(y==1){
                        etInput4.setText("1");
                    }else{
                        etInput4.setText(""+y);
                        etInput4.setSelection((""+y).length());
                    }
                }
                selectRod();
                break;
            // Same ceiling-at-5 rules as the first stepper, applied to etInput4.
            case R.id.btn_plus_4:
                if(is_history) return;
                String numa4 = etInput4.getText().toString();
                if(TextUtils.isEmpty(numa4)){
                    return;
                }else{
                    int x = Integer.parseInt(numa4);
                    int y = x+1;
                    if(y>=5){
                        etInput4.setText("5");
                    }else if(y==1){
                        etInput4.setText("1");
                    }else{
                        etInput4.setText(""+y);
                        etInput4.setSelection((""+y).length());
                    }
                }
                selectRod();
                break;
            // Same floor-at-0 rules, applied to etInput5.
            case R.id.btn_minus_5:
                if(is_history) return;
                String num5 = etInput5.getText().toString();
                if(TextUtils.isEmpty(num5)){
                    return;
                }else{
                    int x = Integer.parseInt(num5);
                    int y = x-1;
                    if(y<=0){
                        etInput5.setText("0");
                    }else if(y==1){
                        etInput5.setText("1");
                    }else{
                        etInput5.setText(""+y);
                        etInput5.setSelection((""+y).length());
                    }
                }
                selectRod();
                break;
            // Same ceiling-at-5 rules, applied to etInput5.
            case R.id.btn_plus_5:
                if(is_history) return;
                String numa5 = etInput5.getText().toString();
                if(TextUtils.isEmpty(numa5)){
                    return;
                }else{
                    int x = Integer.parseInt(numa5);
                    int y = x+1;
                    if(y>=5){
                        etInput5.setText("5");
                    }else if(y==1){
                        etInput5.setText("1");
                    }else{
                        etInput5.setText(""+y);
                        etInput5.setSelection((""+y).length());
                    }
                }
                selectRod();
                break;
            // Mode 2 skips all checks and returns the current let_rod unchanged. Modes 1 and 3
            // need at least one chosen player, and let_rod is rebuilt from the holes marked 1.
            // Example: holes A and C marked gives two entries; no marks shows a toast and the
            // screen stays open.
            case R.id.submit:
                if(is_history) return;

                if(is_let_rod==2){
                }else{
                    if (selectUserName.size() > 0) {

                    } else {
                        ToastUtils.showShort(getString(R.string.minimum_selection_one_person_label));
                        return;
                    }
                    let_rod.clear();
                    for (int i = 0; i < letrodList.size(); i++) {
                        if (letrodList.get(i).getIsSelect() == 1) {
                            LetRodPersonBean zxBean = new LetRodPersonBean();
                            zxBean.setFairway_id(letrodList.get(i).getFairway_id());
                            let_rod.add(zxBean);
                        }
                    }
                    if(let_rod.size()==0){
                        ToastUtils.showShort(getString(R.string.retain_one_handicap_hole_label));
                        return;
                    }
                }
                String update = new Gson().toJson(selectUserName);
                // Stepper texts are trimmed before they go into the result.
                three = etInput.getText().toString().trim();
                four = etInput4.getText().toString().trim();
                five = etInput5.getText().toString().trim();
                // The result keys match the extras initView reads, so the caller can pass them
                // back to restore this state next time.
                Intent intent = new Intent();
                intent.putExtra("selectLetRod",selectLetRod);
                intent.putExtra("is_let_rod",is_let_rod);
                intent.putExtra("let_hole_person",(Serializable)selectUserName);
                intent.putExtra("three",three);
                intent.putExtra("four",four);
                intent.putExtra("five",five);
                intent.putExtra("let_rod",(Serializable)let_rod);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Empty, like the other callbacks below that do no work: this screen only uses the fairway
     * list.
     */
    @Override
    public void onPkRuleSuccess(List<PKRuleBean> result) {

    }

    /**
     * A null result leaves the hole list empty. With no earlier let_rod, every hole starts
     * selected. Otherwise only holes whose fairway id equals (==) a let_rod entry are marked.
     * Example: holes 1..9 and let_rod {2,5} gives just those two selected.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> result) {
        letrodList.clear();
        if (result != null) {
            letrodList.addAll(result);
        }
        if(let_rod.size()==0){
            for(int i=0;i< letrodList.size();i++){
                letrodList.get(i).setIsSelect(1);
            }
        }else{
            for(int i = 0;i< letrodList.size();i++){
                letrodList.get(i).setIsSelect(0);
            }
            for(int i=0;i<let_rod.size();i++){
                for(int j=0;j< letrodList.size();j++){
                    if(let_rod.get(i).getFairway_id()==letrodList.get(j).getFairway_id()){
                        letrodList.get(j).setIsSelect(1);
                    }
                }
            }
        }
        // Needed because haleAdapter shares letrodList and was filled in place.
        haleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean result) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean result, int status) {

    }

    @Override
    public void onSetPkSuccess(int result) {

    }

    @Override
    public void onDelPkRuleSuccess(int result) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int result) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> result) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean result) {

    }

    @Override
    public void onAlterTestStateSuccess(int result) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean result) {

    }

    @Override
    public void onScoreEndSuccess(int result) {

    }

    @Override
    public void onAddTestDistanceSuccess(int result) {

    }

    @Override
    public void onDelTestDistanceSuccess(int result) {

    }

    @Override
    public void haveFullStaffSuccess(int result, int status) {

    }

    /**
     * The presenter's loading signals map onto the base activity's dialog helpers.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean result) {

    }

    @Override
    public void onResearchersListError() {

    }
}
