/*
 * Fills BaseTitleFragment's toolbar and title fields from a source view, failing with the quoted
 * field name if either id is missing or has the wrong type.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class BaseTitleFragment_ViewBinding implements Unbinder {
  private BaseTitleFragment target;

  @UiThread
  public BaseTitleFragment_ViewBinding(BaseTitleFragment target, View source) {
    this.target = target;

    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.bar_toolbar, "field 'bannerTitle'", Toolbar.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTitleFragment target = this.target;
    // A second unbind finds the target already null and throws, because the first call nulls it
    // along with both view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerTitle = null;
    target.navTitle = null;
  }
}
