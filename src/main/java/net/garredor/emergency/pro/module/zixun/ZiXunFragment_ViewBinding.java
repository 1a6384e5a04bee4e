/*
 * Binds a ZiXunFragment's refresh layout and list and loads the gray divider drawable. It has no
 * base binding, so unbind clears only its own two views and calls no superclass unbind.
 */
package net.garredor.emergency.pro.module.zixun;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garredor.emergency.pro.R;

public class ZiXunFragment_ViewBinding implements Unbinder {
  private ZiXunFragment target;

  public ZiXunFragment_ViewBinding(ZiXunFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    Context context = source.getContext();
    // Loaded from the source view's context, so the caller must pass an attached or inflated view;
    // unbind leaves this drawable set.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    ZiXunFragment target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
