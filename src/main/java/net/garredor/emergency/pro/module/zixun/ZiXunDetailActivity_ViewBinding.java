/*
 * Binds a ZiXunDetailActivity's title and time text views on top of the base title binding. unbind
 * clears them and then the base views, and a second call throws.
 */
package net.garredor.emergency.pro.module.zixun;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class ZiXunDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ZiXunDetailActivity target;

  public ZiXunDetailActivity_ViewBinding(ZiXunDetailActivity target) {
    // The decor view is the root, so both ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZiXunDetailActivity_ViewBinding(ZiXunDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view must be an AppCompatTextView, or the lookup throws and names tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ZiXunDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;

    super.unbind();
  }
}
