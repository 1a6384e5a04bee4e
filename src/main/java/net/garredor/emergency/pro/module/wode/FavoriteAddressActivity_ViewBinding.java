/*
 * Binds FavoriteAddressActivity's RecyclerView and refresh layout on top of the base title
 * binding, and fills drawableLineGray from a different drawable than the other list screens use.
 * unbind clears the two views before the base unbind runs.
 */
package net.garredor.emergency.pro.module.wode;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class FavoriteAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FavoriteAddressActivity target;

  public FavoriteAddressActivity_ViewBinding(FavoriteAddressActivity target) {
    // Looks views up in the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteAddressActivity_ViewBinding(FavoriteAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);

    Context context = source.getContext();
    // Unlike the other bindings, which use divider_line_gray, this field is filled from
    // line_solid_gn, so changing the look of this divider means editing that drawable.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.line_solid_gn);
  }

  @Override
  public void unbind() {
    FavoriteAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws before super.unbind is called again.
    this.target = null;

    target.rv = null;
    target.srl = null;

    super.unbind();
  }
}
