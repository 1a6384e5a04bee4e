/*
 * Attaches EmergencyCallActivity's views and click handlers to its layout, and detaches them
 * again. The constructor looks up each required view by id and assigns it to the activity's field.
 * It wires four buttons to activity methods through debouncing click listeners, and resolves one
 * colour into colorRed. unbind reverses this: it nulls the activity fields and the listeners, then
 * lets the base binding clear its own.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;
import net.garredor.emergency.pro.widget.AudioRecoderButton;

/**
 * Keeps the target and the four clickable views so unbind can remove their listeners. A null
 * target marks the binding as already released.
 */
public class EmergencyCallActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EmergencyCallActivity target;

  private View btnBindPhoneView;

  private View btnSwitchLocationView;

  private View btnSwitchMapView;

  private View btnSendEmergencyView;

  public EmergencyCallActivity_ViewBinding(EmergencyCallActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyCallActivity_ViewBinding(final EmergencyCallActivity target, View source) {
    // The base binding runs first and binds the inherited title views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // This view backs both a field and a click handler, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "field 'btnBindPhone' and method 'onBtnBindPhone'");
    target.btnBindPhone = Utils.castView(view, R.id.btn_bind_phone, "field 'btnBindPhone'", TextView.class);
    btnBindPhoneView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onBtnBindPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBindPhone();
      }
    });
    target.tvNearbySaver = Utils.findRequiredViewAsType(source, R.id.tv_nearby_saver_info, "field 'tvNearbySaver'", TextView.class);
    target.tvHelpLabel = Utils.findRequiredViewAsType(source, R.id.tv_help_label, "field 'tvHelpLabel'", TextView.class);
    target.flexPersonal = Utils.findRequiredViewAsType(source, R.id.flex_personal, "field 'flexPersonal'", FlexboxLayout.class);
    target.flexPublic = Utils.findRequiredViewAsType(source, R.id.flex_public, "field 'flexPublic'", FlexboxLayout.class);
    target.audioRecoderButton = Utils.findRequiredViewAsType(source, R.id.btn_record_audio, "field 'audioRecoderButton'", AudioRecoderButton.class);
    // The remaining three buttons have handlers but no activity fields, so only this binding holds
    // their views.
    view = Utils.findRequiredView(source, R.id.btn_switch_location, "method 'onBtnSwitchLocation'");
    btnSwitchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitchLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_map, "method 'onBtnSwitchMap'");
    btnSwitchMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitchMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_emergency, "method 'onBtnSendEmergency'");
    btnSendEmergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendEmergency();
      }
    });
    Context context = source.getContext();
    // Resolved once at bind time, using the source view's context.
    target.colorRed = ContextCompat.getColor(context, R.color.red_E64340);
  }

  @Override
  public void unbind() {
    EmergencyCallActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.etPhone = null;
    target.btnBindPhone = null;
    target.tvNearbySaver = null;
    target.tvHelpLabel = null;
    target.flexPersonal = null;
    target.flexPublic = null;
    target.audioRecoderButton = null;

    // Listeners are cleared before the view references are dropped, so the buttons stop holding
    // the anonymous listeners that point at the target.
    btnBindPhoneView.setOnClickListener(null);
    btnBindPhoneView = null;
    btnSwitchLocationView.setOnClickListener(null);
    btnSwitchLocationView = null;
    btnSwitchMapView.setOnClickListener(null);
    btnSwitchMapView = null;
    btnSendEmergencyView.setOnClickListener(null);
    btnSendEmergencyView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
