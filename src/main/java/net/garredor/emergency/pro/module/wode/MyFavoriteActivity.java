/*
 * Shows the signed-in user's favorites as a paged list of article and video rows, with
 * pull-to-refresh, pull-up load-more and a swipe-to-delete menu. onCreate wires up the refresh
 * layout and the list, then starts a refresh that calls requestData(1). Load-more calls
 * requestData with the next page number. requestData replaces or appends the adapter's data and
 * advances the page counter only when the request succeeds. Tapping a row opens the article or
 * video detail screen, and the swipe menu's delete button calls deleteFavorite, which removes the
 * row only after the server confirms.
 */
package net.garredor.emergency.pro.module.wode;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Art;
import net.garredor.emergency.pro.api.bean.Favorite;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;

/**
 * Desc: 收藏夹
 */
@PermissionLogin
public class MyFavoriteActivity extends BaseTitleActivity {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    SwipeRecyclerView rv;
    /**
     * Gray line that the item decoration set up in initRv draws between rows.
     */
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    @Inject
    ApiService apiService;

    ////////////////////////////////////////// 刷新与加载 //////////////////////////////////////////
    private int mPage = 1;
    /**
     * Binds each Favorite to one shared row layout and picks article or video content by
     * getType(): 0 needs a non-null article, 1 a non-null video. Row holders are reused across
     * both kinds, so each branch sets every view the other branch changes: duration, tag, comment
     * count visibility and the content's max lines. For any other type, or a missing nested bean,
     * neither branch writes to the row.
     */
    private final BaseQuickAdapter<Favorite, BaseViewHolder> rvAdapter =
            new BaseQuickAdapter<Favorite, BaseViewHolder>(R.layout.simple_video_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, Favorite item) {
                    Art art = item.getArt();
                    Video video = item.getVideo();
                    TextView tvContent = helper.getView(R.id.tv_content);

                    //文章收藏
                    if (item.getType() == 0 && art != null) {
                        // The default image is both the placeholder while loading and the fallback
                        // if loading fails; centerCrop fills the thumbnail area.
                        GlideApp.with(mContext)
                                .load(art.getImg())
                                .error(R.drawable.img_default)
                                .placeholder(R.drawable.img_default)
                                .centerCrop()
                                .into(((ImageView) helper.getView(R.id.iv_img)));
                        // Articles show their comment count, turned into text by string
                        // concatenation, and hide the duration and tag that video rows use.
                        helper.setText(R.id.tv_title, art.getTitle())
                                .setText(R.id.tv_content, art.getRemark())
                                .setVisible(R.id.tv_duration, false)
                                .setVisible(R.id.iv_tag, false)
                                .setText(R.id.tv_comments, "" + art.getCommentCnt())
                                .setVisible(R.id.tv_comments, true);
                        // Articles get two content lines, leaving room for the comment count;
                        // videos get three.
                        tvContent.setMaxLines(2);
                    }

                    //视频收藏
                    if (item.getType() == 1 && video != null) {
                        GlideApp.with(mContext)
                                .load(video.getImg())
                                .error(R.drawable.img_default)
                                .placeholder(R.drawable.img_default)
                                .centerCrop()
                                .into(((ImageView) helper.getView(R.id.iv_img)));
                        // Videos show their duration and a free or family tag chosen by isFree(),
                        // and hide the comment count that article rows show.
                        helper.setText(R.id.tv_duration, video.getDuration())
                                .setVisible(R.id.tv_duration, true)
                                .setImageResource(R.id.iv_tag, video.isFree()?R.mipmap.ic_tag_free:R.mipmap.ic_tag_family)
                                .setVisible(R.id.iv_tag, true)
                                .setText(R.id.tv_title, video.getTitle())
                                .setText(R.id.tv_content, video.getRemark())
                                .setVisible(R.id.tv_comments, false);
                        tvContent.setMaxLines(3);
                    }
                }
            };

    ////////////////////////////////////////// 生命周期方法 //////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        // The listener and adapter must be in place before the posted autoRefresh runs. Posting to
        // the decor view puts the refresh on the main thread's queue, so it starts after onCreate
        // returns; it fires onRefresh and so requestData(1).
        initSrl();
        initRv();
        //自动刷新
        getWindow().getDecorView().post(() -> srl.autoRefresh());
    }

    ////////////////////////////////////////// 初始化方法 //////////////////////////////////////////

    private void initSrl() {
        // Auto load-more is off, so the next page is fetched only when the user pulls up past the
        // end of the list.
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // mPage holds the last page that loaded successfully. After pages 1 to 3
                        // have loaded, this asks for page 4; if that fails, mPage stays 3 and the
                        // next pull asks for page 4 again.
                        requestData(mPage + 1);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // A refresh always starts again from page 1, and its result replaces the
                        // whole list.
                        requestData(1);
                    }
                })
                .setEnableAutoLoadMore(false)
                .setEnableScrollContentWhenLoaded(true);
    }

    private void initRv() {
        LinearLayoutManager llm = new LinearLayoutManager(Utils.getApp());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        DividerItemDecoration decoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(decoration);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        //配置SwipeMenu
        rv.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            // Each row gets a single right-side menu item: a red delete button 94dp wide that
            // fills the row's height. It sits at index 0 of the right menu, which the click
            // listener below depends on.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext()).setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setTextTypeface(Typeface.DEFAULT_BOLD)
                    .setBackgroundColor(Color.RED)
                    .setWidth(SizeUtils.dp2px(94))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        //监听menu点击
        rv.setOnItemMenuClickListener((SwipeMenuBridge menuBridge, int pos) -> {
            //关闭左右菜单
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); //1:左侧菜单, -1:右侧菜单
            int position = menuBridge.getPosition(); //0:菜单位置
            // Only index 0 of the right-side menu deletes; with one item per row, that is the
            // delete button. pos is the adapter position of the swiped row.
            if (position == 0 && direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                deleteFavorite(pos, rvAdapter.getItem(pos));
            }
        });
        //配置adapter
        rvAdapter.bindToRecyclerView(rv);
        // The empty layout is inflated with the list as parent, and the adapter shows it whenever
        // it holds no rows, for example when page 1 comes back empty.
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        //监听item点击
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Favorite item = rvAdapter.getItem(position);
            if (item == null) {
                return;
            }
            Art art = item.getArt();
            Video video = item.getVideo();

            //文章
            if (item.getType() == 0 && art != null) {
                // Articles open by id together with their current favorite flag; videos pass the
                // whole Video through VideoDetailActivity.createArgs.
                ZiXunDetailActivity.start(art.getId(), art.isFav());
            }

            //视频
            if (item.getType() == 1 && video != null){
                CommonUtil.startActivity(VideoDetailActivity.createArgs(video), VideoDetailActivity.class);
            }
        });
    }

    ////////////////////////////////////////// 请求数据 //////////////////////////////////////////

    /**
     * 删除收藏
     */
    private void deleteFavorite(final int position, Favorite item) {
        // If there is no item at the swiped position, no request is sent.
        if (item == null) {
            return;
        }

        // The id is sent as a string. onStart registers the subscription with the activity through
        // addDisposable and shows a blocking wait dialog, which onComplete closes first on both
        // the success and the error path.
        apiService.favDelete("" + item.getId())
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(Object body, ApiException err) {
                        DlgUtil.dlgWaitClose();
                        if (err != null) {
                            DlgUtil.dlgTipErr(err.getLocalizedMessage());
                            return;
                        }

                        //从列表中移除
                        rvAdapter.remove(position);
                        // On success, the row at the position captured when the menu was tapped is
                        // removed locally, without reloading the page.
                        DlgUtil.dlgTipOk("已删除");
                    }
                });
    }

    /**
     * Fetches one page of ApiConstant.PAGE_SIZE favorites; page 1 means a refresh and any higher
     * number a load-more.
     */
    private void requestData(final int page) {
        apiService.favList(page, ApiConstant.PAGE_SIZE)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<Favorite>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(List<Favorite> body, ApiException err) {
                        // Ends whichever animation is running and marks it failed when err is set.
                        // If neither a refresh nor a load is in progress, nothing is finished.
                        switch (srl.getState()) {
                            case Refreshing:
                                srl.finishRefresh(err == null);
                                break;
                            case Loading:
                                srl.finishLoadMore(err == null);
                                break;
                        }

                        // On error, the list and mPage stay unchanged, so the same page can be
                        // requested again.
                        if (err != null) {
                            DlgUtil.dlgTipErr(err.getLocalizedMessage());
                            return;
                        }

                        // Example: a refresh returning 10 items replaces the list; a later
                        // load-more of page 2 appends its items and sets mPage to 2.
                        if (page == 1) {
                            rvAdapter.replaceData(body);
                        }else {
                            rvAdapter.addData(body);
                        }
                        mPage = page;

                        // Any empty page, including page 1, marks that there is no more data,
                        // which stops further load-more requests. The check runs after the data
                        // has been applied.
                        if (body.isEmpty()) {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_my_favorite;
    }

    @Override
    protected String getNavTitle() {
        return "我的收藏";
    }
}
