/*
 * Lets the user write a hazard report with optional pictures and publish it to the circle named by
 * the "circleId" intent extra. onCreate sets up the publish menu and a three-column picture grid,
 * and onActivityResult adds camera or gallery picks to that grid. On publish, publishDanger checks
 * the text, compresses any pictures off the main thread and turns them into multipart parts, then
 * publishSubmit sends the request. On success the created CircleTalk goes back to the caller as
 * the "dangerNew" result extra and the screen closes. The wait dialog opens before the work starts
 * and is closed on compression error or when the request finishes.
 */
package net.garredor.emergency.pro.module.zixun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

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

public class DangerCircleCreatActivity extends BaseTitleActivity {
    /**
     * One value feeds both the layout manager and the spacing decoration, so the column counts
     * always match.
     */
    private static final int COLUMN_NUMS = 3;
    @BindDimen(R.dimen.dp_12)
    int paddingLarge;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    private GridPicAdatper gridPicAdatper;
    @Inject
    ApiService apiService;
    private String mCircleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passed unchanged to the create call; it is null if the starting intent lacks the extra.
        mCircleId = getIntent().getStringExtra("circleId");

        enableBack();
        toolBar.inflateMenu(R.menu.menu_publish);
        // Returning true consumes the publish click; other menu items return false and are left to
        // default handling.
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_publish) {
                publishDanger();
                return true;
            }
            return false;
        });


        GridLayoutManager gridLayoutMgr = new GridLayoutManager(getApplicationContext(), COLUMN_NUMS);
        gridLayoutMgr.setOrientation(RecyclerView.VERTICAL);
        rvPics.setLayoutManager(gridLayoutMgr);
        rvPics.addItemDecoration(new GridSpacingItemDecoration(COLUMN_NUMS, paddingLarge, true));
        rvPics.setHasFixedSize(true);
        gridPicAdatper = new GridPicAdatper(9, true);
        rvPics.setAdapter(gridPicAdatper);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (GridPicAdatper.REQ_CAMERA == requestCode && null != data) {
                // Only the first returned path is appended for each result.
                ArrayList<String> resultPaths = data.getStringArrayListExtra("result");
                String picPath = resultPaths.get(0);
                gridPicAdatper.appendNew(picPath);
            }
            if (GridPicAdatper.REQ_GALLERY == requestCode && null != data) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra("result");
                String picPath = resultPaths.get(0);
                gridPicAdatper.appendNew(picPath);
            }
        }

    }

    private void publishDanger() {
        KeyboardUtils.hideSoftInput(this);
        // Trimming makes whitespace-only input count as empty, so it is rejected with a toast and
        // focus returns to the field.
        String danger = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(danger)) {
            etContent.requestFocus();
            ToastUtils.showShort("请填写隐患内容");
            return;
        }
        List<String> pics = gridPicAdatper.getPics();
        // With no pictures there is no pipeline whose doOnSubscribe would open the dialog, so it
        // is opened here and null parts are sent.
        if (null == pics || pics.isEmpty()) {
            DlgUtil.dlgWait();
            publishSubmit(danger, null);
        } else {
            // Compression runs on the io scheduler and the results are handled on the main thread;
            // the subscription is registered through addDisposable.
            addDisposable(Flowable.just(pics)
                    .subscribeOn(Schedulers.io())
                    .map(paths -> Luban.with(Utils.getApp()).ignoreBy(100).load(paths).get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> DlgUtil.dlgWait())
                    .doOnError(throwable -> {
                        DlgUtil.dlgWaitClose();
                    })
                    .subscribe(files -> {
                        // Files are read by the index of the original paths, so this needs
                        // compression to return one file per input in the same order.
                        int size = pics.size();
                        MultipartBody.Part[] parts = new MultipartBody.Part[size];
                        for (int i = 0; i < size; i++) {
                            File file = files.get(i);
                            RequestBody requestFile = RequestBody.create(MediaType.parse(MimeTypeUtil.getMimeType(file)), file);
                            // Every part uses the form field name "file", with a MIME type worked
                            // out from that file.
                            parts[i] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        }
                        // The wait dialog stays open here; publishSubmit's doFinally closes it.
                        publishSubmit(danger, parts);
                    }, e -> DlgUtil.dlgTipErr(e.getLocalizedMessage())));

        }
    }

    private void publishSubmit(String danger, MultipartBody.Part[] pics) {
        apiService.talkDangerCreate(mCircleId, danger, false, pics).compose(ApiSchedulers.transformer())
                .doFinally(DlgUtil::dlgWaitClose)
                .subscribe(new AbstractApiObserver<CircleTalk>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        // Registering the subscription lets the activity dispose of it along with
                        // its other work.
                        DangerCircleCreatActivity.this.addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(CircleTalk data, ApiException error) {
                        // A non-null error means failure; otherwise data holds the created talk,
                        // which is returned to the caller before finishing.
                        if (null != error) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                        } else {
                            ToastUtils.showShort("隐患消息已发布");
                            Intent intent = new Intent();
                            intent.putExtra("dangerNew", data);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });

    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.zixun_activity_circle_dynamic_create;
    }

    @Override
    protected String getNavTitle() {
        return "新建隐患";
    }


}
