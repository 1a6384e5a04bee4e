/*
 * Binds EditAddressActivity's three input fields and its address label, and routes save-button
 * clicks to onBtnSave, on top of the base title binding. The button is kept only in btnSaveView.
 * unbind clears the activity's fields, detaches the listener, and then lets the base binding
 * release its own views.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class EditAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EditAddressActivity target;

  /**
   * Held only so unbind can remove the click listener, because the activity has no field for this
   * button.
   */
  private View btnSaveView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view;
    // The description names the method, so a missing btn_save view fails with a message pointing
    // at onBtnSave.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSave'");
    btnSaveView = view;
    // ButterKnife's debouncing listener turns itself off after a click and back on in a later
    // main-thread message. A second tap that arrives before then is ignored, so a fast double tap
    // calls onBtnSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSave();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.etPhone = null;
    target.etContact = null;
    target.tvAddress = null;

    // Removing the listener drops the reference to the activity that the anonymous listener keeps
    // through the button.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    super.unbind();
  }
}
