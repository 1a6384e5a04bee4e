/*
 * Binds the segment control and the view pager of a PublicEventsActivity to its fields after the
 * base title-activity binding, and clears both on unbind. Each lookup throws if its id is missing
 * or the view has the wrong type.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;

import butterknife.internal.Utils;

import com.sevenheaven.segmentcontrol.SegmentControl;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;
import net.garredor.emergency.pro.widget.FixedViewPager;

public class PublicEventsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PublicEventsActivity target;

  public PublicEventsActivity_ViewBinding(PublicEventsActivity target) {
    // With no root given, the window's decor view is searched, so the content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public PublicEventsActivity_ViewBinding(PublicEventsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scTypes = Utils.findRequiredViewAsType(source, R.id.sc_types, "field 'scTypes'", SegmentControl.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    PublicEventsActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scTypes = null;
    target.vpContainer = null;

    super.unbind();
  }
}
