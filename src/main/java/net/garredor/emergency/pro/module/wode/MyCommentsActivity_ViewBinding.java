/*
 * Binds MyCommentsActivity's refresh layout and a swipe-capable list on top of the base title
 * binding, and loads the gray divider drawable. unbind clears the two views and then calls the
 * base unbind.
 */
package net.garredor.emergency.pro.module.wode;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class MyCommentsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MyCommentsActivity target;

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
    // The decor view is the lookup root here, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The rv view must be a SwipeRecyclerView, not a plain RecyclerView. The type check throws
    // with a message naming rv if the layout declares another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeRecyclerView.class);

    Context context = source.getContext();
    // Resolved through the root view's context and left set after unbind.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    MyCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;

    super.unbind();
  }
}
