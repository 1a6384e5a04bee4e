/*
 * Lets dagger.android inject EmergencyCallActivity: a subcomponent does the injecting, and its
 * factory is added to the map of injector factories keyed by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;

@dagger.Module(subcomponents = BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent.class)
public abstract class BaseActivityModule_EmergencyCallActivityInjector {
  private BaseActivityModule_EmergencyCallActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EmergencyCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCallActivitySubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent sees only bindings from the component that
   * installs this module.
   */
  @Subcomponent
  public interface EmergencyCallActivitySubcomponent extends AndroidInjector<EmergencyCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCallActivity> {}
  }
}
