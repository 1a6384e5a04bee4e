/*
 * Room queries for video_info: find one download by id, save one, list every row, or wipe the
 * table.
 */
package net.garredor.emergency.pro.database.download;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VideoInfoDao {

    // null when the video was never downloaded
    @Query("SELECT * FROM video_info WHERE id = :id")
    VideoInfo find(int id);

    /**
     * Saving an id that is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(VideoInfo videoInfo);

    /**
     * Returns an empty list, not null, when no row is stored.
     */
    @Query("SELECT * FROM video_info")
    List<VideoInfo> loadAll();

    @Query("DELETE FROM video_info")
    void clearAll();
}
