/*
 * Runs a timed quiz race. Once the screen is up, it loads the current race's questions, lists them
 * as numbered question views, and counts down the race time on a once-per-second timer. Answers
 * are submitted in one of two ways: from the toolbar upload item, which refuses while any question
 * is unanswered, or automatically when the timer runs out, which sends whatever answers exist. The
 * load, the timer and the upload share raceRange, raceCostTime and the countdown subscription, so
 * a race must be loaded before either submission path can work. After a successful upload, the
 * user chooses between the survey screen, fed with survey questions from the same load, and the
 * result screen.
 */
package net.garredor.emergency.pro.module.knowledge;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Question;
import net.garredor.emergency.pro.api.bean.Race;
import net.garredor.emergency.pro.api.bean.RaceRange;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.QuestionView;

@PermissionLogin
public class KnowledgeRaceActivity extends BaseTitleActivity {

    @Inject
    ApiService apiService;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    /**
     * Race metadata from the last successful load. Its id keys both the upload and the survey, and
     * its time is the countdown length in seconds. It stays null until a load succeeds, and
     * startCountDown does nothing while it is null.
     */
    private RaceRange raceRange;
    /**
     * Reset to 0 when a countdown starts, advanced on each tick, and set to the full duration on
     * expiry. It is sent with the answers as the time taken.
     */
    private long raceCostTime;//比赛耗时

    /**
     * Cleared and refilled on each load, then handed to the survey screen only if the user opts in
     * after a successful upload.
     */
    private final ArrayList<Question> investQuestions = new ArrayList<>();//比赛结束后，答调查问卷

    /**
     * The adapter's data list holds the race's question objects, and uploadRaceResult reads each
     * one's checked answer back from those same objects.
     */
    private final BaseQuickAdapter<Question, BaseViewHolder> rvAdapter =
            new BaseQuickAdapter<Question, BaseViewHolder>(R.layout.simple_question_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, Question item) {
                    QuestionView questionView = helper.getView(R.id.v_question);
                    // Rows are numbered from 1 by layout position, so the first row shows 1 and
                    // the tenth shows 10.
                    questionView.setQuestion(helper.getLayoutPosition() + 1, item);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBack();

        toolBar.inflateMenu(R.menu.menu_upload);
        toolBar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menu_upload) {//完成答题
                // A manual submit passes false, so it is refused while any question lacks an
                // answer.
                uploadRaceResult(false);
                return true;
            }
            return false;
        });

        initRv();

        // Queued on the decor view so the load runs after onCreate has returned and the window can
        // host the login or wait dialog.
        getWindow().getDecorView().post(this::requestQuestions);
    }


    //提交答案
    private void uploadRaceResult(boolean forceUpload) {
        JsonArray jsonArray = new JsonArray();
        for (Question question : rvAdapter.getData()) {
            JsonObject jsonObject = question.getCheckedAnswer();
            // With forceUpload false, the first unanswered question aborts the whole submit with a
            // warning and nothing is sent. With true, as after the timer expires, unanswered
            // questions are left out of the array and the rest are sent.
            if (jsonObject == null && !forceUpload) {
                DlgUtil.dlgTipWarn("有题目还没有做");
                return;
            }
            if (jsonObject != null) {
                jsonArray.add(jsonObject);
            }
        }
        // Stopping the countdown before the request keeps it from expiring during the upload and
        // starting a second, forced submit.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }

        //上传比赛结果
        apiService.currentMyraceSave(raceRange.getId(), raceCostTime,
                jsonArray.toString()).compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait("答案提交中");
                    }

                    @Override
                    protected void onComplete(Object result, ApiException e) {
                        DlgUtil.dlgWaitClose();
                        // A failed upload only shows the error, and the user stays on this screen.
                        if (null != e) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }

                        //询问是否参加调查问卷
                        DlgUtil.dlgSelect("答案已提交，是否参加问卷调查？", "参加调查", (dialog, v) -> {

                            //跳转到调查问卷
                            CommonUtil.startActivity(
                                    KnowledgeInvestActivity.createArgs(raceRange.getId(), investQuestions),
                                    KnowledgeInvestActivity.class);

                            // Each choice starts the next screen and then closes this one, so
                            // going back does not return to the finished race.
                            finish();
                            return false;
                        }, "不参与", (dialog, v) -> {
                            CommonUtil.startActivity(KnowledgeRaceResultActivity.class);

                            finish();
                            return false;
                        });

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Disposing the countdown first means that leaving the screen cannot later fire the expiry
        // dialog and its automatic submit.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onBackPressed();
    }

    /**
     * 参加当前比赛
     */
    private void requestQuestions() {
        if (!UserLiveData.get().isLogin()) {
            DlgUtil.dlgMessage2Login("需要登录账号才能参加比赛");
            return;
        }

        //接口调用，获取当前比赛题目
        apiService.currentMyraceList()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Race>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(Race result, ApiException e) {
                        DlgUtil.dlgWaitClose();

                        // On a failed load, the upload item and the countdown are hidden, since
                        // there is no race to submit and no time to show.
                        if (null != e) {
                            Menu menu = toolBar.getMenu();
                            if (menu != null) {
                                MenuItem item = menu.findItem(R.id.menu_upload);
                                if (item != null) {
                                    item.setVisible(false);
                                }
                            }
                            tvCountDown.setVisibility(View.GONE);
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }

                        // Replaces rather than appends the list, so a repeated load shows only the
                        // latest question set.
                        rvAdapter.replaceData(result.getRace());
                        raceRange = result.getBase();

                        investQuestions.clear();//比赛结束，调查问卷
                        investQuestions.addAll(result.getInvest());

                        // Started only after raceRange is assigned, because the countdown reads
                        // its duration from it.
                        startCountDown();
                    }
                });
    }


    /**
     * Holds only the countdown subscription, which lets uploadRaceResult and onBackPressed stop
     * the timer without touching the network calls.
     */
    private Disposable disposable;

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        if (null == raceRange) return;

        raceCostTime = 0;
        // Shows the full time at once, because the interval's first tick arrives one second later.
        updateRemain(raceRange.getTime());//显示第一次

        //设定倒计时，进行计时
        Observable.intervalRange(1, raceRange.getTime(), 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long elapsed) {
                        // elapsed is the number of seconds passed so far.
                        updateRemain(raceRange.getTime() - elapsed);
                        raceCostTime = elapsed;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // On expiry the whole duration is recorded as time taken, and the user
                        // must acknowledge the dialog before the forced submit runs.
                        raceCostTime = raceRange.getTime();

                        //倒计时结束，自动提交
                        DlgUtil.dlgMessage("比赛时间到，将自动提交成绩", "好的", (dialog, v) -> {
                            uploadRaceResult(true);//提交
                            return false;
                        }, false);

                    }
                });
    }

    /**
     * 显示剩余时间
     */
    private void updateRemain(long remain) {
        // Splits seconds into minutes and seconds: 125 gives 2 and 5, shown as 02分05秒. Minutes
        // above 99 simply widen past two digits.
        long m = remain / 60;
        long s = remain % 60;

        //离结束还有xx分xx秒
        tvCountDown.setText(String.format(Locale.getDefault(), "离结束还有：%02d分%02d秒", m, s));
    }

    /**
     * Builds a vertical list with gray dividers, then binds the adapter and gives it an
     * empty-state layout that shows while there are no questions.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(dividerItemDecoration);

        rv.setHasFixedSize(true);//禁止内部计算size，优化性能
        rv.setNestedScrollingEnabled(false);//禁止嵌套滑动
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.knowledge_activity_race;
    }

    @Override
    protected String getNavTitle() {
        return "急救比赛";
    }
}
