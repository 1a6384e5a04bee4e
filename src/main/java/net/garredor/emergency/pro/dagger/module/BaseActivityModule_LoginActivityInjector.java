/*
 * Registers LoginActivity for injection by putting its subcomponent factory into the
 * dagger.android injector map under the LoginActivity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.LoginActivity;

@dagger.Module(subcomponents = BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class BaseActivityModule_LoginActivityInjector {
  private BaseActivityModule_LoginActivityInjector() {}

  /**
   * Removing this entry would leave LoginActivity with no factory, so its injection request would
   * fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
