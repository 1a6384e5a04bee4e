/*
 * Pages through the article list with pull-to-refresh and load-more, in the mode given by the
 * "topic" argument. A refresh requests ApiConstant.PAGE_START and replaces the rows; a load-more
 * requests the page after mPage and appends. Both go through requestData. It ends the refresh
 * layout's current state and moves mPage forward only when the request succeeds. Tapping a row
 * opens ZiXunDetailActivity with that article's id and favourite flag.
 */
package net.garredor.emergency.pro.module.zixun;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import javax.inject.Inject;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Art;
import net.garredor.emergency.pro.module.base.BasePageFragment;
import net.garredor.emergency.pro.util.DlgUtil;

public class ZiXunFragment extends BasePageFragment {

	@BindView(R.id.srl)
	SmartRefreshLayout srl;
	@BindView(R.id.rv)
	RecyclerView rv;
	@Inject
	ApiService apiService;
	@BindDrawable(R.drawable.divider_line_gray)
	Drawable drawableLineGray;
	/**
	 * Read from the arguments in onViewCreated and sent with every list request.
	 */
	private boolean mTopic = false;
	/**
	 * Last page that loaded successfully; a failure leaves it unchanged, so the next load-more
	 * asks for the same page again.
	 */
	private int mPage = ApiConstant.PAGE_START;
	private final BaseQuickAdapter<Art, BaseViewHolder> rvAdapter = new BaseQuickAdapter<Art, BaseViewHolder>(R.layout.simple_arts_list_item_1) {
		@Override
		protected void convert(BaseViewHolder helper, Art item) {
			// The default image is shown while the picture loads and when it fails or is missing.
			GlideApp.with(mContext)
			        .load(item.getImg())
			        .error(R.drawable.img_default)
			        .placeholder(R.drawable.img_default)
			        .centerCrop()
			        .into((ImageView) helper.getView(R.id.iv_img));
			helper.setText(R.id.tv_title, item.getTitle())
			      .setText(R.id.tv_content, item.getRemark())
			      .setText(R.id.tv_comments, "" + item.getCommentCnt())
			      .setText(R.id.tv_date, item.getCreateTime());
		}
	};

	public static ZiXunFragment newInstance(boolean topic) {
		ZiXunFragment fragment = new ZiXunFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("topic", topic);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int contentViewLayoutRes() {
		return R.layout.zixun_fragment_list;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Missing arguments fall back to false.
		mTopic = getArguments() != null && getArguments().getBoolean("topic", false);
		initSrl();
		initRv();
	}

	@Override
	public void fetchData() {
		// autoRefresh triggers onRefresh, which loads the first page.
		srl.autoRefresh();
	}

	private void initSrl() {
		srl.setEnableLoadMore(true)
		   .setEnableRefresh(true)
		   .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			   @Override
			   public void onLoadMore(RefreshLayout refreshLayout) {
				   // Example: once PAGE_START and the next page have loaded, mPage is PAGE_START +
				   // 1 and this asks for PAGE_START + 2.
				   requestData(mPage + 1);
			   }

			   @Override
			   public void onRefresh(RefreshLayout refreshLayout) {
				   requestData(ApiConstant.PAGE_START);
			   }
		   })
		   .setEnableAutoLoadMore(true)
		   .setEnableScrollContentWhenRefreshed(false)
		   .setEnableScrollContentWhenLoaded(false);
	}

	private void initRv() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		rv.setLayoutManager(layoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Utils.getApp(), RecyclerView.VERTICAL);
		dividerItemDecoration.setDrawable(drawableLineGray);
		rv.addItemDecoration(dividerItemDecoration);
		rv.setHasFixedSize(true);
		rv.setNestedScrollingEnabled(false);
		rvAdapter.bindToRecyclerView(rv);
		// The empty layout is shown in the list whenever the adapter holds no items.
		rvAdapter.setEmptyView(R.layout.simple_empty, rv);
		rvAdapter.setOnItemClickListener((adapter, view, i) -> {
			Art item = rvAdapter.getItem(i);
			// A null item is skipped, so a tap on a position without data opens nothing.
			if (item != null) {
				ZiXunDetailActivity.start(item.getId(), item.isFav());
			}
		});
	}

	private void requestData(final int page) {
		apiService.artList(page, ApiConstant.PAGE_SIZE, mTopic)
		          .compose(ApiSchedulers.transformer())
		          .subscribe(new AbstractApiObserver<List<Art>>() {
			          @Override
			          protected void onStart(Disposable d) {
				          super.onStart(d);
				          addDisposable(d);
			          }

			          @Override
			          protected void onComplete(List<Art> data, ApiException error) {
				          boolean success = false;
				          if (error == null) {
					          success = true;
				          }
				          // The layout's state alone decides which indicator is finished, after a
				          // 300 ms delay. In any other state neither finish call runs.
				          switch (srl.getState()) {
					          case Refreshing:
						          // A page with fewer than PAGE_SIZE items marks the end of the list,
						          // e.g. 12 items ⇒ no more load-more. On failure, success is
						          // false, so data is never read.
						          srl.finishRefresh(300, success, success && data.size() < ApiConstant.PAGE_SIZE);
						          break;
					          case Loading:
						          srl.finishLoadMore(300, success, success && data.size() < ApiConstant.PAGE_SIZE);
						          break;
				          }
				          // A failed request leaves the current rows and mPage untouched.
				          if (!success) {
					          DlgUtil.dlgTipErr(error.getLocalizedMessage());
					          return;
				          }
				          // A first-page result replaces every row, so items gone on the server
				          // disappear; any other page is appended after the existing rows.
				          if (page == ApiConstant.PAGE_START) {
					          rvAdapter.replaceData(data);
				          } else {
					          rvAdapter.addData(data);
				          }
				          mPage = page;
			          }
		          });
	}
}
