/*
 * Room database with the single video_info table at schema version 1.
 */
package net.garredor.emergency.pro.database.download;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {VideoInfo.class}, version = 1, exportSchema = false)
public abstract class VideoInfoDb extends RoomDatabase {

    public abstract VideoInfoDao videoInfoDao();
}
