/*
 * Shows one answer fetched from the server by its id. Callers build the launch extras with
 * createArgs, and onCreate reads the id back and defers the request until after creation. A wait
 * dialog covers the request. A successful result fills the name and expert text views and places a
 * WebViewFragment holding the answer's info into the container. An error shows a tip and leaves
 * the views as they were.
 */
package net.garredor.emergency.pro.module.search;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Answers;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.common.WebViewFragment;
import net.garredor.emergency.pro.util.DlgUtil;

public class AnswerDetailActivity extends BaseTitleActivity {

    /**
     * The key "answerId" must match the one onCreate reads; for example createArgs(42) gives
     * extras from which mAnswerid becomes 42.
     */
    public static Bundle createArgs(int answerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("answerId", answerId);
        return bundle;
    }

    @Inject
    ApiService apiService;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_expert)
    TextView tvExpert;
    @BindView(R.id.tv_expert_des)
    TextView tvExpertDes;

    /**
     * Set to -1 when the launch extras lack the id, and passed unchanged to searchAnswerDetail.
     */
    private int mAnswerid;

    @Override
    protected String getNavTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAnswerid = getIntent().getIntExtra("answerId", -1);
        enableBack();
        // Posting to the decor view runs the request after onCreate has returned and the main
        // message queue reaches it, not inside onCreate itself.
        getWindow().getDecorView().post(this::requestAnswerDetail);
    }

    private void requestAnswerDetail() {
        apiService.searchAnswerDetail(mAnswerid).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Answers>() {
            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                // The subscription is handed to the activity's addDisposable so it is tracked with
                // the activity's other subscriptions.
                addDisposable(disposable);

                DlgUtil.dlgWait();
            }

            @Override
            protected void onComplete(Answers data, ApiException error) {
                // The dialog is closed before the error check, so it closes on both the success
                // and the failure path.
                DlgUtil.dlgWaitClose();
                if (error != null) {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                    return;
                }

                tvName.setText(data.getName());
                // The info string is rendered by a WebViewFragment in div_container rather than by
                // a TextView; each successful response adds one such fragment.
                FragmentUtils.add(getSupportFragmentManager(),WebViewFragment.newInstance(data.getInfo()),R.id.div_container,false);
                tvExpert.setText(data.getExpert());
                tvExpertDes.setText(data.getExpertDes());
            }
        });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.search_activity_answer_detail;
    }
}
