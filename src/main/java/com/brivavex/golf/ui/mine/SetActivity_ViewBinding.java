/*
 * Connects SetActivity's view fields and click ids to the views in its layout. Five views both
 * fill a field and get a listener; agreement and close_temp get only a listener. Every listener
 * forwards to target.onViewClicked. Each clickable view is kept here so unbind can detach its
 * listener. unbind clears the fields and throws if called again.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private SetActivity target;

  /**
   * Views held only so unbind can remove their listeners.
   */
  private View viewLogout;

  private View viewPrivacyPolicy;

  private View viewUpdateVersion;

  private View viewCloseAccount;

  private View viewVerLay;

  private View viewAgreement;

  private View viewCloseTemp;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The view is found once and then cast, so the same object fills the field and carries the
    // listener; the text names both uses for error messages.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.logout, "field 'logout' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.logout = Utils.castView(view, com.brivavex.golf.R.id.logout, "field 'logout'", TextView.class);
    viewLogout = view;
    // The debouncing listener drops a second click while an earlier one is pending, so
    // onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.version, "field 'version'", TextView.class);
    target.close_temp_tv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.close_temp_tv, "field 'close_temp_tv'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.privacy_Policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, com.brivavex.golf.R.id.privacy_Policy, "field 'privacyPolicy'", LinearLayout.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newVersion = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.new_version, "field 'newVersion'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.update_version, "field 'updateVersion' and method 'onViewClicked'");
    target.updateVersion = Utils.castView(view, com.brivavex.golf.R.id.update_version, "field 'updateVersion'", LinearLayout.class);
    viewUpdateVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.close_account, "field 'closeAccount' and method 'onViewClicked'");
    target.closeAccount = Utils.castView(view, com.brivavex.golf.R.id.close_account, "field 'closeAccount'", LinearLayout.class);
    viewCloseAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ver_lay, "field 'verLay' and method 'onViewClicked'");
    target.verLay = Utils.castView(view, com.brivavex.golf.R.id.ver_lay, "field 'verLay'", LinearLayout.class);
    viewVerLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SetActivity has no field for agreement or close_temp, so these views are kept only here.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.close_temp, "method 'onViewClicked'");
    viewCloseTemp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A repeated unbind throws rather than touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity holding views after unbinding.
    target.titleBar = null;
    target.logout = null;
    target.version = null;
    target.close_temp_tv = null;
    target.privacyPolicy = null;
    target.newVersion = null;
    target.updateVersion = null;
    target.closeAccount = null;
    target.verLay = null;

    // Each listener captures the final target, so removing it drops the view's hold on the
    // activity.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewUpdateVersion.setOnClickListener(null);
    viewUpdateVersion = null;
    viewCloseAccount.setOnClickListener(null);
    viewCloseAccount = null;
    viewVerLay.setOnClickListener(null);
    viewVerLay = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewCloseTemp.setOnClickListener(null);
    viewCloseTemp = null;
  }
}
