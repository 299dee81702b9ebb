/*
 * Looks up 34 views in a view tree by id, checks each one's type, and stores it in a field of the
 * booking activity. Eight of those views also get debouncing click listeners that all forward to
 * the activity's single onViewClicked method. Each listener captures the activity, and each
 * clickable view is also kept in a private field here. This lets unbind, which may run only once,
 * clear the activity's fields and then detach every listener. Binding must happen after the
 * activity's layout is inflated, or the first required lookup throws.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.brivavex.golf.weight.LimitEditText;

public class AddBookingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set for the whole time between construction and unbind; unbind sets it to null, and that null
   * is how a repeated unbind is detected.
   */
  private AddBookingInformationActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, because unbind nulls
   * those fields before it removes the listeners and still needs to reach each view.
   */
  private View clickBallGameBack;

  private View clickRlNumberPersons;

  private View clickRlSex;

  private View clickRlSex1;

  private View clickRlSex2;

  private View clickRlSex3;

  private View clickPreview;

  private View clickInviteWeixin;

  @UiThread
  public AddBookingInformationActivity_ViewBinding(AddBookingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBookingInformationActivity_ViewBinding(final AddBookingInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only shapes the exception message raised when the id has no view
    // under source; it names the field and method so the failure points at what could not be
    // bound.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // Throws if the view found is not a RelativeLayout, so the id and the field type must agree
    // with the layout.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    clickBallGameBack = view;
    // A debouncing listener drops a second click that arrives before clicks are re-enabled after
    // the first, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views route to this same method with the clicked view, so the
        // activity must tell them apart by that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    // This id is read from com.brivavex.golf.R, while others come from the imported
    // com.golfera.golf.R. Each id has to exist in the R class it is read from.
    target.tvTime = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.time, "field 'tvTime'", TextView.class);
    target.tvTimeHoles = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.time_holes, "field 'tvTimeHoles'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_persons, "field 'rlNumberPersons' and method 'onViewClicked'");
    target.rlNumberPersons = Utils.castView(view, com.brivavex.golf.R.id.rl_number_persons, "field 'rlNumberPersons'", RelativeLayout.class);
    clickRlNumberPersons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNumberPersons = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_persons, "field 'ivNumberPersons'", ImageView.class);
    target.tvNumberPersons = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_persons, "field 'tvNumberPersons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    clickRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The id tv_name fills tvUserName as a LimitEditText, while the id name above fills tvName as
    // a TextView; these are two separate ids.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", LimitEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // The three numbered groups below repeat one pattern: a container, a clickable row with its
    // own listener, an icon, a text view, a name field and a phone field. Adding a fourth group
    // means new fields, a new click field and matching lines in unbind.
    target.llName1 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_name1, "field 'llName1'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_sex1, "field 'rlSex1' and method 'onViewClicked'");
    target.rlSex1 = Utils.castView(view, com.brivavex.golf.R.id.rl_sex1, "field 'rlSex1'", RelativeLayout.class);
    clickRlSex1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSex1 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_sex1, "field 'ivSex1'", ImageView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_sex1, "field 'tvSex1'", TextView.class);
    target.edName1 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_name1, "field 'edName1'", LimitEditText.class);
    target.edPhone1 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_phone1, "field 'edPhone1'", EditText.class);
    target.llName2 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_name2, "field 'llName2'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_sex2, "field 'rlSex2' and method 'onViewClicked'");
    target.rlSex2 = Utils.castView(view, com.brivavex.golf.R.id.rl_sex2, "field 'rlSex2'", RelativeLayout.class);
    clickRlSex2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSex2 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_sex2, "field 'ivSex2'", ImageView.class);
    target.tvSex2 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_sex2, "field 'tvSex2'", TextView.class);
    target.edName2 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_name2, "field 'edName2'", LimitEditText.class);
    target.edPhone2 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_phone2, "field 'edPhone2'", EditText.class);
    target.llName3 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_name3, "field 'llName3'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_sex3, "field 'rlSex3' and method 'onViewClicked'");
    target.rlSex3 = Utils.castView(view, com.brivavex.golf.R.id.rl_sex3, "field 'rlSex3'", RelativeLayout.class);
    clickRlSex3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSex3 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_sex3, "field 'ivSex3'", ImageView.class);
    target.tvSex3 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_sex3, "field 'tvSex3'", TextView.class);
    target.edName3 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_name3, "field 'edName3'", LimitEditText.class);
    target.edPhone3 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_phone3, "field 'edPhone3'", EditText.class);
    target.edRemarks = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ed_remarks, "field 'edRemarks'", EditText.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.preview, "field 'preview' and method 'onViewClicked'");
    target.preview = Utils.castView(view, com.brivavex.golf.R.id.preview, "field 'preview'", TextView.class);
    clickPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like every other lookup here, the invite entry must be present in the layout, or binding
    // fails at this point even though all earlier fields are already set.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.invite_weixin, "field 'inviteWeixin' and method 'onViewClicked'");
    target.inviteWeixin = Utils.castView(view, com.brivavex.golf.R.id.invite_weixin, "field 'inviteWeixin'", TextView.class);
    clickInviteWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBookingInformationActivity target = this.target;
    // A second call, or a call after a failed clear, sees null here and throws instead of
    // dereferencing click fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping its views alive after unbinding;
    // any later use of these fields in the activity will see null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTimeHoles = null;
    target.rlNumberPersons = null;
    target.ivNumberPersons = null;
    target.tvNumberPersons = null;
    target.rlSex = null;
    target.ivSex = null;
    target.tvSex = null;
    target.tvUserName = null;
    target.edPhone = null;
    target.llName1 = null;
    target.rlSex1 = null;
    target.ivSex1 = null;
    target.tvSex1 = null;
    target.edName1 = null;
    target.edPhone1 = null;
    target.llName2 = null;
    target.rlSex2 = null;
    target.ivSex2 = null;
    target.tvSex2 = null;
    target.edName2 = null;
    target.edPhone2 = null;
    target.llName3 = null;
    target.rlSex3 = null;
    target.ivSex3 = null;
    target.tvSex3 = null;
    target.edName3 = null;
    target.edPhone3 = null;
    target.edRemarks = null;
    target.preview = null;
    target.inviteWeixin = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from a view that
    // may outlive the screen back to the activity.
    clickBallGameBack.setOnClickListener(null);
    clickBallGameBack = null;
    clickRlNumberPersons.setOnClickListener(null);
    clickRlNumberPersons = null;
    clickRlSex.setOnClickListener(null);
    clickRlSex = null;
    clickRlSex1.setOnClickListener(null);
    clickRlSex1 = null;
    clickRlSex2.setOnClickListener(null);
    clickRlSex2 = null;
    clickRlSex3.setOnClickListener(null);
    clickRlSex3 = null;
    clickPreview.setOnClickListener(null);
    clickPreview = null;
    clickInviteWeixin.setOnClickListener(null);
    clickInviteWeixin = null;
  }
}
