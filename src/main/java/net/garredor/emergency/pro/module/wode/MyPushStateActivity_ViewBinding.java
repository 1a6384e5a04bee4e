/*
 * Connects MyPushStateActivity's optPush field to the opt_push view after the base class has bound
 * its own views, and clears it again on unbind. findRequiredViewAsType fails if that view is
 * missing or is not a SwitchButton.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;

import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class MyPushStateActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MyPushStateActivity target;

  public MyPushStateActivity_ViewBinding(MyPushStateActivity target) {
    // With no root view given, the activity's decor view is used as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public MyPushStateActivity_ViewBinding(MyPushStateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.optPush = Utils.findRequiredViewAsType(source, R.id.opt_push, "field 'optPush'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MyPushStateActivity target = this.target;
    // The first unbind sets target to null, so a second unbind throws. This class's field is
    // cleared before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optPush = null;

    super.unbind();
  }
}
