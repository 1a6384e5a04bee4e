/*
 * Binds the layout of JiuHuQuanMapActivity. The constructor calls the base title binding, then
 * finds the map view and five buttons under a root view. It assigns the map view to the activity's
 * mapView field and connects each button to its matching @OnClick method through a debouncing
 * click listener. unbind undoes each step in turn and then calls the base unbind. Each button view
 * is kept in a field so its listener can be cleared later, and a second unbind call fails with an
 * exception.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class JiuHuQuanMapActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private JiuHuQuanMapActivity target;

  private View btnMyLocationView;

  private View btnOneKeyCallView;

  private View btnCallLogView;

  private View btnHelpVideoView;

  private View btnHelpLogView;

  public JiuHuQuanMapActivity_ViewBinding(JiuHuQuanMapActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public JiuHuQuanMapActivity_ViewBinding(final JiuHuQuanMapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing, naming the field
    // or method from the description string.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bdmap, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_location, "method 'onBtnMyLocation'");
    btnMyLocationView = view;
    // The debouncing listener filters rapid repeated clicks before onBtnMyLocation runs; the other
    // four buttons use the same wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onekey_call, "method 'onBtnOneKeyCall'");
    btnOneKeyCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOneKeyCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_log, "method 'onBtnCallLog'");
    btnCallLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCallLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help_video, "method 'onBtnHelpVideo'");
    btnHelpVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHelpVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help_log, "method 'onBtnHelpLog'");
    btnHelpLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHelpLog();
      }
    });
  }

  /**
   * Clears this class's bindings before super.unbind, and nulls each listener so the button views
   * no longer reference the activity.
   */
  @Override
  public void unbind() {
    JiuHuQuanMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
    btnOneKeyCallView.setOnClickListener(null);
    btnOneKeyCallView = null;
    btnCallLogView.setOnClickListener(null);
    btnCallLogView = null;
    btnHelpVideoView.setOnClickListener(null);
    btnHelpVideoView = null;
    btnHelpLogView.setOnClickListener(null);
    btnHelpLogView = null;

    super.unbind();
  }
}
