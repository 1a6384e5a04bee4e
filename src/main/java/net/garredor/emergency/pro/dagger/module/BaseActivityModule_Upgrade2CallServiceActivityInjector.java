/*
 * Registers Upgrade2CallServiceActivity for injection: the module installs a subcomponent that
 * injects that activity and binds its factory into the class-keyed map that
 * DispatchingAndroidInjector looks up when an instance asks to be injected.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;

@dagger.Module(subcomponents = BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent.class)
public abstract class BaseActivityModule_Upgrade2CallServiceActivityInjector {
  private BaseActivityModule_Upgrade2CallServiceActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(Upgrade2CallServiceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Upgrade2CallServiceActivitySubcomponent.Factory builder);

  /**
   * Without this subcomponent and its map entry, injecting the activity would find no factory for
   * its class.
   */
  @Subcomponent
  public interface Upgrade2CallServiceActivitySubcomponent extends AndroidInjector<Upgrade2CallServiceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Upgrade2CallServiceActivity> {}
  }
}
