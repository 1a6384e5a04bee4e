/*
 * Binds the activity's segment control and view pager to their ids after the base title bindings,
 * and clears them again on unbind.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.sevenheaven.segmentcontrol.SegmentControl;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;
import net.garredor.emergency.pro.widget.FixedViewPager;

public class EmergencyCallRecvActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EmergencyCallRecvActivity target;

  @UiThread
  public EmergencyCallRecvActivity_ViewBinding(EmergencyCallRecvActivity target) {
    // With no explicit source, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyCallRecvActivity_ViewBinding(EmergencyCallRecvActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.scTypes = Utils.findRequiredViewAsType(source, R.id.sc_types, "field 'scTypes'", SegmentControl.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    EmergencyCallRecvActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scTypes = null;
    target.vpContainer = null;

    super.unbind();
  }
}
