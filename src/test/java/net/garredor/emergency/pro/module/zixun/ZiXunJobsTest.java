/*
 * UI tests for the 资讯圈 tab that drive the app through the driver from BackendTest and check what
 * the screens show. Most tests log in through page or open: page selects tab 2 of tabs_main and
 * then one page of the inner tabs, and open also taps a circle by name once it has appeared. The
 * names and counts asserted come from the backend's state, and one test edits backendState()
 * before a screen opens so that the server answers differently. Picture tests write a file into
 * the cache directory and hand its path back through the gallery picker that pick opens.
 */
package net.garredor.emergency.pro.module.zixun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import net.garredor.emergency.pro.BackendTest;
import net.garredor.emergency.pro.Driver;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.GalleryActivity;
import net.garredor.emergency.pro.widget.span.CommentLineSpan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** News, interaction circles and hazard reports, from the main tab "资讯圈". */
public class ZiXunJobsTest extends BackendTest {

    /**
     * Waits up to 5000 ms for the text; on a timeout, driver.describe() becomes the failure
     * message.
     */
    private void see(String text) {
        assertTrue(driver.describe(), driver.waitForText(text, 5000));
    }

    /** Logs in and opens the main tab 资讯圈 at one of its pages: 0 动态, 1 专题, 2 互动, 3 报隐患. */
    private void page(String cardNo, int page) {
        ((TabLayout) login(cardNo).view("tabs_main")).getTabAt(2).select();
        ((TabLayout) driver.settle(300).view("tabs")).getTabAt(page).select();
        // Settles after the inner tab switch so the chosen page can load before a caller looks for
        // its items.
        driver.settle(300);
    }

    /** Opens the circle that shows the given name on a circle page (2 互动, 3 报隐患). */
    private void open(String cardNo, int page, String circle) {
        page(cardNo, page);
        // Waiting for the name first keeps clickText from running before the circle list has
        // arrived.
        see(circle);
        driver.clickText(circle).settle(1000);
    }

    private View row(int position, int id) {
        RecyclerView rv = (RecyclerView) driver.view("rv");
        // Scrolling comes first because findViewHolderForAdapterPosition gives null for a position
        // whose item is not laid out, so a far row would fail with a null pointer.
        rv.scrollToPosition(position);
        driver.settle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Lets the screen's delayed work run, as time passes on a device. */
    private void later() {
        // Only tasks due within these two seconds of looper time run; anything posted with a
        // longer delay stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        driver.settle(300);
    }

    /** Picks a small image file through the grid's add tile, the way the gallery answers. */
    private void pickPicture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // This is a real 8 by 8 PNG, so decoding it succeeds; the zero-filled file in the
        // compression test is meant to fail.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        pick(file);
    }

    private void pick(File file) {
        RecyclerView grid = (RecyclerView) driver.view("rv_pics");
        // The add tile is the grid's last child whatever number of pictures comes before it: with
        // two pictures the grid holds three children, as the hazard test asserts.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // Chooses 我的相册 in the source menu, then answers the gallery with the file's path.
        driver.settle(300).clickText("我的相册").pick(file.getPath());
    }

    @Test
    public void newsAndTopicsListThenAnArticleIsSavedAsFavourite() {
        // Page 0 is 动态, where the news list shows; inner tab 1 below switches to 专题.
        page("10000001", 0);
        see("地震避险常识");
        ((TabLayout) driver.view("tabs")).getTabAt(1).select();
        see("专题：户外急救");
        driver.clickText("专题：户外急救");
        // Tapping the topic must open ZiXunDetailActivity, which then has to show the entry's
        // timestamp text.
        assertEquals(ZiXunDetailActivity.class, driver.current().getClass());
        see("2026-12-03 10:00:00");
        driver.click("menu_favorite");
        see("已收藏");
    }

    @Test
    public void feedTakesALikeACommentAndAReply() {
        open("10000001", 2, "急救交流圈");
        assertEquals(DynamicCircleActivity.class, driver.current().getClass());
        see("感谢救护员的帮助");
        // Praises the first post; the logged-in user's name then has to be the whole praise list,
        // compared without surrounding spaces.
        row(0, R.id.btn_praise).performClick();
        driver.settle(500);
        assertEquals("张明", ((TextView) row(0, R.id.tv_praise_list)).getText().toString().trim());

        row(0, R.id.btn_comment).performClick();
        driver.settle(300);
        ((TextView) Driver.popup().getContentView().findViewById(R.id.et_content)).setText("说得好");
        Driver.popup().getContentView().findViewById(R.id.btn_send).performClick();
        // A new comment shows as the author's name, a full-width colon, and the text.
        see("张明：说得好");

        // Row 2 is a post that already has a comment by another user; calling onClick on the first
        // CommentLineSpan in its text does what a tap on that line does, which opens the reply box
        // with that user in the hint.
        TextView comments = (TextView) row(2, R.id.tv_comment_list);
        ((Spanned) comments.getText()).getSpans(0, comments.length(), CommentLineSpan.class)[0].onClick(comments);
        driver.settle(300);
        assertEquals("回复王强", ((TextView) Driver.popup().getContentView().findViewById(R.id.et_content)).getHint().toString());
        ((TextView) Driver.popup().getContentView().findViewById(R.id.et_content)).setText("谢谢");
        Driver.popup().getContentView().findViewById(R.id.btn_send).performClick();
        // A reply shows as the replier, 回复, the replied user, a colon and the text.
        see("张明回复王强：谢谢");
    }

    @Test
    public void postWithPicturesShowsInTheFeed() throws IOException {
        open("10000001", 2, "急救交流圈");
        driver.click("menu_new");
        assertEquals(DynamicCircleCreatActivity.class, driver.current().getClass());
        pickPicture("a.png");
        ((RecyclerView) driver.view("rv_pics")).getChildAt(0).performClick();
        driver.settle(300);
        // With one picture added, the picture is child 0 and the add tile follows it; tapping the
        // picture opens GalleryActivity, whose 1/1 counter means one picture in the grid.
        assertEquals(GalleryActivity.class, driver.current().getClass());
        see("1/1");
        // back returns to the create screen; publishing is given 1500 ms, after which the app must
        // be back on the circle's feed.
        driver.back().type("et_content", "新的互动").click("menu_publish").settle(1500);
        assertEquals(DynamicCircleActivity.class, driver.current().getClass());
        // later() lets delayed work run; row 0 then holds the new post because the backend lists
        // posts newest first, and its media view shows because the post carries a picture.
        later();
        see("新的互动");
        assertEquals(View.VISIBLE, row(0, R.id.v_media).getVisibility());
    }

    @Test
    public void masterMovesAReportOnDeletesItAndTheCountsFollow() {
        open("10000002", 3, "金水区隐患上报");
        assertEquals(DangerCircleActivity.class, driver.current().getClass());
        see("电线裸露");
        // The later asserts trace the starting counts here as all 3, with 2 pending, 1 in progress
        // and 0 done.
        see("待处理 2");
        row(0, R.id.btn_state).performClick();
        driver.settle(300);
        Driver.popup().getContentView().findViewById(R.id.btn_state_doing).performClick();
        // Choosing 处理中 moves row 0 from pending to in progress (pending 1, in progress 2) and adds
        // a state-change comment to the post.
        see("隐患状态变更为：处理中");
        see("处理中 2");
        // Deleting row 0, the report just moved, leaves all 2: pending 1, in progress 1.
        row(0, R.id.btn_delete).performClick();
        see("全部 2");
        // The in-progress filter still lists the other in-progress report.
        driver.click("rb_danger_doing");
        see("路口井盖缺失");
        driver.back();
        // Back on the circle list, the circle's summary line carries the same four counts.
        see("全部：2　待处理：1　处理中：1　已处理：0");
    }

    @Test
    public void hazardReportWithTwoPicturesLessOneIsPosted() throws IOException {
        open("10000001", 3, "二七区隐患上报");
        driver.click("menu_new");
        pickPicture("a.png");
        pickPicture("b.png");
        RecyclerView grid = (RecyclerView) driver.view("rv_pics");
        // Two pictures and the add tile.
        assertEquals(3, grid.getChildCount());
        // Deletes the second picture (child 1), leaving one picture to upload with the report.
        grid.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        driver.settle(300).type("et_content", "消防栓漏水").click("menu_publish").settle(1500);
        assertEquals(DangerCircleActivity.class, driver.current().getClass());
        later();
        see("消防栓漏水");
        // A new report starts in state 0, which is pending, so the pending count goes from 1 to 2.
        see("待处理 2");
        assertEquals(View.VISIBLE, row(0, R.id.v_media).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures for real, so a file that is none fails to compress
    public void pictureThatCantBeCompressedEndsTheWaitOnBothNewPostScreens() throws IOException {
        File notAnImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg");
        // This is 300 KiB of zero bytes under a .jpg name, which is not an image, so compressing
        // it has to fail on both create screens.
        Files.write(notAnImage.toPath(), new byte[300 * 1024]);
        open("10000002", 2, "急救交流圈");
        driver.click("menu_new");
        pick(notAnImage);
        driver.type("et_content", "新的互动").click("menu_publish").settle(1000);
        // The wait dialog 请稍候 must be gone and the create screen must still be showing.
        assertFalse(driver.describe().contains("请稍候"));
        assertEquals(DynamicCircleCreatActivity.class, driver.current().getClass());
        // Two backs lead from the create screen through the circle to the 资讯圈 pages, where tab 3
        // is 报隐患.
        driver.back().back();
        ((TabLayout) driver.view("tabs")).getTabAt(3).select();
        driver.settle(300).clickText("二七区隐患上报");
        driver.settle(1000).click("menu_new");
        pick(notAnImage);
        driver.type("et_content", "消防栓漏水").click("menu_publish").settle(1000);
        assertFalse(driver.describe().contains("请稍候"));
        assertEquals(DangerCircleCreatActivity.class, driver.current().getClass());
    }

    @Test
    public void onlyTheCircleMasterMayChangeAReportsState() {
        // user 2 is not among the masters "12" of 二七区
        for (JsonObject circle : backendState().field("circles").<List<JsonObject>>get()) {
            // Circle 11 is 二七区 per the comment above; the backend's record is changed before the
            // screen loads it.
            if (circle.get("id").getAsInt() == 11) circle.addProperty("master", "12");
        }
        open("10000002", 3, "二七区隐患上报");
        see("楼道堆放杂物");
        row(0, R.id.btn_state).performClick();
        driver.settle(300);
        // For a non-master, tapping the state button opens no popup and the delete button is
        // hidden.
        assertEquals(null, Driver.popup());
        assertEquals(View.GONE, row(0, R.id.btn_delete).getVisibility());
        driver.back().clickText("金水区隐患上报").settle(1000);
        see("电线裸露");
        row(0, R.id.btn_state).performClick();
        driver.settle(300);
        // In 金水区, where this user is a master, the same tap opens the popup.
        assertTrue(Driver.popup() != null);
    }

    @Test
    public void aFailedListRequestShowsTheServersAnswerAndKeepsTheScreen() {
        for (Class<?> screen : new Class<?>[]{DynamicCircleActivity.class, DangerCircleActivity.class}) {
            // a circle id the server refuses: the list request answers with an error code
            driver.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("circleId", "x").putExtra("circleName", "x"));
            see("参数错误：typeId");
            assertEquals(screen, driver.current().getClass());
            // The error text shows and the screen stays open instead of finishing.
            assertFalse(driver.current().isFinishing());
        }
    }
}
