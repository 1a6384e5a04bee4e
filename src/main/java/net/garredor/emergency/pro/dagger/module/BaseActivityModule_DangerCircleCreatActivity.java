/*
 * Binds the subcomponent factory for DangerCircleCreatActivity into the class-keyed
 * AndroidInjector.Factory map, which is how dagger.android finds the injector for that activity at
 * runtime.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.DangerCircleCreatActivity;

@dagger.Module(subcomponents = BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent.class)
public abstract class BaseActivityModule_DangerCircleCreatActivity {
  private BaseActivityModule_DangerCircleCreatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DangerCircleCreatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DangerCircleCreatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DangerCircleCreatActivitySubcomponent extends AndroidInjector<DangerCircleCreatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DangerCircleCreatActivity> {}
  }
}
