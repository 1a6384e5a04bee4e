/*
 * Wires EmergencyCallLogCommentActivity's rating bar and text field to its layout, and routes taps
 * on the comment button to onBtnComment through a debouncing listener. unbind throws if already
 * called, nulls both fields, removes the button's listener and drops its reference, then releases
 * the base binding.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class EmergencyCallLogCommentActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EmergencyCallLogCommentActivity target;

  /**
   * Kept only so unbind can clear the listener.
   */
  private View btnCommentView;

  public EmergencyCallLogCommentActivity_ViewBinding(EmergencyCallLogCommentActivity target) {
    // The decor view is the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyCallLogCommentActivity_ViewBinding(final EmergencyCallLogCommentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MaterialRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onBtnComment'");
    btnCommentView = view;
    // Taps in quick succession are dropped, which limits duplicate comment requests from a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnComment();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyCallLogCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.etContent = null;

    // Removing the listener stops the button from holding the anonymous listener that refers to
    // the target.
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;

    super.unbind();
  }
}
