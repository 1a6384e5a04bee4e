/*
 * Binds ChangePwdActivity's three password fields and its confirm button by resource id, wires the
 * button to onBtnUpdatePwd through a debounced listener, and releases all of it in unbind.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ChangePwdActivity target;

  private View btnConfirmView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etOldPwd'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_2, "field 'etPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnUpdatePwd'");
    btnConfirmView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables on the next
    // main-thread pass, which limits duplicate update requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpdatePwd();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etPwd = null;
    target.etPwd2 = null;

    // The listener is detached from the kept view so it no longer holds a reference to the
    // activity; super.unbind then clears the base class's bindings.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
