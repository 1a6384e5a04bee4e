/*
 * Gives DangerCircleActivity its own subcomponent so dagger.android can inject it; the factory is
 * entered into the injector map under the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.DangerCircleActivity;

@dagger.Module(subcomponents = BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent.class)
public abstract class BaseActivityModule_DangerCircleActivity {
  private BaseActivityModule_DangerCircleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DangerCircleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DangerCircleActivitySubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method fills the activity's injected fields from
   * bindings the parent component provides.
   */
  @Subcomponent
  public interface DangerCircleActivitySubcomponent extends AndroidInjector<DangerCircleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DangerCircleActivity> {}
  }
}
