/*
 * Binds CircleDynamicCommentInputWnd's text input and sends send-button clicks to onBtnSend. The
 * button is stored only in btnSendView so that unbind can detach its listener after clearing
 * etContent.
 */
package net.garredor.emergency.pro.module.wnd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class CircleDynamicCommentInputWnd_ViewBinding implements Unbinder {
  private CircleDynamicCommentInputWnd target;

  private View btnSendView;

  public CircleDynamicCommentInputWnd_ViewBinding(final CircleDynamicCommentInputWnd target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // The message names the method, so a layout without btn_send fails with a reference to
    // onBtnSend.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onBtnSend'");
    btnSendView = view;
    // The debouncing listener ignores a second click that comes before it re-enables itself on the
    // main thread, so one quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSend();
      }
    });
  }

  @Override
  public void unbind() {
    CircleDynamicCommentInputWnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    // Dropping the listener frees the window reference that the anonymous listener holds through
    // the captured target.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
