/*
 * Lets UpdateService instances be member-injected: a subcomponent for the class is declared under
 * the installing component, and its factory is bound into the class-keyed map of injector
 * factories.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.service.UpdateService;

@dagger.Module(subcomponents = BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent.class)
public abstract class BaseServiceModule_UpdateServiceInjector {
  private BaseServiceModule_UpdateServiceInjector() {}

  /**
   * A second entry keyed by UpdateService in the same map would be a duplicate and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateServiceSubcomponent extends AndroidInjector<UpdateService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdateService> {}
  }
}
