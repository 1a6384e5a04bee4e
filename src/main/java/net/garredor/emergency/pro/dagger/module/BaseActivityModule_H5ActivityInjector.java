/*
 * Registers H5Activity for injection: its subcomponent factory is stored in the dagger.android
 * injector map under the H5Activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.H5Activity;

@dagger.Module(subcomponents = BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent.class)
public abstract class BaseActivityModule_H5ActivityInjector {
  private BaseActivityModule_H5ActivityInjector() {}

  /**
   * Without this map entry, an injection request for H5Activity would find no factory and fail.
   */
  @Binds
  @IntoMap
  @ClassKey(H5Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(H5ActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface H5ActivitySubcomponent extends AndroidInjector<H5Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H5Activity> {}
  }
}
