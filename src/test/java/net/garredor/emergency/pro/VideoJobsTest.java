/*
 * Runs the video features against the backend: paging the list on main tab 1, the detail screen's
 * favourite, playing with its first-play download, the locked paid video, a failed download, my
 * downloads and the knowledge review. Downloads are recorded in the Room database file
 * videoInfo.db. downloads() opens that same file name, so the tests read what the app wrote. Video
 * at list position 0 has id 1 and is free; position 2 has id 3 and is paid. progressShown tells
 * whether the download progress dialog has appeared.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import cn.jzvd.Jzvd;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.time.Duration;

import net.garredor.emergency.pro.database.download.VideoInfo;
import net.garredor.emergency.pro.database.download.VideoInfoDao;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.module.base.VideoPlayerActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The video tab, the detail, playing with its download, my downloads and the review. */
public class VideoJobsTest extends BackendTest {

    /**
     * Selects the tab and settles. Only tab 1 yields its RecyclerView; for any other index the
     * result is null, and callers ignore it.
     */
    private RecyclerView tab(int index) {
        ((TabLayout) driver.view("tabs_main")).getTabAt(index).select();
        driver.settle(1500);
        return index == 1 ? (RecyclerView) driver.view("rv") : null;
    }

    /** Logs in, opens the video tab and the video at the position; gives its player. */
    private Jzvd openVideo(int position) {
        login("10000001");
        // The item view is clicked directly because findViewHolderForAdapterPosition returns only
        // holders already laid out, which position 0 and 2 are after the settle.
        tab(1).findViewHolderForAdapterPosition(position).itemView.performClick();
        driver.settle(1500);
        return (Jzvd) driver.view("videoplayer");
    }

    /**
     * Each call builds a new database object on the shared file. Main-thread queries are allowed
     * so the assertions can query synchronously.
     */
    private static VideoInfoDao downloads() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideoInfoDb.class, "videoInfo.db")
                .allowMainThreadQueries().build().videoInfoDao();
    }

    /**
     * Scans every dialog Robolectric recorded as shown and returns true at the first one that
     * contains a view with id progress.
     */
    private static boolean progressShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.progress) != null) return true;
        }
        return false;
    }

    @Test
    public void browsesTheVideosPageByPage() {
        login("10000001");
        RecyclerView rv = tab(1);
        // The first page holds 15 videos. Scrolling to the end loads page 2, which adds 2 more for
        // 17 in total, a short page that ends the list.
        assertEquals(15, rv.getAdapter().getItemCount());
        // the refresh ends 300 ms after its answer; the looper's clock moves only when told
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The oversized offset scrolls straight to the end of the list, which triggers loading the
        // next page.
        rv.scrollBy(0, 100000);
        driver.settle(1500);
        assertEquals(17, rv.getAdapter().getItemCount());
        rv.scrollBy(0, 100000);
        // A title from the last page must now be on screen.
        assertTrue(driver.waitForText("犬咬伤处理", 1000));
    }

    @Test
    public void detailShowsTheVideoAndAddsItToFavourites() throws Exception {
        openVideo(0);
        // The detail shows the file size and duration of video 1.
        assertTrue(driver.waitForText("4.1M | 03:07", 2000));
        driver.click("menu_favorite");
        assertTrue(driver.waitForText("成功", 3000));
        // After leaving and reopening the same video, a second favourite gives the notice dialog
        // instead of the success toast.
        driver.back().back();
        openVideo(0);
        driver.click("menu_favorite");
        assertTrue(driver.waitForText("提示", 3000));
    }

    @Test
    public void freeVideoPlaysFromTheDownloadedFile() {
        Jzvd player = openVideo(0);
        driver.click("start").settle(2000);
        // Preparing state with the local path from record 1 as the URL shows playback uses the
        // downloaded file.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals(downloads().find(1).getLocalPath(), player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void paidVideoStaysLockedForAnUnpaidUser() {
        Jzvd player = openVideo(2);
        driver.click("start").settle(2000);
        // The paid video stays in the normal state, shows no progress dialog and creates no record
        // for id 3.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        assertFalse(progressShown());
        assertNull(downloads().find(3));
    }

    @Test
    public void firstPlayDownloadsWithProgressAndLaterPlaysUseTheFile() throws Exception {
        openVideo(0);
        driver.click("start").settle(2000);
        assertTrue(progressShown());
        VideoInfo info = downloads().find(1);
        // The first play leaves a non-empty file and stores the video's title with it.
        assertTrue(new File(info.getLocalPath()).length() > 0);
        assertEquals("心肺复苏", info.getTitle());

        driver.back();
        tab(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle(1500);
        // The server is stopped before the second play, so reaching the preparing state from the
        // same path proves no network was used.
        backend.Server.stop();
        Jzvd player = (Jzvd) driver.view("videoplayer");
        driver.click("start").settle(1000);
        assertEquals(info.getLocalPath(), player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
    }

    @Test
    public void aDownloadedFileThatIsGoneIsDownloadedAgain() {
        openVideo(0);
        driver.click("start").settle(2000);
        File file = new File(downloads().find(1).getLocalPath());
        // Only the file is deleted; its record stays. Playing again must write to the same path,
        // which the length check on the same File object confirms.
        assertTrue(file.delete());
        driver.back();
        tab(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle(1500).click("start").settle(2000);
        assertTrue(file.length() > 0);
    }

    @Test
    public void detailOpenedWithoutAVideoStillOffersTheReview() {
        // The detail screen is started with no video extras; the review button must still open the
        // review screen.
        login("10000001").start(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class));
        driver.click("btn_relearn").settle(1500);
        assertEquals(KnowledgeLearnActivity.class, driver.current().getClass());
    }

    @Test
    public void failedDownloadLeavesNoVideoInfo() throws Exception {
        openVideo(0);
        // The server stops before start is tapped, so the download fails; the error toast appears
        // and no row is left.
        backend.Server.stop();
        driver.click("start");
        assertTrue(driver.waitForText("视频缓存失败", 3000));
        assertNull(downloads().find(1));
        assertTrue(downloads().loadAll().isEmpty());
    }

    /** My downloads lists the played video; its play icon opens the full-screen player. */
    @Test
    public void myDownloadsListsThePlayedVideoAndPlaysItFullScreen() {
        openVideo(0);
        driver.click("start").settle(2000).back();
        // Tab 3 is the my tab; tab() returns null for it, and that value is not used.
        tab(3);
        driver.click("siv_downloads");
        assertTrue(driver.waitForText("心肺复苏", 2000));
        driver.click("iv_play").settle(1500);
        assertEquals(VideoPlayerActivity.class, driver.current().getClass());
        Jzvd player = (Jzvd) driver.view("videoplayer");
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals(downloads().find(1).getLocalPath(), player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void reviewShowsAVideosQuestionsOrAllAndTheirAnswersOnExplain() {
        openVideo(0);
        driver.click("btn_relearn").settle(1500);
        assertEquals(KnowledgeLearnActivity.class, driver.current().getClass());
        assertTrue(driver.waitForText("心肺复苏 - 知识复习", 1000));
        // The review opened from a video lists its 2 questions. The review from the my tab lists
        // all 6.
        assertEquals(2, ((RecyclerView) driver.view("rv")).getAdapter().getItemCount());
        // The explanation is hidden until menu_explain is tapped, after which the hide-answer
        // toggle text appears.
        assertFalse(driver.waitForText("解析：指南推荐", 300));
        driver.click("menu_explain");
        assertTrue(driver.waitForText("解析：指南推荐每分钟100至120次。", 1000));
        assertTrue(driver.waitForText("隐藏答案", 300));

        driver.back().back();
        tab(3);
        driver.click("siv_learn").settle(1500);
        assertEquals(6, ((RecyclerView) driver.view("rv")).getAdapter().getItemCount());
    }
}
