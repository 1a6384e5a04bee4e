/*
 * Connects DangerStateManageWnd's two state buttons to its single onClicked(View) handler. Only
 * the "doing" button is also stored on the window. Each button's view is kept here so that unbind
 * can remove both listeners.
 */
package net.garredor.emergency.pro.module.wnd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class DangerStateManageWnd_ViewBinding implements Unbinder {
  private DangerStateManageWnd target;

  private View btnStateDoingView;

  private View btnStateOverView;

  public DangerStateManageWnd_ViewBinding(final DangerStateManageWnd target, View source) {
    this.target = target;

    View view;
    // This view is both assigned to a field and wired to a method, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_state_doing, "field 'btnStateDoing' and method 'onClicked'");
    target.btnStateDoing = view;
    btnStateDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view through, so onClicked has to tell the buttons apart
        // by that view. For example, it can compare the view with btnStateDoing or read its id.
        target.onClicked(p0);
      }
    });
    // The view variable is reused. The "over" button is not kept on the window, only in
    // btnStateOverView.
    view = Utils.findRequiredView(source, R.id.btn_state_over, "method 'onClicked'");
    btnStateOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DangerStateManageWnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStateDoing = null;

    // Both listeners are removed, because each anonymous listener holds the window through the
    // captured target.
    btnStateDoingView.setOnClickListener(null);
    btnStateDoingView = null;
    btnStateOverView.setOnClickListener(null);
    btnStateOverView = null;
  }
}
