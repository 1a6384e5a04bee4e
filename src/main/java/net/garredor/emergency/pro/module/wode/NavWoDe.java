/*
 * Fragment page that shows the current user's account panel and a list of setting rows, each tap
 * opening another screen or a dialog. All user-dependent text comes from the UserLiveData observer
 * registered in onViewCreated, so fetchData has nothing to load and the panel redraws whenever the
 * user value changes. The three injected fields must be set by the members injector before any
 * click handler runs. apiService serves only the race-existence check, while videoInfoDb and
 * myPushService are touched only during the logout sequence, which resets shared state and sends
 * the app back to the login screen.
 */
package net.garredor.emergency.pro.module.wode;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Config;
import net.garredor.emergency.pro.api.bean.RaceExist;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment;
import net.garredor.emergency.pro.module.base.FeedbackActivity;
import net.garredor.emergency.pro.module.base.H5Activity;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.module.base.ProfileActivity;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity;
import net.garredor.emergency.pro.push.IMyPushService;
import net.garredor.emergency.pro.service.UpdateService;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.widget.SettingItemView;

public class NavWoDe extends BasePageTitleFragment {

    /**
     * Assigned by NavWoDe_MembersInjector; only onBtnSivRace calls it.
     */
    @Inject
    ApiService apiService;
    /**
     * Used only on logout, to delete every stored download row.
     */
    @Inject
    VideoInfoDb videoInfoDb;
    /**
     * Used only on logout, where push delivery is turned off before any other state is cleared.
     */
    @Inject
    IMyPushService myPushService;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_video_visible_cnt)
    TextView tvVideoVisibleCnt;
    @BindView(R.id.btn_iam_saver)
    SettingItemView sivIamSaver;
    @BindView(R.id.btn_upgrade)
    TextView btnUpgrade;
    @BindView(R.id.btn_logout)
    View btnLogout;
    @BindView(R.id.btn_upgrade_family)
    View vUpgradeFa;
    @BindView(R.id.btn_subscribe_emergency_service)
    View vSubscribeService;
    /**
     * One drawable instance whose bounds are set once in onViewCreated and then shared as the
     * trailing arrow of both the service row and the privacy row.
     */
    @BindDrawable(R.mipmap.ic_arrow_right)
    Drawable icArrowRight;
    /**
     * Gap, in pixels, between a row's leading icon and its text.
     */
    @BindDimen(R.dimen.dp_8)
    int pdDrawable;

    @Override
    protected String getNavTitle() {
        // Empty title; the banner is still used to hold the settings menu added in onViewCreated.
        return "";
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.nav_wode;
    }

    /**
     * Nothing to load here: the page is driven entirely by the UserLiveData observer.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu's only handled item opens ProfileActivity; any other item returns false and is
        // left to other handlers.
        bannerTitle.inflateMenu(R.menu.menu_wode_settings);
        bannerTitle.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_wode_settings) {
                CommonUtil.startActivity(ProfileActivity.class);
                return true;
            }
            return false;
        });
        // Bound to the view lifecycle so updates stop once the view is destroyed and never reach
        // unbound views. A null user becomes an empty User, which takes the logged-out branch.
        UserLiveData.get().observe(getViewLifecycleOwner(), user -> {
            if (user == null) {
                user = new User();
            }
            if (user.isValide()) {
                GlideApp.with(this)
                        .load(user.getAvatar())
                        .error(R.mipmap.ic_avatar_default)
                        .placeholder(R.mipmap.ic_avatar_default)
                        .dontAnimate()
                        .dontTransform()
                        .into(ivAvatar);
                tvCardNo.setText(String.format(Locale.getDefault(), "账号:　%s", user.getCardNo()));
                // Purchasing users see the full count of 70, all others 2; for example a
                // non-purchaser reads "...当前可看2集".
                tvVideoVisibleCnt.setText(String.format(Locale.getDefault(), "动漫急救共70集，当前可看%d集", user.isPurchaseUser() ? 70 : 2));
                btnUpgrade.setVisibility(user.isPurchaseUser() ? View.GONE : View.VISIBLE);
                // Precedence is verified, then requested, then unverified: a user with both flags
                // set shows "已认证".
                sivIamSaver.setSubTitle(user.isSaverValide() ? "已认证" : user.isSaverRequested() ? "认证中" : "未认证");
            } else {
                ivAvatar.setImageResource(R.mipmap.ic_avatar_default);
                tvCardNo.setText("立即登录");
                tvVideoVisibleCnt.setText(String.format(Locale.getDefault(), "动漫急救共70集，当前可看%d集", 2));
                sivIamSaver.setSubTitle("未登录");
            }
            // The logout button appears only for a valid user, matching the isLogin check in
            // onBtnLogout.
            btnLogout.setVisibility(user.isValide() ? View.VISIBLE : View.GONE);
        });
        int icWidth = icArrowRight.getIntrinsicWidth();
        int icHeight = icArrowRight.getIntrinsicHeight();
        // setCompoundDrawables draws a drawable using its own bounds, so bounds must be set before
        // the drawable is attached to a row.
        icArrowRight.setBounds(0, 0, icWidth, icHeight);
        // all leading icons take the size of the call-log icon
        Drawable ic = ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_set_call_logs);
        int width = 66;
        int height = 66;
        if (ic != null) {
            width = ic.getIntrinsicWidth();
            height = ic.getIntrinsicHeight();
        }
        Drawable icCheckUpdate = ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_check_update);
        if (icCheckUpdate != null) {
            icCheckUpdate.setBounds(0, 0, width, height);
            SettingItemView sivCheckUpdate = view.findViewById(R.id.siv_check_update);
            sivCheckUpdate.setCompoundDrawablePadding(pdDrawable);
            // Unlike the service and privacy rows, this row gets its own arrow instance; if it
            // fails to load, the row has no trailing icon.
            Drawable icGo = ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_arrow_right);
            if (icGo != null) {
                icGo.setBounds(0, 0, icGo.getIntrinsicWidth(), icGo.getIntrinsicHeight());
            }
            sivCheckUpdate.setCompoundDrawables(icCheckUpdate, null, icGo, null);
            // Subtitle shows the installed version name.
            sivCheckUpdate.setSubTitle("当前版本: " + AppUtils.getAppVersionName());
        }
        Drawable icService = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_protocol);
        // If an icon fails to load, its row keeps its default drawables and padding.
        if (icService != null) {
            icService.setBounds(0, 0, width, height);
            SettingItemView sivService = view.findViewById(R.id.siv_service_url);
            sivService.setCompoundDrawablePadding(pdDrawable);
            sivService.setCompoundDrawables(icService, null, icArrowRight, null);
        }
        Drawable icPrivacy = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_private);
        if (icPrivacy != null) {
            icPrivacy.setBounds(0, 0, width, height);
            SettingItemView sivPrivacy = view.findViewById(R.id.siv_privacy_url);
            sivPrivacy.setCompoundDrawablePadding(pdDrawable);
            sivPrivacy.setCompoundDrawables(icPrivacy, null, icArrowRight, null);
        }
    }

    @OnClick({R.id.tv_card_no, R.id.iv_avatar})
    public void onLoginPannel() {
        // Reads the current value without waiting: no user or an invalid user goes to login,
        // otherwise to the profile.
        User u = UserLiveData.get().getValue();
        if (u == null || !u.isValide()) {
            CommonUtil.startActivity(LoginActivity.class);
        } else {
            CommonUtil.startActivity(ProfileActivity.class);
        }
    }

    @OnClick(R.id.siv_race)
    public void onBtnSivRace() {
        // The server decides whether a race can be entered; the wait dialog covers the request.
        apiService.myraceNewExist()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<RaceExist>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        // Registering the disposable with the fragment ties the request to it, so
                        // the pending call can be disposed together with the page.
                        NavWoDe.this.addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(RaceExist raceExist, ApiException e) {
                        // The wait dialog closes first on both outcomes, so an error tip never
                        // sits under it.
                        DlgUtil.dlgWaitClose();
                        // A non-null error means raceExist cannot be relied on, so it shows the
                        // message and stops.
                        if (e != null) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }
                        if (raceExist.isExist()) {
                            CommonUtil.startActivity(KnowledgeRaceActivity.class);
                        } else {
                            DlgUtil.dlgMessage("当前没有组织比赛");
                        }
                    }
                });
    }

    @OnClick(R.id.siv_learn)
    public void onBtnSivLearn() {
        CommonUtil.startActivity(KnowledgeLearnActivity.class);
    }

    @OnClick(R.id.siv_race_result)
    public void onBtnSivRaceResult() {
        CommonUtil.startActivity(KnowledgeRaceResultActivity.class);
    }

    @OnClick(R.id.btn_iam_saver)
    public void onBtnIamSaver() {
        CommonUtil.startActivity(IamSaverActivity.class);
    }

    @OnClick(R.id.btn_public_events)
    public void onBtnPublicEvents() {
        CommonUtil.startActivity(PublicEventsActivity.class);
    }

    @OnClick(R.id.siv_call_log)
    public void onBtnSivCallLog() {
        CommonUtil.startActivity(EmergencyCallLogActivity.class);
    }

    @OnClick(R.id.siv_address)
    public void onBtnSivAddress() {
        CommonUtil.startActivity(FavoriteAddressActivity.class);
    }

    @OnClick(R.id.siv_downloads)
    public void onBtnSivDownloads() {
        CommonUtil.startActivity(MyDownloadActivity.class);
    }

    @OnClick(R.id.siv_comments)
    public void onBtnSivComments() {
        CommonUtil.startActivity(MyCommentsActivity.class);
    }

    @OnClick(R.id.siv_favorites)
    public void onBtnSivFavorites() {
        CommonUtil.startActivity(MyFavoriteActivity.class);
    }

    @OnClick(R.id.siv_push_state)
    public void onBtnSivPushState() {
        CommonUtil.startActivity(MyPushStateActivity.class);
    }

    @OnClick(R.id.siv_feedback)
    public void onBtnSivFeedback() {
        CommonUtil.startActivity(FeedbackActivity.class);
    }

    @OnClick(R.id.siv_check_update)
    public void onBtnSivCheckUpdate() {
        UpdateService.checkUpdate(true);
    }

    @OnClick(R.id.siv_about_us)
    public void onBtnAboutUs() {
        // The about page URL comes from the Config object cached under "key_config", not from a
        // fixed address.
        String url = SysConfUtil.get().getAsObject("key_config", Config.class).getConfigUrl().getAboutUrl();
        CommonUtil.startActivity(H5Activity.createArgs(url), H5Activity.class);
    }

    @OnClick(R.id.siv_service_url)
    public void onBtnServiceUrl() {
        CommonUtil.startActivity(H5Activity.createArgs("http://app.example/pub/page/service.html"), H5Activity.class);
    }

    @OnClick(R.id.siv_privacy_url)
    public void onBtnPrivacyUrl() {
        CommonUtil.startActivity(H5Activity.createArgs("http://app.example/pub/page/privacy.html"), H5Activity.class);
    }

    /**
     * Shared by both upgrade buttons. A logged-out user gets a warning, a user who has already
     * purchased gets a notice, and only the rest reach Upgrade2FamilyActivity.
     */
    @OnClick({R.id.btn_upgrade, R.id.btn_upgrade_family})
    public void onBtnUpgrade() {
        if (UserLiveData.get().isLogin()) {
            if (UserLiveData.get().isPurchase(false)) {
                DlgUtil.dlgTipOk("恭喜！您已经是家庭版用户");
            } else {
                startActivity(new Intent(getContext(), Upgrade2FamilyActivity.class));
            }
        } else {
            DlgUtil.dlgTipWarn("抱歉，您还没有登录");
        }
    }

    /**
     * Same three-way check as onBtnUpgrade, but against the call-service purchase and
     * Upgrade2CallServiceActivity.
     */
    @OnClick(R.id.btn_subscribe_emergency_service)
    public void onBtnSubscribeService() {
        if (UserLiveData.get().isLogin()) {
            if (UserLiveData.get().isCallPurchase()) {
                DlgUtil.dlgTipOk("恭喜！您已经开通紧急呼救服务套餐");
            } else {
                startActivity(new Intent(getContext(), Upgrade2CallServiceActivity.class));
            }
        } else {
            DlgUtil.dlgTipWarn("抱歉，您还没有登录");
        }
    }

    @OnClick(R.id.btn_logout)
    public void onBtnLogout() {
        // Nothing is cleared until the user confirms in the dialog.
        if (UserLiveData.get().isLogin(false)) {
            DlgUtil.dlgSelect("确定要退出当前账号吗?", "退出", (baseDialog, v) -> {
                baseDialog.doDismiss();
                // Push is turned off before the stored config and user are reset.
                myPushService.turnOff();
                SysConfUtil.get().clear();
                // Publishing an empty User drives the observer above into its logged-out branch.
                UserLiveData.get().update(new User());
                videoInfoDb.videoInfoDao().clearAll();
                // Removes downloaded audio and video files, matching the download rows cleared
                // just above.
                FileUtils.deleteAllInDir(((App) Utils.getApp()).getAudioDir());
                FileUtils.deleteAllInDir(((App) Utils.getApp()).getVideoDir());
                CommonUtil.startActivity(LoginActivity.class);
                // Login is started first, then every other activity is finished, so back
                // navigation cannot return to the logged-in screens.
                ActivityUtils.finishOtherActivities(LoginActivity.class);
                return true;
            });
        } else {
            DlgUtil.dlgTipWarn("您还没有登录");
        }
    }
}
