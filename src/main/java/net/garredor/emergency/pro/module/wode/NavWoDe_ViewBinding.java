/*
 * Connects the views of a page layout to fields and click handlers on a NavWoDe fragment, on top
 * of whatever the base page-title binding connects. The constructor looks up each view by id and
 * stores some of them in the fragment's fields. It keeps every clickable view in a private field
 * of its own and attaches a debounced listener that forwards to one fragment method. It also reads
 * one dimension and one drawable from resources. unbind reverses this: it clears the fragment
 * fields, detaches each listener and drops each kept view, and only then lets the base class
 * unbind.
 */
package net.garredor.emergency.pro.module.wode;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment_ViewBinding;
import net.garredor.emergency.pro.widget.SettingItemView;

public class NavWoDe_ViewBinding extends BasePageTitleFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind
   * call is detected and rejected.
   */
  private NavWoDe target;

  /**
   * Every clickable view found in the constructor is also kept in one of these private fields,
   * whether or not the fragment has a field for it, because unbind needs the reference to remove
   * its click listener.
   */
  private View ivAvatarView;

  private View tvCardNoView;

  private View btnUpgradeView;

  private View btnIamSaverView;

  private View btnUpgradeFamilyView;

  private View btnSubscribeServiceView;

  private View btnLogoutView;

  private View sivRaceView;

  private View sivLearnView;

  private View sivRaceResultView;

  private View btnPublicEventsView;

  private View sivCallLogView;

  private View sivAddressView;

  private View sivDownloadsView;

  private View sivCommentsView;

  private View sivFavoritesView;

  private View sivPushStateView;

  private View sivFeedbackView;

  private View sivCheckUpdateView;

  private View sivAboutUsView;

  private View sivServiceUrlView;

  private View sivPrivacyUrlView;

  public NavWoDe_ViewBinding(final NavWoDe target, View source) {
    // The base binding runs first, so its fields are set before any lookup here. If an id is
    // missing from source, findRequiredView throws an IllegalStateException whose message includes
    // the quoted field and method description.
    super(target, source);

    this.target = target;

    View view;
    // The view is looked up once and the same reference serves the field, the listener and the
    // private field. castView throws if the view at iv_avatar is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onLoginPannel'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // re-enable message it posts, so a fast double tap reaches the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginPannel();
      }
    });
    // The card number text and the avatar share one handler, so tapping either calls
    // onLoginPannel.
    view = Utils.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo' and method 'onLoginPannel'");
    target.tvCardNo = Utils.castView(view, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    tvCardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginPannel();
      }
    });
    // This view has a field but no click handler, so it gets no private field, and unbind only
    // nulls the fragment field.
    target.tvVideoVisibleCnt = Utils.findRequiredViewAsType(source, R.id.tv_video_visible_cnt, "field 'tvVideoVisibleCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onBtnUpgrade'");
    target.btnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", TextView.class);
    btnUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpgrade();
      }
    });
    // The id btn_iam_saver is bound to the field sivIamSaver and must be a SettingItemView;
    // castView fails otherwise.
    view = Utils.findRequiredView(source, R.id.btn_iam_saver, "field 'sivIamSaver' and method 'onBtnIamSaver'");
    target.sivIamSaver = Utils.castView(view, R.id.btn_iam_saver, "field 'sivIamSaver'", SettingItemView.class);
    btnIamSaverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnIamSaver();
      }
    });
    // btn_upgrade_family is stored as a plain View in vUpgradeFa, but its clicks go to the same
    // onBtnUpgrade as btn_upgrade, so that method cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.btn_upgrade_family, "field 'vUpgradeFa' and method 'onBtnUpgrade'");
    target.vUpgradeFa = view;
    btnUpgradeFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe_emergency_service, "field 'vSubscribeService' and method 'onBtnSubscribeService'");
    target.vSubscribeService = view;
    btnSubscribeServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubscribeService();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onBtnLogout'");
    target.btnLogout = view;
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLogout();
      }
    });
    // From here on each view has only a click handler and no fragment field. The lookup still
    // throws if the id is absent, so the layout must contain every one of these items.
    view = Utils.findRequiredView(source, R.id.siv_race, "method 'onBtnSivRace'");
    sivRaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivRace();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_learn, "method 'onBtnSivLearn'");
    sivLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivLearn();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_race_result, "method 'onBtnSivRaceResult'");
    sivRaceResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivRaceResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_public_events, "method 'onBtnPublicEvents'");
    btnPublicEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPublicEvents();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_call_log, "method 'onBtnSivCallLog'");
    sivCallLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivCallLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_address, "method 'onBtnSivAddress'");
    sivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_downloads, "method 'onBtnSivDownloads'");
    sivDownloadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivDownloads();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_comments, "method 'onBtnSivComments'");
    sivCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_favorites, "method 'onBtnSivFavorites'");
    sivFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_push_state, "method 'onBtnSivPushState'");
    sivPushStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivPushState();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_feedback, "method 'onBtnSivFeedback'");
    sivFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_check_update, "method 'onBtnSivCheckUpdate'");
    sivCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivCheckUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_about_us, "method 'onBtnAboutUs'");
    sivAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_service_url, "method 'onBtnServiceUrl'");
    sivServiceUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnServiceUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_privacy_url, "method 'onBtnPrivacyUrl'");
    sivPrivacyUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPrivacyUrl();
      }
    });

    // Resources are read from the source view's context after all views are bound. pdDrawable gets
    // dp_8 already converted to whole pixels for the screen density, and icArrowRight is loaded
    // through ContextCompat, which uses the theme-aware getDrawable where the platform has it.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.pdDrawable = res.getDimensionPixelSize(R.dimen.dp_8);
    target.icArrowRight = ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // second call throws IllegalStateException instead of calling methods on view fields that are
    // already null.
    NavWoDe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled the fragment no longer holds the views, and fragment code that
    // touches them after unbind will see null.
    target.ivAvatar = null;
    target.tvCardNo = null;
    target.tvVideoVisibleCnt = null;
    target.btnUpgrade = null;
    target.sivIamSaver = null;
    target.vUpgradeFa = null;
    target.vSubscribeService = null;
    target.btnLogout = null;

    // Each listener is removed before the reference is dropped, because the anonymous listener
    // captures the fragment and would otherwise keep it reachable through the view.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvCardNoView.setOnClickListener(null);
    tvCardNoView = null;
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;
    btnIamSaverView.setOnClickListener(null);
    btnIamSaverView = null;
    btnUpgradeFamilyView.setOnClickListener(null);
    btnUpgradeFamilyView = null;
    btnSubscribeServiceView.setOnClickListener(null);
    btnSubscribeServiceView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    sivRaceView.setOnClickListener(null);
    sivRaceView = null;
    sivLearnView.setOnClickListener(null);
    sivLearnView = null;
    sivRaceResultView.setOnClickListener(null);
    sivRaceResultView = null;
    btnPublicEventsView.setOnClickListener(null);
    btnPublicEventsView = null;
    sivCallLogView.setOnClickListener(null);
    sivCallLogView = null;
    sivAddressView.setOnClickListener(null);
    sivAddressView = null;
    sivDownloadsView.setOnClickListener(null);
    sivDownloadsView = null;
    sivCommentsView.setOnClickListener(null);
    sivCommentsView = null;
    sivFavoritesView.setOnClickListener(null);
    sivFavoritesView = null;
    sivPushStateView.setOnClickListener(null);
    sivPushStateView = null;
    sivFeedbackView.setOnClickListener(null);
    sivFeedbackView = null;
    sivCheckUpdateView.setOnClickListener(null);
    sivCheckUpdateView = null;
    sivAboutUsView.setOnClickListener(null);
    sivAboutUsView = null;
    sivServiceUrlView.setOnClickListener(null);
    sivServiceUrlView = null;
    sivPrivacyUrlView.setOnClickListener(null);
    sivPrivacyUrlView = null;

    // The base class unbinds last, the reverse of the constructor, where it binds first.
    super.unbind();
  }
}
