/*
 * Registers EmergencyCallRecvActivity with dagger.android by binding its subcomponent factory into
 * the injector map under the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;

@dagger.Module(subcomponents = BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent.class)
public abstract class BaseActivityModule_EmergencyCallRecvActivityInjector {
  private BaseActivityModule_EmergencyCallRecvActivityInjector() {}

  /**
   * IntoMap adds this entry to a shared map instead of replacing it, so each activity module
   * contributes one entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyCallRecvActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCallRecvActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCallRecvActivitySubcomponent extends AndroidInjector<EmergencyCallRecvActivity> {
    /**
     * Its create method receives the activity and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCallRecvActivity> {}
  }
}
