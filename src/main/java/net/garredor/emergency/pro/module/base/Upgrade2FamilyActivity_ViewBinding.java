/*
 * Binds an Upgrade2FamilyActivity to its layout with ButterKnife. The constructor finds the price
 * view and three buttons and forwards their clicks to onBtnPay, onBtnRecovery and onBtnClose.
 * unbind detaches the listeners and clears every stored reference, and may run only once.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class Upgrade2FamilyActivity_ViewBinding implements Unbinder {
  private Upgrade2FamilyActivity target;

  private View btnPayView;

  private View btnRecoveryView;

  private View btnCloseView;

  public Upgrade2FamilyActivity_ViewBinding(Upgrade2FamilyActivity target) {
    // Uses the window's decor view as the root that all ids are searched from.
    this(target, target.getWindow().getDecorView());
  }

  public Upgrade2FamilyActivity_ViewBinding(final Upgrade2FamilyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when R.id.tv_price is missing or is not a
    // TextView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onBtnPay'");
    btnPayView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap on pay creates only one order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPay();
      }
    });
    // The recovery button is bound like the others and its view is kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_recovery, "method 'onBtnRecovery'");
    btnRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecovery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first makes a repeated unbind throw
    // "Bindings already cleared."
    Upgrade2FamilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnRecoveryView.setOnClickListener(null);
    btnRecoveryView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
