// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Holds its content as a FrameLayout and keeps the refresh state: autoRefresh calls onRefresh;
// scrolling a RecyclerView content to its end calls onLoadMore (unless there is no more data);
// the finish calls return the state to None. There is no pull gesture and no header/footer art.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private void loadMore() {
        if (enableLoadMore && !noMoreData && state == RefreshState.None && loadMoreListener != null) {
            state = RefreshState.Loading;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Loading more always starts when the content is scrolled to its end. */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** The content is never moved by this stand-in, so there is nothing to scroll. */
    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    /** The content is never moved by this stand-in, so there is nothing to scroll. */
    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Moves to Refreshing and calls onRefresh after the delay; a new refresh allows loading more again. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        runAfter(delayed, () -> {
            if (state == RefreshState.None) {
                state = RefreshState.Refreshing;
                noMoreData = false;
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finish(0, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        return finish(delayed, noMoreData);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finish(0, null);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        return finish(delayed, noMoreData);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finish(0, true);
    }

    private RefreshLayout finish(int delayed, Boolean noMoreData) {
        runAfter(delayed, () -> {
            state = RefreshState.None;
            if (noMoreData != null) {
                this.noMoreData = noMoreData;
            }
        });
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed > 0) {
            handler.postDelayed(action, delayed);
        } else {
            action.run();
        }
    }
}
