/*
 * Lets the signed-in user view and change whether this device receives push messages. onCreate
 * fetches the current state from the server and shows it on the switch. Pressing back saves the
 * switch value to the server, and only after that succeeds switches the local push service on or
 * off and closes the screen. The loaded flag links the two steps: until the fetch succeeds, back
 * just leaves without saving.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.PushState;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.push.IMyPushService;
import net.garredor.emergency.pro.util.DlgUtil;

/**
 * Desc: 消息推送
 */
@PermissionLogin
public class MyPushStateActivity extends BaseTitleActivity {

    @BindView(R.id.opt_push)
    SwitchButton optPush;
    @Inject
    ApiService apiService;
    @Inject
    IMyPushService iMyPushService;

    //////////////////////////////////////////////// 生命周期方法 //////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        // Posting to the decor view makes the request and its wait dialog start after onCreate has
        // returned.
        getWindow().getDecorView().post(()->{
            apiService.devicePushStateGet()
                    .compose(ApiSchedulers.transformer())
                    .subscribe(new AbstractApiObserver<PushState>() {
                        @Override
                        protected void onStart(Disposable d) {
                            super.onStart(d);
                            addDisposable(d);
                            DlgUtil.dlgWait();
                        }

                        @Override
                        protected void onComplete(PushState pushState, ApiException err) {
                            DlgUtil.dlgWaitClose();
                            if (err != null) {
                                DlgUtil.dlgTipErr(err.getLocalizedMessage());
                                return;
                            }
                            // Sets the switch without firing its change listener; nothing is saved
                            // until back is pressed.
                            optPush.setCheckedNoEvent(pushState.isPushState());
                            // loaded is set only on success, so after a failed fetch, leaving
                            // never sends the switch's default value.
                            loaded = true;
                        }
                    });
        });
    }
    /** Whether the switch holds the server's value; until then leaving saves nothing. */
    private boolean loaded;

    @Override
    public void onBackPressed() {
        if (!loaded) {
            super.onBackPressed();
            return;
        }
        //保存推送开关
        final boolean pushEnable = optPush.isChecked();
        // pushEnable is captured before the request, so the local service is switched to the value
        // that was actually sent.
        apiService.devicePushStateSave(pushEnable)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(Object o, ApiException err) {
                        DlgUtil.dlgWaitClose();
                        // On error the screen stays open, and pressing back again retries the
                        // save.
                        if (err != null) {
                            DlgUtil.dlgTipErr(err.getLocalizedMessage());
                            return;
                        }

                        //请求接口成功，操作本地推送
                        if (pushEnable){
                            // Local push changes only after the server accepts the value. The
                            // screen then closes through MyPushStateActivity.super.onBackPressed,
                            // which skips this override; calling onBackPressed() itself would
                            // start another save.
                            iMyPushService.turnOn();
                        }else {
                            iMyPushService.turnOff();
                        }
                        //关闭当前页面
                        MyPushStateActivity.super.onBackPressed();
                    }
                });
    }
    ///////////////////////////////////////////// 抽象方法 //////////////////////////////////////////////

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_my_push_state;
    }

    @Override
    protected String getNavTitle() {
        return "消息推送";
    }
}
