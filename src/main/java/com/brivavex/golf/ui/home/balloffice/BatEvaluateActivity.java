/*
 * Screen where a player grades and comments on the caddies of a round, can tip them, and submits
 * everything through BatEvaluatePresenter. initView starts two loads, and their success callbacks
 * refill caddieInfoBeanList, rewardBeanList and evaluate_level, which back the caddie chips, the
 * tip grid and the level strip. Clicks and the two popups write shared fields that the save
 * handler and caddieEvaluateImp read when they build the request: evaluates_type, reward_type,
 * pay_type, is_error, batPosition, and each caddie's grade and message. A cash submit is sent once
 * with caddieEvaluate 1 and closes the screen. A WeChat submit is sent with caddieEvaluate 2, and
 * the returned order is paid through the WeChat SDK; an event with code 8888 then starts a status
 * query, and a "success" answer resubmits with caddieEvaluate 1.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectEvaluateAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.EvaluateLevelBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.contract.EvaluateContract;
import com.brivavex.golf.presenter.BatEvaluatePresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.PriceCashierInputFilter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class BatEvaluateActivity extends BaseMvpActivity<BatEvaluatePresenter> implements EvaluateContract.View {


    @BindView(R.id.rv_bat)
    RecyclerView rvBat;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ed_bat_remarks)
    EditText edBatRemarks;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.rv_bat_pay)
    RecyclerView rvBatPay;
    @BindView(R.id.tv_cash_pay)
    TextView tvCashPay;
    @BindView(R.id.tv_line_pay)
    TextView tvLinePay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.ali_pay)
    RelativeLayout aliPay;
    @BindView(R.id.iv_whchat_pay)
    ImageView ivWhchatPay;
    @BindView(R.id.whchat_pay)
    RelativeLayout whchatPay;
    @BindView(R.id.ed_remarks)
    EditText edRemarks;
    @BindView(R.id.iv_qrww)
    ImageView ivQrww;
    @BindView(R.id.ll_qrww)
    LinearLayout ll_qrww;
    @BindView(R.id.iv_qgyw)
    ImageView ivQgyw;
    @BindView(R.id.ll_qgyw)
    LinearLayout ll_qgyw;
    @BindView(R.id.ed_bat_price)
    EditText edBatPrice;
    @BindView(R.id.price_100)
    TextView price100;
    @BindView(R.id.price_200)
    TextView price200;
    @BindView(R.id.price_300)
    TextView price300;
    @BindView(R.id.price_400)
    TextView price400;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_commend)
    LinearLayout mLlCommend;
    @BindView(R.id.ll_single_commend)
    LinearLayout mLlSingleCommend;
    @BindView(R.id.ed_bat_remarks_single)
    EditText edBatRemarksSingle;
    @BindView(R.id.ll_yx)
    LinearLayout llYx;
    @BindView(R.id.ll_lh)
    LinearLayout llLh;
    @BindView(R.id.ll_yb)
    LinearLayout llYb;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.iv_yx)
    ImageView ivYx;
    @BindView(R.id.iv_lh)
    ImageView ivLh;
    @BindView(R.id.iv_yb)
    ImageView ivYb;
    @BindView(R.id.iv_px)
    ImageView ivPx;
    @BindView(R.id.ll_yx_single)
    LinearLayout llYxSingle;
    @BindView(R.id.ll_lh_single)
    LinearLayout llLhSingle;
    @BindView(R.id.ll_yb_single)
    LinearLayout llYbSingle;
    @BindView(R.id.ll_px_single)
    LinearLayout llPxSingle;
    @BindView(R.id.iv_yx_single)
    ImageView ivYxSingle;
    @BindView(R.id.iv_lh_single)
    ImageView ivLhSingle;
    @BindView(R.id.iv_yb_single)
    ImageView ivYbSingle;
    @BindView(R.id.iv_px_single)
    ImageView ivPxSingle;
    @BindView(R.id.rg_other)
    RadioGroup rgOther;
    @BindView(R.id.aliball_tv)
    TextView aliballTv;
    @BindView(R.id.aliball_ray1)
    RelativeLayout aliballRay1;
    @BindView(R.id.umbrella)
    TextView umbrella;
    @BindView(R.id.ball_catcher)
    TextView ballCatcher;
    @BindView(R.id.ball)
    TextView ball;
    @BindView(R.id.lock_lay)
    RelativeLayout lockLay;
    @BindView(R.id.tv_woodenpole)
    TextView tv_woodenpole;
    @BindView(R.id.rod_lay)
    RelativeLayout rodLay;
    @BindView(R.id.tv_ironpole)
    TextView tvIronpole;
    @BindView(R.id.pushrod)
    TextView pushrod;
    @BindView(R.id.tui_ray)
    RelativeLayout tuiRay;
    @BindView(com.golfera.golf.R.id.sava)
    TextView sava;
    @BindView(R.id.bat_name)
    TextView batName;
    @BindView(R.id.bat_id)
    TextView batId;
    @BindView(R.id.bat_boy_girl_evaluate_rv)
    RecyclerView bat_boy_girl_evaluate_rv;
    @BindView(com.golfera.golf.R.id.ball_name)
    TextView ballName;
    @BindView(com.golfera.golf.R.id.iv_head)
    ImageView ivHead;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballgameBack;

    /**
     * Adapter for the horizontal level strip. It renders evaluate_level and marks only the row at
     * batPosition as checked.
     */
    private BaseQuickAdapter<String, BaseViewHolder> batAdapter;

    /**
     * Adapter for the caddie chips being evaluated. The tip grid below has its own adapter over
     * its own list, so a selection in one does not move the other.
     */
    private SelectEvaluateAdapter selectEvaluateAdapter;
    private SelectEvaluateAdapter selectRewardAdapter;
    /**
     * Caddies to evaluate. The bean with isSelect 1 holds the grade and message edited on screen,
     * and after any chip tap exactly one bean is selected.
     */
    private List<CaddieInfoBean.CaddieDataBean> caddieInfoBeanList = new ArrayList<>();
    /**
     * Tipping copies of the same caddies. They are filled in onGetCaddieInfoSuccess, and the save
     * handler reads them to collect reward ids.
     */
    private List<CaddieInfoBean.CaddieDataBean> rewardBeanList = new ArrayList<>();
    /**
     * Starts at 2 with the remarks field hidden. Tapping ll_qgyw sets 1, and caddieEvaluateImp
     * then refuses to send while edRemarks is blank.
     */
    private int is_error = 2;
    /**
     * 1 evaluates each caddie separately with its own message. 2 applies one shared text from
     * edBatRemarksSingle to every caddie. Only the type 3 popup changes it.
     */
    private int evaluates_type = 1;
    /**
     * 1 tips only the caddies selected in rvBatPay. 2 tips every caddie and hides the grid. Only
     * the type 2 popup changes it.
     */
    private int reward_type = 1;
    /**
     * 0 after tv_line_pay, 1 cash, 2 ali_pay, 3 whchat_pay. It starts at cash. Choosing a method
     * after tv_line_pay overwrites the 0.
     */
    private int pay_type = 1;

    /**
     * Popup currently open. showPop replaces it each time, and the item handlers dismiss the popup
     * through this field.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    /**
     * Backing list for the popup rows. It is reused and cleared at the start of every showPop, so
     * the options never pile up.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * The labels are read once, when the activity is constructed. The popup handlers decide the
     * mode by comparing the tapped text with getString of the same resource.
     */
    private String[] evaluateArray = {Utils.getApp().getString(R.string.separate_review_label), Utils.getApp().getString(R.string.unified_review_label)};
    private String[] rewardArray = {Utils.getApp().getString(R.string.separate_tipping_label), Utils.getApp().getString(R.string.unified_tipping_label)};

    /**
     * Read from the launching intent and 0 when absent. clientId and app_id go to getCaddieInfo
     * and to every submit; clientId alone goes to getCaddieAllLevel.
     */
    private int clientId;
    private int app_id;
    /**
     * Tip amount sent with the request. Save sets it to "" for cash and otherwise to the trimmed
     * edBatPrice text, so the preset price buttons only count through the text they put into that
     * field.
     */
    private String payPrice;
    /**
     * Rebuilt on every save and passed as is to caddieEvaluateImp, including the resubmit that
     * follows a confirmed payment.
     */
    private List<Integer> evaluate_caddie_id;
    private List<Integer> reward_caddie_id;
    /**
     * 1 marks a direct submit, whose success closes the screen. 2 marks a submit that returns a
     * payment order. onCaddieEvaluateSuccess branches on this value.
     */
    private int caddieEvaluate;
    /**
     * Order id from the last payment response. receiveEvent queries the status of this order.
     */
    public int orderId;
    private IWXAPI api;

    /**
     * Level names filled by onGetCaddieAllLevelSuccess. batPosition indexes into this list.
     */
    private List<String> evaluate_level = new ArrayList<>();
    /**
     * Grade from the unified grade rows, 1 to 4, written only by the four single-row clicks.
     */
    private int mSingleGrade = 1;
    /**
     * Index of the chosen level. It starts at 0, so the first level is shown checked and is sent
     * unless another is tapped. If the index falls outside the list, for example before the levels
     * arrive, caddieEvaluateImp sends "".
     */
    private int batPosition;

    /**
     * Key handler for the reminder dialog. It stops the back key from closing the dialog, so only
     * the dialog's submit button dismisses it.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
            // The down event and the up event of a first back press both report repeat count 0,
            // and both are consumed. Every other key returns false and is handled as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {

                return true;
            }
            return false;
        }
    };

    /**
     * Builds the evaluation request from the fields as they are now and passes it to the
     * presenter. It is called from save and again after a confirmed WeChat payment. Because it
     * reads fields on each call, the resubmit sends whatever the screen holds at that moment.
     */
    private void caddieEvaluateImp() {

        String evaluate = "";
        // In separate mode the message of the first selected caddie is sent. For example, with the
        // second of three caddies selected and its message "good", evaluate becomes "good". With
        // no caddie selected it stays "".
        if (evaluates_type == 1) {
            for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                if (caddieInfoBeanList.get(i).getIsSelect() == 1) {
                    evaluate = caddieInfoBeanList.get(i).getMsg();
                    break;
                }
            }
        } else {
            // Unified mode sends the shared remark, trimmed, instead of any caddie's own message.
            evaluate = edBatRemarksSingle.getText().toString().trim();
        }

        // Guarded lookup. With three levels and batPosition 1, the second name is sent. With an
        // empty list the text stays "".
        String levelText ="";
        if(batPosition>=0&&batPosition<evaluate_level.size()){
            levelText = evaluate_level.get(batPosition);
        }


        // The check runs after the text is gathered and before the request. With is_error 1 and
        // only spaces in edRemarks, a toast is shown and nothing is sent.
        if (is_error == 1 && TextUtils.isEmpty(edRemarks.getText().toString().trim())) {
            ToastUtils.showLong(getString(R.string.enter_invalid_club_info_label));
            return;
        }

        // The remarks are trimmed here a second time. pay_type, payPrice and caddieEvaluate arrive
        // exactly as the save handler or the payment callback left them.
        mPresenter.caddieEvaluate(is_error, edRemarks.getText().toString().trim(), evaluates_type,levelText,
                evaluate, clientId, app_id, evaluate_caddie_id, reward_caddie_id, reward_type,
                pay_type, payPrice, caddieEvaluate);

    }


    /**
     * Writes the grade to every selected caddie bean; after a chip tap that is one bean. The chip
     * listener reads this stored grade to redraw the four checkboxes when that caddie is tapped
     * again.
     */
    private void setUserGrade(int evaluate) {
        for (int i = 0; i < caddieInfoBeanList.size(); i++) {
            if (caddieInfoBeanList.get(i).getIsSelect() == 1) {
                caddieInfoBeanList.get(i).setGrade(evaluate);
            }
        }
    }

    /**
     * 弹出窗口
     */
    private void showDrawBranchDialog() {
        // Opens a reminder dialog from dialog_title. After show() its width is set to three
        // quarters of the screen, computed with integer division first: a width of 1080 px gives
        // 1080 / 4 = 270, then 270 * 3 = 810 px.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_title, null, false);
        final AlertDialog dialog = new AlertDialog
                .Builder(this, R.style.mdialog)
                .setView(view)
                .create();
        TextView submit = view.findViewById(R.id.submit);
        TextView tv_title = view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(getString(R.string.friendly_reminder_label));
        tv_content.setText(getString(R.string.confirm_club_before_leave_label));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示popwindow
     */
    @SuppressLint("InflateParams")
    private void showPop(ImageView moreView, int x, int y, int type) {
        // Opens a dropdown with the two mode labels. Type 3 lists the evaluation modes under
        // llEvaluate, and type 2 lists the tipping modes under llReward. Any other type creates
        // the popup but never shows it. The y argument becomes the popup width: a 500 px
        // llEvaluate, passed as 500 + 100, gives a 600 px popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = contentView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        numberList.clear();
        // A new NumberAdapter is made on every call, with the popup type passed to it.
        numberAdapter = new NumberAdapter(type);
        if (type == 3) {
            for (int i = 0; i < evaluateArray.length; i++) {
                numberList.add(evaluateArray[i]);
            }
            numberAdapter.setNewData(numberList);
            recyclerView.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the row's number view choose a mode. Other child views in the
                    // row do nothing.
                    if (view.getId() == com.golfera.golf.R.id.number) {
                        String s = (String) adapter.getData().get(position);
                        tvEvaluate.setText(s);

                        // Any label other than separate review switches to unified mode. The
                        // shared remark box appears, and the per-caddie box and the llUser row are
                        // hidden.
                        if (s.equals(getString(R.string.separate_review_label))) {
                            evaluates_type = 1;
                            mLlCommend.setVisibility(View.VISIBLE);
                            mLlSingleCommend.setVisibility(View.GONE);
                            llUser.setVisibility(View.VISIBLE);
                        } else {
                            evaluates_type = 2;
                            mLlCommend.setVisibility(View.GONE);
                            mLlSingleCommend.setVisibility(View.VISIBLE);
                            llUser.setVisibility(View.GONE);
                        }

                        // mPopupWindow is assigned further down, before show, so it is set by the
                        // time any row can be tapped.
                        mPopupWindow.dismiss();
                    }
                }
            });
        } else if (type == 2) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
            numberAdapter.setNewData(numberList);
            recyclerView.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == com.golfera.golf.R.id.number) {
                        String s = (String) adapter.getData().get(position);
                        tvReward.setText(s);

                        // Separate tipping shows the tip grid. Unified tipping hides it, and save
                        // then includes every caddie in reward_caddie_id.
                        if (s.equals(getString(R.string.separate_tipping_label))) {
                            reward_type = 1;
                            rvBatPay.setVisibility(View.VISIBLE);
                        } else {
                            reward_type = 2;
                            rvBatPay.setVisibility(View.GONE);
                        }
                        mPopupWindow.dismiss();
                    }
                }
            });
        }

        // Focusable from the constructor on. The later setFocusable(true) keeps the same value.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(y);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with setOutsideTouchable(true) below, lets a tap
        // outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 动画效果
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);

        // 设置好参数之后再show
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        // The anchor follows the type, so each list opens under the row that was tapped.
        if (type == 3) {
            mPopupWindow.showAsDropDown(llEvaluate);
        } else if (type == 2) {
            mPopupWindow.showAsDropDown(llReward);
        }

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_batevaluate;
    }

    /**
     * Creates the WeChat API object used later to pay, reads the intent extras, attaches the
     * presenter and starts both loads. It then sets up the caddie chips, the tip grid and the
     * level strip with their click handlers. The loads answer through onGetCaddieInfoSuccess and
     * onGetCaddieAllLevelSuccess, which refill the lists that these adapters display.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        clientId = getIntent().getIntExtra("clientId", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        mPresenter = new BatEvaluatePresenter();
        mPresenter.attachView(this);

        mPresenter.getCaddieInfo(app_id, clientId);
        mPresenter.getCaddieAllLevel(clientId);

        // Flexbox wraps the caddie chips onto as many rows as they need. The tip grid below uses
        // four fixed columns.
        rvBat.setLayoutManager(new FlexboxLayoutManager(this));
        selectEvaluateAdapter = new SelectEvaluateAdapter(this, caddieInfoBeanList);
        rvBat.setAdapter(selectEvaluateAdapter);

        rvBatPay.setLayoutManager(new GridLayoutManager(this, 4));
        selectRewardAdapter = new SelectEvaluateAdapter(this, rewardBeanList);
        rvBatPay.setAdapter(selectRewardAdapter);
        // Tapping a chip makes it the only selected caddie. It fills the header with that caddie's
        // name, job number, client name and photo, then restores the caddie's stored grade
        // checkbox and message.
        selectEvaluateAdapter.setOnClickListener(position -> {
            for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                if (i == position) {
                    caddieInfoBeanList.get(position).setIsSelect(1);
                    batName.setText(caddieInfoBeanList.get(position).getCaddie_name());
                    batId.setText(caddieInfoBeanList.get(position).getJob_num());
                    ballName.setText(caddieInfoBeanList.get(position).getClient_name());
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(caddieInfoBeanList.get(position).getHead_image())
                            .placeholder(R.mipmap.ic_app_logo)).error(R.mipmap.ic_app_logo)).into(ivHead);
                    // All four checkboxes are reset before the stored grade is marked. A grade
                    // outside 1 to 4 leaves all four unchecked.
                    ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    if (caddieInfoBeanList.get(position).getGrade() == 1) {
                        ivYx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    } else if (caddieInfoBeanList.get(position).getGrade() == 2) {
                        ivLh.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    } else if (caddieInfoBeanList.get(position).getGrade() == 3) {
                        ivYb.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    } else if (caddieInfoBeanList.get(position).getGrade() == 4) {
                        ivPx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    }

                    // setText fires the watcher below. At that point every entry before position
                    // has been cleared and position has been set, so the first selected entry the
                    // watcher finds is the new caddie. It writes that caddie's own text back to
                    // it. For example, when moving from index 3 to index 1, index 3 is still
                    // selected but lies after index 1.
                    if (TextUtils.isEmpty(caddieInfoBeanList.get(position).getMsg())) {
                        edBatRemarks.setText("");
                    } else {
                        edBatRemarks.setText(caddieInfoBeanList.get(position).getMsg());
                    }

                } else {
                    caddieInfoBeanList.get(i).setIsSelect(0);
                }
            }
            selectEvaluateAdapter.notifyDataSetChanged();
        });

        // Single choice over the tipping copies. It never touches caddieInfoBeanList or the
        // header.
        selectRewardAdapter.setOnClickListener(position -> {
            for (int i = 0; i < rewardBeanList.size(); i++) {
                if (i == position) {
                    rewardBeanList.get(position).setIsSelect(1);
                } else {
                    rewardBeanList.get(i).setIsSelect(0);
                }
            }
            selectRewardAdapter.notifyDataSetChanged();
        });


        // Typed prices pass through PriceCashierInputFilter. For online payment, save takes the
        // amount from this field.
        InputFilter[] inputFilters = {new PriceCashierInputFilter()};
        edBatPrice.setFilters(inputFilters);

        // Copies each edit into the selected caddie's message, so every caddie keeps its own text
        // when the user switches chips.
        edBatRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                    if (caddieInfoBeanList.get(i).getIsSelect() == 1) {
                        // The loop stops at the first selected bean, which matches the single
                        // selection kept by the chip listener.
                        caddieInfoBeanList.get(i).setMsg(edBatRemarks.getText().toString());
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The back row closes the screen without submitting.
        ballgameBack.setOnClickListener(v -> finish());

        // Levels scroll sideways on one line.
        bat_boy_girl_evaluate_rv.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL,false));
        batAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bat_boy_girl_evaluate,
                evaluate_level) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_bat_boy_girl,s);
                // Both branches set a drawable because rows are recycled, and a reused row could
                // otherwise keep a stale check.
                if(batPosition==holder.getLayoutPosition()) {
                    holder.setBackgroundRes(R.id.iv_px,R.mipmap.checkbox_pay_pressed);
                }else {
                    holder.setBackgroundRes(R.id.iv_px,R.mipmap.checkbox_pay_default);
                }
            }
        };
        bat_boy_girl_evaluate_rv.setAdapter(batAdapter);

        batAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is redrawn so that the check moves from the old position to the new
                // one.
                batPosition = position;
                batAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles every bound click and keeps the look of each button group in step with its field.
     * This covers the per-caddie and unified grade rows, the two mode dropdowns, the remarks
     * switch, the payment choices, the preset prices, the reminder dialog and save.
     */
    @OnClick({R.id.ll_yx,R.id.ll_lh,R.id.ll_px, R.id.ll_yb,R.id.bat_evaluate_title, R.id.tv_cash_pay,
            R.id.tv_line_pay, R.id.ali_pay, R.id.whchat_pay, R.id.ll_qrww, R.id.ll_qgyw, R.id.price_100,
            R.id.price_200, R.id.price_300, R.id.price_400, com.golfera.golf.R.id.sava,R.id.ll_yx_single,
            R.id.ll_lh_single,R.id.ll_yb_single,R.id.ll_px_single,R.id.ll_evaluate,R.id.ll_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yx:
                // Per-caddie grades go into the selected bean through setUserGrade, so each caddie
                // keeps its own grade.
                setUserGrade(1);

                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_lh:
                setUserGrade(2);

                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_yb:
                setUserGrade(3);

                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_px:
                setUserGrade(4);

                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_yx_single:
                // Unified grades change only mSingleGrade and the four single checkboxes. No bean
                // changes.
                mSingleGrade = 1;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_lh_single:
                mSingleGrade = 2;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_yb_single:
                mSingleGrade = 3;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;

            case R.id.ll_px_single:
                mSingleGrade = 4;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;

            case R.id.ll_evaluate:
                // The popup is made 100 px wider than the row it drops from.
                showPop(null, 0, llEvaluate.getWidth() + 100, 3);
                break;
            case R.id.ll_reward:
                // x is passed as -155, and the width is the reward row's width plus 100 px.
                showPop(null, -155, llReward.getWidth() + 100, 2);
                break;
            case R.id.ll_qrww:
                // With is_error 2 the remarks box is hidden, and caddieEvaluateImp skips the blank
                // check.
                is_error = 2;
                edRemarks.setVisibility(View.GONE);
                ivQrww.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivQgyw.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_qgyw:
                is_error = 1;
                edRemarks.setVisibility(View.VISIBLE);
                ivQrww.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivQgyw.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            case R.id.tv_cash_pay:
                // Cash hides the llPay method panel and sets pay_type to 1, even if a method was
                // checked earlier. The ali and WeChat checkbox images keep the look they had.
                llPay.setVisibility(View.GONE);
                pay_type = 1;
                tvCashPay.setBackgroundResource(R.drawable.bg_corners_4_b2);
                tvCashPay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCashPay.setTextColor(getResources().getColor(R.color.bg2));
                tvLinePay.setBackgroundResource(0);
                tvLinePay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvLinePay.setTextColor(getResources().getColor(R.color.b2));
                break;
            case R.id.tv_line_pay:
                // Shows the method panel. pay_type stays 0 until ali_pay or whchat_pay is tapped.
                llPay.setVisibility(View.VISIBLE);
                pay_type = 0;
                tvLinePay.setBackgroundResource(R.drawable.bg_corners_4_b2);
                tvLinePay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLinePay.setTextColor(getResources().getColor(R.color.bg2));
                tvCashPay.setBackgroundResource(0);
                tvCashPay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCashPay.setTextColor(getResources().getColor(R.color.b2));
                break;
            case R.id.ali_pay:
                pay_type = 2;
                ivAliPay.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivWhchatPay.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.whchat_pay:
                pay_type = 3;
                ivAliPay.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivWhchatPay.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            case R.id.price_100:
                // Sets both payPrice and the text field. Save reads the field again, so the text
                // shown is what gets sent.
                payPrice = "100";
                edBatPrice.setText("100");
                price100.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price100.setTextColor(getResources().getColor(R.color.white));
                price400.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price400.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price300.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price300.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price200.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price200.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.price_200:
                payPrice = "200";
                edBatPrice.setText("200");
                price200.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price200.setTextColor(getResources().getColor(R.color.white));
                price400.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price400.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price300.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price300.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price100.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price100.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.price_300:
                payPrice = "300";
                edBatPrice.setText("300");
                price300.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price300.setTextColor(getResources().getColor(R.color.white));
                price400.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price400.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price200.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price200.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price100.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price100.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.price_400:
                payPrice = "400";
                edBatPrice.setText("400");
                price400.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price400.setTextColor(getResources().getColor(R.color.white));
                price300.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price300.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price200.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price200.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price100.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price100.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;

            case R.id.bat_evaluate_title:
                // Tapping the title opens the reminder dialog.
                showDrawBranchDialog();
                break;
            case com.golfera.golf.R.id.sava:
                // Save starts from a fixed state: a paying submit and no price. The chosen payment
                // type is kept.
                caddieEvaluate = 2;
                payPrice = "";


                // Unified evaluation sends every caddie id, and separate evaluation sends only the
                // selected one. For caddies with ids 5, 8 and 9 and the second one selected, this
                // gives [8] in separate mode and [5, 8, 9] in unified mode.
                evaluate_caddie_id = new ArrayList<>();
                evaluate_caddie_id.clear();
                if (evaluates_type == 2) {
                    for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                        evaluate_caddie_id.add(caddieInfoBeanList.get(i).getCaddie_id());
                    }
                } else {
                    for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                        if (caddieInfoBeanList.get(i).getIsSelect() == 1) {
                            evaluate_caddie_id.add(caddieInfoBeanList.get(i).getCaddie_id());
                        }
                    }
                }

                // Same rule for tips over rewardBeanList. Unified tipping sends all ids, and
                // separate tipping sends those checked in the grid, which may be none.
                reward_caddie_id = new ArrayList<>();
                reward_caddie_id.clear();
                if (reward_type == 2) {
                    for (int i = 0; i < rewardBeanList.size(); i++) {
                        reward_caddie_id.add(rewardBeanList.get(i).getCaddie_id());
                    }
                } else {
                    for (int i = 0; i < rewardBeanList.size(); i++) {
                        if (rewardBeanList.get(i).getIsSelect() == 1) {
                            reward_caddie_id.add(rewardBeanList.get(i).getCaddie_id());
                        }
                    }
                }

                // Cash never sends an amount. Any other type takes the trimmed text of edBatPrice.
                if (pay_type == 1) {
                    payPrice = "";
                } else {
                    payPrice = edBatPrice.getText().toString().trim();
                }

                // Cash switches to a direct submit. Ali only shows a toast and sends nothing.
                // Every other value, 0 or 3, needs an amount.
                if (pay_type == 1) {
                    caddieEvaluate = 1;
                    caddieEvaluateImp();
                } else if (pay_type == 2) {
                    ToastUtils.show(this, getString(R.string.coming_soon_label));
                } else {
                    // For example, WeChat with "200" entered submits with pay_type 3, payPrice
                    // "200" and caddieEvaluate 2. An empty field shows a toast and stops.
                    if (payPrice.equals("")) {
                        ToastUtils.show(this, getString(R.string.enter_amount_label));
                    } else {
                        caddieEvaluateImp();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refills evaluate_level in place, and only when errno is 0, so a failed answer keeps the
     * levels already shown. batAdapter was built on this same list, so notifying it is enough to
     * redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetCaddieAllLevelSuccess(BaseObjectBean<EvaluateLevelBean> bean) {
        if(bean.getErrno()==0){
            evaluate_level.clear();
            evaluate_level.addAll(bean.getData().getEvaluate_level());
            batAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After a direct submit, posts code 1021 with "refresh" on the event bus and closes the
     * screen. After a payment submit with pay_type 3, copies the WeChat order fields from the
     * response into a PayReq and hands it to the SDK. The resubmit happens only later, through
     * receiveEvent and onSearchPayStatusSuccess.
     */
    @Override
    public void onCaddieEvaluateSuccess(PayBean caddieEvaluateBean) {
        if (caddieEvaluate == 1) {//直接提交
            EventBusUtils.post(new EventMessage<String>(1021, "refresh"));
            finish();
        } else {
            if (pay_type == 2) {
                ToastUtils.show(this, getString(R.string.alipay_label));
            } else if (pay_type == 3) {
                // The order id is stored before the SDK call, so the status query started by event
                // 8888 can find it.
                orderId = caddieEvaluateBean.getOrder_id();
                PayReq payReq = new PayReq();
                payReq.appId = caddieEvaluateBean.getWechat().getAppid();
                payReq.partnerId = caddieEvaluateBean.getWechat().getPartnerid();
                payReq.prepayId = caddieEvaluateBean.getWechat().getPrepayid();
                payReq.nonceStr = caddieEvaluateBean.getWechat().getNoncestr();
                payReq.timeStamp = caddieEvaluateBean.getWechat().getTimestamp();
                payReq.packageValue = caddieEvaluateBean.getWechat().getPackageX();
                payReq.sign = caddieEvaluateBean.getWechat().getSign();
                api.sendReq(payReq);
            }
        }

    }

    /**
     * Clears both caddie lists first, so a null answer leaves them empty. Otherwise it selects the
     * first caddie, fills the header, makes separate tipping copies, and writes the rod data into
     * the equipment views.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean caddieInfoBean) {
        caddieInfoBeanList.clear();
        rewardBeanList.clear();
        if (caddieInfoBean != null) {
            if (!caddieInfoBean.getCaddieData().isEmpty()) {
                caddieInfoBeanList.addAll(caddieInfoBean.getCaddieData());
                // The first caddie starts selected, so grade clicks and message edits apply to it
                // until another chip is tapped.
                caddieInfoBeanList.get(0).setIsSelect(1);
                batName.setText(caddieInfoBeanList.get(0).getCaddie_name());
                batId.setText(caddieInfoBeanList.get(0).getJob_num());
                ballName.setText(caddieInfoBeanList.get(0).getClient_name());
                ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(caddieInfoBeanList.get(0).getHead_image())
                        .placeholder(R.mipmap.app_logo)).error(R.mipmap.app_logo)).into(ivHead);
                // rewardBeanList receives copies of the beans, so a caddie tapped in the tip grid
                // does not change which caddie is evaluated.
                for (CaddieInfoBean.CaddieDataBean caddie : caddieInfoBean.getCaddieData()) {
                    rewardBeanList.add(GsonUtil.gsonToBean(GsonUtil.gsonString(caddie), CaddieInfoBean.CaddieDataBean.class));
                }
            }

            if (caddieInfoBean.getRodData() != null) {
                // is_manual 1 hides rodLay, lockLay and tuiRay. The texts below are still written
                // into their views.
                if (caddieInfoBean.getRodData().getIs_manual() == 1) {
                    rodLay.setVisibility(View.GONE);
                    lockLay.setVisibility(View.GONE);
                    tuiRay.setVisibility(View.GONE);
                }
                // Appending "" passes text. setText with a bare int would look the value up as a
                // string resource id.
                aliballTv.setText(caddieInfoBean.getRodData().getCount() + "");
                umbrella.setText(caddieInfoBean.getRodData().getUmbrella() + "");
                ballCatcher.setText(caddieInfoBean.getRodData().getCatcher() + "");
                // balls 1 shows the has label, and any other value shows the no label.
                if (caddieInfoBean.getRodData().getBalls() == 1) {//1有球
                    ball.setText(getString(R.string.has_label));
                } else {
                    ball.setText(getString(R.string.no_label));
                }
                if (caddieInfoBean.getRodData().getBoard_rod().isEmpty()) {//木杆
                    tv_woodenpole.setText(getString(R.string.no_label));
                } else {
                    // Joins the entries with four spaces and adds none after the last one, so
                    // ["3", "5", "7"] becomes "3    5    7". The text is set on every pass, and
                    // the last pass leaves the full string.
                    String number = "";
                    for (int i = 0; i < caddieInfoBean.getRodData().getBoard_rod().size(); i++) {
                        if (i == caddieInfoBean.getRodData().getBoard_rod().size() - 1) {
                            number = number + caddieInfoBean.getRodData().getBoard_rod().get(i);
                        } else {
                            number = number + caddieInfoBean.getRodData().getBoard_rod().get(i) + "    ";
                        }
                        tv_woodenpole.setText(number);
                    }
                }
                if (caddieInfoBean.getRodData().getGave_lock().isEmpty()) {//铁杆
                    tvIronpole.setText(getString(R.string.no_label));
                } else {
                    // Same joining for the iron list shown in tvIronpole.
                    String number = "";
                    for (int i = 0; i < caddieInfoBean.getRodData().getGave_lock().size(); i++) {
                        if (i == caddieInfoBean.getRodData().getGave_lock().size() - 1) {
                            number = number + caddieInfoBean.getRodData().getGave_lock().get(i);
                        } else {
                            number = number + caddieInfoBean.getRodData().getGave_lock().get(i) + "    ";
                        }
                        tvIronpole.setText(number);
                    }
                }


                pushrod.setText(caddieInfoBean.getRodData().getPush_rod() + "");

                // Each extra rod becomes a radio button in rgOther. Its id and tag are its index,
                // and it has a 12 dp right margin. A null list adds nothing.
                List<String> tags = caddieInfoBean.getRodData().getOther_rod();
                if (tags != null) {
                    for (int i = 0; i < tags.size(); i++) {
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(0, 0, UiUtils.dip2px(this, 12), 0);
                        RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.item_tag_text, null);
                        radioButton.setId(i);
                        radioButton.setTag(i);
                        radioButton.setText(tags.get(i));
                        radioButton.setLayoutParams(layoutParams);
                        rgOther.addView(radioButton);
                    }
                }
            }
        }
        // Both adapters are notified even when the answer is null, so the emptied lists are
        // redrawn.
        selectEvaluateAdapter.notifyDataSetChanged();
        selectRewardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // Code 8888 starts a status query for the order saved in onCaddieEvaluateSuccess.
        if (event.getCode() == 8888) {
            //微信支付
            mPresenter.getSearchPayStatus(orderId);
        }
    }

    /**
     * A null answer shows the failure toast. "success" switches to a direct submit and calls
     * caddieEvaluateImp again, whose success then posts the refresh and closes the screen. Any
     * other answer does nothing.
     */
    @Override
    public void onSearchPayStatusSuccess(Object orderNameBean) {
        if (orderNameBean == null) {
            ToastUtils.show(this, getResources().getString(R.string.payment_failure_label));
        } else {
            if (orderNameBean.equals("success")) {
                ToastUtils.show(this, getResources().getString(R.string.payment_success_label));
                caddieEvaluate = 1;
                caddieEvaluateImp();
            }
        }
    }
}
