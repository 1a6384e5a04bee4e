/*
 * Registers EmergencyCallRecvLogFragment for injection by pairing a subcomponent typed to that
 * class with a map entry keyed by the class, so an injection request for such an instance is
 * routed to this subcomponent's factory.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.EmergencyCallRecvLogFragment;

@dagger.Module(subcomponents = BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent.class)
public abstract class BaseFragmentModule_EmergencyCallRecvLogFragmentInjector {
  private BaseFragmentModule_EmergencyCallRecvLogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EmergencyCallRecvLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCallRecvLogFragmentSubcomponent.Factory builder);

  /**
   * Being a subcomponent, it can use bindings of the component that installs this module.
   */
  @Subcomponent
  public interface EmergencyCallRecvLogFragmentSubcomponent extends AndroidInjector<EmergencyCallRecvLogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmergencyCallRecvLogFragment> {}
  }
}
