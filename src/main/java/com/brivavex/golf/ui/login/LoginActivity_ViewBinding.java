/*
 * Connects LoginActivity's fields to the views in its layout and routes clicks on four of them to
 * onViewClicked, using ButterKnife's helpers. The constructor needs the layout to be already set
 * on the activity. unbind undoes each step and may be called only once.
 */
package com.brivavex.golf.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private LoginActivity target;

  /**
   * Views that received click listeners are kept so that unbind can remove those listeners.
   */
  private View sendCodeView;

  private View loginView;

  private View weixinView;

  private View loginIngView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the quoted field in the message;
    // castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.et_phone_login, "field 'phoneLogin'");
    target.phoneLogin = Utils.castView(view, R.id.et_phone_login, "field 'phoneLogin'", EditText.class);
    view = Utils.findRequiredView(source, com.golfera.golf.R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, com.golfera.golf.R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // All four listeners call the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code_login, "field 'codeLogin'");
    target.codeLogin = Utils.castView(view, R.id.et_code_login, "field 'codeLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.policy, "field 'policy'");
    target.policy = Utils.castView(view, R.id.policy, "field 'policy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio, "field 'radio'");
    target.radio = Utils.castView(view, R.id.radio, "field 'radio'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnWeiXin, "field 'mBtnWeiXin' and method 'onViewClicked'");
    target.mBtnWeiXin = Utils.castView(view, R.id.mBtnWeiXin, "field 'mBtnWeiXin'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_ing, "field 'rl_login_ing' and method 'onViewClicked'");
    target.rl_login_ing = Utils.castView(view, R.id.rl_login_ing, "field 'rl_login_ing'", RelativeLayout.class);
    loginIngView = view;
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
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to its views.
    target.phoneLogin = null;
    target.sendCode = null;
    target.codeLogin = null;
    target.policy = null;
    target.radio = null;
    target.login = null;
    target.mBtnWeiXin = null;
    target.rl_login_ing = null;

    // The listeners are removed because each one holds the activity, and the views would otherwise
    // keep it reachable.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    loginIngView.setOnClickListener(null);
    loginIngView = null;
  }
}
