/*
 * Decides where the app goes at start-up. After onCreate it either shows a privacy-consent dialog
 * or, if consent was stored earlier, continues straight away. The launch path registers the device
 * with the API when no device id is stored, saves the id on success, and goes on whether or not
 * the call worked. It then opens the guide on a first launch or MainActivity otherwise, passing on
 * the launch extras, and finishes. The back key is ignored meanwhile.
 */
package net.garredor.emergency.pro.module.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.kongzue.dialog.v3.MessageDialog;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Init;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.widget.span.PureClickSpan;

public class LauncherActivity extends BaseActivity {

    @Inject
    ApiService apiService;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted, so the check and any dialog run after onCreate has finished. A returning user
        // gets the 1.5 s delay, while the consent path skips it.
        getWindow().getDecorView().post(() -> {
            if (!SysConfUtil.get().getAsBoolean("key_privacy_agree", false)) {
                showPrivacyDlg();
            } else {
                handleLaunch(true);
            }
        });
    }

    private void showPrivacyDlg() {
        int color = Color.parseColor("#007AFF");
        SpannableStringBuilder builder = new SpannableStringBuilder("请你务必阅读、并充分理解");
        // Each link span covers only its title, because start is taken before the append and the
        // end after it. The 12-character lead-in puts the first span at 12 to 18; after the
        // one-character joiner the second span runs from 19 to 25.
        int start = builder.length();
        builder.append("《服务协议》");
        builder.setSpan(new PureClickSpan(color) {
            @Override
            public void onClick(View widget) {
                CommonUtil.startActivity(H5Activity.createArgs("http://app.example/pub/page/service.html"), H5Activity.class);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("和");
        start = builder.length();
        builder.append("《隐私政策》");
        builder.setSpan(new PureClickSpan(color) {
            @Override
            public void onClick(View widget) {
                CommonUtil.startActivity(H5Activity.createArgs("http://app.example/pub/page/privacy.html"), H5Activity.class);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设备\"隐私设置\"中查看、变更、删除你的个人信息并管理你的授权。");
        MessageDialog.build(this)
                .setTitle("用户协议及隐私政策概要")
                .setMessage(builder)
                .setCancelable(false)
                .setOnShowListener(dialog -> {
                    // The dialog's message view is private, so it is reached by reflection to make the links clickable
                    AppCompatTextView view = ReflectUtils.reflect(dialog).field("txtDialogTip").get();
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    // Only an ACTION_UP reaches the movement method, so a link fires on release,
                    // and the handled event is then relabelled as a cancel. Returning true
                    // consumes every touch, so the text view does no other handling of it.
                    view.setOnTouchListener((v, event) -> {
                        if (v instanceof TextView) {
                            TextView widget = (TextView) v;
                            MovementMethod method = widget.getMovementMethod();
                            if (method != null && widget.getText() instanceof Spannable
                                    && event.getAction() == MotionEvent.ACTION_UP
                                    && method.onTouchEvent(widget, (Spannable) widget.getText(), event)) {
                                event.setAction(MotionEvent.ACTION_CANCEL);
                            }
                        }
                        return true;
                    });
                })
                .setCancelButton("不同意")
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    // Declining stores false, so the dialog comes back on the next launch, and
                    // then exits the app.
                    baseDialog.doDismiss();
                    SysConfUtil.get().set("key_privacy_agree", false);
                    AppUtils.exitApp();
                    return true;
                })
                .setOkButton("同意并继续")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    // Consent is stored before launching so later starts skip the dialog. This
                    // path runs without the 1.5 s delay.
                    SysConfUtil.get().set("key_privacy_agree", true);
                    handleLaunch(false);
                    return true;
                }).show();
    }

    private void handleLaunch(boolean delay) {
        // A device id is requested only when none is stored; H5Activity later sends the same id as
        // a request header.
        if (TextUtils.isEmpty(SysConfUtil.get().getAsString("key_device_id", ""))) {
            apiService.init(SysConfUtil.get().getDeviceCode(), 0, AppUtils.getAppVersionName())
                    .compose(ApiSchedulers.transformer())
                    .subscribe(new AbstractApiObserver<Init>() {
                        @Override
                        protected void onComplete(Init result, ApiException e) {
                            // On failure nothing is stored, so the request is tried again on the
                            // next launch, yet start-up still goes on.
                            if (e == null) {
                                SysConfUtil.get().set("key_device_id", result.getDeviceId());
                            }
                            delayLaunch(delay);
                        }
                    });
        } else {
            delayLaunch(delay);
        }
    }

    private void delayLaunch(boolean delay) {
        if (delay) {
            // Waits 1500 ms before moving on; just(1) is only a trigger and its value is never
            // used.
            Observable.just(1)
                    .compose(ApiSchedulers.transformer())
                    .delay(1500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> noDelayLaunch());
        } else {
            noDelayLaunch();
        }
    }

    /**
     * 隐私政策处理完成后的启动
     */
    private void noDelayLaunch() {
        // This key reads as true while unset, so a fresh install sees the guide until
        // GuideActivity stores false.
        if (SysConfUtil.get().getAsBoolean("key_first_launch", true)) {
            CommonUtil.startActivity(GuideActivity.class);
        } else {
            // Launch extras are handed on to MainActivity; the guide path does not forward them.
            CommonUtil.startActivity(getIntent().getExtras(), MainActivity.class);
        }
        finish();
    }

    /**
     * Left empty, so back cannot leave the launcher while consent or launch is pending.
     */
    @Override
    public void onBackPressed() {

    }
}
