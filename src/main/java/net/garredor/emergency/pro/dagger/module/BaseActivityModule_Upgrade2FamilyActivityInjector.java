/*
 * Makes Upgrade2FamilyActivity injectable by declaring a subcomponent for it and binding that
 * subcomponent's factory under the activity's class in the factory map DispatchingAndroidInjector
 * uses.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity;

@dagger.Module(subcomponents = BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent.class)
public abstract class BaseActivityModule_Upgrade2FamilyActivityInjector {
  /**
   * Private, since Dagger needs only this module's annotations, not an instance.
   */
  private BaseActivityModule_Upgrade2FamilyActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(Upgrade2FamilyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Upgrade2FamilyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface Upgrade2FamilyActivitySubcomponent extends AndroidInjector<Upgrade2FamilyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Upgrade2FamilyActivity> {}
  }
}
