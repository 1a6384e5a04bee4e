/*
 * Binds the views of an NavJiuHuQuan layout to the fragment's fields and routes their clicks to
 * its handler methods. The constructor looks up each required view by id, assigns it to the
 * target, and attaches a debouncing click listener where a handler exists. It then loads the gray
 * divider drawable from the view's context. Views that carry a listener are also kept in private
 * fields so that unbind can detach them. unbind must run exactly once after construction: it
 * clears the target's fields, removes every listener and then lets the base binding clear its own
 * part.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment_ViewBinding;
import net.garredor.emergency.pro.widget.ClearableEditText;

public class NavJiuHuQuan_ViewBinding extends BasePageTitleFragment_ViewBinding {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private NavJiuHuQuan target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener, including
   * the five buttons that have no matching field on the target.
   */
  private View divAlarmView;
  private View btnSearchView;
  private View divVideo1View;
  private View divVideo2View;
  private View btnEmergencyReplyView;
  private View btnSwitchLocationView;
  private View btnAddLocationUsuallyView;
  private View btnSendEmergencyView;
  private View btnVideoMoreView;

  /**
   * Runs the base binding first so the inherited title views are set before this layout's views;
   * findRequiredView throws if an id is missing from source, and the description string names the
   * field or method in that error.
   */
  public NavJiuHuQuan_ViewBinding(final NavJiuHuQuan target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.div_alarm, "field 'divAlarm' and method 'onBtnAlarm'");
    target.divAlarm = view;
    divAlarmView = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled, so a double tap opens the alarm screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAlarm();
      }
    });
    target.tvAlarmCnt = Utils.findRequiredViewAsType(source, R.id.tv_alarm_cnt, "field 'tvAlarmCnt'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onBtnSearch'");
    target.btnSearch = view;
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearch();
      }
    });
    target.divEmergencyMsg = Utils.findRequiredView(source, R.id.div_emergency_msg, "field 'divEmergencyMsg'");
    target.tvEmergencyMsg = Utils.findRequiredViewAsType(source, R.id.tv_emergency_msg, "field 'tvEmergencyMsg'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvVideoTotal = Utils.findRequiredViewAsType(source, R.id.div_video_total, "field 'tvVideoTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.div_video_1, "field 'divVideo1' and method 'onBtnVideoes'");
    target.divVideo1 = view;
    divVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both video tiles share one handler and pass the clicked view, so onBtnVideoes can tell
        // tile 1 from tile 2 by the view it receives.
        target.onBtnVideoes(p0);
      }
    });
    target.ivVideoCover1 = Utils.findRequiredViewAsType(source, R.id.iv_video_cover_1, "field 'ivVideoCover1'", ImageView.class);
    target.tvVideoTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_video_title_1, "field 'tvVideoTitle1'", TextView.class);
    target.tvVideoTime1 = Utils.findRequiredViewAsType(source, R.id.tv_video_time_1, "field 'tvVideoTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.div_video_2, "field 'divVideo2' and method 'onBtnVideoes'");
    target.divVideo2 = view;
    divVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVideoes(p0);
      }
    });
    target.ivVideoCover2 = Utils.findRequiredViewAsType(source, R.id.iv_video_cover_2, "field 'ivVideoCover2'", ImageView.class);
    target.tvVideoTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_video_title_2, "field 'tvVideoTitle2'", TextView.class);
    target.tvVideoTime2 = Utils.findRequiredViewAsType(source, R.id.tv_video_time_2, "field 'tvVideoTime2'", TextView.class);
    target.gifAnswer = Utils.findRequiredViewAsType(source, R.id.gif_answer, "field 'gifAnswer'", ImageView.class);
    target.gifMoreVideo = Utils.findRequiredViewAsType(source, R.id.gif_more_video, "field 'gifMoreVideo'", ImageView.class);
    target.adsView = Utils.findRequiredViewAsType(source, R.id.ads, "field 'adsView'", Banner.class);
    target.rvArts = Utils.findRequiredViewAsType(source, R.id.rv_arts, "field 'rvArts'", RecyclerView.class);
    // From here on the views are bound only for their click handler; the target has no field for
    // them, so the private field is the sole reference.
    view = Utils.findRequiredView(source, R.id.btn_emergency_reply, "method 'onBtnEmergencyReply'");
    btnEmergencyReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEmergencyReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_location, "method 'onBtnSwitchLocation'");
    btnSwitchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitchLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_location_usually, "method 'onBtnAddLocationUsually'");
    btnAddLocationUsuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddLocationUsually();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_emergency, "method 'onBtnSendEmergency'");
    btnSendEmergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendEmergency();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_more, "method 'onBtnVideoMore'");
    btnVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVideoMore();
      }
    });
    // The drawable is resolved with the source view's context, so it follows that context's theme
    // and resources.
    target.drawableLineGray = ContextCompat.getDrawable(source.getContext(), R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    NavJiuHuQuan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields stops the fragment from holding views after their layout is
    // gone; a handler that still reads these fields afterwards would see null.
    target.divAlarm = null;
    target.tvAlarmCnt = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.divEmergencyMsg = null;
    target.tvEmergencyMsg = null;
    target.tvLocation = null;
    target.tvVideoTotal = null;
    target.divVideo1 = null;
    target.ivVideoCover1 = null;
    target.tvVideoTitle1 = null;
    target.tvVideoTime1 = null;
    target.divVideo2 = null;
    target.ivVideoCover2 = null;
    target.tvVideoTitle2 = null;
    target.tvVideoTime2 = null;
    target.gifAnswer = null;
    target.gifMoreVideo = null;
    target.adsView = null;
    target.rvArts = null;

    // Removing each listener breaks the view-to-listener-to-fragment chain, because every
    // anonymous listener captures the fragment.
    divAlarmView.setOnClickListener(null);
    divAlarmView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    divVideo1View.setOnClickListener(null);
    divVideo1View = null;
    divVideo2View.setOnClickListener(null);
    divVideo2View = null;
    btnEmergencyReplyView.setOnClickListener(null);
    btnEmergencyReplyView = null;
    btnSwitchLocationView.setOnClickListener(null);
    btnSwitchLocationView = null;
    btnAddLocationUsuallyView.setOnClickListener(null);
    btnAddLocationUsuallyView = null;
    btnSendEmergencyView.setOnClickListener(null);
    btnSendEmergencyView = null;
    btnVideoMoreView.setOnClickListener(null);
    btnVideoMoreView = null;

    // The base part is cleared last, after this layout's own fields and listeners.
    super.unbind();
  }
}
