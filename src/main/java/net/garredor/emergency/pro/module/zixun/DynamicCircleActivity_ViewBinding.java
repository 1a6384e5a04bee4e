/*
 * Binds a DynamicCircleActivity's refresh layout and list by id into its fields, once the base
 * title binding has bound its own views, and loads the praise icon and the gray divider drawable
 * from the layout's context. unbind clears the two view fields and then lets the base class
 * unbind.
 */
package net.garredor.emergency.pro.module.zixun;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class DynamicCircleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DynamicCircleActivity target;

  public DynamicCircleActivity_ViewBinding(DynamicCircleActivity target) {
    // The window's decor view is the root, so the ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicCircleActivity_ViewBinding(DynamicCircleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    Context context = source.getContext();
    // These drawables are resources, not views, and unbind leaves them set.
    target.icHeart = ContextCompat.getDrawable(context, R.mipmap.ic_praise);
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    DynamicCircleActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;

    super.unbind();
  }
}
