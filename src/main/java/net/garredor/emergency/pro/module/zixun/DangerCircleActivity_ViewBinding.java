/*
 * Binds the activity's annotated view fields by looking up each id under a root view, after the
 * base title bindings are set by super. It also loads the divider drawable from the root's
 * context. unbind clears the fields this class set and then lets the base class clear its own; the
 * target reference is nulled first, so the bindings can be cleared only once.
 */
package net.garredor.emergency.pro.module.zixun;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class DangerCircleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DangerCircleActivity target;

  @UiThread
  public DangerCircleActivity_ViewBinding(DangerCircleActivity target) {
    // With no root given, the activity window's decor view is used, so every id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerCircleActivity_ViewBinding(DangerCircleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or of the wrong type, and the description
    // names the field in the error message.
    target.rgDanger = Utils.findRequiredViewAsType(source, R.id.rg_danger, "field 'rgDanger'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_danger_all, "field 'rbAll'", AppCompatRadioButton.class);
    target.rbInit = Utils.findRequiredViewAsType(source, R.id.rb_danger_init, "field 'rbInit'", AppCompatRadioButton.class);
    target.rbDoing = Utils.findRequiredViewAsType(source, R.id.rb_danger_doing, "field 'rbDoing'", AppCompatRadioButton.class);
    target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_danger_done, "field 'rbDone'", AppCompatRadioButton.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    Context context = source.getContext();
    // The drawable is resolved through ContextCompat with the root view's context, not the
    // activity itself.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    DangerCircleActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDanger = null;
    target.rbAll = null;
    target.rbInit = null;
    target.rbDoing = null;
    target.rbDone = null;
    target.srl = null;
    target.rv = null;

    // The base class's fields are cleared only after this class's own fields are nulled.
    super.unbind();
  }
}
