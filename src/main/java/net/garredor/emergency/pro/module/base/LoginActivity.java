/*
 * The login button checks both fields, shows a wait dialog and sends the card number and password
 * through apiService. The result callback closes the dialog, then either shows the server's error
 * or stores the session before reopening the tab screen. The request's subscription is handed to
 * the activity through addDisposable.
 */
package net.garredor.emergency.pro.module.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Login;
import net.garredor.emergency.pro.push.IMyPushService;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

/**
 * Log in with card number and password. On success the token and the user are stored, push is
 * turned on and the tabs open anew for the account (a running MainActivity shows the visitor's data).
 */
public class LoginActivity extends BaseTitleActivity {

    /**
     * Filled by LoginActivity_MembersInjector, which writes the field directly, so it must stay
     * visible to the package.
     */
    @Inject
    ApiService apiService;

    @Inject
    IMyPushService myPushService;

    private EditText etCardNo;

    private EditText etPwd;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected String getNavTitle() {
        return "登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click handler reads these two fields, so they are set here before the button can be
        // tapped.
        etCardNo = findViewById(R.id.et_card_no);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(v -> onBtnLogin());
    }

    private void onBtnLogin() {
        // Both inputs are trimmed, so a field that holds only spaces counts as empty and is
        // rejected below.
        String cardNo = etCardNo.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入卡号和密码");
            return;
        }
        // The dialog opened here is closed first thing in onComplete, on error and on success
        // alike.
        DlgUtil.dlgWait();
        apiService.login(cardNo, pwd).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Login>() {
            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                // Handed to addDisposable so the activity holds this subscription with its others.
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(Login login, ApiException error) {
                DlgUtil.dlgWaitClose();
                // On error nothing is stored and the screen stays open, so the user can try again.
                if (error != null) {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                    return;
                }
                // Token and user are stored before UserLiveData is updated, so anything that
                // reacts to the update already finds them in SysConfUtil.
                SysConfUtil.get().set("key_token", login.getToken());
                SysConfUtil.get().set("key_user", login.getUser());
                UserLiveData.get().update(login.getUser());
                // Push is turned on only after the session is stored.
                myPushService.turnOn();
                // Every activity but this one is finished first; once finish() below closes this
                // screen, the MainActivity started here is the only one left, built anew for the
                // account.
                ActivityUtils.finishOtherActivities(LoginActivity.class);
                CommonUtil.startActivity(MainActivity.class);
                finish();
            }
        });
    }
}
