/*
 * Binds GalleryActivity's pager and indicator to the R.id.pager and R.id.indicator views on top of
 * the superclass's bindings, and nulls both again on unbind before the superclass clears its own.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class GalleryActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // With no root view given, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Either lookup fails at bind time if its view is missing or has the wrong type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // Unbinding twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;

    super.unbind();
  }
}
