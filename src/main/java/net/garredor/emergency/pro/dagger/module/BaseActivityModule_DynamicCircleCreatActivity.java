/*
 * Makes DynamicCircleCreatActivity injectable by dagger.android by binding its subcomponent
 * factory into the map that injector lookups search by activity class, where the subcomponent then
 * performs the injection.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.DynamicCircleCreatActivity;

@dagger.Module(subcomponents = BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent.class)
public abstract class BaseActivityModule_DynamicCircleCreatActivity {
  private BaseActivityModule_DynamicCircleCreatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicCircleCreatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicCircleCreatActivitySubcomponent.Factory builder);

  /**
   * The Factory is called with the activity instance and returns a new subcomponent that injects
   * it.
   */
  @Subcomponent
  public interface DynamicCircleCreatActivitySubcomponent extends AndroidInjector<DynamicCircleCreatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicCircleCreatActivity> {}
  }
}
