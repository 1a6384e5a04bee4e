/*
 * Base for the app's screens: onCreate colors the status bar, runs Dagger injection, inflates the
 * subclass layout and binds its views. Only while an activity is resumed does it listen for
 * network changes, update checks and local call broadcasts, showing a non-cancelable help-request
 * prompt when the current user passes isSaver or isEventor. It also offers opt-in double-press
 * exit and a disposable container that is disposed in onDestroy.
 */
package net.garredor.emergency.pro.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.receiver.NetWorkStateReceiver;
import net.garredor.emergency.pro.receiver.UpdateReceiver;
import net.garredor.emergency.pro.service.UpdateService;
import net.garredor.emergency.pro.util.CommonUtil;

public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * 接收呼叫请求
     */
    public static final String ACTION_CALLLOG_CALL = "net.garredor.emergency.pro.ACTION_CALLLOG_CALL";

    /**
     * Filled by AndroidInjection.inject in onCreate and returned from androidInjector to child
     * components.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    /**
     * =======================================================
     * 双击退出相关控制
     * =======================================================
     */
    private static final long EXIT_DELAY = 2 * 1000;
    // 是否开启双击退出功能
    private boolean mEnableDoublePressExit = false;
    // 最近一次按返回按钮的时间
    private long mLatestPressBackTime = 0;
    // RXJava容器，工具类
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * 网络状态
     */
    private final NetWorkStateReceiver netWorkStateReceiver = new NetWorkStateReceiver();
    /**
     * 在线更新
     */
    private final UpdateReceiver updateReceiver = new UpdateReceiver();
    /**
     * 呼叫请求
     */
    private final BroadcastReceiver ackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores other actions and intents without a data extra; the extra is read back as a
            // serialized CallLog.
            if (TextUtils.equals(ACTION_CALLLOG_CALL, intent.getAction())) {
                if (intent.hasExtra("data")) {
                    CallLog callLog = (CallLog) intent.getSerializableExtra("data");
                    // The prompt appears only when isSaver(false) or isEventor(false) holds for
                    // the current user.
                    if ((UserLiveData.get().isSaver(false)) || (UserLiveData.get().isEventor(false))) {
                        // 接警端、救援端
                        displayCallLayer(callLog);
                    }
                }
            }
        }
    };

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * The prompt now on screen, or null once either of its buttons was pressed.
     */
    private BaseDialog mCallDlg;

    private void displayCallLayer(CallLog cl) {
        // Keeps at most one prompt: one still showing is dismissed before the new call's prompt
        // replaces it.
        if (null != mCallDlg && mCallDlg.isShow) {
            mCallDlg.doDismiss();
            mCallDlg = null;
        }

        // Non-cancelable, so the user must pick 查看, which opens EmergencyCallRecvActivity, or 取消;
        // both clear mCallDlg.
        mCallDlg = MessageDialog.show(BaseActivity.this, "温馨提示",
                String.format(Locale.getDefault(), "%s正在求救", cl.getCall().getCallerInfo()), "查看", "取消")
                .setCancelable(false)
                .setOnOkButtonClickListener((dlg, v) -> {
                    mCallDlg = null;
                    // 跳转
                    CommonUtil.startActivity(EmergencyCallRecvActivity.class);
                    return false;
                })
                .setOnCancelButtonClickListener((dlg, v) -> {
                    mCallDlg = null;
                    return false;
                });
    }

    /**
     * Hook run before injection and super.onCreate; the default colors the status bar with
     * colorPrimary.
     */
    protected void beforeOnCreate() {
        getWindow().setStatusBarColor(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: injection fills @Inject fields before the superclass restores state, and
        // ButterKnife binds only after setContentView so the views it looks up exist; subclasses
        // can use bound views once super.onCreate returns.
        beforeOnCreate();
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(contentViewLayoutRes());
        ButterKnife.bind(this);
    }

    @LayoutRes
    protected abstract int contentViewLayoutRes();

    /**
     * Called by a subclass to make back presses follow the double-press rule instead of the
     * default.
     */
    protected void enableDoublePressExit() {
        mEnableDoublePressExit = true;
    }

    @Override
    public void onBackPressed() {
        if (mEnableDoublePressExit) {
            // Presses more than EXIT_DELAY apart only re-arm the timer: a press at 7,000 ms
            // toasts, one at 8,500 ms exits; since the timer starts at 0, the first press always
            // toasts.
            if (System.currentTimeMillis() - mLatestPressBackTime > EXIT_DELAY) {
                mLatestPressBackTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.txt_double_press_exit);
            } else {
                // Cancels the hint toast so it does not linger after the app exits.
                ToastUtils.cancel();
                // 确保结束所有进程
                AppUtils.exitApp();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.fixSoftInputLeaks(this);
        // Disposes every subscription added through addDisposable; a disposed container stays
        // disposed, so a later addDisposable disposes its argument at once.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        compositeDisposable.clear();
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onResume() {
        // Registered here and unregistered in onPause, so only the resumed activity receives
        // network, update and call broadcasts.
        super.onResume();
        // 网络状态
        registerReceiver(netWorkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // 在线更新
        registerReceiver(updateReceiver, new IntentFilter(UpdateService.ACTION_CHECK_UPDATE));
        // 呼叫请求: GtIntentService sends it through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(ackReceiver, new IntentFilter(ACTION_CALLLOG_CALL));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must mirror onResume exactly, because unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(netWorkStateReceiver);
        unregisterReceiver(updateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ackReceiver);
    }
}
