/*
 * Binds the detail screen's views into ConsumptionDelActivity's fields by id and clears them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view; the two-argument form searches a given root view.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class ConsumptionDelActivity_ViewBinding implements Unbinder {
  private ConsumptionDelActivity target;

  @UiThread
  public ConsumptionDelActivity_ViewBinding(ConsumptionDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionDelActivity_ViewBinding(ConsumptionDelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so every id listed
    // here must exist in the inflated layout. Note that the status id fills tvStatus and
    // confirm_tv fills confirmTv.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.id_bill_number = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.id_bill_number, "field 'id_bill_number'", TextView.class);
    target.id_tee_time = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.id_tee_time, "field 'id_tee_time'", TextView.class);
    target.id_consumer_card_number = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.id_consumer_card_number, "field 'id_consumer_card_number'", TextView.class);
    target.client_name = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.client_name, "field 'client_name'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.status, "field 'tvStatus'", TextView.class);
    target.id_copy_invoice_number = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.id_copy_invoice_number, "field 'id_copy_invoice_number'", TextView.class);
    target.id_view_invoice = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.id_view_invoice, "field 'id_view_invoice'", TextView.class);
    target.issue_an_invoice = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.issue_an_invoice, "field 'issue_an_invoice'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.invoice_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.invoice_ll, "field 'invoice_ll'", LinearLayout.class);
    target.order_pic = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.order_pic, "field 'order_pic'", TextView.class);
  }

  /**
   * Nulls every bound field so the activity stops referencing its views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsumptionDelActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.recyclerView = null;
    target.id_bill_number = null;
    target.id_tee_time = null;
    target.id_consumer_card_number = null;
    target.client_name = null;
    target.tvStatus = null;
    target.id_copy_invoice_number = null;
    target.id_view_invoice = null;
    target.issue_an_invoice = null;
    target.confirmTv = null;
    target.invoice_ll = null;
    target.order_pic = null;
  }
}
