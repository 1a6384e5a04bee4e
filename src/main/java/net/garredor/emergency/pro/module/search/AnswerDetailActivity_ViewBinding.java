/*
 * Looks up AnswerDetailActivity's three text views by id in a source view and assigns them to its
 * fields after the base class binds its own views. unbind clears these fields and then lets the
 * base class clear its own. The one-argument constructor uses the window's decor view as the
 * source.
 */
package net.garredor.emergency.pro.module.search;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class AnswerDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AnswerDetailActivity target;

  public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    target.tvExpertDes = Utils.findRequiredViewAsType(source, R.id.tv_expert_des, "field 'tvExpertDes'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvExpert = null;
    target.tvExpertDes = null;

    super.unbind();
  }
}
