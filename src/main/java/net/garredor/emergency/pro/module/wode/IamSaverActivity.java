/*
 * Shows the signed-in user's rescuer screen as three setting rows: their subtitles come from the
 * observed user and from a fetched count summary, and their clicks open follow-up screens.
 * onCreate subscribes to UserLiveData, and each emission updates the request row. When the user's
 * saver status is valid, an emission also calls requestSaverCnt, which stores the response in
 * ackCnt and fills the received and sent rows. onBtnSivRecv reads ackCnt later, so the counts it
 * passes on stay zero until a fetch has succeeded.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.AckCnt;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.SettingItemView;

@PermissionLogin
public class IamSaverActivity extends BaseTitleActivity {

    /**
     * Last successful count response; it stays null until requestSaverCnt completes without error,
     * and onBtnSivRecv reads it.
     */
    private AckCnt ackCnt;
    @Inject
    ApiService apiService;
    @BindView(R.id.siv_saver_request)
    SettingItemView sivRequest;
    @BindView(R.id.siv_saver_recv)
    SettingItemView sivRecv;
    @BindView(R.id.siv_saver_send)
    SettingItemView sivSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBack();

        // The observer is tied to this activity's lifecycle, so it runs on each user change while
        // the screen is active and may refetch the counts several times.
        UserLiveData.get().observe(this, user -> {
            // A null user is replaced by a blank User so the calls below have an object; the blank
            // user then takes whichever branch its isSaver and isSaverValide return.
            if (null == user) {
                user = new User();
            }

            // For a saver, the subtitle shows the saver record's checked value; otherwise it shows
            // the fixed apply prompt.
            sivRequest.setSubTitle(user.isSaver() ? user.getSaver()
                    .getChecked() : "立即申请");


            // 救护状态改变
            if (user.isSaverValide()) {
                requestSaverCnt();
            }
        });


    }

    /**
     * 请求救护统计数据
     */
    private void requestSaverCnt() {
        // The wait dialog opens before the request is made and closes in onComplete on both
        // success and error.
        DlgUtil.dlgWait();
        apiService.ackCnt()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<AckCnt>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        // Hands the subscription to the inherited addDisposable as soon as it
                        // starts.
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(AckCnt data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        // On error, the rows keep their previous subtitles and ackCnt keeps its
                        // previous value.
                        if (null == error) {
                            ackCnt = data;
                            // Counts get the times suffix, e.g. a receive count of 3 is shown as
                            // "3次".
                            sivRecv.setSubTitle(data.getCntReceive() + "次");
                            sivSend.setSubTitle(data.getCntHelp() + "次");
                        }

                    }
                });
    }

    /**
     * 成为急救员 或者急救信息：已通过则显示急救信息
     */
    @OnClick(R.id.siv_saver_request)
    public void onBtnSivRequest() {
        // A user who passed saver review goes to the info screen; any other state, including never
        // having applied, goes to the request form.
        if (UserLiveData.get().isSaverPassed()) {
            CommonUtil.startActivity(SaverInfoActivity.class);
        } else {
            CommonUtil.startActivity(SaverRequestActivity.class);
        }
    }

    /**
     * 接收的急救信息
     */
    @OnClick(R.id.siv_saver_recv)
    public void onBtnSivRecv() {
        // Without a successful count fetch, both arguments fall back to 0.
        final int cntCalling = ackCnt == null ? 0 : ackCnt.getCntCalling();
        final int cntAck = ackCnt == null ? 0 : ackCnt.getCntAck();
        CommonUtil.startActivity(EmergencyCallRecvActivity.createArgs(cntCalling, cntAck),
                EmergencyCallRecvActivity.class);
    }

    /**
     * 提供的急救信息
     */
    @OnClick(R.id.siv_saver_send)
    public void onBtnSivSend() {
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_iam_saver;
    }

    @Override
    protected String getNavTitle() {
        return "我是救护员";
    }
}
