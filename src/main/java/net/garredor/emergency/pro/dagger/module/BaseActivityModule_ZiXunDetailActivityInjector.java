/*
 * Lets ZiXunDetailActivity be injected by declaring a subcomponent for it and binding that
 * subcomponent's factory under the activity's class in the map consulted by
 * DispatchingAndroidInjector.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;

/**
 * Naming the subcomponent here makes it a child of the component that installs this module.
 */
@dagger.Module(subcomponents = BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent.class)
public abstract class BaseActivityModule_ZiXunDetailActivityInjector {
  private BaseActivityModule_ZiXunDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ZiXunDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZiXunDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ZiXunDetailActivitySubcomponent extends AndroidInjector<ZiXunDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZiXunDetailActivity> {}
  }
}
