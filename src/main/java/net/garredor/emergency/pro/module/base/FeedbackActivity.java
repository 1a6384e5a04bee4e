/*
 * Feedback screen: a toolbar item relabeled 提交 trims the typed text, rejects it when blank and
 * otherwise posts it through ApiService.feedSave with a null second argument. A wait dialog covers
 * the request, and its subscription joins the activity's disposables. Success shows a thank-you
 * toast and goes back, while failure shows the error message and keeps the text.
 */
package net.garredor.emergency.pro.module.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.util.DlgUtil;

/**
 * 意见反馈
 */
@PermissionLogin
public class FeedbackActivity extends BaseTitleActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @Inject
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar setup runs after super.onCreate, which has already bound toolBar.
        enableBack();
        toolBar.inflateMenu(R.menu.menu_save);
        toolBar.getMenu().findItem(R.id.menu_save).setTitle("提交");
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_save) {
                // 提交
                uploadFeedback();
                return true;
            }
            return false;
        });
    }

    private void uploadFeedback() {
        String content = etContent.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim.
        if (TextUtils.isEmpty(content)) {
            DlgUtil.dlgTipWarn("请填写反馈意见");
            return;
        }

        apiService.feedSave(content, null)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Handing the subscription to the base container means it is disposed when
                        // the activity is destroyed.
                        super.onStart(disposable);
                        addDisposable(disposable);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(Object data, ApiException error) {
                        // The wait dialog closes on both outcomes before either message is shown.
                        DlgUtil.dlgWaitClose();
                        if (null != error) {
                            // 提交异常
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                        } else {
                            // 提交成功
                            ToastUtils.showShort("感谢您提供宝贵意见");
                            onBackPressed();
                        }
                    }
                });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_feed_back;
    }

    @Override
    protected String getNavTitle() {
        return "意见反馈";
    }
}
