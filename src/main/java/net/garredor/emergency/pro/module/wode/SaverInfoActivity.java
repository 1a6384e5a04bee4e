/*
 * Shows the logged-in user's rescuer profile and adds an edit menu item that opens
 * SaverRequestActivity. The views are filled by an observer on UserLiveData, so they show the
 * cached user at once. refreshUser runs after onCreate: it fetches the latest user, saves it under
 * "key_user" and pushes it into UserLiveData, and the same observer then redraws the views. On
 * error, only a tip is shown and the cached data stays on screen.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Login;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

public class SaverInfoActivity extends BaseTitleActivity {
    @Inject
    ApiService apiService;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_saver_info;
    }

    @Override
    protected String getNavTitle() {
        return "我是救护员";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        // The edit menu is added to the toolbar here, in onCreate, before any item clicks can
        // arrive.
        toolBar.inflateMenu(R.menu.menu_edit);
        toolBar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_edit:
                    CommonUtil.startActivity(SaverRequestActivity.class);
                    return true;
                default:
                    return false;
            }
        });

        // The observer is bound to this activity's lifecycle. It fills the views only for a valid
        // user who has saver data; otherwise the views keep whatever they showed before.
        UserLiveData.get().observe(this, user -> {
            if (user != null && user.isValide() && user.getSaver() != null) {
                GlideApp.with(SaverInfoActivity.this)
                        .load(user.getSaver().getPhoto())
                        .placeholder(R.mipmap.ic_default_avatar_style_1)
                        .error(R.mipmap.ic_default_avatar_style_1)
                        .into(ivAvatar);
                tvName.setText(user.getName());
                tvId.setText(user.getSaver().getIdCardno());
                // Any saver state other than AUTH_PASS is shown as not certified.
                tvState.setText(user.getSaver().getState() == ApiConstant.AUTH_PASS ? "已认证" : "未认证");
                tvPhone.setText(user.getPhone());
                tvCircle.setText(user.getSaver().getRescName());
                tvUnit.setText(user.getSaver().getDepartName());
            }
        });

        // Posting to the decor view defers the network call and its wait dialog until after
        // onCreate has returned.
        getWindow().getDecorView().post(this::refreshUser);
    }

    /// 获取最新的用户信息
    private void refreshUser() {
        // The wait dialog is closed in onComplete on both the success path and the error path.
        DlgUtil.dlgWait();
        apiService.refreshUser()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Login>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(Login data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // The user is saved before UserLiveData is updated, so the stored copy
                        // already matches what the observers receive.
                        SysConfUtil.get().set("key_user", data.getUser());
                        UserLiveData.get().update(data.getUser());
                    }
                });
    }
}
