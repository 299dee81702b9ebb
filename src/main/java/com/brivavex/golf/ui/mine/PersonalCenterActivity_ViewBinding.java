/*
 * Connects a PersonalCenterActivity's view fields and profile rows to the views in its layout. The
 * constructor looks up each view by id, stores the title bar, header image and text views in the
 * activity's fields, and gives nine rows a debounced click listener. Every row listener calls the
 * same target.onViewClicked, which must tell the rows apart by the clicked view. Each row view is
 * also kept here so that unbind can detach its listener; unbind clears the activity's fields and
 * works only once.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private PersonalCenterActivity target;

  /**
   * Row views are held only so unbind can remove their listeners; the activity has no field for
   * them.
   */
  private View viewHeader;

  private View viewNickname;

  private View viewName;

  private View viewPhone;

  private View viewIndustry;

  private View viewCompany;

  private View viewArea;

  private View viewSex;

  private View viewClothingSize;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole window; the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iv_header = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_clothing_size = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_clothing_size, "field 'tv_clothing_size'", TextView.class);
    // Rows are found without a type check because they only need a click listener; the local view
    // is reused for each row.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_header, "method 'onViewClicked'");
    viewHeader = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier debounced click
    // is still pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_nickname, "method 'onViewClicked'");
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_name, "method 'onViewClicked'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_industry, "method 'onViewClicked'");
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_company, "method 'onViewClicked'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_area, "method 'onViewClicked'");
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_sex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_clothing_size, "method 'onViewClicked'");
    viewClothingSize = view;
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
    PersonalCenterActivity target = this.target;
    // A second unbind fails here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity holding views after unbinding.
    target.titleBar = null;
    target.iv_header = null;
    target.tv_nickname = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_area = null;
    target.tv_industry = null;
    target.tv_company = null;
    target.tv_clothing_size = null;

    // Each listener captures the final target, so removing it releases the view's hold on the
    // activity.
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewClothingSize.setOnClickListener(null);
    viewClothingSize = null;
  }
}
