/*
 * Binds FeedbackActivity's etContent to the R.id.et_content view, after the superclass has bound
 * its own views, and clears the field on unbind.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class FeedbackActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Without an explicit root view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the view is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    super.unbind();
  }
}
