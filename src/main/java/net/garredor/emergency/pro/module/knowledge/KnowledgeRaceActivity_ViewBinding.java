/*
 * Binds KnowledgeRaceActivity's RecyclerView and countdown text view, and loads the gray divider
 * drawable, after the base title binding has set its fields. unbind clears both view references
 * and then calls the base unbind, so this binding must be released exactly once.
 */
package net.garredor.emergency.pro.module.knowledge;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class KnowledgeRaceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private KnowledgeRaceActivity target;

  public KnowledgeRaceActivity_ViewBinding(KnowledgeRaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeRaceActivity_ViewBinding(KnowledgeRaceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Fails at bind time with a message naming tvCountDown if tv_count_down is absent or not a
    // TextView, rather than leaving the field null.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);

    Context context = source.getContext();
    // Loaded once at bind time through the root view's context. unbind does not clear it.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    KnowledgeRaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvCountDown = null;

    super.unbind();
  }
}
