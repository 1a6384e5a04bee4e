package net.garredor.emergency.pro.module.jiuhuquan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

/**
 * Binds the map view and the five button clicks. Each listener ignores rapid repeat clicks.
 */
public class JiuHuQuanMapActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private JiuHuQuanMapActivity target;

  private View view2131230896;

  private View view2131230899;

  private View view2131230879;

  private View view2131230890;

  private View view2131230889;

  /**
   * Uses the window's decor view as the root that all ids are looked up in.
   */
  public JiuHuQuanMapActivity_ViewBinding(JiuHuQuanMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuHuQuanMapActivity_ViewBinding(final JiuHuQuanMapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, so a renamed id fails at bind
    // time rather than on click.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bdmap, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_location, "method 'onBtnMyLocation'");
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onekey_call, "method 'onBtnOneKeyCall'");
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOneKeyCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_log, "method 'onBtnCallLog'");
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCallLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help_video, "method 'onBtnHelpVideo'");
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHelpVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help_log, "method 'onBtnHelpLog'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHelpLog();
      }
    });
  }

  /**
   * Calling this twice throws. It clears the target, the map view and every listener so these
   * views no longer reference the activity.
   */
  @Override
  public void unbind() {
    JiuHuQuanMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;

    super.unbind();
  }
}
