/*
 * Binds VideoDetailActivity's title and info text views with ButterKnife, on top of the views its
 * base title binding sets, and releases both sets in unbind.
 */
package net.garredor.emergency.pro.module.dongmanjijiu;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class VideoDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // calling super.unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;

    super.unbind();
  }
}
