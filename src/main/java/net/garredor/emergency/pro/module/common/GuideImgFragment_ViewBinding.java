/*
 * Binds GuideImgFragment's image view from the fragment's root view with ButterKnife, and clears
 * it again on unbind.
 */
package net.garredor.emergency.pro.module.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;

public class GuideImgFragment_ViewBinding implements Unbinder {
  private GuideImgFragment target;

  public GuideImgFragment_ViewBinding(GuideImgFragment target, View source) {
    this.target = target;

    // Throws with a message naming ivImg if the source has no iv_img view, or if that view is not
    // an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
