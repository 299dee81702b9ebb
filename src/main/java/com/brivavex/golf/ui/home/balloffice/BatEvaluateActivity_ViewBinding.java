/*
 * Connects BatEvaluateActivity's view fields to the views of its laid-out screen, wires click
 * handling, and undoes both on unbind. The constructor looks up each id under a root view, checks
 * it against the field's declared widget type and stores it on the activity. For 22 of those views
 * it also keeps a private reference and attaches a debounced listener that passes the clicked view
 * to the activity's single onViewClicked method. After unbind, which may run only once, the
 * activity's bound fields are null and none of those 22 views calls back into it. The binding has
 * to be built after the layout exists, because every lookup is required and a missing or wrongly
 * typed view stops it with an exception.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;

public class BatEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind; unbind treats a null value as proof that it
   * already ran.
   */
  private BatEvaluateActivity target;

  /**
   * These 22 fields hold each view that got a forwarding click listener, so unbind can detach
   * exactly those listeners without reading the activity, whose fields it has already nulled by
   * then.
   */
  private View savaClickView;
  private View qrwwClickView;
  private View qgywClickView;
  private View evaluateClickView;
  private View yxClickView;
  private View lhClickView;
  private View ybClickView;
  private View pxClickView;
  private View yxSingleClickView;
  private View lhSingleClickView;
  private View ybSingleClickView;
  private View pxSingleClickView;
  private View rewardClickView;
  private View linePayClickView;
  private View cashPayClickView;
  private View price400ClickView;
  private View price300ClickView;
  private View price200ClickView;
  private View price100ClickView;
  private View aliPayClickView;
  private View whchatPayClickView;
  private View batEvaluateTitleClickView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view first;
   * otherwise the first required lookup, sava, throws.
   */
  @UiThread
  public BatEvaluateActivity_ViewBinding(BatEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose subtree must hold every id bound below; target is final because each
   * anonymous click listener captures it.
   */
  @UiThread
  public BatEvaluateActivity_ViewBinding(final BatEvaluateActivity target, View source) {
    this.target = target;

    // One local is reused for every view that gets both a field and a listener, so the instance
    // that is found, cast and stored is the same one that receives the listener.
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // under source, so a layout lacking any id here aborts the whole binding instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws on a mismatch, so a type change
    // in the layout fails here at bind time rather than later in the activity.
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    savaClickView = view;
    // The debouncing listener keeps one enabled flag shared by all its instances and re-enables it
    // with a post to the view's queue, so a second tap on this or any other bound view before that
    // post runs is dropped: tapping sava and then ll_qrww in quick succession can call
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor forwards to the same onViewClicked, so any per-view
        // behaviour there has to be chosen from the clicked view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_qrww, "field 'll_qrww' and method 'onViewClicked'");
    target.ll_qrww = Utils.castView(view, com.brivavex.golf.R.id.ll_qrww, "field 'll_qrww'", LinearLayout.class);
    qrwwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the required lookup and type check in one call; views bound this
    // way get no listener, so taps on ivQrww or edRemarks are not forwarded by this binding.
    target.ivQrww = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_qrww, "field 'ivQrww'", ImageView.class);
    target.edRemarks = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_remarks, "field 'edRemarks'", EditText.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_qgyw, "field 'll_qgyw' and method 'onViewClicked'");
    target.ll_qgyw = Utils.castView(view, com.brivavex.golf.R.id.ll_qgyw, "field 'll_qgyw'", LinearLayout.class);
    qgywClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivQgyw = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_qgyw, "field 'ivQgyw'", ImageView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    // The quoted description is used only in exception messages; the id alone decides which view
    // is bound to llEvaluate.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, com.brivavex.golf.R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    evaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_yx, ll_lh, ll_yb and ll_px each get a listener and are each followed by an ImageView with
    // the matching suffix that gets none, so only the container's own click is forwarded.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_yx, "field 'llYx' and method 'onViewClicked'");
    target.llYx = Utils.castView(view, com.brivavex.golf.R.id.ll_yx, "field 'llYx'", LinearLayout.class);
    yxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivYx = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_yx, "field 'ivYx'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_lh, "field 'llLh' and method 'onViewClicked'");
    target.llLh = Utils.castView(view, com.brivavex.golf.R.id.ll_lh, "field 'llLh'", LinearLayout.class);
    lhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLh = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_lh, "field 'ivLh'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_yb, "field 'llYb' and method 'onViewClicked'");
    target.llYb = Utils.castView(view, com.brivavex.golf.R.id.ll_yb, "field 'llYb'", LinearLayout.class);
    ybClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivYb = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_yb, "field 'ivYb'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_px, "field 'llPx' and method 'onViewClicked'");
    target.llPx = Utils.castView(view, com.brivavex.golf.R.id.ll_px, "field 'llPx'", LinearLayout.class);
    pxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPx = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_px, "field 'ivPx'", ImageView.class);
    // The _single ids repeat the container-plus-image pattern with separate views, so each of
    // these four containers has its own listener, its own click view field and its own image
    // field.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_yx_single, "field 'llYxSingle' and method 'onViewClicked'");
    target.llYxSingle = Utils.castView(view, com.brivavex.golf.R.id.ll_yx_single, "field 'llYxSingle'", LinearLayout.class);
    yxSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivYxSingle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_yx_single, "field 'ivYxSingle'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_lh_single, "field 'llLhSingle' and method 'onViewClicked'");
    target.llLhSingle = Utils.castView(view, com.brivavex.golf.R.id.ll_lh_single, "field 'llLhSingle'", LinearLayout.class);
    lhSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLhSingle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_lh_single, "field 'ivLhSingle'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_yb_single, "field 'llYbSingle' and method 'onViewClicked'");
    target.llYbSingle = Utils.castView(view, com.brivavex.golf.R.id.ll_yb_single, "field 'llYbSingle'", LinearLayout.class);
    ybSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivYbSingle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_yb_single, "field 'ivYbSingle'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_px_single, "field 'llPxSingle' and method 'onViewClicked'");
    target.llPxSingle = Utils.castView(view, com.brivavex.golf.R.id.ll_px_single, "field 'llPxSingle'", LinearLayout.class);
    pxSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPxSingle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_px_single, "field 'ivPxSingle'", ImageView.class);
    // From here to edBatRemarksSingle only display and input views are bound: a RecyclerView, the
    // header image and texts, llUser and two EditTexts. None gets a listener or any other setup
    // here.
    target.rvBat = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_bat, "field 'rvBat'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.batName = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_name, "field 'batName'", TextView.class);
    target.ballName = Utils.findRequiredViewAsType(source, R.id.ball_name, "field 'ballName'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.batId = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_id, "field 'batId'", TextView.class);
    target.edBatRemarks = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_bat_remarks, "field 'edBatRemarks'", EditText.class);
    target.edBatRemarksSingle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_bat_remarks_single, "field 'edBatRemarksSingle'", EditText.class);
    // llReward is clickable through onViewClicked, while tvReward just below is bound with no
    // listener.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_reward, "field 'llReward' and method 'onViewClicked'");
    target.llReward = Utils.castView(view, com.brivavex.golf.R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    rewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    // Both lists are only looked up; any layout manager or adapter for rvBatPay and
    // bat_boy_girl_evaluate_rv is left to the activity.
    target.rvBatPay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_bat_pay, "field 'rvBatPay'", RecyclerView.class);
    target.bat_boy_girl_evaluate_rv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_boy_girl_evaluate_rv, "field 'bat_boy_girl_evaluate_rv'", RecyclerView.class);
    // tvLinePay and tvCashPay are separate clickable TextViews; which one was tapped reaches the
    // activity only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.tv_line_pay, "field 'tvLinePay' and method 'onViewClicked'");
    target.tvLinePay = Utils.castView(view, com.brivavex.golf.R.id.tv_line_pay, "field 'tvLinePay'", TextView.class);
    linePayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.tv_cash_pay, "field 'tvCashPay' and method 'onViewClicked'");
    target.tvCashPay = Utils.castView(view, com.brivavex.golf.R.id.tv_cash_pay, "field 'tvCashPay'", TextView.class);
    cashPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llPay is bound without a listener, so taps on the container itself are not forwarded here.
    target.llPay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // price400, price300, price200 and price100 are four clickable TextViews, each forwarding to
    // the shared handler. edBatPrice after them has no listener, so its typed text can only be
    // read from the field.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.price_400, "field 'price400' and method 'onViewClicked'");
    target.price400 = Utils.castView(view, com.brivavex.golf.R.id.price_400, "field 'price400'", TextView.class);
    price400ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.price_300, "field 'price300' and method 'onViewClicked'");
    target.price300 = Utils.castView(view, com.brivavex.golf.R.id.price_300, "field 'price300'", TextView.class);
    price300ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.price_200, "field 'price200' and method 'onViewClicked'");
    target.price200 = Utils.castView(view, com.brivavex.golf.R.id.price_200, "field 'price200'", TextView.class);
    price200ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.price_100, "field 'price100' and method 'onViewClicked'");
    target.price100 = Utils.castView(view, com.brivavex.golf.R.id.price_100, "field 'price100'", TextView.class);
    price100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edBatPrice = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_bat_price, "field 'edBatPrice'", EditText.class);
    // aliPay and whchatPay are bound as clickable RelativeLayout containers, while their icons
    // ivAliPay and ivWhchatPay are bound separately with no listener.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, com.brivavex.golf.R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
    aliPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.whchat_pay, "field 'whchatPay' and method 'onViewClicked'");
    target.whchatPay = Utils.castView(view, com.brivavex.golf.R.id.whchat_pay, "field 'whchatPay'", RelativeLayout.class);
    whchatPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAliPay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivWhchatPay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_whchat_pay, "field 'ivWhchatPay'", ImageView.class);
    // From here to ballgameBack only display views are bound. rgOther is a RadioGroup with no
    // checked-change listener here, so a selection in it does not reach onViewClicked through this
    // binding.
    target.tv_woodenpole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_woodenpole, "field 'tv_woodenpole'", TextView.class);
    target.tvIronpole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ironpole, "field 'tvIronpole'", TextView.class);
    target.pushrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pushrod, "field 'pushrod'", TextView.class);
    target.rgOther = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rg_other, "field 'rgOther'", RadioGroup.class);
    target.umbrella = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.umbrella, "field 'umbrella'", TextView.class);
    target.ballCatcher = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ball_catcher, "field 'ballCatcher'", TextView.class);
    target.ball = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ball, "field 'ball'", TextView.class);
    target.aliballRay1 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.aliball_ray1, "field 'aliballRay1'", RelativeLayout.class);
    target.rodLay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rod_lay, "field 'rodLay'", RelativeLayout.class);
    target.lockLay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.lock_lay, "field 'lockLay'", RelativeLayout.class);
    target.tuiRay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tui_ray, "field 'tuiRay'", RelativeLayout.class);
    target.aliballTv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.aliball_tv, "field 'aliballTv'", TextView.class);
    target.mLlCommend = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_commend, "field 'mLlCommend'", LinearLayout.class);
    target.mLlSingleCommend = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_single_commend, "field 'mLlSingleCommend'", LinearLayout.class);
    target.ballgameBack = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgameBack'", RelativeLayout.class);
    // bat_evaluate_title is the one view bound for its click alone: the activity gets no field for
    // it, and batEvaluateTitleClickView is the only reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.bat_evaluate_title, "method 'onViewClicked'");
    batEvaluateTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the clearing below still reaches the
    // activity.
    BatEvaluateActivity target = this.target;
    // The null check works only because the next line nulls target, so a repeated unbind fails
    // with this message instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code still reading a bound field such as sava or rvBat
    // gets null, so unbind has to follow the activity's last use of its views.
    target.sava = null;
    target.ll_qrww = null;
    target.ivQrww = null;
    target.edRemarks = null;
    target.ll_qgyw = null;
    target.ivQgyw = null;
    target.tvEvaluate = null;
    target.llEvaluate = null;
    target.llYx = null;
    target.ivYx = null;
    target.llLh = null;
    target.ivLh = null;
    target.llYb = null;
    target.ivYb = null;
    target.llPx = null;
    target.ivPx = null;
    target.llYxSingle = null;
    target.ivYxSingle = null;
    target.llLhSingle = null;
    target.ivLhSingle = null;
    target.llYbSingle = null;
    target.ivYbSingle = null;
    target.llPxSingle = null;
    target.ivPxSingle = null;
    target.rvBat = null;
    target.ivHead = null;
    target.batName = null;
    target.ballName = null;
    target.llUser = null;
    target.batId = null;
    target.edBatRemarks = null;
    target.edBatRemarksSingle = null;
    target.llReward = null;
    target.tvReward = null;
    target.rvBatPay = null;
    target.bat_boy_girl_evaluate_rv = null;
    target.tvLinePay = null;
    target.tvCashPay = null;
    target.llPay = null;
    target.price400 = null;
    target.price300 = null;
    target.price200 = null;
    target.price100 = null;
    target.edBatPrice = null;
    target.aliPay = null;
    target.whchatPay = null;
    target.ivAliPay = null;
    target.ivWhchatPay = null;
    target.tv_woodenpole = null;
    target.tvIronpole = null;
    target.pushrod = null;
    target.rgOther = null;
    target.umbrella = null;
    target.ballCatcher = null;
    target.ball = null;
    target.aliballRay1 = null;
    target.rodLay = null;
    target.lockLay = null;
    target.tuiRay = null;
    target.aliballTv = null;
    target.mLlCommend = null;
    target.mLlSingleCommend = null;
    target.ballgameBack = null;

    // Each listener captured target, so removing them stops a late tap from calling onViewClicked
    // on an activity whose fields are now null. Each of these fields was set in the constructor,
    // so none is null on a first unbind.
    savaClickView.setOnClickListener(null);
    savaClickView = null;
    qrwwClickView.setOnClickListener(null);
    qrwwClickView = null;
    qgywClickView.setOnClickListener(null);
    qgywClickView = null;
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    yxClickView.setOnClickListener(null);
    yxClickView = null;
    lhClickView.setOnClickListener(null);
    lhClickView = null;
    ybClickView.setOnClickListener(null);
    ybClickView = null;
    pxClickView.setOnClickListener(null);
    pxClickView = null;
    yxSingleClickView.setOnClickListener(null);
    yxSingleClickView = null;
    lhSingleClickView.setOnClickListener(null);
    lhSingleClickView = null;
    ybSingleClickView.setOnClickListener(null);
    ybSingleClickView = null;
    pxSingleClickView.setOnClickListener(null);
    pxSingleClickView = null;
    rewardClickView.setOnClickListener(null);
    rewardClickView = null;
    linePayClickView.setOnClickListener(null);
    linePayClickView = null;
    cashPayClickView.setOnClickListener(null);
    cashPayClickView = null;
    price400ClickView.setOnClickListener(null);
    price400ClickView = null;
    price300ClickView.setOnClickListener(null);
    price300ClickView = null;
    price200ClickView.setOnClickListener(null);
    price200ClickView = null;
    price100ClickView.setOnClickListener(null);
    price100ClickView = null;
    aliPayClickView.setOnClickListener(null);
    aliPayClickView = null;
    whchatPayClickView.setOnClickListener(null);
    whchatPayClickView = null;
    // The title listener is removed as well, though the activity has no field for that view, which
    // is why its own click view field exists.
    batEvaluateTitleClickView.setOnClickListener(null);
    batEvaluateTitleClickView = null;
  }
}
