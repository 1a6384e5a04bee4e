/*
 * Binds a NavZiXun fragment's tab strip and FixedViewPager from the view the caller passes in,
 * after the base page-title binding. unbind nulls both and then calls the base unbind; a second
 * call throws.
 */
package net.garredor.emergency.pro.module.zixun;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment_ViewBinding;
import net.garredor.emergency.pro.widget.FixedViewPager;

public class NavZiXun_ViewBinding extends BasePageTitleFragment_ViewBinding {
  private NavZiXun target;

  /**
   * There is no window-based constructor, so the caller must supply the root view as source.
   */
  public NavZiXun_ViewBinding(NavZiXun target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    NavZiXun target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpContainer = null;

    // Runs after this class's fields are cleared, so the base views go last.
    super.unbind();
  }
}
