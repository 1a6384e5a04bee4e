package net.garredor.emergency.pro.database.config;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One setting: value is the JSON text of what was stored under key.
 */
@Entity(tableName = "sys_config")
public class SysConfig {
    @PrimaryKey
    @NonNull
    public final String key;
    public final String value;

    public SysConfig(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }
}
