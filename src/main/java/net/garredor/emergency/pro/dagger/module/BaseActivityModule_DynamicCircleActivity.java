/*
 * Registers DynamicCircleActivity for dagger.android: its subcomponent performs the injection, and
 * its factory is stored in the injector map under the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.DynamicCircleActivity;

@dagger.Module(subcomponents = BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent.class)
public abstract class BaseActivityModule_DynamicCircleActivity {
  private BaseActivityModule_DynamicCircleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicCircleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicCircleActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent adds no bindings and uses only those reachable
   * from its parent.
   */
  @Subcomponent
  public interface DynamicCircleActivitySubcomponent extends AndroidInjector<DynamicCircleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicCircleActivity> {}
  }
}
