package net.garredor.emergency.pro.util;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

import net.garredor.emergency.pro.database.config.SysConfig;
import net.garredor.emergency.pro.database.config.SysConfigDao;
import net.garredor.emergency.pro.database.config.SysConfigDb;

/**
 * Settings kept in config.db; each value is stored as its Gson JSON text.
 */
public class SysConfUtil {

    /**
     * App injects it in onCreate, through AppComponent.inject(SysConfUtil), before anything reads
     * a setting.
     */
    private static final SysConfUtil INSTANCE = new SysConfUtil();

    @Inject
    Gson gson;

    @Inject
    SysConfigDb sysConfigDb;

    @Inject
    SysConfigDao sysConfigDao;

    public static SysConfUtil get() {
        return INSTANCE;
    }

    // null when nothing is stored under key
    public <T> T getAsObject(String key, Class<T> clazz) {
        SysConfig sysConfig = sysConfigDao.find(key);
        return sysConfig == null ? null : gson.fromJson(sysConfig.value, clazz);
    }

    public String getAsString(String key, String def) {
        String value = getAsObject(key, String.class);
        return value == null ? def : value;
    }

    public boolean getAsBoolean(String key, boolean def) {
        Boolean value = getAsObject(key, Boolean.class);
        return value == null ? def : value;
    }

    public void set(String key, Object value) {
        sysConfigDao.insertOrUpdate(new SysConfig(key, gson.toJson(value)));
    }

    // removes the signed-in account's settings; the device's (its id, the consent, the first-launch flag) stay
    public void clear() {
        sysConfigDao.delete("key_token", "key_user");
    }

    /**
     * The code this device registers with in init.
     */
    public String getDeviceCode() {
        return DeviceUtils.getAndroidID();
    }
}
