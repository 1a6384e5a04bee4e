/*
 * Binds SaverInfoActivity's avatar image and six text views (name, id, state, phone, circle and
 * unit) on top of the base title binding. unbind clears all seven before delegating to the base
 * unbind, so every field goes back to null once the activity is released.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class SaverInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SaverInfoActivity target;

  public SaverInfoActivity_ViewBinding(SaverInfoActivity target) {
    // The decor view is the default root, so binding must follow setContentView. Otherwise the
    // first lookup, iv_avatar, throws.
    this(target, target.getWindow().getDecorView());
  }

  public SaverInfoActivity_ViewBinding(SaverInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Lookups run in order, and the first missing or wrongly typed view throws. The fields after
    // it are then left unset, while those before it are already assigned.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    SaverInfoActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws rather than running
    // super.unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.tvState = null;
    target.tvPhone = null;
    target.tvCircle = null;
    target.tvUnit = null;

    super.unbind();
  }
}
