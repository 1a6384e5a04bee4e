/*
 * Room queries over sys_config, which holds one row per key.
 */
package net.garredor.emergency.pro.database.config;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface SysConfigDao {

    // null when nothing is stored under key
    @Query("SELECT * FROM sys_config WHERE `key` = :key")
    SysConfig find(String key);

    /**
     * REPLACE overwrites the row with the same key, so writing a key twice keeps only the later
     * value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(SysConfig sysConfig);

    @Query("DELETE FROM sys_config WHERE `key` IN (:keys)")
    void delete(String... keys);
}
