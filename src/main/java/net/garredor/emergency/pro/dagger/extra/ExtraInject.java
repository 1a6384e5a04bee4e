/*
 * Gives plain classes a static route to ApiService: the holder is injected through the
 * application's component on first use, and later calls return the stored field.
 */
package net.garredor.emergency.pro.dagger.extra;

import com.blankj.utilcode.util.Utils;

import javax.inject.Inject;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.api.ApiService;

/**
 *
 * 对于一些没有使用Activity作为启动的Java 类，使用的依赖注入，使用ExtraInject 来完成
 *
 */
public class ExtraInject {

    private static final ExtraInject INSTANCE = new ExtraInject();

    @Inject
    ApiService apiService;

    public static ApiService apiService() {
        // The cast throws ClassCastException unless the running Application is an App.
        if (INSTANCE.apiService == null) {
            ((App) Utils.getApp()).getAppComponent().inject(INSTANCE);
        }
        return INSTANCE.apiService;
    }
}
