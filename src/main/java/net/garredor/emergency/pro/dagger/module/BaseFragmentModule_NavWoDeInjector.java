/*
 * Gives NavWoDe an entry in the map of injector factories keyed by class; the entry's value is the
 * factory of the subcomponent declared below.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.NavWoDe;

@dagger.Module(subcomponents = BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent.class)
public abstract class BaseFragmentModule_NavWoDeInjector {
  private BaseFragmentModule_NavWoDeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NavWoDe.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavWoDeSubcomponent.Factory builder);

  /**
   * Each injection goes through a fresh instance of this subcomponent made by its factory.
   */
  @Subcomponent
  public interface NavWoDeSubcomponent extends AndroidInjector<NavWoDe> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NavWoDe> {}
  }
}
