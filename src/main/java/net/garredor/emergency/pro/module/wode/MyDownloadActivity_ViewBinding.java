/*
 * Binds MyDownloadActivity's RecyclerView and gray divider drawable after the base title binding
 * has run. unbind clears the list reference before delegating to the base unbind.
 */
package net.garredor.emergency.pro.module.wode;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class MyDownloadActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MyDownloadActivity target;

  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // The one-argument form searches the window's decor view, so it works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    Context context = source.getContext();
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    MyDownloadActivity target = this.target;
    // A second unbind throws here because target is already null, so the base unbind never runs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
