/*
 * Records a voice clip while the button is held and plays a remote clip on a tap. onTouchEvent
 * picks the mode: once a URL is set, touches take the normal click path into play(); otherwise a
 * down event starts MediaRecorder, if the microphone permission is held, and an up or cancel event
 * stops it. All buttons share one static player, so starting a clip releases whatever was playing,
 * and each button's tag records the URL it last started.
 */
package net.garredor.emergency.pro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import net.garredor.emergency.pro.App;

/**
 * A voice message button. Held down, it records into the app's audio dir and shows the length once
 * released. Given a URL (setAudioUrl, in list rows), a tap plays it and a second tap stops it.
 */
public class AudioRecoderButton extends AppCompatButton {
    // 同时只播放一条
    private static MediaPlayer player;

    /**
     * Non-null only while a recording runs; stopRecord relies on this.
     */
    private MediaRecorder recorder;
    /**
     * The file being written, which becomes audioFile only when the stop succeeds.
     */
    private File recordingFile;
    /**
     * The text shown before recording began, put back when the stop fails.
     */
    private CharSequence idleText;
    private File audioFile;
    private long duration;
    /**
     * Start time in milliseconds, used to work out duration.
     */
    private long startTime;
    private String audioUrl;

    public AudioRecoderButton(Context context) {
        super(context);
    }

    public AudioRecoderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The recorded file, or null when nothing was recorded.
     */
    public File getAudioFile() {
        return audioFile;
    }

    /**
     * The recording's length in seconds.
     */
    public long getDuration() {
        return duration;
    }

    public void setAudioUrl(String url) {
        audioUrl = url;
        // Replaces any earlier click listener, and from now on touches no longer record.
        setOnClickListener(v -> play());
    }

    private void play() {
        // Computed before the release: tapping the button whose clip is playing stops it and
        // returns. After a clip ends, player is null again, so the next tap plays it once more.
        boolean wasMine = player != null && audioUrl.equals(getTag());
        if (player != null) {
            player.release();
            player = null;
        }
        // E.g. tapping A plays A, tapping A again stops it, and tapping B while A plays releases
        // A's player and starts B.
        if (wasMine) return;
        setTag(audioUrl);
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(audioUrl);
        } catch (IOException e) {
            // On failure player is already null, so the next tap starts fresh.
            mp.release();
            ToastUtils.showShort("播放失败");
            return;
        }
        // Playback starts only after prepareAsync finishes.
        mp.setOnPreparedListener(MediaPlayer::start);
        mp.setOnCompletionListener(done -> {
            done.release();
            // Clears the shared field only if it still points to this player, because a newer clip
            // may have replaced it.
            if (player == done) player = null;
        });
        mp.prepareAsync();
        // Set before preparation ends, so a tap during loading finds this player and releases it.
        player = mp;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (audioUrl != null) {
            // In play mode the default handling runs, and it fires the click listener.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!PermissionUtils.isGranted(PermissionConstants.MICROPHONE)) {
                    PermissionUtils.permission(PermissionConstants.MICROPHONE).request();
                    // Returning false on down means no later events of this gesture come here, so
                    // no stop is attempted.
                    return false;
                }
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecord();
                return true;
            default:
                // Moves are consumed so the coming up event still reaches this view.
                return true;
        }
    }

    private void startRecord() {
        File file = new File(((App) Utils.getApp()).getAudioDir(), System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then format, then encoder and output file, then
        // prepare; any other order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Nulled so that the up event's stopRecord returns at once.
            recorder.release();
            recorder = null;
            ToastUtils.showShort("录音失败");
            return;
        }
        startTime = System.currentTimeMillis();
        recordingFile = file;
        // Saved before the text changes below.
        idleText = getText();
        setText("松开 结束");
    }

    private void stopRecord() {
        // Nothing to stop when the start failed.
        if (recorder == null) return;
        try {
            recorder.stop();
            audioFile = recordingFile;
            // Whole seconds rounded down, with at least 1: 2,700 ms gives 2 and 400 ms gives 1.
            duration = Math.max(1, (System.currentTimeMillis() - startTime) / 1000);
            setText(String.format(Locale.getDefault(), "%d\"", duration));
        } catch (RuntimeException e) {
            // Released too soon: nothing was recorded, the earlier recording stays.
            recordingFile.delete();
            setText(idleText);
        }
        // Runs on both paths, which frees the microphone for the next recording.
        recorder.release();
        recorder = null;
    }
}
