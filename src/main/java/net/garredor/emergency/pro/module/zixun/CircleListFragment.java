/*
 * Shows a refreshable list of circles fetched from the API and opens a detail activity when a row
 * is tapped. A "circle" argument picks one of two modes. In dynamic mode rows show only the name
 * and come from talkCategoryList. In danger mode they come from talkDangerCategoryList, show four
 * counts and are patched in place by DangerCircleCntUpdateEvent. fetchData starts a refresh, the
 * refresh listener calls requestData, and each successful response replaces the adapter's whole
 * list.
 */
package net.garredor.emergency.pro.module.zixun;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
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
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Circle;
import net.garredor.emergency.pro.event.DangerCircleCntUpdateEvent;
import net.garredor.emergency.pro.module.base.BasePageFragment;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CircleListFragment extends BasePageFragment {
    /**
     * Keys for the bundle handed to the detail activity on a row tap; id, name and master are
     * stored as strings, and the position and four counts as ints.
     */
    public static final String KEY_CIRCLE_ID = "circleId";
    public static final String KEY_CIRCLE_NAME = "circleName";
    public static final String KEY_CIRCLE_POS = "circlePos";
    public static final String KEY_CIRCLE_MASTER = "circleMaster";
    public static final String KEY_CIRCLE_CNTTOTAL = "cntTotal";
    public static final String KEY_CIRCLE_CNTINIT = "cntInit";
    public static final String KEY_CIRCLE_CNTDOING = "cntDoing";
    public static final String KEY_CIRCLE_CNTDONE = "cntDone";

    /**
     * True for dynamic mode and false for danger mode; set in onViewCreated before the list is
     * built and read by the row binder, the click handler, requestData and the EventBus calls.
     */
    private boolean mCircle;

    @Inject
    ApiService apiService;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    /**
     * Each row loads the logo with the default image as both placeholder and error image, then
     * sets a text built from the name plus, in danger mode only, a second line of counts.
     */
    private final BaseQuickAdapter<Circle, BaseViewHolder> rvAdapter = new BaseQuickAdapter<Circle, BaseViewHolder>(R.layout.simple_circle_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, Circle item) {
            GlideApp.with(mContext).load(item.getLogo()).error(R.drawable.img_default).placeholder(R.drawable.img_default).centerCrop().into((ImageView) helper.getView(R.id.iv_logo));
            SpannableStringBuilder spb = new SpannableStringBuilder(item.getName());
            if (!mCircle) {
                spb.append("\r\n");
                // The start is taken after the line break so the smaller size covers only the
                // counts line; a name "AB" gives start 4 after "AB\r\n".
                int start = spb.length();
                // A fixed locale keeps the digit formatting the same on every device; the four
                // values appear in the order total, init, doing, done.
                spb.append(String.format(Locale.CHINA, "全部：%d　待处理：%d　处理中：%d　已处理：%d", item.getCntTotal(), item.getCntInit(), item.getCntDoing(), item.getCntDone()));
                // Shrinks the counts line to 80% of the name's text size.
                spb.setSpan(new RelativeSizeSpan(0.8F), start, spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_name, spb);
        }
    };

    public CircleListFragment() {
    }

    /**
     * The flag is stored under "circle", the key onViewCreated reads back.
     */
    public static CircleListFragment newInstance(boolean dynamiccircle) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle args = new Bundle();
        args.putBoolean("circle", dynamiccircle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.zixun_fragment_circle_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key defaults to true, but with no arguments at all the null check gives false:
        // newInstance(true) gives dynamic mode, while a fragment created without newInstance gets
        // danger mode.
        mCircle = getArguments() != null && getArguments().getBoolean("circle", true);
        // mCircle is assigned before initRv attaches the adapter, so the first rows already bind
        // in the right mode.
        initSrl();
        initRv();
        // Only danger mode listens for count updates; onDestroyView unregisters under the same
        // unchanged flag, so register and unregister stay paired.
        if (!mCircle) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(DangerCircleCntUpdateEvent dangerCircleCntUpdateEvent) {
        // A position of -1 carries no row; any other position is looked up in the adapter, and a
        // null item (for example a position past the current list) is ignored.
        if (dangerCircleCntUpdateEvent.getPosition() != -1) {
            Circle item = rvAdapter.getItem(dangerCircleCntUpdateEvent.getPosition());
            if (item != null) {
                item.setCntTotal(dangerCircleCntUpdateEvent.getCntTotal());
                item.setCntInit(dangerCircleCntUpdateEvent.getCntInit());
                // The event's getter is named getCntDoint; it supplies the in-progress count.
                item.setCntDoing(dangerCircleCntUpdateEvent.getCntDoint());
                item.setCntDone(dangerCircleCntUpdateEvent.getCntDone());
                // Redraws every row so the patched counts show at once.
                rvAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!mCircle) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void fetchData() {
        // autoRefresh shows the refresh header and fires onRefresh, so every load, including the
        // first, goes through requestData.
        srl.autoRefresh();
    }

    private void initSrl() {
        // Only pull-to-refresh is enabled; load-more is off and its callback is empty, so the list
        // is never paged.
        srl.setEnableLoadMore(false)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(final RefreshLayout refreshLayout) {
                        requestData();
                    }

                    @Override
                    public void onLoadMore(final RefreshLayout refreshLayout) {
                    }
                })
                .setEnableAutoLoadMore(false)
                .setEnableScrollContentWhenLoaded(true);
    }


    private void initRv() {
        LinearLayoutManager lm = new LinearLayoutManager(Utils.getApp());
        lm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(lm);
        DividerItemDecoration did = new DividerItemDecoration(Utils.getApp(), RecyclerView.VERTICAL);
        // Draws the gray divider drawable between rows.
        did.setDrawable(drawableLineGray);
        rv.addItemDecoration(did);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rvAdapter.bindToRecyclerView(rv);
        // The simple_empty layout is shown whenever the adapter holds no rows, including before
        // the first response and after an empty one.
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        // Copies the tapped row's data into the bundle together with its adapter position, so a
        // matching DangerCircleCntUpdateEvent can patch this row later.
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Circle item = rvAdapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns a null name or id into the text "null" rather than a
                // null extra.
                bundle.putString(KEY_CIRCLE_ID, "" + item.getId());
                bundle.putString(KEY_CIRCLE_NAME, "" + item.getName());
                bundle.putInt(KEY_CIRCLE_POS, position);
                bundle.putString(KEY_CIRCLE_MASTER, item.getMaster());
                bundle.putInt(KEY_CIRCLE_CNTTOTAL, item.getCntTotal());
                bundle.putInt(KEY_CIRCLE_CNTINIT, item.getCntInit());
                bundle.putInt(KEY_CIRCLE_CNTDOING, item.getCntDoing());
                bundle.putInt(KEY_CIRCLE_CNTDONE, item.getCntDone());
                // Dynamic mode opens DynamicCircleActivity and danger mode opens
                // DangerCircleActivity, with the same bundle keys.
                CommonUtil.startActivity(bundle, mCircle ? DynamicCircleActivity.class : DangerCircleActivity.class);
            }
        });
    }

    /**
     * Both branches run the same flow and differ only in the endpoint called.
     */
    private void requestData() {
        if (mCircle) {
            apiService.talkCategoryList()
                    .compose(ApiSchedulers.transformer())
                    .subscribe(new AbstractApiObserver<List<Circle>>() {
                        @Override
                        protected void onStart(final Disposable d) {
                            super.onStart(d);
                            // Hands the subscription to the base page through addDisposable.
                            addDisposable(d);
                        }

                        @Override
                        protected void onComplete(@Nullable final List<Circle> data, @Nullable final ApiException error) {
                            // Stops whichever indicator is running after 300 ms, marks success
                            // when there is no error and passes true for no more data.
                            switch (srl.getState()) {
                                case Refreshing:
                                    srl.finishRefresh(300, error == null, true);
                                    break;
                                case Loading:
                                    srl.finishLoadMore(300, error == null, true);
                                    break;
                            }
                            // On error a tip dialog shows the message and the current rows stay as
                            // they were.
                            if (error != null) {
                                DlgUtil.dlgTipErr(error.getLocalizedMessage());
                                return;
                            }

                            // replaceData swaps in the whole new list, so positions saved by
                            // earlier taps refer to this list from now on.
                            rvAdapter.replaceData(data);
                        }
                    });
        } else {
            // Danger-mode list; its rows show counts and can be updated by events.
            apiService.talkDangerCategoryList()
                    .compose(ApiSchedulers.transformer())
                    .subscribe(new AbstractApiObserver<List<Circle>>() {
                        @Override
                        protected void onStart(final Disposable d) {
                            super.onStart(d);
                            addDisposable(d);
                        }

                        @Override
                        protected void onComplete(@Nullable final List<Circle> data, @Nullable final ApiException error) {
                            switch (srl.getState()) {
                                case Refreshing:
                                    srl.finishRefresh(300, error == null, true);
                                    break;
                                case Loading:
                                    srl.finishLoadMore(300, error == null, true);
                                    break;
                            }
                            if (error != null) {
                                DlgUtil.dlgTipErr(error.getLocalizedMessage());
                                return;
                            }
                            rvAdapter.replaceData(data);
                        }
                    });
        }
    }
}
