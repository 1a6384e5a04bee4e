/*
 * Registers EmergencyCallLogActivity for injection; its subcomponent factory is bound into the
 * AndroidInjector.Factory map under the activity's class, where dagger.android looks it up.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity;

@dagger.Module(subcomponents = BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent.class)
public abstract class BaseActivityModule_EmergencyCallLogActivityInjector {
  private BaseActivityModule_EmergencyCallLogActivityInjector() {}

  /**
   * The wildcard map value lets factories for different activity classes share one map; the
   * ClassKey ties this entry to EmergencyCallLogActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyCallLogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCallLogActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCallLogActivitySubcomponent extends AndroidInjector<EmergencyCallLogActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCallLogActivity> {}
  }
}
