/*
 * Hooks PublicEventsActivity into Dagger's Android injection: the declared subcomponent injects
 * that activity, and its factory is added to the class-keyed map of factories used by
 * DispatchingAndroidInjector.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.PublicEventsActivity;

@dagger.Module(subcomponents = BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent.class)
public abstract class BaseActivityModule_PublicEventsActivityInjector {
  private BaseActivityModule_PublicEventsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PublicEventsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicEventsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PublicEventsActivitySubcomponent extends AndroidInjector<PublicEventsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicEventsActivity> {}
  }
}
