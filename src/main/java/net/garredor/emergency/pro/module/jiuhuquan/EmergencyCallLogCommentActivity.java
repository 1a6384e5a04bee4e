/*
 * Collects a star rating and a text comment for one call record and submits them. Callers put the
 * list position and the record into the intent with createArgs, and onCreate reads both back. On a
 * tap, the input is checked and callComment is sent with the record's call id. On success, two
 * EventBus events carry the position and the returned record to other screens before the activity
 * closes.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.event.CallLogCommentEvent;
import net.garredor.emergency.pro.event.CallLogCommentRemoveEvent;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;

import org.greenrobot.eventbus.EventBus;

@PermissionLogin
public class EmergencyCallLogCommentActivity extends BaseTitleActivity {
    @BindView(R.id.ratingBar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @Inject
    ApiService apiService;
    /*================ DATA ============================*/
    private int position;
    private CallLog callLog;

    /**
     * The keys "pos" and "callLog" must match those read in onCreate. The record travels as a
     * Serializable extra.
     */
    public static Bundle createArgs(int position, CallLog callLog) {
        Bundle args = new Bundle();
        args.putInt("pos", position);
        args.putSerializable("callLog", callLog);
        return args;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent. The value is only passed on in
        // CallLogCommentRemoveEvent.
        position = getIntent().getIntExtra("pos", -1);
        callLog = (CallLog) getIntent().getSerializableExtra("callLog");
        enableBack();
    }

    @OnClick(R.id.btn_comment)
    public void onBtnComment() {
        // The bar's progress is sent as the rating, and zero is rejected before any request is
        // made.
        int rating = ratingBar.getProgress();
        if (rating == 0) {
            DlgUtil.dlgTipWarn("最少给1星评价哟");
            return;
        }
        // Trimmed first, so input of only spaces counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            DlgUtil.dlgTipWarn("请输入评论内容");
            return;
        }
        apiService.callComment(callLog.getCall().getId(), content, rating)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CallLog>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        // Here the wait dialog opens on subscribe, after the request has been
                        // built.
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(CallLog data, ApiException e) {
                        DlgUtil.dlgWaitClose();
                        if (e != null) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }
                        // The remove event is posted before the comment event. CallLogCommentEvent
                        // is what EmergencyCallLogActivity uses to move one count from
                        // getCntComment to getCntCmpl.
                        EventBus.getDefault().post(new CallLogCommentRemoveEvent(position, data));
                        EventBus.getDefault().post(new CallLogCommentEvent(data));
                        ToastUtils.showShort("已评价\n谢谢参与");
                        // The screen closes only after success. On error the user stays on the
                        // form with the inputs kept.
                        onBackPressed();
                    }
                });
    }

    /*================ 布局 ============================*/
    @Override
    protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_activity_emergency_call_log_comment;
    }

    /*================ UI ============================*/
    @Override
    protected String getNavTitle() {
        return "救助评价";
    }

}
