/*
 * Subcomponent that performs member injection on DaggerIntentService instances; it lists only the
 * two Android injection modules, so it sees its parent's bindings plus the service itself.
 */
package net.garredor.emergency.pro.dagger.component;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.DaggerIntentService;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * 只适用于 DaggerIntentService
 */
@Subcomponent(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
public interface BaseServiceComponent extends AndroidInjector<DaggerIntentService> {

    @Subcomponent.Factory
    abstract class Builder implements AndroidInjector.Factory<DaggerIntentService> {
    }

}
