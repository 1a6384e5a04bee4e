/*
 * Shows one circle's hazard reports as a paged list with pull-to-refresh, filtered by state
 * through a radio group whose buttons also show per-state counts. A refresh or load-more gesture
 * calls requestData, which asks apiService.talkDangerList for a page using the current state
 * filter and then replaces or extends the adapter's data. The counts start from intent extras and
 * are changed locally after a report is created, has its state changed or is deleted. After each
 * such change, the radio labels are redrawn and a DangerCircleCntUpdateEvent carrying the circle
 * position is posted. Rows can hold a Jzvd video player, so the player's global orientation
 * settings and playback are handled in the lifecycle callbacks.
 */
package net.garredor.emergency.pro.module.zixun;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ConvertUtils;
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
import java.util.Locale;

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
import net.garredor.emergency.pro.api.bean.CircleTalk;
import net.garredor.emergency.pro.event.DangerCircleCntUpdateEvent;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.wnd.DangerStateManageWnd;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.FriendsCircleImageLayout;
import net.garredor.emergency.pro.widget.span.AccountSpan;

import org.greenrobot.eventbus.EventBus;

public class DangerCircleActivity extends BaseTitleActivity {
    /**
     * Position handed over by the caller, -1 when absent; it is only echoed back inside
     * DangerCircleCntUpdateEvent.
     */
    private int mCirclePos;
    /**
     * Per-state counters start from the cntTotal/cntInit/cntDoing/cntDone extras (0 when missing)
     * and are only changed locally afterwards, never re-read from the server list.
     */
    private int mCntTotal;
    private int mCntInit;
    private int mCntDoing;
    private int mCntDone;
    @BindView(R.id.rg_danger)
    RadioGroup rgDanger;
    @BindView(R.id.rb_danger_all)
    AppCompatRadioButton rbAll;
    @BindView(R.id.rb_danger_init)
    AppCompatRadioButton rbInit;
    @BindView(R.id.rb_danger_doing)
    AppCompatRadioButton rbDoing;
    @BindView(R.id.rb_danger_done)
    AppCompatRadioButton rbDone;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    /**
     * Account id of the circle's master; UserLiveData.isContain(mMasterId) decides who may change
     * a report's state and who sees the delete button.
     */
    private String mMasterId;
    @Inject
    ApiService apiService;
    private String mCircleId;//圈子ID
    /**
     * Last page loaded successfully; load-more asks for mPage + 1, and the value only moves
     * forward on success, so a failed load-more retries the same page.
     */
    private int mPage = ApiConstant.PAGE_START;
    /**
     * Besides -1, the values 0, 1 and 2 match the radio buttons and are passed unchanged as the
     * state filter of talkDangerList.
     */
    private int mDangerState = -1;//-1表示全部

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.zixun_activity_circle_danger;
    }

    @Override
    protected String getNavTitle() {
        return "报隐患";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCircleId = getIntent().getStringExtra("circleId");
        mCirclePos = getIntent().getIntExtra("circlePos", -1);
        String circleName = getIntent().getStringExtra("circleName");
        // Replaces the plain title from getNavTitle with one that includes the circle name;
        // String.format renders a missing extra as "null".
        navTitle.setText(String.format("报隐患[%s]", circleName));

        mCntTotal = getIntent().getIntExtra("cntTotal", 0);
        mCntInit = getIntent().getIntExtra("cntInit", 0);
        mCntDoing = getIntent().getIntExtra("cntDoing", 0);
        mCntDone = getIntent().getIntExtra("cntDone", 0);
        updateCntInfo();

        mMasterId = getIntent().getStringExtra("circleMaster");

        enableBack();

        toolBar.inflateMenu(R.menu.menu_new);

        //bind element click listener
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_new) {
                Bundle bundle = new Bundle();
                bundle.putString("circleId", mCircleId);
                // The request code lets onActivityResult recognise the reply of the create screen,
                // which carries the new report under KEY_DANGER_NEW.
                CommonUtil.startActivityForResult(REQ_CODE_NEW_DANGER, bundle, DangerCircleCreatActivity.class);
                return true;
            }
            return false;
        });

        // Maps the checked button to a state filter, with unknown ids falling back to -1 (all),
        // then triggers a refresh, so the list restarts from PAGE_START under the new filter.
        rgDanger.setOnCheckedChangeListener((group, checkedId) -> {
            int dangerState;
            switch (checkedId) {
                case R.id.rb_danger_all:
                default:
                    dangerState = -1;
                    break;
                case R.id.rb_danger_init:
                    dangerState = 0;
                    break;
                case R.id.rb_danger_doing:
                    dangerState = 1;
                    break;
                case R.id.rb_danger_done:
                    dangerState = 2;
                    break;
            }

            mDangerState = dangerState;
            srl.autoRefresh();
        });

        // The refresh listener must be installed before any autoRefresh, and initRv binds the
        // adapter that requestData fills.
        initSrl();
        initRv();

        // Posting to the decor view delays the first autoRefresh until the view hierarchy has been
        // attached and laid out.
        getWindow().getDecorView().post(() -> {
            srl.autoRefresh();
        });
    }

    /**
     * Writes the four counters into the radio labels; Locale.CHINA pins the digit formatting, so
     * mCntInit = 3 becomes "待处理 3".
     */
    private void updateCntInfo() {
        rbAll.setText(String.format(Locale.CHINA, "全部 %d", mCntTotal));
        rbInit.setText(String.format(Locale.CHINA, "待处理 %d", mCntInit));
        rbDoing.setText(String.format(Locale.CHINA, "处理中 %d", mCntDoing));
        rbDone.setText(String.format(Locale.CHINA, "已处理 %d", mCntDone));
    }

    public static final int REQ_CODE_NEW_DANGER = 1;
    /**
     * The matching result extra must be a parcelable CircleTalk, because onActivityResult reads it
     * with getParcelableExtra.
     */
    public static final String KEY_DANGER_NEW = "dangerNew";/*隐患新建成功返回实体*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful reply to REQ_CODE_NEW_DANGER that actually carries the new report is
        // handled; any other result is ignored.
        if (REQ_CODE_NEW_DANGER == requestCode && RESULT_OK == resultCode && data != null
                && data.hasExtra(KEY_DANGER_NEW)) {
            CircleTalk circleTalk = data.getParcelableExtra(KEY_DANGER_NEW);

            // The work runs 1000 ms later. A new report is counted as pending, so both total and
            // init go up by one before the labels and the event are refreshed.
            rv.postDelayed(() -> {
                mCntTotal++;
                mCntInit++;
                updateCntInfo();
                EventBus.getDefault().post(new DangerCircleCntUpdateEvent(mCirclePos, mCntTotal, mCntInit, mCntDoing, mCntDone));

                // The report is put at the top of the current list directly, without reloading
                // from the server.
                rvAdapter.addData(0, circleTalk);
                // The scroll is posted so it runs after the insertion has been laid out.
                rv.post(() -> rv.smoothScrollToPosition(0));
            }, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd keeps these orientations in static fields shared across the app, so while this
        // screen is visible both fullscreen and normal playback stay portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // Lets a fullscreen video leave fullscreen on back before the activity itself is closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when leaving the screen and restores landscape fullscreen for
        // other screens.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void initSrl() {
        // Refresh always restarts at PAGE_START and load-more asks for the page after mPage; auto
        // load-more is off, so only a pull-up gesture loads the next page.
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        requestData(mPage + 1);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        requestData(ApiConstant.PAGE_START);
                    }
                })
                .setEnableAutoLoadMore(false)
                .setEnableScrollContentWhenLoaded(true);
    }

    private void initRv() {
        // Application context is used for the layout manager and the divider, so neither holds on
        // to the activity.
        LinearLayoutManager lm = new LinearLayoutManager(Utils.getApp());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        DividerItemDecoration lines = new DividerItemDecoration(Utils.getApp(), LinearLayoutManager.VERTICAL);
        lines.setDrawable(drawableLineGray);
        rv.addItemDecoration(lines);

        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        // Glide image loads are paused while the list is moving and resumed once scrolling is
        // idle, so rows flung past quickly do not start downloads.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滑动的时候开启GLIDE请求
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideApp.with(DangerCircleActivity.this).resumeRequests();
                } else {
                    GlideApp.with(DangerCircleActivity.this).pauseRequests();
                }
            }
        });

        //音视频
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a row with a video player leaves the screen and that player holds the URL
                // now playing, playback is released, unless the video is in fullscreen, which
                // keeps playing.
                Jzvd videoPlayer = view.findViewById(R.id.videoplayer);
                if (videoPlayer != null) {
                    Jzvd jz = Jzvd.CURRENT_JZVD;
                    if (jz != null && jz.jzDataSource != null && videoPlayer.jzDataSource != null && videoPlayer.jzDataSource.containsTheUrl(jz.jzDataSource.getCurrentUrl())) {
                        if (jz.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });

        // Binding attaches the adapter to the list; the empty layout appears whenever the data is
        // empty, for example when a filter has no reports.
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);

        rvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the click event and can be stale after the data changes, so
            // a null item ends the handler.
            CircleTalk item = rvAdapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_state:
                    //处理
                    onBtnChangeState(view, item);
                    break;
                case R.id.btn_delete:
                    //删除
                    onBtnDelete(position, item);
                    break;
            }
        });
    }

    private void onBtnChangeState(View view, CircleTalk circleTalk) {
        // Only the circle master may change state, and state 2 (已处理) is final, so both cases
        // return without showing the popup.
        if (!UserLiveData.get().isContain(mMasterId)) {
            return;
        }

        if (circleTalk.getState() == 2) {
            return;
        }

        // The popup passes the chosen state to this callback, which posts a comment carrying that
        // state for the report; the report's state changes through that comment request.
        DangerStateManageWnd window = new DangerStateManageWnd(this, circleTalk, state -> apiService.talkDangerCommentCreate(circleTalk.getTalkId(),state)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CircleComment>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        DangerCircleActivity.this.addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(CircleComment data, ApiException err) {
                        DlgUtil.dlgWaitClose();

                        if (err != null) {
                            DlgUtil.dlgTipErr(err.getLocalizedMessage());
                            return;
                        }

                        //保存评论数据
                        circleTalk.setState(state);
                        circleTalk.appendComment(data);
                        // Redraws every row, which refreshes the state badge and the comment text
                        // of this report.
                        rvAdapter.notifyDataSetChanged();

                        // Which counters move depends only on the new state: state 2 moves one
                        // report from doing to done, and state 1 moves one from init to doing; for
                        // example, counts 3/1/0 become 2/2/0 after a 0→1 change.
                        if (state == 2) {
                            //处理中->已处理
                            mCntDone++;
                            mCntDoing--;
                        } else if (state == 1) {
                            //待处理->处理中
                            mCntDoing++;
                            mCntInit--;
                        }
                        updateCntInfo();
                        EventBus.getDefault().post(new DangerCircleCntUpdateEvent(mCirclePos, mCntTotal, mCntInit, mCntDoing, mCntDone));
                    }
                }));
        // The popup is placed under the tapped button: x at the button's left edge, y at its
        // bottom edge plus 8 dp, both in screen coordinates.
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        window.showAtLocation(view, Gravity.NO_GRAVITY
                , viewLocation[0], viewLocation[1] + view.getHeight() + ConvertUtils.dp2px(8));

        //变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.618f;
        getWindow().setAttributes(lp);
    }

    /**
     * pos is the index at click time. After the response the report is removed from wherever it
     * sits then, if it is still listed.
     */
    private void onBtnDelete(int pos, CircleTalk circleTalk) {
        apiService.talkDangerDelete(circleTalk.getTalkId())
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        DangerCircleActivity.this.addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(Object data, ApiException err) {
                        DlgUtil.dlgWaitClose();

                        if (err != null) {
                            DlgUtil.dlgTipErr(err.getLocalizedMessage());
                            return;
                        }

                        //从本地删除
                        int at = rvAdapter.getData().indexOf(circleTalk);
                        if (at >= 0) rvAdapter.remove(at);
                        // Total and the counter of the report's state at response time drop by
                        // one, even when the row was no longer in the list.
                        mCntTotal--;
                        switch (circleTalk.getState()) {
                            case 1:
                                mCntDoing--;
                                break;
                            case 0:
                                mCntInit--;
                                break;
                            case 2:
                                mCntDone--;
                                break;
                        }
                        updateCntInfo();
                        EventBus.getDefault().post(new DangerCircleCntUpdateEvent(mCirclePos, mCntTotal, mCntInit, mCntDoing, mCntDone));
                    }
                });
    }

    /**
     * Binds one report per row: avatar, name, text, relative time, state badge, media, action
     * buttons and comment list.
     */
    private final BaseQuickAdapter<CircleTalk, BaseViewHolder> rvAdapter = new BaseQuickAdapter<CircleTalk, BaseViewHolder>
            (R.layout.simple_circle_danger_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, CircleTalk item) {
            //头像--图片
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            GlideApp.with(DangerCircleActivity.this)
                    .load(item.getAccountAvatar())
                    .error(R.drawable.img_default)
                    .dontAnimate().dontTransform()
                    .into(ivAvatar);

            //姓名、内容、时间
            BaseViewHolder bvh = helper.setText(R.id.tv_name, item.getAccountNick())
                    .setText(R.id.tv_content, item.getInfo())
                    .setGone(R.id.tv_content, !TextUtils.isEmpty(item.getInfo()))
                    .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreated()));

            //隐患状态、状态更改按钮
            switch (item.getState()) {
                // The state decides the button background and the label: 0 待处理, 1 处理中, 2 已处理.
                case 0:
                    bvh.setBackgroundRes(R.id.btn_state, R.drawable.danger_init).setText(R.id.tv_state, "待处理");
                    break;
                case 1:
                    bvh.setBackgroundRes(R.id.btn_state, R.drawable.danger_doing).setText(R.id.tv_state, "处理中");
                    break;
                case 2:
                    bvh.setBackgroundRes(R.id.btn_state, R.drawable.danger_done).setText(R.id.tv_state, "已处理");
                    break;
            }

            // The picture grid always gets the pics list, even though it is hidden for video
            // reports.
            List<CirclePic> pics = item.getPics();
            ((FriendsCircleImageLayout) helper.getView(R.id.v_pics)).setImageUrlsByCirclePics(pics);

            // For a video report, the first pic's path is the video URL and its thumb is the
            // poster image, which is cached on disk in its source form (DATA).
            if (item.isVideo() && null != pics && !pics.isEmpty()) {
                CirclePic circlePic = pics.get(0);
                String videoUrl = circlePic.getPath();
                JzvdStd jzvdStd = helper.getView(R.id.videoplayer);
                jzvdStd.setUp(videoUrl, "");
                GlideApp.with(DangerCircleActivity.this)
                        .load(circlePic.getThumb())
                        .error(R.drawable.img_default)
                        .placeholder(R.drawable.img_default)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(jzvdStd.posterImageView);
                jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // The media block shows only when there are pics, and it shows either the grid or the
            // player depending on isVideo. The next statement registers both buttons for child
            // clicks and shows delete only to the report's author (isSaveAccount) or to the circle
            // master.
            helper.setGone(R.id.v_media, null != pics && !pics.isEmpty())
                    .setGone(R.id.v_pics, !item.isVideo())
                    .setGone(R.id.v_videoplayer, item.isVideo());

            //处理、删除按钮
            helper.addOnClickListener(R.id.btn_state, R.id.btn_delete)
                    .setGone(R.id.btn_delete, UserLiveData.get().isSaveAccount(item.getAccountId())
                            || UserLiveData.get().isContain(mMasterId));

            //评论列表
            List<CircleComment> commentList = item.getComments();
            // Without comments the text is cleared and hidden, so a reused row does not show
            // another report's comments.
            if (null == commentList || commentList.isEmpty()) {
                helper.setText(R.id.tv_comment_list, "").setGone(R.id.tv_comment_list, false);
            } else {
                TextView tvCommentList = helper.getView(R.id.tv_comment_list);
                // Needed so clickable spans in the comment text react to taps.
                tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder comments = new SpannableStringBuilder();
                for (CircleComment comment : commentList) {
                    comments.append(comment.getCreated()).append("　");
                    int start = comments.length();
                    comments.append(comment.getAccountNick());
                    comments.setSpan(new AccountSpan(), start, comments.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    comments.append("：")
                            .append(comment.getCommentInfo());
                    comments.append("\n");
                }
                // Drops the trailing newline of the last line; the list is known to be non-empty
                // here, so at least one "\n" exists.
                comments.delete(comments.length() - 1, comments.length());
                tvCommentList.setText(comments);
                tvCommentList.setVisibility(View.VISIBLE);
            }

            //点赞、评论
            helper.setGone(R.id.v_praise_comment, null != commentList && !commentList.isEmpty());
        }
    };

    /**
     * Fetches page pg with the current circle and state filter, then ends the active refresh or
     * load-more gesture.
     */
    private void requestData(int pg) {
        // A page shorter than PAGE_SIZE marks no more data.
        apiService.talkDangerList(pg, ApiConstant.PAGE_SIZE, mCircleId, mDangerState)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<CircleTalk>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        DangerCircleActivity.this.addDisposable(d);
                    }

                    @Override
                    protected void onComplete(List<CircleTalk> data, ApiException err) {
                        // The 300 ms delay applies when the gesture ends; with a page size of 10,
                        // a reply of 7 items marks no more data, and an error ends the gesture as
                        // failed without that mark.
                        switch (srl.getState()) {
                            case Refreshing:
                                srl.finishRefresh(300, err == null, err == null && data.size() < ApiConstant.PAGE_SIZE);
                                break;
                            case Loading:
                                srl.finishLoadMore(300, err == null, err == null && data.size() < ApiConstant.PAGE_SIZE);
                                break;
                        }

                        if (err != null) {
                            DlgUtil.dlgTipErr(err.getLocalizedMessage());
                            return;
                        }

                        // Page PAGE_START replaces the list, which is used by pull-to-refresh and
                        // filter changes; any other page is appended.
                        if (pg == ApiConstant.PAGE_START) {
                            rvAdapter.replaceData(data);
                        } else {
                            rvAdapter.addData(data);
                        }

                        // Stored only after success, so the next load-more continues from the page
                        // actually shown.
                        mPage = pg;
                    }
                });
    }
}
