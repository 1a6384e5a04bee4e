/*
 * Lets dagger.android inject LauncherActivity by binding its subcomponent factory into the map of
 * injector factories keyed by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.LauncherActivity;

@dagger.Module(subcomponents = BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent.class)
public abstract class BaseActivityModule_LauncherActivityInjector {
  /**
   * Never instantiated.
   */
  private BaseActivityModule_LauncherActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LauncherActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so the activity gets bindings only from the parent component.
   */
  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
  }
}
