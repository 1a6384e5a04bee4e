/*
 * Registers NavZiXun for member injection by declaring a subcomponent for it and adding that
 * subcomponent's factory to the class-keyed injector map.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.NavZiXun;

@dagger.Module(subcomponents = BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent.class)
public abstract class BaseFragmentModule_NavZiXunInjector {
  private BaseFragmentModule_NavZiXunInjector() {}

  /**
   * The parameter is the factory Dagger builds for the subcomponent; Binds only exposes it under
   * the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(NavZiXun.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavZiXunSubcomponent.Factory builder);

  @Subcomponent
  public interface NavZiXunSubcomponent extends AndroidInjector<NavZiXun> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NavZiXun> {}
  }
}
