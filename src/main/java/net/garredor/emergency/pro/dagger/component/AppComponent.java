/*
 * Root singleton component that joins the six listed modules; its @Singleton scope keeps
 * AppModule's scoped bindings alive as long as the component, and the two Android injection
 * modules hold the class-keyed injector maps that BaseActivityModule fills.
 */
package net.garredor.emergency.pro.dagger.component;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.dagger.extra.ExtraInject;
import net.garredor.emergency.pro.dagger.module.AppModule;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule;
import net.garredor.emergency.pro.dagger.module.BaseServiceModule;
import net.garredor.emergency.pro.util.SysConfUtil;

/**
 * 请使用修饰符 @Singleton 然后在类级别使用每个流程中的实例。
 * 使用 Dagger 的基于范围的方法来使实例在多项响应操作中持久保存。
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AppModule.class,
        BaseActivityModule.class,
        BaseFragmentModule.class,
        BaseServiceModule.class
})
public interface AppComponent {
    void inject(App app);

    // ExtraInject.apiService() calls this lazily to fill the field of its static instance.
    void inject(ExtraInject extraInject);

    void inject(SysConfUtil sysConfUtil);

    App getApp();
}
