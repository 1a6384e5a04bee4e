/*
 * Shows a survey list of Question items passed in the launching intent and uploads the user's
 * checked answers for a race. createArgs builds the extras that onCreate reads back. onCreate then
 * sets up the toolbar upload action and the list. uploadInvest walks the adapter's data, sends the
 * answers as a JSON string through apiService, and on success opens the race result screen and
 * closes this one.
 */
package net.garredor.emergency.pro.module.knowledge;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Question;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.QuestionView;

/**
 * Requires a logged-in user, as marked by PermissionLogin.
 */
@PermissionLogin
public class KnowledgeInvestActivity extends BaseTitleActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    @Inject
    ApiService apiService;

    /**
     * Race the answers belong to; -1 when the intent carries no "raceId" extra.
     */
    private int raceId;

    /**
     * The keys "raceId" and "questions" must match the ones onCreate reads, or the screen starts
     * with raceId -1 and an empty list.
     */
    public static Bundle createArgs(int raceId, ArrayList<Question> investQuestions) {
        Bundle bundle = new Bundle();
        bundle.putInt("raceId", raceId);
        bundle.putParcelableArrayList("questions", investQuestions);
        return bundle;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.knowledge_activity_invest;
    }

    private final BaseQuickAdapter<Question, BaseViewHolder> rvAdapter = new BaseQuickAdapter<Question, BaseViewHolder>(R.layout.simple_question_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, Question item) {
            QuestionView v = helper.getView(R.id.v_question);
            // Numbers questions from 1: the row at layout position 0 is shown as question 1.
            v.setQuestion(helper.getLayoutPosition() + 1, item);
        }
    };

    @Override
    protected String getNavTitle() {
        return "问卷调查";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so they are in place before any setup the base
        // class runs inside it.
        raceId = getIntent().getIntExtra("raceId", -1);
        ArrayList<Question> questions = getIntent().getParcelableArrayListExtra("questions");
        super.onCreate(savedInstanceState);
        enableBack();
        toolBar.inflateMenu(R.menu.menu_upload_invest);
        // Only the upload item is handled and returns true; any other item returns false so it is
        // not consumed here.
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_upload) {
                uploadInvest();
                return true;
            }
            return false;
        });
        initRv();
        // A missing "questions" extra yields an empty list, which shows the empty view rather than
        // failing.
        rvAdapter.replaceData(questions == null ? new ArrayList<>() : questions);
    }

    private void uploadInvest() {
        // Questions with no checked answer return null and are skipped; with 3 questions of which
        // 2 are answered, the array sent holds 2 objects.
        JsonArray jHistory = new JsonArray();
        for (Question q : rvAdapter.getData()) {
            JsonObject jo = q.getCheckedAnswer();
            if (jo == null) continue;
            jHistory.add(jo);
        }
        apiService.currentMyinvestSave(raceId, jHistory.toString())
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait("问卷调查提交中");
                    }

                    @Override
                    protected void onComplete(Object o, ApiException e) {
                        // The wait dialog is closed on both outcomes; on error the user stays on
                        // this screen with the answers intact and can upload again.
                        DlgUtil.dlgWaitClose();
                        if (e != null) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }
                        ToastUtils.showShort("问卷调查已提交");
                        // Success opens the race result screen and finishes this activity so Back
                        // does not return to the submitted survey.
                        CommonUtil.startActivity(KnowledgeRaceResultActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Vertical list with gray dividers; nested scrolling is off so the list does not scroll
     * separately inside a scrolling parent, and the empty layout appears when the adapter has no
     * data.
     */
    private void initRv() {
        //recycler view
        final LinearLayoutManager llm = new LinearLayoutManager(Utils.getApp());
        llm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(llm);
        final DividerItemDecoration did = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        did.setDrawable(drawableLineGray);
        rv.addItemDecoration(did);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
    }
}
