/*
 * Makes MainActivity injectable by dagger.android: its subcomponent performs the injection, and
 * its factory is added to the class-keyed injector map.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.MainActivity;

@dagger.Module(subcomponents = BaseActivityModule_MainActivityInjector.MainActivitySubcomponent.class)
public abstract class BaseActivityModule_MainActivityInjector {
  private BaseActivityModule_MainActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * The nested Factory takes the MainActivity instance and builds this subcomponent, which then
   * injects the activity.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
