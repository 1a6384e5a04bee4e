/*
 * Binds the four text views of KnowledgeRaceResultActivity (date, time, result and result
 * description) after the base title binding has run. unbind releases them in the same order before
 * delegating to the base unbind.
 */
package net.garredor.emergency.pro.module.knowledge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class KnowledgeRaceResultActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private KnowledgeRaceResultActivity target;

  public KnowledgeRaceResultActivity_ViewBinding(KnowledgeRaceResultActivity target) {
    // The default root is the window's decor view, so binding has to follow setContentView.
    // Otherwise the first missing id, tv_date, throws.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeRaceResultActivity_ViewBinding(KnowledgeRaceResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws on a missing id or a view that is not a TextView, so a partially bound
    // activity is never returned.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeRaceResultActivity target = this.target;
    // A second unbind throws here because target was nulled on the first call, and so the base
    // unbind is never reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvResultDesc = null;

    super.unbind();
  }
}
