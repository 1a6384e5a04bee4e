/*
 * Shows the signed-in user's result for the current race. Once the screen is up, it requests the
 * score and fills in the date, time used, score and prize text. The request is queued on the decor
 * view so it runs after onCreate, and a wait dialog covers the call until onComplete closes it.
 */
package net.garredor.emergency.pro.module.knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.RaceScore;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;

/**
 * 比赛结果
 */
@PermissionLogin
public class KnowledgeRaceResultActivity extends BaseTitleActivity {

    @Inject
    ApiService apiService;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_desc)
    TextView tvResultDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBack();

        getWindow().getDecorView().post(this::requestResult);
    }

    /**
     * 查询结果
     */
    private void requestResult() {
        // Fetches the current user's result for the race.
        apiService.currentMyraceResult()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<RaceScore>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(RaceScore result, ApiException e) {
                        DlgUtil.dlgWaitClose();

                        // On failure only the error tip is shown, and the labels keep their layout
                        // defaults.
                        if (null != e) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());

                            return;
                        }

                        tvDate.setText(result.getDate());

                        // Time used in seconds is split into minutes and remainder, so 75 shows as
                        // 01分15秒 and 600 as 10分00秒.
                        long m = result.getTimeUsed() / 60;
                        long s = result.getTimeUsed() % 60;
                        tvTime.setText(String.format(Locale.getDefault(), "%02d分%02d秒", m, s));

                        // The score is printed as a plain integer followed by the unit character.
                        tvResult.setText(String.format(Locale.getDefault(), "%d分", result.getScore()));

                        // The prize description is hidden unless isPrize is true, although its
                        // text is set either way, so it is ready if shown.
                        tvResultDesc.setVisibility(result.isPrize() ? View.VISIBLE : View.GONE);
                        tvResultDesc.setText(result.getPrizeDesc());
                    }
                });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.knowledge_activity_race_result;
    }

    @Override
    protected String getNavTitle() {
        return "比赛结果";
    }
}
