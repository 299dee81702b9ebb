/*
 * Binds the views of the LetRodActivity layout into the activity's fields and sends clicks on
 * eleven of them to the activity's single onViewClicked handler, which has to tell them apart by
 * the view it receives. The constructor looks up each id under a root view and casts it to the
 * field's type. For each clickable view it also keeps the view in a private field, so that unbind
 * can detach its listener later. unbind undoes all of this: it nulls the activity's view fields
 * and removes every listener, and it may run only once per binding.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;

public class LetRodActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private LetRodActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view. The other ...ClickView
   * fields below serve the same purpose for their views.
   */
  private View ballGameBackClickView;

  private View totalRodClickView;

  private View paBirdEagleClickView;

  private View paEagleClickView;

  private View btnMinusClickView;

  private View btnPlusClickView;

  private View btnMinus4ClickView;

  private View btnPlus4ClickView;

  private View btnMinus5ClickView;

  private View btnPlus5ClickView;

  private View submitClickView;

  @UiThread
  public LetRodActivity_ViewBinding(LetRodActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must therefore
    // already be set, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetRodActivity_ViewBinding(final LetRodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is absent
    // under source. A layout that lacks any of these ids fails here at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RelativeLayout. The quoted text
    // names the field in that error.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackClickView = view;
    // The library's debouncing listener ignores further clicks until the main thread runs its
    // pending re-enable. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this handler, so the activity must branch on the passed view
        // or its id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one call, with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Some ids come from com.brivavex.golf.R and others, such as tv_title and recyclerView, from
    // the imported com.golfera.golf.R. Each id must exist in the class it is read from, or this
    // will not compile.
    target.recyclerViewRodhole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_rodhole, "field 'recyclerViewRodhole'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.total_rod, "field 'totalRod' and method 'onViewClicked'");
    target.totalRod = Utils.castView(view, com.brivavex.golf.R.id.total_rod, "field 'totalRod'", RelativeLayout.class);
    totalRodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTotalRod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_rod, "field 'ivTotalRod'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.pa_bird_eagle, "field 'paBirdEagle' and method 'onViewClicked'");
    target.paBirdEagle = Utils.castView(view, com.brivavex.golf.R.id.pa_bird_eagle, "field 'paBirdEagle'", RelativeLayout.class);
    paBirdEagleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPaBirdEagle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_pa_bird_eagle, "field 'ivPaBirdEagle'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.pa_eagle, "field 'paEagle' and method 'onViewClicked'");
    target.paEagle = Utils.castView(view, com.brivavex.golf.R.id.pa_eagle, "field 'paEagle'", RelativeLayout.class);
    paEagleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEagle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_eagle, "field 'ivEagle'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The minus and plus buttons beside etInput, etInput4 and etInput5 are all routed to
    // onViewClicked. Nothing here links a button to its text field, so any change to the numbers
    // happens in the activity.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
    target.btnMinus = Utils.castView(view, com.brivavex.golf.R.id.btn_minus, "field 'btnMinus'", TextView.class);
    btnMinusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.btn_plus, "field 'btnPlus' and method 'onViewClicked'");
    target.btnPlus = Utils.castView(view, com.brivavex.golf.R.id.btn_plus, "field 'btnPlus'", TextView.class);
    btnPlusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.btn_minus_4, "field 'btnMinus4' and method 'onViewClicked'");
    target.btnMinus4 = Utils.castView(view, com.brivavex.golf.R.id.btn_minus_4, "field 'btnMinus4'", TextView.class);
    btnMinus4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput4 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.et_input_4, "field 'etInput4'", EditText.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.btn_plus_4, "field 'btnPlus4' and method 'onViewClicked'");
    target.btnPlus4 = Utils.castView(view, com.brivavex.golf.R.id.btn_plus_4, "field 'btnPlus4'", TextView.class);
    btnPlus4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.btn_minus_5, "field 'btnMinus5' and method 'onViewClicked'");
    target.btnMinus5 = Utils.castView(view, com.brivavex.golf.R.id.btn_minus_5, "field 'btnMinus5'", TextView.class);
    btnMinus5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput5 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.et_input_5, "field 'etInput5'", EditText.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.btn_plus_5, "field 'btnPlus5' and method 'onViewClicked'");
    target.btnPlus5 = Utils.castView(view, com.brivavex.golf.R.id.btn_plus_5, "field 'btnPlus5'", TextView.class);
    btnPlus5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; its listener is the last one removed in unbind.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, com.brivavex.golf.R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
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
    LetRodActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding no longer refers to the activity, even though the local copy is
    // still used for the clearing below.
    this.target = null;

    // After these assignments any activity code that reads a view field sees null, so it must not
    // touch views once unbind has run.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerViewRodhole = null;
    target.totalRod = null;
    target.ivTotalRod = null;
    target.paBirdEagle = null;
    target.ivPaBirdEagle = null;
    target.paEagle = null;
    target.ivEagle = null;
    target.recyclerView = null;
    target.btnMinus = null;
    target.etInput = null;
    target.btnPlus = null;
    target.btnMinus4 = null;
    target.etInput4 = null;
    target.btnPlus4 = null;
    target.btnMinus5 = null;
    target.etInput5 = null;
    target.btnPlus5 = null;
    target.submit = null;

    // Each anonymous listener captures the activity. Removing them keeps the views from holding
    // the activity reachable and stops late clicks from calling onViewClicked.
    ballGameBackClickView.setOnClickListener(null);
    ballGameBackClickView = null;
    totalRodClickView.setOnClickListener(null);
    totalRodClickView = null;
    paBirdEagleClickView.setOnClickListener(null);
    paBirdEagleClickView = null;
    paEagleClickView.setOnClickListener(null);
    paEagleClickView = null;
    btnMinusClickView.setOnClickListener(null);
    btnMinusClickView = null;
    btnPlusClickView.setOnClickListener(null);
    btnPlusClickView = null;
    btnMinus4ClickView.setOnClickListener(null);
    btnMinus4ClickView = null;
    btnPlus4ClickView.setOnClickListener(null);
    btnPlus4ClickView = null;
    btnMinus5ClickView.setOnClickListener(null);
    btnMinus5ClickView = null;
    btnPlus5ClickView.setOnClickListener(null);
    btnPlus5ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
