/*
 * Binds EmergencyCallLogActivity's segment control and pager to their views by id, and fails if
 * either is missing or of another type. unbind nulls both fields after a guard that throws on a
 * second call, then releases the base binding.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.view.View;

import butterknife.internal.Utils;

import com.sevenheaven.segmentcontrol.SegmentControl;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;
import net.garredor.emergency.pro.widget.FixedViewPager;

public class EmergencyCallLogActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EmergencyCallLogActivity target;

  public EmergencyCallLogActivity_ViewBinding(EmergencyCallLogActivity target) {
    // The decor view is the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyCallLogActivity_ViewBinding(EmergencyCallLogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scTypes = Utils.findRequiredViewAsType(source, R.id.sc_types, "field 'scTypes'", SegmentControl.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    EmergencyCallLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.scTypes = null;
    target.vpContainer = null;

    super.unbind();
  }
}
