/*
 * Runs update work on an IntentService worker thread, one intent at a time, for two actions. A
 * version check calls the API and broadcasts the result, limited to this package, to
 * UpdateReceiver. A download fetches the APK into a file named from the version label, shows
 * progress in a notification, then starts the installer. checkUpdate and downloadApk are the
 * static entry points that build these intents. The apiService field must be injected by Dagger
 * before a check runs.
 */
package net.garredor.emergency.pro.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import dagger.android.DaggerIntentService;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Version;

public class UpdateService extends DaggerIntentService {

    public static final String ACTION_PREFIX = "net.garredor.emergency.pro.";
    public static final String ACTION_CHECK_UPDATE = ACTION_PREFIX + "ACTION_CHECK_UPDATE";
    public static final String ACTION_DOWNLOAD = ACTION_PREFIX + "ACTION_DOWNLOAD";

    /**
     * Minimum gap in milliseconds between two progress notifications, so a fast download does not
     * flood the notification manager.
     */
    private static final long PUBLISH_INTERVAL = 100;

    /**
     * 512 KiB, used both as the read buffer and as the size of the output stream's buffer.
     */
    private static final int sBufferSize = 512 * 1024;

    /**
     * Keys for intents sent to this service; the broadcast to UpdateReceiver uses the different
     * keys version_info and version_show.
     */
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_SHOW = "show";

    @Inject
    ApiService apiService;

    /**
     * show asks for a toast when no newer version exists; a silent check passes false.
     */
    public static void checkUpdate(boolean show) {
        Intent intent = new Intent(Utils.getApp(), UpdateService.class);
        intent.setAction(UpdateService.ACTION_CHECK_UPDATE);
        intent.putExtra(EXTRA_SHOW, show);
        Utils.getApp().startService(intent);
    }

    public static void downloadApk(Version data) {
        Intent intent = new Intent(Utils.getApp(), UpdateService.class);
        intent.setAction(UpdateService.ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_DATA, data);
        Utils.getApp().startService(intent);
        // The toast appears as soon as the service is started, before any bytes are fetched.
        ToastUtils.showLong("进入后台下载更新包");
    }

    public UpdateService() {
        super("updateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Each action string matches only one branch, and any other action is ignored.
        if (TextUtils.equals(ACTION_CHECK_UPDATE, action)) {
            boolean show = intent.getBooleanExtra(EXTRA_SHOW, false);
            handleCheckUpdate(show);
        }
        if (TextUtils.equals(ACTION_DOWNLOAD, action)) {
            Version version = intent.getParcelableExtra(EXTRA_DATA);
            if (version != null) {
                // An IOException that escapes handleDownload is reported to Bugly and not
                // rethrown, so the worker thread goes on to the next intent.
                try {
                    handleDownload(version);
                } catch (IOException e) {
                    CrashReport.postCatchedException(e, Thread.currentThread());
                }
            }
        }
    }

    private void handleDownload(Version version) throws IOException {
        // Custom notification layout, starting at 0% with a 0 to 100 progress bar.
        final RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.layout_notification_download);
        notificationView.setTextViewText(R.id.notificationTitle, getString(R.string.txt_downloading));
        notificationView.setTextViewText(R.id.notificationPercent, "0%");
        notificationView.setProgressBar(R.id.notificationProgress, 100, 0, false);
        // Tapping the notification opens the app's launch activity.
        PendingIntent mainIntent = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);

        // On Android 8 and later a notification needs a channel. The builder below names the same
        // channel_update id as a literal, so the two must stay equal. Creating an existing channel
        // again does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_update";
            String channelName = "版本更新";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("App新版本下载进度提示");
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_update")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setTicker(getString(R.string.txt_downloading))
                .setContent(notificationView)
                .setContentIntent(mainIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis());

        NotificationManagerCompat compat = NotificationManagerCompat.from(Utils.getApp());
        // Every notify and cancel uses id 153, so each progress update replaces the same
        // notification rather than adding one.
        compat.notify(153, builder.build());

        // The MD5 of the label names the file, so downloads for the same label reuse one path. Any
        // old file there is deleted first.
        String fileName = EncryptUtils.encryptMD5ToString(version.getLabel()) + ".apk";
        File dst = new File(((App) getApplication()).getOtherDir(), fileName);
        FileUtils.createFileByDeleteOldFile(dst);
        try {
            // AtomicLong only serves as a mutable holder the lambda can update. Starting it at the
            // current time means the first update waits 100 ms: a callback 40 ms in is skipped,
            // one 120 ms in is published and resets the clock.
            AtomicLong atomicLong = new AtomicLong(System.currentTimeMillis());
            download(dst, version.getDownload(), d -> {
                // throttle notification updates
                if (System.currentTimeMillis() - atomicLong.get() >= PUBLISH_INTERVAL) {
                    // The cast truncates, so 99.7 shows as 99%. Because of the throttle the last
                    // published value may be below 100%, but the notification is cancelled right
                    // after install starts.
                    notificationView.setTextViewText(R.id.notificationPercent, (int) d + "%");
                    notificationView.setProgressBar(R.id.notificationProgress, 100, (int) d, false);
                    compat.notify(153, builder.build());
                    atomicLong.set(System.currentTimeMillis());
                }
            });
            // Reached only when download returns normally; it launches the system installer for
            // the file, then removes the progress notification.
            AppUtils.installApp(dst);
            compat.cancel(153);
        } catch (IOException e) {
            // On failure the same notification turns into an error entry that clears when tapped,
            // and the partly written file is left in place.
            notificationView.setTextViewText(R.id.notificationTitle, getString(R.string.err_download_failed));
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentTitle(version.getLabel() + ".apk")
                    .setContentInfo(getString(R.string.err_download_failed));
            compat.notify(153, builder.build());
            ToastUtils.showShort("安装包下载失败");
        }
    }

    /**
     * Makes sure dst exists, then fetches urlStr with a GET request, a fixed version header and a
     * 15 s connect timeout. The body is streamed into dst, overwriting it, and the listener gets a
     * percentage after each chunk. Any non-200 reply raises an IOException carrying the server's
     * message.
     */
    private void download(File dst, String urlStr, FileIOUtils.OnProgressUpdateListener progressUpdateListener) throws IOException {
        if (!FileUtils.createOrExistsFile(dst)) {
            throw new IOException("创建文件失败");
        }

        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setUseCaches(false);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("version", String.valueOf(405));
        conn.setRequestProperty("User-Agent", "dongmanjijiu app, developed by Sample Dev.");
        conn.setConnectTimeout(15 * 1000);
        InputStream is = null;
        OutputStream os = null;
        try {
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(conn.getResponseMessage());
            }
            // getContentLength returns -1 when the server sends no length; then no progress is
            // reported.
            int total = conn.getContentLength();
            is = conn.getInputStream();
            os = new BufferedOutputStream(new FileOutputStream(dst, false), sBufferSize);
            int len;
            int progress = 0;
            byte[] buffer = new byte[sBufferSize];
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                progress += len;
                // progress is widened by 100.0 before dividing, so this is a double: 512,000 of
                // 2,000,000 bytes gives 25.6.
                if (total > 0) progressUpdateListener.onProgressUpdate(progress * 100.0 / total);
            }
        } finally {
            // Runs on success and on failure alike: both streams are closed quietly and the
            // connection is released.
            CloseUtils.closeIOQuietly(is);
            CloseUtils.closeIOQuietly(os);
            conn.disconnect();
        }
    }

    /**
     * Fetches version info on the io scheduler. An error is shown as a toast and a null result
     * ends silently. Otherwise the Version and show flag are broadcast, limited to this package by
     * setPackage, under the keys UpdateReceiver reads.
     */
    private void handleCheckUpdate(boolean show) {
        apiService.versionInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new AbstractApiObserver<Version>() {
                    @Override
                    protected void onComplete(Version data, ApiException error) {
                        if (error != null) {
                            ToastUtils.showShort(error.getLocalizedMessage());
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        Intent intent = new Intent(UpdateService.ACTION_CHECK_UPDATE);
                        intent.setPackage(getPackageName());
                        intent.putExtra("version_info", data);
                        intent.putExtra("version_show", show);
                        sendBroadcast(intent);
                    }
                });
    }

}
