/*
 * Shows the posts ("talks") of one circle as a paged list with pull-to-refresh and load-more, and
 * lets the user praise a post, comment or reply, or create a new post. requestData fills rvAdapter
 * from apiService.talkList, tracking the last loaded page in mPage. Praise and comment calls
 * append their result to the CircleTalk already in the adapter and rebind the list instead of
 * reloading it. Comment input opens from a CircleCommentLineClickEvent received on the main thread
 * through EventBus, so the activity registers in onCreate and unregisters in onDestroy. Inline
 * Jzvd video players are released when the activity pauses or when a row playing a non-fullscreen
 * video scrolls off screen.
 */
package net.garredor.emergency.pro.module.zixun;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.CircleComment;
import net.garredor.emergency.pro.api.bean.CirclePic;
import net.garredor.emergency.pro.api.bean.CirclePraise;
import net.garredor.emergency.pro.api.bean.CircleTalk;
import net.garredor.emergency.pro.event.CircleCommentLineClickEvent;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.wnd.CircleDynamicCommentInputWnd;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.FriendsCircleImageLayout;
import net.garredor.emergency.pro.widget.span.AccountSpan;
import net.garredor.emergency.pro.widget.span.CommentLineSpan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicCircleActivity extends BaseTitleActivity {
    public static final String KEY_DYNAMIC_NEW = "dynamicNew";
    public static final int REQ_CODE_NEW_DYNAMIC = 1;
    @Inject
    ApiService apiService;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindDrawable(R.mipmap.ic_praise)
    Drawable icHeart;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;


    private String mCircleId;
    /**
     * Last page loaded successfully; load-more asks for mPage + 1, and the value changes only
     * after a successful response.
     */
    private int mPage = ApiConstant.PAGE_START;
    /**
     * Binds each talk row: avatar, name, text, time, pictures or a video, a praise line and a
     * comment block. Every optional view is set in both branches because holders are reused across
     * rows.
     */
    private final BaseQuickAdapter<CircleTalk, BaseViewHolder> rvAdapter = new BaseQuickAdapter<CircleTalk, BaseViewHolder>(R.layout.simple_circle_dynamic_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, CircleTalk item) {
            GlideApp.with(DynamicCircleActivity.this).load(
                    item.getAccountAvatar()).error(R.drawable.img_default).dontAnimate().dontTransform().into(
                    (ImageView) helper.getView(R.id.iv_avatar));

            // In this adapter, setGone(id, true) makes the view visible and false makes it gone,
            // so the content text shows only when the info is non-empty.
            helper.setText(R.id.tv_name, item.getAccountNick()).setText(R.id.tv_content, item.getInfo()).setGone(
                    R.id.tv_content, !TextUtils.isEmpty(item.getInfo())).setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(
                    item.getCreated()));

            List<CirclePic> pics = item.getPics();
            ((FriendsCircleImageLayout) (helper.getView(R.id.v_pics))).setImageUrlsByCirclePics(pics);
            // For a video talk the first CirclePic holds the video path and its thumb is the
            // poster image; a video talk with no pics gets no player setup.
            if (item.isVideo() && null != pics && !pics.isEmpty()) {
                CirclePic firstPic = pics.get(0);
                String videoUrl = firstPic.getPath();
                JzvdStd jzvdStd = helper.getView(R.id.videoplayer);
                jzvdStd.setUp(videoUrl, "");    //设置播放的路径，标题；

                //加载缩略图
                GlideApp.with(DynamicCircleActivity.this).load(firstPic.getThumb()).error(R.drawable.img_default).placeholder(
                        R.drawable.img_default).diskCacheStrategy(DiskCacheStrategy.DATA).into(jzvdStd.posterImageView);

                jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // The media area appears only when there are pics, and then either the picture grid or
            // the video player, chosen by isVideo.
            helper.setGone(R.id.v_media, null != pics && !pics.isEmpty()).setGone(R.id.v_pics, !item.isVideo()).setGone(
                    R.id.v_videoplayer,
                    item.isVideo());
            helper.addOnClickListener(R.id.btn_comment, R.id.btn_praise);

            List<CirclePraise> praises = item.getPraises();
            if (praises != null && !praises.isEmpty()) {
                TextView tvPraiseList = helper.getView(R.id.tv_praise_list);
                tvPraiseList.setMovementMethod(LinkMovementMethod.getInstance());
                // The single space is a placeholder that the heart ImageSpan draws over; icHeart
                // already has the 16sp bounds set in onCreate, which ImageSpan needs to size the
                // icon.
                SpannableStringBuilder sb = new SpannableStringBuilder(" ");
                ImageSpan span = new ImageSpan(icHeart, ImageSpan.ALIGN_BOTTOM);
                sb.setSpan(span, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(" ");
                // Each nickname gets its own AccountSpan and is followed by "、". For praisers A
                // and B the text becomes "♥ A、B、" before the trim below.
                for (CirclePraise pra : praises) {
                    int start = sb.length();
                    sb.append(pra.getAccountNick());
                    AccountSpan accountSpan = new AccountSpan();
                    sb.setSpan(accountSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.append("、");
                }
                // Drops the trailing "、"; the list is non-empty here, so at least one separator
                // exists, and "♥ A、B、" ends as "♥ A、B".
                sb.delete(sb.length() - 1, sb.length());
                tvPraiseList.setText(sb);
                tvPraiseList.setVisibility(View.VISIBLE);
            }else{
                // Clears and hides the praise line so a recycled holder does not keep the previous
                // talk's names.
                helper.setText(R.id.tv_praise_list, "").setGone(R.id.tv_praise_list, false);
            }


            List<CircleComment> comments = item.getComments();
            if (comments != null && !comments.isEmpty()) {
                TextView tvCommentList = helper.getView(R.id.tv_comment_list);
                tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder sb = new SpannableStringBuilder();
                for (CircleComment circleComment : comments) {
                    // A reply id of 0 marks a top-level comment, shown as "nick：text"; any other
                    // value gives "nick回复target：text" with both names as AccountSpans.
                    if (circleComment.getToReplyId() == 0) {
                        int start = sb.length();
                        sb.append(circleComment.getAccountNick());
                        AccountSpan span = new AccountSpan();
                        sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("：").append(circleComment.getCommentInfo());
                        // The CommentLineSpan covers the whole line from the author's name to the
                        // end of the text, carrying both the talk and the comment.
                        CommentLineSpan lineSpan = new CommentLineSpan(item, circleComment);
                        sb.setSpan(lineSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("\n");
                    } else {
                        int start0 = sb.length();
                        sb.append(circleComment.getAccountNick());
                        sb.setSpan(new AccountSpan(), start0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("回复");
                        int start1 = sb.length();
                        sb.append(circleComment.getToReplyNick());
                        sb.setSpan(new AccountSpan(), start1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("：").append(circleComment.getCommentInfo());
                        CommentLineSpan lineSpan = new CommentLineSpan(item, circleComment);
                        sb.setSpan(lineSpan, start0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("\n");
                    }

                }

                // Removes the final "\n" so the last comment line has no blank line under it.
                sb.delete(sb.length() - 1, sb.length());
                tvCommentList.setText(sb);
                tvCommentList.setVisibility(View.VISIBLE);
            }else{
                helper.setText(R.id.tv_comment_list, "").setGone(R.id.tv_comment_list, false);
            }

            // The praise and comment container is hidden only when both lists are null or empty.
            helper.setGone(R.id.v_praise_comment,
                    (praises != null && !praises.isEmpty())
                            || (comments != null && !comments.isEmpty()));
        }
    };


    @Override
    protected int contentViewLayoutRes() {
        return R.layout.zixun_activity_circle_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Circle id and name arrive as "circleId" and "circleName" extras; the id scopes every
        // talkList request and is passed on to the create screen.
        mCircleId = getIntent().getStringExtra("circleId");
        String circleName = getIntent().getStringExtra("circleName");
        navTitle.setText(String.format("互动[%s]", circleName));
        enableBack();

        toolBar.inflateMenu(R.menu.menu_new);
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_new) { // 创建
                Bundle bundle = new Bundle();
                bundle.putString("circleId", mCircleId);
                // The result returns to onActivityResult under REQ_CODE_NEW_DYNAMIC.
                CommonUtil.startActivityForResult(REQ_CODE_NEW_DYNAMIC, bundle, DynamicCircleCreatActivity.class);
                return true;
            }
            return false;
        });

        initSrl();
        initRv();

        // Sizes the heart icon as a 16sp square; without bounds the praise-line ImageSpan would
        // have nothing to draw.
        int wh = ConvertUtils.sp2px(16);
        icHeart.setBounds(0, 0, wh, wh);

        // Posted so the refresh starts after the window is laid out; it goes through onRefresh,
        // which loads PAGE_START.
        getWindow().getDecorView().post(()->srl.autoRefresh());
    }

    /**
     * Opens the comment input for a talk. A null comment in the event means a new top-level
     * comment, as the comment button posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CircleCommentLineClickEvent event){
        final CircleComment lastCircleComment = event.getCircleComment();
        // The reply target is 0 for a top-level comment or when isSaveAccount is true for the
        // tapped comment's author; otherwise it is that author's account id.
        int lastReplayAccountId = lastCircleComment == null || UserLiveData.get().isSaveAccount(lastCircleComment.getAccountId()) ?
                0 : lastCircleComment.getAccountId();
        new CircleDynamicCommentInputWnd(this, lastCircleComment, input -> {
            apiService.talkCommentCreate(event.getCircleTalk().getTalkId(), input, lastReplayAccountId).compose(
                    ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<CircleComment>() {
                @Override
                protected void onStart(Disposable d) {
                    super.onStart(d);
                    addDisposable(d);
                    DlgUtil.dlgWait();
                }

                @Override
                protected void onComplete(CircleComment data, ApiException e) {
                    DlgUtil.dlgWaitClose();
                    if (null != e) {
                        DlgUtil.dlgTipErr(e.getLocalizedMessage());
                        return;
                    }

                    // The new comment is added to the talk object held by the adapter, and a full
                    // rebind redraws its comment block without a reload.
                    event.getCircleTalk().appendComment(data);
                    rvAdapter.notifyDataSetChanged();
                }
            });
        }).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Sets the activity window's alpha to 0.618 while the input popup is shown at the bottom.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.618f;
        getWindow().setAttributes(lp);

        // Posted so the soft keyboard is requested after the popup has been attached.
        getWindow().getDecorView().post(()-> KeyboardUtils.showSoftInput(DynamicCircleActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps both fullscreen and normal player orientations portrait while this screen is in
        // front.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        //关闭小窗口和返回普通界面
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when leaving the screen; onResume sets both orientations back to
        // portrait.
        Jzvd.releaseAllVideos();
        //竖屏被转到横屏，点home键回到前台想要回到竖屏，
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQ_CODE_NEW_DYNAMIC == requestCode && Activity.RESULT_OK == resultCode
                && null != data && data.hasExtra(KEY_DYNAMIC_NEW)) {
            CircleTalk talk = data.getParcelableExtra(KEY_DYNAMIC_NEW);
            if (null == talk) {
                return;
            }

            // After a one-second delay the talk is inserted at the top. The scroll is posted again
            // so it runs once the insert is laid out.
            rv.postDelayed(() -> {
                rvAdapter.addData(0, talk);
                rv.post(() -> rv.smoothScrollToPosition(0));
            }, 1000);
        }
    }

    private void initSrl() {
        // Load-more asks for the page after mPage, and refresh always asks for PAGE_START. With
        // auto load-more off, the next page loads only on a pull at the bottom.
        srl.setEnableLoadMore(true).setEnableRefresh(true).setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        requestData(mPage + 1);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        requestData(ApiConstant.PAGE_START);
                    }
                }).setEnableAutoLoadMore(false).setEnableScrollContentWhenLoaded(true);
    }

    private void initRv() {
        LinearLayoutManager lm = new LinearLayoutManager(Utils.getApp());
        lm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(lm);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Utils.getApp(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(itemDecoration);
        // Fixed size tells the list that adapter changes do not resize the RecyclerView itself.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loads are paused while the list moves and resumed when it becomes
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideApp.with(DynamicCircleActivity.this).resumeRequests();
                } else {
                    GlideApp.with(DynamicCircleActivity.this).pauseRequests();
                }
            }
        });

        //列表项移出窗口时，若其中的视频正在非全屏播放则释放
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null) {
                    Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
                    // Releases only when the detached row's source holds the URL now playing and
                    // that player is not fullscreen, so scrolling past other rows or watching
                    // fullscreen keeps playback.
                    if (currentJzvd != null && currentJzvd.jzDataSource != null && jzvd.jzDataSource != null
                            && jzvd.jzDataSource.containsTheUrl(currentJzvd.jzDataSource.getCurrentUrl())
                            && currentJzvd.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        rvAdapter.bindToRecyclerView(rv);
        // Shown when the adapter has no items, including before the first load completes.
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        rvAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            CircleTalk circleTalk = rvAdapter.getItem(pos);
            if (circleTalk == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_comment: {
                    // Routes the comment button through the same event as a comment-line tap, with
                    // a null comment meaning top level.
                    EventBus.getDefault().post(new CircleCommentLineClickEvent(circleTalk, null));
                    break;
                }
                case R.id.btn_praise: {
                    onBtnPraise(circleTalk);
                    break;
                }
            }

        });
    }

    /**
     * Sends a praise for the talk, then appends the returned CirclePraise to the same talk object
     * and rebinds, so the praise line gains the new name.
     */
    private void onBtnPraise(CircleTalk circleTalk) {
        apiService.talkPraiseCreate(circleTalk.getTalkId()).compose(ApiSchedulers.transformer()).subscribe(
                new AbstractApiObserver<CirclePraise>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(CirclePraise data, ApiException e) {
                        DlgUtil.dlgWaitClose();
                        if (null != e) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }

                        circleTalk.appendPraise(data);
                        rvAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches one page of talks for mCircleId. PAGE_START replaces the list and any other page is
     * appended.
     */
    private void requestData(int page) {
        apiService.talkList(page, ApiConstant.PAGE_SIZE, mCircleId).compose(ApiSchedulers.transformer()).subscribe(
                new AbstractApiObserver<List<CircleTalk>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(List<CircleTalk> data, ApiException e) {
                        // Finished before the error check, so the refresh or load indicator stops
                        // even on failure. A page shorter than PAGE_SIZE marks no more data.
                        switch (srl.getState()) {
                            case Refreshing:
                                // The 300 ms argument delays the end of the indicator; the second
                                // argument reports success as e == null.
                                srl.finishRefresh(300, e == null, e == null && data.size() < ApiConstant.PAGE_SIZE);
                                break;
                            case Loading:
                                srl.finishLoadMore(300, e == null, e == null && data.size() < ApiConstant.PAGE_SIZE);
                                break;
                        }

                        if (null != e) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }

                        // Replacing on PAGE_START drops any pages loaded earlier. mPage is set
                        // only after success, so a failed load-more retries the same page number
                        // next time.
                        if (page == ApiConstant.PAGE_START) {
                            rvAdapter.replaceData(data);
                        } else {
                            rvAdapter.addData(data);
                        }
                        mPage = page;
                    }
                });
    }

    @Override
    protected String getNavTitle() {
        // onCreate overwrites the title set from this with "互动[circleName]".
        return "互动";
    }

}
