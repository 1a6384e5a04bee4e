/*
 * Shows one video's player, info and knowledge pages, and lets the user add it to favourites.
 * onCreate reads the Video passed through createArgs, then posts a task that draws that Video and
 * requests its full detail; the response replaces mVideo and draws again. The favourite menu item
 * posts favSave, and on success marks mVideo and updates the toolbar icon. The relearn button
 * opens KnowledgeLearnActivity, with the video's id and title when one is present. Jzvd players
 * are released on pause and get the first chance to handle the back key.
 */
package net.garredor.emergency.pro.module.dongmanjijiu;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.FragmentUtils;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Favorite;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.base.VideoPlayerFragment;
import net.garredor.emergency.pro.module.common.WebViewFragment;
import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;

public class VideoDetailActivity extends BaseTitleActivity {

    @Inject ApiService apiService;

    @BindView(R.id.tv_title) AppCompatTextView tvTitle;
    @BindView(R.id.tv_info) AppCompatTextView tvInfo;

    /**
     * Null when the intent carries no "video" extra; the handlers below check for that before
     * using it.
     */
    private Video mVideo;

    public static Bundle createArgs(Video video) {
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        return args;
    }

    @Override
    protected String getNavTitle() {
        return mVideo == null ? "视频详情" : mVideo.getTitle();
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.dongmanjijiu_activity_video_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mVideo is already set if the base setup calls
        // getNavTitle.
        mVideo = getIntent().getParcelableExtra("video");
        super.onCreate(savedInstanceState);
        enableBack();
        toolBar.inflateMenu(R.menu.menu_favorite);
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_favorite
                    && mVideo != null) {
                // A video already in favourites only gets a warning tip, and no request is sent.
                if (mVideo.isFav()) {
                    DlgUtil.dlgTipWarn("已收藏");
                } else {
                    postFavorite();
                }
                return true;
            }
            return false;
        });
        findViewById(R.id.btn_relearn).setOnClickListener(v -> {
            if (mVideo == null) {
                CommonUtil.startActivity(KnowledgeLearnActivity.class);
            } else {
                CommonUtil.startActivity(KnowledgeLearnActivity.createArgs(mVideo.getId(), mVideo.getTitle()),
                        KnowledgeLearnActivity.class);
            }
        });
        // Posting to the decor view delays the first draw and the detail request until onCreate
        // has returned. The passed Video is shown at once and replaced when the detail arrives.
        getWindow().getDecorView().post(() -> {
            if (mVideo != null) updateUi(mVideo);
            requestData();
        });
    }

    private void checkIfFavorite() {
        // Favourited shows the icon; otherwise the item has no icon and shows its title.
        if (mVideo != null) {
            toolBar.getMenu()
                    .findItem(R.id.menu_favorite)
                    .setIcon(mVideo.isFav() ? R.mipmap.ic_favorite : 0);
        }
    }

    private void postFavorite() {
        if (mVideo == null) return;
        apiService.favSave(mVideo.getId(), 1)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Favorite>() {
                    @Override protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        // The wait dialog is closed first thing in onComplete, on success and on
                        // error alike.
                        DlgUtil.dlgWait();
                    }
                    @Override protected void onComplete(Favorite data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // Marking the local Video makes later menu taps show the tip instead of
                        // posting again.
                        mVideo.setFav(true);
                        checkIfFavorite();
                        DlgUtil.dlgTipOk("已收藏");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every Jzvd player on pause stops playback once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // A true result means the player consumed the back press, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void requestData() {
        if (mVideo == null) return;
        apiService.videoDetail(mVideo.getId())
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Video>() {
                    @Override protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }
                    @Override protected void onComplete(Video data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // The server's Video replaces the passed one, so later favourite checks
                        // and relearn use its fields.
                        mVideo = data;
                        updateUi(data);
                    }
                });
    }

    private void updateUi(Video data) {
        checkIfFavorite();
        tvTitle.setText(data.getTitle());
        tvInfo.setText(String.format(Locale.getDefault(), "%s | %s", data.getSize(), data.getDuration()));
        // replace swaps out any fragment already in each container. The second updateUi call,
        // after the detail loads, therefore rebuilds the player and both web pages instead of
        // stacking them.
        FragmentUtils.replace(getSupportFragmentManager(), VideoPlayerFragment.newInstance(data), R.id.div_container);
        FragmentUtils.replace(getSupportFragmentManager(), WebViewFragment.newInstance(data.getInfo()), R.id.div_container_1);
        FragmentUtils.replace(getSupportFragmentManager(), WebViewFragment.newInstance(data.getKnowlege()), R.id.div_container_2);
    }

}
