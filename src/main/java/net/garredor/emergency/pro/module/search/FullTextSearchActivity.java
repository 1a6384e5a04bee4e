/*
 * Runs a paged keyword search and lists mixed video and answer results. The keywords come from the
 * extras built by createArgs. onCreate sets up the refresh layout and the list, then triggers an
 * automatic refresh, which calls requestSearch(1), while load-more calls requestSearch(mPage + 1).
 * Each response finishes the pending refresh or load-more, then replaces or appends the adapter's
 * data and records the page. Tapping a row opens AnswerDetailActivity or VideoDetailActivity
 * depending on the row's type.
 */
package net.garredor.emergency.pro.module.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Answers;
import net.garredor.emergency.pro.api.bean.Search;
import net.garredor.emergency.pro.api.bean.SearchResult;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;

public class FullTextSearchActivity extends BaseTitleActivity {
    /**
     * The key "keywords" must match the one onCreate reads with getStringExtra.
     */
    public static Bundle createArgs(String keywords) {
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        return bundle;
    }


    private String mKeywords;
    /**
     * Last page loaded successfully, changed only on success. After pages 1 and 2 it is 2, so
     * load-more asks for 3; if page 3 fails it stays 2 and the next load-more asks for 3 again.
     */
    private int mPage = 1;

    @Inject
    ApiService apiService;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Built when the activity is constructed, before views are bound; initRv attaches it to the
     * list later.
     */
    private SearchResultAdapter searchResultAdapter = new SearchResultAdapter();

    @Override
    protected String getNavTitle() {
        return "急救搜";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // null when the extra is absent; passed unchanged to the search call.
        mKeywords = getIntent().getStringExtra("keywords");

        enableBack();
        initSrl();
        initRv();
        // After a 100 ms delay the layout starts refreshing, which fires onRefresh and so loads
        // page 1.
        getWindow().getDecorView().post(() -> srl.autoRefresh(100));
    }

    private void initSrl() {
        srl.setEnableLoadMore(true).setEnableRefresh(true).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestSearch(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestSearch(1);
            }
        }).setEnableAutoLoadMore(false).setEnableScrollContentWhenLoaded(true);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);

        DividerItemDecoration decoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(decoration);

        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        searchResultAdapter.bindToRecyclerView(rv);
        // The empty layout shows whenever the adapter holds no items, for example after a first
        // page with no results.
        searchResultAdapter.setEmptyView(R.layout.simple_empty, rv);
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item is ignored, and rows of a type other than answer or video do nothing
            // when tapped.
            SearchResult item = searchResultAdapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == SearchResult.ITEM_ANSWER) {
                    CommonUtil.startActivity(AnswerDetailActivity.createArgs(item.getAnswers().getId()), AnswerDetailActivity.class);
                } else if (item.getItemType() == SearchResult.ITEM_VIDEO) {
                    CommonUtil.startActivity(VideoDetailActivity.createArgs(item.getVideo()), VideoDetailActivity.class);
                }
            }
        });
    }

    private void requestSearch(int page) {
        apiService.search(mKeywords, page, ApiConstant.PAGE_SIZE).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Search>() {
            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(Search data, ApiException error) {
                // Only the state the layout is in is finished, marked failed when error is set; a
                // response arriving while neither refresh nor load-more is pending leaves the
                // layout alone.
                switch (srl.getState()) {
                    case Refreshing:
                        srl.finishRefresh(error == null);
                        break;
                    case Loading:
                        srl.finishLoadMore(error == null);
                        break;
                    default:
                        break;
                }

                // On error the list contents and mPage stay as they were.
                if (error != null) {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                    return;
                }

                List<SearchResult> dataList = data.asList();
                // Page 1 replaces the data, so a refresh drops every page loaded before; any other
                // page is appended.
                if (page == 1) {
                    searchResultAdapter.replaceData(dataList);
                } else {
                    searchResultAdapter.addData(dataList);
                }
                mPage = page;

                // Only an empty page stops further load-more. A short but non-empty page does not,
                // so the end is detected on the next request, which returns nothing.
                if (dataList.isEmpty()) {
                    srl.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.search_activity_full_text;
    }

    /**
     * Starts with no data. Each result type is mapped to its own row layout, and convert branches
     * on the row's view type.
     */
    private class SearchResultAdapter extends BaseMultiItemQuickAdapter<SearchResult, BaseViewHolder> {
        public SearchResultAdapter() {
            super(null);

            addItemType(SearchResult.ITEM_VIDEO, R.layout.simple_video_list_item_1);
            addItemType(SearchResult.ITEM_ANSWER, R.layout.simple_answers_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchResult item) {
            // Both are read for every row, but only the one matching the row type is dereferenced,
            // so the other may be null.
            Video video = item.getVideo();
            Answers answers = item.getAnswers();
            switch (helper.getItemViewType()) {
                case SearchResult.ITEM_ANSWER:
                    // Answer items read from answers, so they must carry a non-null Answers.
                    // Expert lines are hidden when empty.
                    helper.setText(R.id.tv_title, item.getAnswerName()).setText(R.id.tv_content, item.getAnswerRemark()).setText(R.id.tv_expert, answers.getExpert()).setText(R.id.tv_expert_des, answers.getExpertDes()).setVisible(R.id.tv_expert, !TextUtils.isEmpty(answers.getExpert())).setVisible(R.id.tv_expert_des, !TextUtils.isEmpty(answers.getExpertDes()));
                    break;
                case SearchResult.ITEM_VIDEO:
                    // The cover loads into iv_img with the default image as both placeholder and
                    // error image, and the free flag picks which tag icon is shown.
                    GlideApp.with(mContext).load(video.getImg()).error(R.drawable.img_default).placeholder(R.drawable.img_default).centerCrop().into((ImageView) helper.getView(R.id.iv_img));
                    helper.setText(R.id.tv_duration, video.getDuration()).setImageResource(R.id.iv_tag, video.isFree() ? R.mipmap.ic_tag_free : R.mipmap.ic_tag_family).setText(R.id.tv_title, video.getTitle()).setText(R.id.tv_content, video.getRemark());
                    break;
            }
        }
    }
}
