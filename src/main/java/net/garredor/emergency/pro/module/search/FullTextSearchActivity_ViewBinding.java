/*
 * Binds FullTextSearchActivity's RecyclerView and refresh layout, plus the gray divider drawable,
 * on top of the base title binding. unbind clears the two view fields before the base binding
 * releases its own.
 */
package net.garredor.emergency.pro.module.search;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class FullTextSearchActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FullTextSearchActivity target;

  public FullTextSearchActivity_ViewBinding(FullTextSearchActivity target) {
    // Uses the window's decor view as the lookup root, which contains the layout only once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public FullTextSearchActivity_ViewBinding(FullTextSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The view with id srl must be a SmartRefreshLayout. Any other type makes the cast check throw
    // with a message naming srl.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);

    Context context = source.getContext();
    // Resolved through the root view's context at bind time and left in place by unbind.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    FullTextSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;

    super.unbind();
  }
}
