/*
 * Binds a DynamicCircleCreatActivity's picture list and content input, on top of the base title
 * binding, and reads dp_12 in pixels into paddingLarge. unbind clears the two views before the
 * base class unbinds and throws if it is called again.
 */
package net.garredor.emergency.pro.module.zixun;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class DynamicCircleCreatActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DynamicCircleCreatActivity target;

  public DynamicCircleCreatActivity_ViewBinding(DynamicCircleCreatActivity target) {
    // Searches the ids in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicCircleCreatActivity_ViewBinding(DynamicCircleCreatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the screen density,
    // rounding, and gives at least 1 for a nonzero size.
    target.paddingLarge = res.getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    DynamicCircleCreatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of nulling the fields
    // twice.
    this.target = null;

    target.rvPics = null;
    target.etContent = null;

    super.unbind();
  }
}
