/*
 * Lists the logged-in user's comments page by page with pull-to-refresh and load-more. Swiping a
 * row offers a delete that removes the comment on the server, and tapping a row opens the
 * commented article or video. initSrl routes refresh to requestData(1) and load-more to
 * requestData(mPage + 1). requestData replaces or appends the adapter data, advances mPage only on
 * success, and finishes whichever refresh state is active. deleteComments removes the row from the
 * adapter only after the server confirms the delete.
 */
package net.garredor.emergency.pro.module.wode;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Art;
import net.garredor.emergency.pro.api.bean.Comments;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;

@PermissionLogin
public class MyCommentsActivity extends BaseTitleActivity {
    @Inject
    ApiService apiService;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    SwipeRecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;

    /**
     * Last page loaded successfully; it starts at 1 and requestData sets it only on success, so a
     * failed load-more retries the same next page.
     */
    private int mPage = 1;
    /**
     * 结果列表
     */
    private BaseQuickAdapter<Comments, BaseViewHolder> rvAdapter =
            new BaseQuickAdapter<Comments, BaseViewHolder>(R.layout.simple_my_comments_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, Comments comments) {
                    helper.setText(R.id.tv_title, comments.getPostTitle()).setText(R.id.tv_content, comments.getInfo())
                            .setText(R.id.tv_time, comments.getCreated());

                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBack();

        initSrl();
        initRv();

        // Posting runs the automatic refresh after the list setup above; autoRefresh(100) starts
        // it with a 100 ms delay, which leads to onRefresh and page 1.
        getWindow().getDecorView().post(() -> {
            srl.autoRefresh(100);
        });
    }

    /**
     * 刷新组件
     */
    private void initSrl() {
        // Auto load-more is switched off below, so the next page is fetched only when the user
        // drags up past the end of the list.
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Asks for the page after the last successful one, e.g. page 3 when mPage
                        // is 2.
                        requestData(mPage + 1);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // A refresh restarts at page 1, and requestData then replaces the whole
                        // list.
                        requestData(1);
                    }
                })
                .setEnableAutoLoadMore(false)
                .setEnableScrollContentWhenLoaded(true);
    }

    /**
     * 加载rv
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(decoration);

        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        // Every row gets one right-side menu holding a single red delete item, 94 dp wide and as
        // tall as the row.
        rv.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext()).setText("删除").setTextColor(Color.WHITE)
                    .setTextSize(16).setTextTypeface(Typeface.DEFAULT_BOLD).setBackgroundColor(Color.RED)
                    .setWidth(SizeUtils.dp2px(94)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        rv.setOnItemMenuClickListener((menuBridge, position) -> {

            // 先关闭菜单
            menuBridge.closeMenu();

            final int direction = menuBridge.getDirection();
            // Index 0 on the right side is the only menu item created above, the delete button.
            if (menuBridge.getPosition() == 0 && direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                //点击删除
                deleteComments(position, rvAdapter.getItem(position));
            }
        });
        // Binds the adapter to rv; the empty layout set next appears while the list has no data.
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Comments comments = rvAdapter.getItem(position);
            if (comments != null) {
                // Type 1 opens the article detail by the comment's aid; the Art is freshly
                // created, so the favourite flag passed is whatever a new Art reports.
                if (comments.getType() == 1) {
                    //资讯
                    Art art = new Art();
                    art.setId(comments.getAid());
                    ZiXunDetailActivity.start(art.getId(), art.isFav());
                }
                // Type 2 builds a Video holding only the id and post title as arguments for the
                // video detail screen; any other type ignores the tap.
                if (comments.getType() == 2) {
                    //动漫急救
                    Video video = new Video();
                    video.setId(comments.getAid());
                    video.setTitle(comments.getPostTitle());
                    CommonUtil.startActivity(VideoDetailActivity.createArgs(video), VideoDetailActivity.class);
                }
            }
        });
    }

    private void deleteComments(int position, Comments comments) {

        // A null item returns without sending any request.
        if (comments == null) {
            return;
        }

        apiService.commentDelete(comments.getId())
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        // Here the wait dialog opens when the subscription starts and closes in
                        // onComplete on either outcome.
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(Object data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        // On failure, an error tip shows the exception message and the list is
                        // left unchanged.
                        if (null != error) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // Removes the row at the position captured when the menu was tapped, after
                        // the server has confirmed the delete.
                        rvAdapter.remove(position);
                        DlgUtil.dlgTipOk("已删除");
                    }
                });
    }

    /**
     * 请求数据
     *
     * @param page 页码
     */
    private void requestData(int page) {
        apiService.commentList(page, ApiConstant.PAGE_SIZE)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<Comments>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(List<Comments> data, ApiException error) {
                        // Finishes only the state that started this request, passing whether it
                        // succeeded; in any other state the layout is left alone.
                        switch (srl.getState()) {
                            case Refreshing:
                                srl.finishRefresh(null == error);
                                break;
                            case Loading:
                                srl.finishLoadMore(null == error);
                                break;
                        }

                        // Errors are shown after the indicator is finished above, and they leave
                        // both the data and mPage unchanged.
                        if (null != error) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }

                        // Page 1 replaces the list, so a refresh drops earlier pages; later pages
                        // are appended.
                        if (page == 1) {
                            rvAdapter.replaceData(data);
                        } else {
                            rvAdapter.addData(data);
                        }

                        // mPage advances even when the page is empty, e.g. an empty page 4 sets
                        // mPage to 4.
                        mPage = page;

                        // An empty page is taken as the end of the list, and the layout shows that
                        // there is no more data.
                        if (data.isEmpty()) {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_my_comments;
    }

    @Override
    protected String getNavTitle() {
        return "我的评论";
    }
}
