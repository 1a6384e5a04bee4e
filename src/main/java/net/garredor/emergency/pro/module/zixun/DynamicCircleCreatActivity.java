/*
 * Lets the user write text, attach pictures and publish a new post to the circle whose id comes in
 * the "circleId" extra. Pictures come back from the grid adapter's camera and gallery requests
 * through onActivityResult and are added to the grid. The toolbar's publish item runs
 * publishDynamic. It checks the text, compresses any pictures off the main thread, and passes the
 * text and multipart parts to publishSubmit. A successful upload returns the created CircleTalk to
 * the caller as the activity result and closes the screen.
 */
package net.garredor.emergency.pro.module.zixun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.CircleTalk;
import net.garredor.emergency.pro.module.adapter.GridPicAdatper;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.MimeTypeUtil;
import net.garredor.emergency.pro.widget.decoration.GridSpacingItemDecoration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class DynamicCircleCreatActivity extends BaseTitleActivity {
	/**
	 * Column count shared by the grid layout manager and the spacing decoration, so both lay out
	 * the same three columns.
	 */
	private static final int COLUMN_NUMS = 3;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindDimen(R.dimen.dp_12)
	int paddingLarge;
	@BindView(R.id.et_content)
	EditText etContent;
	@Inject
	ApiService apiService;
	/**
	 * Null when the starter sent no "circleId" extra; it is passed to talkCreate unchanged.
	 */
	private String mCircleId;
	private GridPicAdatper gridPicAdatper;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCircleId = getIntent().getStringExtra("circleId");
		enableBack();
		toolBar.inflateMenu(R.menu.menu_publish);
		// Handles only the publish item; returning false for any other item leaves it to the
		// default menu handling.
		toolBar.setOnMenuItemClickListener(item -> {
			if (item.getItemId() == R.id.menu_publish) {
				publishDynamic();
				return true;
			}
			return false;
		});
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), COLUMN_NUMS);
		gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
		rvPics.setLayoutManager(gridLayoutManager);
		// paddingLarge (dp_12) sets the gap, and the span count given here must match the layout
		// manager's COLUMN_NUMS.
		rvPics.addItemDecoration(new GridSpacingItemDecoration(COLUMN_NUMS, paddingLarge, true));
		rvPics.setHasFixedSize(true);
		gridPicAdatper = new GridPicAdatper(9, true);
		rvPics.setAdapter(gridPicAdatper);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with any other code, such as a cancelled pick, are ignored.
		if (resultCode == Activity.RESULT_OK) {
			// Camera and gallery results are handled the same way: only the first path in the
			// "result" list is appended.
			if (GridPicAdatper.REQ_CAMERA == requestCode && data != null) {
				ArrayList<String> paths = data.getStringArrayListExtra("result");
				String path = paths.get(0);
				gridPicAdatper.appendNew(path);
			}
			if (GridPicAdatper.REQ_GALLERY == requestCode && data != null) {
				ArrayList<String> paths = data.getStringArrayListExtra("result");
				String path = paths.get(0);
				gridPicAdatper.appendNew(path);
			}
		}
	}

	@Override
	protected int contentViewLayoutRes() {
		return R.layout.zixun_activity_circle_dynamic_create;
	}

	@Override
	protected String getNavTitle() {
		return "新建互动";
	}

	/**
	 * Validates, compresses and uploads. The wait dialog opened on either branch is closed in
	 * doOnError when compression fails, or else by publishSubmit's doFinally once the request
	 * ends.
	 */
	private void publishDynamic() {
		KeyboardUtils.hideSoftInput(this);
		String content = etContent.getText().toString().trim();
		// Whitespace-only text counts as empty because of the trim above, and focus goes back to
		// the field before the toast.
		if (TextUtils.isEmpty(content)) {
			etContent.requestFocus();
			ToastUtils.showShort("请填写互动内容");
			return;
		}
		List<String> list = gridPicAdatper.getPics();
		// With no pictures there is nothing to compress, so the request goes out at once with a
		// null part array.
		if (list == null || list.isEmpty()) {
			DlgUtil.dlgWait();
			publishSubmit(content, null);
		} else {
			// Luban compresses every path in the list on an io thread, and ignoreBy(100) leaves
			// files of about 100 KB or less uncompressed. The resulting file list is delivered on
			// the main thread.
			addDisposable(Flowable.just(list)
			                      .subscribeOn(Schedulers.io())
			                      .map(s -> Luban.with(Utils.getApp())
			                                     .ignoreBy(100)
			                                     .load(s)
			                                     .get())
			                      .observeOn(AndroidSchedulers.mainThread())
			                      .doOnSubscribe(subscription -> DlgUtil.dlgWait())
			                      .doOnError(e -> DlgUtil.dlgWaitClose())
			                      .subscribe(fileList -> {
				                      // Indexes fileList by the size of the original path list, so
				                      // Luban must return at least one file per input path, in the
				                      // same order.
				                      int n = list.size();
				                      MultipartBody.Part[] multipartPics = new MultipartBody.Part[n];
				                      for (int i = 0; i < n; i++) {
					                      File file = fileList.get(i);
					                      RequestBody requestFile = RequestBody.create(MediaType.parse(MimeTypeUtil.getMimeType(file)), file);
					                      // Every picture is sent under the same form field name
					                      // "file", and each keeps its compressed file's name.
					                      multipartPics[i] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
				                      }
				                      publishSubmit(content, multipartPics);
			                      }, e -> DlgUtil.dlgTipErr(e.getLocalizedMessage())));
		}
	}

	/**
	 * Sends the talk with false as the third argument on every call. doFinally closes the wait
	 * dialog after success, error or disposal alike.
	 */
	private void publishSubmit(final String content, MultipartBody.Part[] multipartPics) {
		apiService.talkCreate(mCircleId, content, false, multipartPics)
		          .compose(ApiSchedulers.transformer())
		          .doFinally(DlgUtil::dlgWaitClose)
		          .subscribe(new AbstractApiObserver<CircleTalk>() {
			          @Override
			          protected void onStart(Disposable d) {
				          super.onStart(d);
				          // Passed to the activity's addDisposable so the request is tracked with
				          // its other subscriptions.
				          addDisposable(d);
			          }

			          @Override
			          protected void onComplete(CircleTalk data, ApiException error) {
				          // On error the screen stays open with the text and pictures as they
				          // were, so publishing can be tried again.
				          if (error != null) {
					          DlgUtil.dlgTipErr(error.getLocalizedMessage());
					          return;
				          }
				          ToastUtils.showShort("互动消息已发布");
				          Intent intent = new Intent();
				          // CircleTalk must be Parcelable or Serializable for putExtra to accept
				          // it; the caller reads it back under "dynamicNew".
				          intent.putExtra("dynamicNew", data);
				          setResult(Activity.RESULT_OK, intent);
				          finish();
			          }
		          });
	}
}
