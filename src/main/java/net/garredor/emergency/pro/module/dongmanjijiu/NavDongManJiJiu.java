/*
 * Lists videos page by page in a pull-to-refresh list and sends search keywords to the full-text
 * search screen. fetchData starts the refresh layout's auto refresh, whose listener requests page
 * 1, while load-more requests mPage + 1. The response callback closes whichever indicator is
 * active, then replaces or appends the adapter data and advances mPage only on success. Tapping a
 * row opens VideoDetailActivity with that Video. The search button and the keyboard's search
 * action both go through gotoSearch.
 */
package net.garredor.emergency.pro.module.dongmanjijiu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment;
import net.garredor.emergency.pro.module.search.FullTextSearchActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.ClearableEditText;

public class NavDongManJiJiu extends BasePageTitleFragment {

    @Inject ApiService apiService;

    @BindView(R.id.et_search) ClearableEditText etSearch;
    @BindView(R.id.btn_search) View btnSearch;
    @BindView(R.id.srl) SmartRefreshLayout srl;
    @BindView(R.id.rv) RecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray) Drawable drawableLineGray;

    /**
     * Last page that loaded successfully; it changes only after a good response, so a failed
     * load-more retries the same page. Example: after page 3 loads, load-more asks for 4, and if
     * that fails the next attempt asks for 4 again.
     */
    private int mPage = 1;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.nav_dongmanjijiu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch.setOnClickListener(v -> etSearch.setCursorVisible(true));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Visibility follows the text length, so the setText("") in gotoSearch hides the
                // button again.
                btnSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false leaves other editor actions to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                gotoSearch();
                return true;
            }
            return false;
        });
        initSrl();
        initRv();
    }

    @Override protected String getNavTitle() {
        return "动漫急救";
    }

    @Override public void fetchData() {
        // autoRefresh shows the header and fires onRefresh, so the first load takes the same path
        // as a manual pull.
        srl.autoRefresh();
    }

    private void initSrl() {
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        requestData(mPage + 1);
                    }
                    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        requestData(1);
                    }
                })
                .setEnableAutoLoadMore(true)
                .setEnableScrollContentWhenRefreshed(false)
                .setEnableScrollContentWhenLoaded(false);
    }

    /**
     * Each row loads its thumbnail through Glide with the default image as both placeholder and
     * error image, and picks the tag icon from isFree.
     */
    private final BaseQuickAdapter<Video, BaseViewHolder> rvAdapter = new BaseQuickAdapter<Video, BaseViewHolder>(
            R.layout.simple_video_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, Video item) {
            GlideApp.with(mContext)
                    .load(item.getImg())
                    .error(R.drawable.img_default)
                    .placeholder(R.drawable.img_default)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_duration, item.getDuration())
                    .setImageResource(R.id.iv_tag, item.isFree() ? R.mipmap.ic_tag_free : R.mipmap.ic_tag_family)
                    .setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getRemark());
        }
    };

    private void initRv() {
        // Utils.getApp() gives the application context, so the layout manager and divider do not
        // hold the activity.
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(decoration);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rvAdapter.bindToRecyclerView(rv);
        // The adapter shows this empty layout whenever its data list is empty, including after a
        // refresh that returns no items.
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
           // getItem returns null for a position outside the data, hence the check.
           Video video = rvAdapter.getItem(position);
            if (video != null) {
                CommonUtil.startActivity(VideoDetailActivity.createArgs(video), VideoDetailActivity.class);
            }
        });
    }

    /**
     * A page holds ApiConstant.PAGE_SIZE (15) videos. A shorter page means there is no
     * more data. For example, 15 items leave load-more on, while 9 items mark the end.
     */
    private void requestData(int page) {
        apiService.videoList(page, ApiConstant.PAGE_SIZE)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<Video>>() {
                    @Override protected void onStart(Disposable d) {
                        super.onStart(d);
                        // The subscription is handed to the fragment's addDisposable so it is
                        // tracked with the fragment's other requests.
                        addDisposable(d);
                    }
                    @Override
                    protected void onComplete(List<Video> data, ApiException error) {
                        boolean isSuccess = error == null;
                        // The layout's current state, not the page number, chooses which indicator
                        // to close; in any other state neither is closed.
                        switch (srl.getState()) {
                            case Refreshing:
                                // The third argument marks the end of data only on success with a
                                // short page; the isSuccess test also keeps data.size() from being
                                // read when the request failed. Closing waits 300 ms.
                                srl.finishRefresh(300, isSuccess, isSuccess && data.size() < ApiConstant.PAGE_SIZE);
                                break;
                            case Loading:
                                srl.finishLoadMore(300, isSuccess, isSuccess && data.size() < ApiConstant.PAGE_SIZE);
                                break;
                        }
                        // On failure the list and mPage are left as they were.
                        if (!isSuccess) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // Page 1 replaces the whole list, so a refresh after pages 1 to 3 (45
                        // items) leaves only the new 15; later pages append.
                        if (page == 1) {
                            rvAdapter.replaceData(data);
                        } else {
                            rvAdapter.addData(data);
                        }
                        mPage = page;
                    }
                });
    }

    @OnClick(R.id.btn_search) public void onBtnSearch() {
        gotoSearch();
    }

    private void gotoSearch() {
        // Trimming makes a query of only spaces count as empty, so it gets the warning instead of
        // a search.
        String query = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            DlgUtil.dlgTipWarn("请输入搜索关键字");
            return;
        }
        // Clearing the field hides the search button through the text watcher, and the keyboard is
        // hidden before the search screen opens.
        etSearch.setText("");
        KeyboardUtils.hideSoftInput(etSearch);
        CommonUtil.startActivity(FullTextSearchActivity.createArgs(query), FullTextSearchActivity.class);
    }

}
