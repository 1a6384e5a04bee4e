/*
 * Checks the download records in an in-memory Room database: insertOrUpdate keyed by video id
 * replaces an earlier record, find gives null for an unknown id, and clearAll empties the table.
 * Video.to and Video.from convert between a video and its record, and the title must survive the
 * round trip.
 */
package net.garredor.emergency.pro.database.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import net.garredor.emergency.pro.api.bean.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoInfoDaoTest {

    @Test
    public void keepsDownloadsUntilCleared() {
        VideoInfoDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoInfoDb.class)
                .allowMainThreadQueries()
                .build();
        VideoInfoDao dao = db.videoInfoDao();
        Video video = new Video();
        video.setId(7);
        video.setTitle("CPR");
        // The record gets id 7 and title CPR from the video; the local path is set on the record
        // only.
        VideoInfo videoInfo = video.to();
        videoInfo.setLocalPath("/a.mp4");
        dao.insertOrUpdate(videoInfo);
        // A second download of the same video replaces the first record.
        videoInfo.setLocalPath("/b.mp4");
        dao.insertOrUpdate(videoInfo);

        assertEquals("/b.mp4", dao.find(7).getLocalPath());
        assertEquals("CPR", Video.from(dao.find(7)).getTitle());
        assertNull(dao.find(8));
        // Two saves of id 7 leave a single row.
        assertEquals(1, dao.loadAll().size());

        dao.clearAll();
        assertTrue(dao.loadAll().isEmpty());
        db.close();
    }
}
