/*
 * Binds H5Activity's progressBar and webBrowser to the R.id.progress and R.id.h5 views after the
 * superclass binds its views, and clears both fields on unbind before the superclass unbinds.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class H5Activity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private H5Activity target;

  public H5Activity_ViewBinding(H5Activity target) {
    // With no root view given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(H5Activity target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails if either view is missing or is not of the declared type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.webBrowser = Utils.findRequiredViewAsType(source, R.id.h5, "field 'webBrowser'", WebView.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webBrowser = null;

    super.unbind();
  }
}
