/*
 * Registers ChangePwdActivity for dagger.android injection by binding its subcomponent factory
 * into the class-keyed map of injector factories that AndroidInjector lookups search.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.ChangePwdActivity;

@dagger.Module(subcomponents = BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent.class)
public abstract class BaseActivityModule_ChangePwdActivityInjector {
  private BaseActivityModule_ChangePwdActivityInjector() {}

  /**
   * The ClassKey must be unique within the map; a second binding for ChangePwdActivity would make
   * the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePwdActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePwdActivitySubcomponent extends AndroidInjector<ChangePwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePwdActivity> {}
  }
}
