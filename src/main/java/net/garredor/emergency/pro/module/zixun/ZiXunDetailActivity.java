/*
 * Shows one article whose id and favourite flag arrive as extras through start. The detail is
 * fetched after onCreate, and its title and time go into the header while its info is shown in a
 * WebViewFragment. The favourite flag sets the toolbar icon and decides whether the favourite item
 * sends a request or only warns. The flag is reset from the server's article data and set to true
 * after a successful favourite request.
 */
package net.garredor.emergency.pro.module.zixun;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Art;
import net.garredor.emergency.pro.api.bean.Favorite;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.common.WebViewFragment;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;

public class ZiXunDetailActivity extends BaseTitleActivity {
	@BindView(R.id.tv_title)
	AppCompatTextView tvTitle;
	@BindView(R.id.tv_time)
	AppCompatTextView tvTime;
	/**
	 * Stays -1 when the starter sent no "artId" extra, and is sent as is to both API calls.
	 */
	private int mArtId = -1;
	/**
	 * Starts from the "fav" extra and is later overwritten by the server's value in updateUi.
	 */
	private boolean mArtFav = false;
	@Inject
	ApiService apiService;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableBack();
		mArtId = getIntent().getIntExtra("artId", -1);
		mArtFav = getIntent().getBooleanExtra("fav", false);
		toolBar.inflateMenu(R.menu.menu_favorite);
		toolBar.setOnMenuItemClickListener(item -> {
			if (item.getItemId() == R.id.menu_favorite) {
				// An article already marked as a favourite only gets a warning and no request is
				// sent; this screen offers no way to remove a favourite.
				if (mArtFav) {
					DlgUtil.dlgTipWarn("已收藏");
				} else {
					postFavorite();
				}
				return true;
			}
			return false;
		});
		checkIfFavorite();
		// Posting to the decor view defers the request until after onCreate has returned.
		getWindow().getDecorView().post(this::requestData);
	}

	/**
	 * Only ever switches to the filled icon; when the flag is false, the icon from the menu
	 * resource is left as it is.
	 */
	private void checkIfFavorite() {
		if (mArtFav) {
			toolBar.getMenu().findItem(R.id.menu_favorite).setIcon(R.mipmap.ic_favorite);
		}
	}

	private void postFavorite() {
		// On success the local flag becomes true without fetching the article again.
		apiService.favSave(mArtId, 0)
		          .compose(ApiSchedulers.transformer())
		          .subscribe(new AbstractApiObserver<Favorite>() {
			          @Override
			          protected void onStart(Disposable d) {
				          super.onStart(d);
				          addDisposable(d);
				          DlgUtil.dlgWait();
			          }

			          @Override
			          protected void onComplete(Favorite data, ApiException error) {
				          DlgUtil.dlgWaitClose();
				          if (error != null) {
					          DlgUtil.dlgTipErr(error.getLocalizedMessage());
					          return;
				          }
				          mArtFav = true;
				          checkIfFavorite();
				          DlgUtil.dlgTipOk("已收藏");
			          }
		          });
	}

	/**
	 * Static entry point that needs no activity instance; the bundle keys must match those read in
	 * onCreate.
	 */
	public static void start(int artId, boolean fav) {
		Bundle bundle = new Bundle();
		bundle.putInt("artId", artId);
		bundle.putBoolean("fav", fav);
		CommonUtil.startActivity(bundle, ZiXunDetailActivity.class);
	}

	private void requestData() {
		apiService.artDetail(mArtId)
		          .compose(ApiSchedulers.transformer())
		          .subscribe(new AbstractApiObserver<Art>() {
			          @Override
			          protected void onStart(Disposable d) {
				          super.onStart(d);
				          addDisposable(d);
				          DlgUtil.dlgWait();
			          }

			          @Override
			          protected void onComplete(Art data, ApiException error) {
				          // The wait dialog shown in onStart is closed before checking the result,
				          // so it closes on both paths.
				          DlgUtil.dlgWaitClose();
				          if (error != null) {
					          DlgUtil.dlgTipErr(error.getLocalizedMessage());
					          return;
				          }
				          updateUi(data);
			          }
		          });
	}

	private void updateUi(Art data) {
		mArtFav = data.isFav();
		checkIfFavorite();
		tvTitle.setText(data.getTitle());
		tvTime.setText(data.getCreateTime());
		// Replaces whatever fragment is in div_container, so a second load swaps the body instead
		// of stacking it.
		FragmentUtils.replace(getSupportFragmentManager(), WebViewFragment.newInstance(data.getInfo()), R.id.div_container);
	}

	@Override
	protected int contentViewLayoutRes() {
		return R.layout.zixun_activity_detail;
	}

	@Override
	protected String getNavTitle() {
		return "资讯详情";
	}
}
