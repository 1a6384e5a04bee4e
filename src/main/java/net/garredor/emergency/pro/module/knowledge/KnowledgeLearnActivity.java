/*
 * Lists review questions for one video, or for none, and lets the user show or hide the answers.
 * createArgs builds the extras that onCreate reads back. After setting up the toolbar and list,
 * onCreate posts requestQuestions, which fetches the questions through apiService and fills the
 * adapter. The shared toggle flag decides, each time a row is bound, whether that question shows
 * its explanation.
 */
package net.garredor.emergency.pro.module.knowledge;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Question;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.QuestionView;

@PermissionLogin
public class KnowledgeLearnActivity extends BaseTitleActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    @Inject
    ApiService apiService;

    /**
     * Integer so that the "no video" case can be sent as null in the request.
     */
    private Integer videoId;
    private String videoTitle;
    /**
     * True while answers are shown; read by convert for every row, so flipping it only takes
     * effect after the rows are rebound.
     */
    private boolean toggle;

    /**
     * The keys "data" and "title" must match the ones onCreate reads.
     */
    public static Bundle createArgs(int videoId, String videoTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", videoId);
        bundle.putString("title", videoTitle);
        return bundle;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.knowledge_activity_learn;
    }

    private BaseQuickAdapter<Question, BaseViewHolder> rvAdapter = new BaseQuickAdapter<Question, BaseViewHolder>(R.layout.simple_question_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, Question item) {
            QuestionView v = helper.getView(R.id.v_question);
            // Numbers questions from 1, then applies the current answer setting to this row.
            v.setQuestion(helper.getLayoutPosition()+1, item);
            v.explain(toggle);
        }
    };

    @Override
    protected String getNavTitle() {
        // Without a title the bar reads "知识复习"; with the title "CPR" it reads "CPR - 知识复习".
        return TextUtils.isEmpty(videoTitle) ? "知识复习" : videoTitle + " - 知识复习";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing "data" extra gives -1, which requestQuestions turns into null.
        videoId = getIntent().getIntExtra("data", -1);
        // Set before super.onCreate so getNavTitle already sees the title during any setup the
        // base class runs inside it.
        videoTitle = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        enableBack();
        toolBar.inflateMenu(R.menu.menu_explain);
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_explain) {
                // Flipping the flag then notifying a full data change rebinds every row, so all
                // questions switch together, and the menu title changes to offer the opposite
                // action.
                toggle = !toggle;
                rvAdapter.notifyDataSetChanged();
                item.setTitle(toggle ? "隐藏答案" : "查看答案");
                return true;
            }
            return false;
        });
        initRv();

        // Posting to the decor view defers the request to a later pass of the main thread's queue,
        // after onCreate has returned.
        getWindow().getDecorView().post(this::requestQuestions);
    }

    private void requestQuestions() {
        // Example: videoId 12 asks for that video's questions, while -1 sends null.
        apiService.knowReviewList(videoId == -1 ? null : videoId)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<Question>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(List<Question> questions, ApiException e) {
                        // The wait dialog closes on both outcomes; on error the list keeps its
                        // previous contents, which is the empty view on first load.
                        DlgUtil.dlgWaitClose();
                        if (e != null) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }
                        rvAdapter.replaceData(questions);
                    }
                });

    }

    /**
     * Vertical list with gray dividers and nested scrolling turned off; the empty layout appears
     * until questions arrive or when the server returns none.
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
