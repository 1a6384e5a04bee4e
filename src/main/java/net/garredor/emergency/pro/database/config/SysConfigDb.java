/*
 * Room database that holds only the sys_config table, at schema version 1.
 */
package net.garredor.emergency.pro.database.config;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SysConfig.class}, version = 1, exportSchema = false)
public abstract class SysConfigDb extends RoomDatabase {

    public abstract SysConfigDao sysConfigDao();
}
