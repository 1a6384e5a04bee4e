/*
 * Lets a logged-in user attach a phone number: request an SMS code, then submit the code and the
 * number to the server. Both click handlers first run validators that read the fields into mPhone
 * and mSms, so the API calls use the values those checks captured. A successful code request
 * starts a one-second countdown that disables the request button until it runs out. A successful
 * bind writes the new phone into the cached user, saves it and publishes it through UserLiveData
 * before leaving the screen.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

@PermissionLogin
public class BindPhoneActivity extends BaseTitleActivity {

    @Inject
    ApiService apiService;

    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_sms)
    MaterialEditText etSms;

    @BindView(R.id.btn_get_sms)
    TextView btnGetSms;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_bind_phone;
    }

    @Override
    protected String getNavTitle() {
        return "绑定手机";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
    }

    /**
     * 发送短信
     */
    @OnClick(R.id.btn_get_sms)
    public void onBtnGetSms() {
        // checkPhone must run first: besides validating, it stores the trimmed number in mPhone,
        // which sendCheckCode reads below. Only emptiness is checked, so any non-empty text is
        // sent.
        if (!checkPhone()) return;
        KeyboardUtils.hideSoftInput(etPhone);

        DlgUtil.dlgWait("短信发送中");

        apiService.sendCheckCode(mPhone).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Object>() {

            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(Object object, ApiException error) {
                DlgUtil.dlgWaitClose();
                // One toast covers both outcomes; only success starts the countdown, so a failed
                // request leaves the button usable for an immediate retry.
                ToastUtils.showShort(error == null ? "短信已发送\n请注意查收" : error.getLocalizedMessage());
                if (error == null) {
                    startCountDownTick();
                }
            }

        });
    }


    /**
     * 绑定手机号
     */
    @OnClick(R.id.btn_bind_phone)
    public void onBtnBindPhone() {
        // Short-circuit order means an empty phone stops before the SMS field is read or reported;
        // each check shows its own error dialog.
        if (!checkPhone() || !checkSms()) return;

        DlgUtil.dlgWait();
        // The arguments go code first, phone second.
        apiService.accountBindPhone(mSms, mPhone).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Object>() {

            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(Object o, ApiException error) {
                DlgUtil.dlgWaitClose();
                if (error != null) {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                } else {
                    User user = UserLiveData.get().getValue();
                    // If no user is cached, the request has already succeeded, but nothing is
                    // saved, no toast is shown and the screen stays open.
                    if (user != null) {
                        user.setPhone(mPhone);
                        SysConfUtil.get().set("key_user", user);
                        UserLiveData.get().update(user);
                        ToastUtils.showShort("已绑定手机号");
                        onBackPressed();
                    }
                }
            }

        });
    }

    /**
     * 短信倒计时
     */
    private void startCountDownTick() {
        // intervalRange emits the values 1 through SMS_INTERVAL, the first after one second and
        // then once per second, on the main thread so the button can be updated directly.
        Observable<Long> timer = Observable.intervalRange(1, ApiConstant.SMS_INTERVAL, 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
        timer.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
                // The button is disabled at subscription, before the first tick, so it cannot be
                // pressed again during the opening one-second gap.
                btnGetSms.setEnabled(false);
            }

            @Override
            public void onNext(Long i) {
                // Remaining seconds: with an interval of 60, the first tick (i = 1) shows 59 and
                // the last (i = 60) shows 0, after which onComplete resets the button.
                long s = ApiConstant.SMS_INTERVAL - i;
                btnGetSms.setText(String.format(Locale.getDefault(), "%s 秒后重试", s));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                btnGetSms.setEnabled(true);
                btnGetSms.setText("获取验证码");
            }
        });
    }


    //--------------------------------------------------
    private String mPhone, mSms;

    /**
     * Stores the trimmed phone text in mPhone as a side effect and returns false, after an error
     * dialog, when it is empty.
     */
    private boolean checkPhone() {
        mPhone = etPhone.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(mPhone);
        if (empty) {
            DlgUtil.dlgTipErr("手机号不正确");
        }
        return !empty;
    }

    private boolean checkSms() {
        mSms = etSms.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(mSms);
        if (empty) {
            DlgUtil.dlgTipErr("短信验证码为空");
        }
        return !empty;
    }


}
