/*
 * Shows one Video in a JZVD player, and plays it only from a local file. onViewCreated reads the
 * arguments and posts initPlayer, which loads the stored VideoInfo, sets the remote URL and
 * poster, and sends start-button taps to onClick. onClick checks the free flag or the purchase,
 * toggles pause and resume, and otherwise gets storage permission before permissionGranted either
 * uses the cached file or downloads it. A download shows a progress dialog, writes to the app's
 * video directory, saves the local path to VideoInfoDb, then points the player at that file and
 * starts it. mVideoInfo is shared between these steps: initPlayer reads it and a successful
 * download replaces it.
 */
package net.garredor.emergency.pro.module.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.database.download.VideoInfo;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.player.JZMediaIjk;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.MyJzvdStd;

public class VideoPlayerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 5 KB, used both as the read buffer and as the BufferedOutputStream size during a download.
     */
    private static final int   s_buffer_size = 1024 * 5;
    @BindView(R.id.videoplayer)
    MyJzvdStd      jzVideoPlayer;

    private Video     mVideo;
    private boolean   mAutoPlay;
    /**
     * Stays null until a stored record exists for this video; permissionGranted treats null as not
     * downloaded.
     */
    private VideoInfo mVideoInfo;

    /** 数据库管理 */
    @Inject
    VideoInfoDb videoInfoDb;

    /**
     * The keys "video" and "autoPlay" are read back in onViewCreated, so the fragment must be
     * created through this method.
     */
    public static VideoPlayerFragment newInstance(Video video, boolean autoPlay) {
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        args.putBoolean("autoPlay", autoPlay);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static VideoPlayerFragment newInstance(Video video) {
        // Defaults to no autoplay, so playback waits for a tap on the start button.
        return newInstance(video, false);
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_fragment_video_player;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVideo = getArguments().getParcelable("video");
        if (mVideo == null) {
            // Fails fast when the arguments carry no video, because every later step dereferences
            // mVideo.
            throw new IllegalArgumentException("video参数缺少");
        }
        mAutoPlay = getArguments().getBoolean("autoPlay", false);
        // initPlayer runs on a later main-queue pass; by then videoInfoDb must already be
        // injected, because initPlayer queries it straight away.
        view.post(this::initPlayer);
    }

    @Override
    public void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JzvdStd.releaseAllVideos();
    }

    private void initPlayer() {
        // The lookup is by video id; a null result means nothing has been cached for this video.
        mVideoInfo = videoInfoDb.videoInfoDao().find(mVideo.getId());

        // Replaces the player's own start handling, so every start tap goes through onClick and
        // its purchase and permission checks.
        jzVideoPlayer.startButton.setOnClickListener(this);
        // The empty listener makes taps on the poster do nothing in this fragment.
        jzVideoPlayer.posterImageView.setOnClickListener((view -> {
        }));
        // The first setUp uses the remote URL with the JZMediaIjk engine; startLocalPlay later
        // swaps in the local path.
        jzVideoPlayer.setUp(mVideo.getVideo(), mVideo.getTitle(), 0, JZMediaIjk.class);
        GlideApp.with(this)
                .load(mVideo.getImg())
                .error(R.drawable.img_default)
                .placeholder(R.drawable.img_default)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(jzVideoPlayer.posterImageView);
        jzVideoPlayer.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mAutoPlay) {
            // Autoplay uses performClick so it goes through the same checks as a user tap.
            jzVideoPlayer.startButton.performClick();
        }
    }

    @Override
    public void onClick(View view) {
        // A paid video tapped without a purchase is ignored silently.
        if (!mVideo.isFree() && !UserLiveData.get().isPurchase()) {
            return;
        }
        //播放器状态：5 播放中，6 已暂停
        if (jzVideoPlayer.state == Jzvd.STATE_PLAYING) {
            JzvdStd.goOnPlayOnPause();
            return;
        } else if (jzVideoPlayer.state == Jzvd.STATE_PAUSE) {
            JzvdStd.goOnPlayOnResume();
            return;
        }
        // permissionGranted runs at once when the check returns true; otherwise it runs only
        // through the callback passed to the check.
        if (ToolsUtil.checkPermissionStorage(() -> permissionGranted(view))) {
            permissionGranted(view);
        }
    }

    /**
     * target is the tapped view. After a download the start button is used instead, because the
     * tapped view may no longer be current.
     */
    private void permissionGranted(View target) {
        // A missing record, an empty path and a file that is gone all mean the file must be
        // downloaded first.
        String path = mVideoInfo == null ? "" : mVideoInfo.getLocalPath();
        if (TextUtils.isEmpty(path) || !FileUtils.isFileExists(path)) {
            //本地没有缓存
            View dlgView = View.inflate(ActivityUtils.getTopActivity(), R.layout.panel_downloading, null);
            CircleProgressView progressView = dlgView.findViewById(R.id.progress);
            // The dialog cannot be cancelled, so it stays until onSuccess or onFail dismisses it.
            WaitDialog.show((AppCompatActivity) ActivityUtils.getTopActivity(), "请稍后")
                    .setTheme(DialogSettings.THEME.DARK)
                    .setCustomView(dlgView)
                    .setCancelable(false);
            // doInBackground runs on an IO pool thread; ThreadUtils delivers onSuccess and onFail
            // on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String remoteUrl = mVideo.getVideo();
                    if (remoteUrl == null || TextUtils.isEmpty(remoteUrl)) {
                        throw new NullPointerException("视频路径不正确");
                    }
                    // Naming the file by the MD5 of the URL maps the same URL to the same .cache
                    // file, so a repeated download overwrites it.
                    String name = EncryptUtils.encryptMD5ToString(remoteUrl);
                    File file = new File(((App) Utils.getApp()).getVideoDir(), name + ".cache");
                    // createOrExistsFile also creates missing parent directories and succeeds if
                    // the file already exists.
                    if (!FileUtils.createOrExistsFile(file)) {
                        throw new FileNotFoundException("创建文件失败");
                    }
                    HttpURLConnection httpConn = (HttpURLConnection) new URL(remoteUrl).openConnection();
                    httpConn.setUseCaches(false);

                    httpConn.setRequestMethod("GET");
                    httpConn.setRequestProperty("version", String.valueOf(405));
                    httpConn.setRequestProperty("User-Agent", "dongmanjijiu app, developed by Alex K.");
                    httpConn.setConnectTimeout(15000);
                    InputStream inputStream = null;
                    OutputStream output = null;
                    try {
                        httpConn.connect();
                        int responseCode = httpConn.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            // getContentLength returns -1 when the server sends no length; the
                            // guard below then keeps the progress at 0.
                            int length = httpConn.getContentLength();
                            inputStream = httpConn.getInputStream();
                            // Opening with append false truncates any earlier contents of the
                            // cache file.
                            output = new BufferedOutputStream(new FileOutputStream(file, false), s_buffer_size);
                            int allSize = 0;
                            byte[] buffer = new byte[s_buffer_size];
                            // The progress view may only be touched on the UI thread, so each
                            // update is posted to it.
                            progressView.post(() -> {
                                progressView.setValue(0F);
                            });
                            int realLength;
                            while ((realLength = inputStream.read(buffer)) != -1) {
                                output.write(buffer, 0, realLength);
                                allSize += realLength;
                                // Copied into an effectively final local so the posted lambda
                                // captures this iteration's count.
                                int current = allSize;
                                if (length > 0) progressView.post(() -> {
                                    // Example: 2,560,000 of 10,240,000 bytes gives 2,560,000 × 100
                                    // / 10,240,000 = 25.0 percent.
                                    progressView.setValue(current * 100.0F / length);
                                });
                            }
                            return file.getAbsolutePath();
                        } else {
                            // Any status other than 200 fails with the server's status message,
                            // which ends in onFail.
                            throw new IOException(httpConn.getResponseMessage());
                        }
                    } finally {
                        // The finally block runs on success and failure alike, so both streams and
                        // the connection are closed either way.
                        CloseUtils.closeIOQuietly(inputStream);
                        CloseUtils.closeIOQuietly(output);
                        httpConn.disconnect();
                    }
                }

                @Override
                public void onSuccess(String result) {
                    WaitDialog.dismiss();
                    // A new record is built from the video, and insertOrUpdate stores the path so
                    // later taps find the cached file.
                    mVideoInfo = mVideo.to();
                    mVideoInfo.setLocalPath(result);
                    videoInfoDb.videoInfoDao().insertOrUpdate(mVideoInfo);
                    startLocalPlay(jzVideoPlayer.startButton, result);

                }

                @Override
                public void onFail(Throwable t) {
                    WaitDialog.dismiss();
                    // Every failure (bad URL, file creation, HTTP status or I/O) shows the same
                    // error tip.
                    DlgUtil.dlgTipErr("视频缓存失败");
                }
            });
        } else {
            startLocalPlay(target, path);
        }
    }

    /**
     * Re-points the player at the local file and makes the player itself the target's click
     * listener. After this, taps on target no longer go through onClick.
     */
    private void startLocalPlay(View target, String path) {
        if (target == null || TextUtils.isEmpty(path)) {
            return;
        }
        jzVideoPlayer.setUp(path, mVideo.getTitle(), 0);
        target.setOnClickListener(jzVideoPlayer);
        // The click now reaches the player's own start handling, which begins local playback.
        target.performClick();

    }
}
