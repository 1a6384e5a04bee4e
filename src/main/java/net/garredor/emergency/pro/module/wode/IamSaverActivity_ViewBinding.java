/*
 * Connects IamSaverActivity's layout to its fields and click handlers. The constructor finds the
 * three setting rows, casts them into the activity's fields and attaches debouncing click
 * listeners that call the matching onBtn methods. It keeps the found views so unbind can detach
 * the listeners and clear the fields. unbind works once per binding; a second call throws because
 * target is already null.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;
import net.garredor.emergency.pro.widget.SettingItemView;

public class IamSaverActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private IamSaverActivity target;

  private View viewRequest;
  private View viewRecv;
  private View viewSend;

  public IamSaverActivity_ViewBinding(IamSaverActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IamSaverActivity_ViewBinding(final IamSaverActivity target, View source) {
    // The superclass binds the base title views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, naming
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.siv_saver_request, "field 'sivRequest' and method 'onBtnSivRequest'");
    target.sivRequest = Utils.castView(view, R.id.siv_saver_request, "field 'sivRequest'", SettingItemView.class);
    viewRequest = view;
    // The debouncing listener suppresses a click that follows too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_saver_recv, "field 'sivRecv' and method 'onBtnSivRecv'");
    target.sivRecv = Utils.castView(view, R.id.siv_saver_recv, "field 'sivRecv'", SettingItemView.class);
    viewRecv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivRecv();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_saver_send, "field 'sivSend' and method 'onBtnSivSend'");
    target.sivSend = Utils.castView(view, R.id.siv_saver_send, "field 'sivSend'", SettingItemView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivSend();
      }
    });
  }

  @Override
  public void unbind() {
    IamSaverActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivRequest = null;
    target.sivRecv = null;
    target.sivSend = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewRequest.setOnClickListener(null);
    viewRequest = null;
    viewRecv.setOnClickListener(null);
    viewRecv = null;
    viewSend.setOnClickListener(null);
    viewSend = null;

    super.unbind();
  }
}
