/*
 * Supplies the injector for EmergencyCallLogFragment: the nested subcomponent takes an instance
 * and injects its members, and its factory is stored in the class-keyed factory map so a lookup by
 * that fragment's class finds it.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogFragment;

@dagger.Module(subcomponents = BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent.class)
public abstract class BaseFragmentModule_EmergencyCallLogFragmentInjector {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private BaseFragmentModule_EmergencyCallLogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EmergencyCallLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCallLogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCallLogFragmentSubcomponent extends AndroidInjector<EmergencyCallLogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmergencyCallLogFragment> {}
  }
}
