/*
 * Shows one video full screen: onCreate reads a Video from the launch intent and puts an
 * autoplaying VideoPlayerFragment into the container. Every player is released when the activity
 * pauses, and back presses go to the player before the activity.
 */
package net.garredor.emergency.pro.module.base;

import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.FragmentUtils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.bean.Video;

public class VideoPlayerActivity extends BaseTitleActivity {

    /**
     * 组装参数
     */
    public static Bundle createArgs(Video video) {
        // The key "video" is the one onCreate reads with getParcelableExtra, so this bundle has to
        // be placed into the launching intent's extras.
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", video);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        Video video = getIntent().getParcelableExtra("video");
        // Without a video the activity stays open with an empty container and shows no error.
        if (video == null){
            return;
        }
        // Posting defers the fragment replace to a later pass of the main message queue, after
        // onCreate has returned.
        getWindow().getDecorView().post(()->{
            FragmentUtils.replace(getSupportFragmentManager(), VideoPlayerFragment.newInstance(video, true), R.id.div_container, false);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, so the activity only
        // closes when it did not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_video_player;
    }

    @Override
    protected String getNavTitle() {
        return "视频播放器";
    }

}
