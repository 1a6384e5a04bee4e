/*
 * Binds BindPhoneActivity's views and click handlers by resource id and undoes that on unbind. The
 * constructor looks up both edit texts and the SMS button, registers debounced click listeners
 * that call onBtnGetSms and onBtnBindPhone, and keeps the clicked views so unbind can detach their
 * listeners.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class BindPhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BindPhoneActivity target;

  private View btnGetSmsView;

  private View btnBindPhoneView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, so layout mismatches show up at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms, "field 'btnGetSms' and method 'onBtnGetSms'");
    target.btnGetSms = Utils.castView(view, R.id.btn_get_sms, "field 'btnGetSms'", TextView.class);
    btnGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGetSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "method 'onBtnBindPhone'");
    btnBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBindPhone();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; target is cleared before the
    // fields so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSms = null;
    target.btnGetSms = null;

    btnGetSmsView.setOnClickListener(null);
    btnGetSmsView = null;
    btnBindPhoneView.setOnClickListener(null);
    btnBindPhoneView = null;

    super.unbind();
  }
}
