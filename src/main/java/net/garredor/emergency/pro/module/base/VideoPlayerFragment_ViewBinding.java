/*
 * Binds the fragment's jzVideoPlayer field to the view with id videoplayer under the given root,
 * and unbind clears it again.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.widget.MyJzvdStd;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a MyJzvdStd, naming the field in the message.
    target.jzVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzVideoPlayer'", MyJzvdStd.class);
  }

  @Override
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideoPlayer = null;
  }
}
