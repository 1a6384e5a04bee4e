/*
 * Lets a logged-in user change the password by entering the old one and the new one twice.
 * checkPassword reads and validates the three fields, storing the old and new values in mPwdOld
 * and mPwd. onBtnUpdatePwd sends them only when every check passes and leaves the screen on
 * success. Server errors appear in a dialog, while local validation errors appear as toasts.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;

@PermissionLogin
public class ChangePwdActivity extends BaseTitleActivity {

    @Inject
    ApiService apiService;

    @BindView(R.id.et_pwd_old)
    EditText etOldPwd;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.et_pwd_2)
    EditText etPwd2;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_change_pwd;
    }

    @Override
    protected String getNavTitle() {
        return "修改密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnUpdatePwd() {
        if (!checkPassword()) return;

        DlgUtil.dlgWait();
        // The new password goes first and the old one second.
        apiService.accountUpdatePwd(mPwd, mPwdOld).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Object>() {

            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(Object object, ApiException error) {
                DlgUtil.dlgWaitClose();
                // On failure the screen stays open with the fields intact, so the user can correct
                // them and resend.
                if (error != null) {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                } else {
                    ToastUtils.showShort("密码已修改");
                    onBackPressed();
                }
            }

        });
    }


    //----------------------------------------
    private String mPwd, mPwdOld;

    /**
     * Checks run in the order old, new, confirmation and stop at the first failure, so only one
     * toast appears and the fields after a failing one are not read.
     */
    private boolean checkPassword() {
        mPwdOld = etOldPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mPwdOld)) {
            ToastUtils.showShort("原密码为空");
            return false;
        }

        mPwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)) {
            ToastUtils.showShort("密码为空");
            return false;
        }

        String pwdConfirm = etPwd2.getText().toString().trim();
        // An empty confirmation and a mismatch get the same message; the comparison is on trimmed
        // text, so "abc " and "abc" count as equal.
        if (TextUtils.isEmpty(pwdConfirm) || !TextUtils.equals(mPwd, pwdConfirm)) {
            ToastUtils.showShort("两次密码不一致");
            return false;
        }

        return true;
    }

}
