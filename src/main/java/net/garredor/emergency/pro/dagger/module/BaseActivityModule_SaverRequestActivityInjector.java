/*
 * Lets SaverRequestActivity be injected: a subcomponent is declared for the activity, and its
 * factory is placed under the activity's class in the multibound factory map used by
 * DispatchingAndroidInjector.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.SaverRequestActivity;

@dagger.Module(subcomponents = BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent.class)
public abstract class BaseActivityModule_SaverRequestActivityInjector {
  private BaseActivityModule_SaverRequestActivityInjector() {}

  /**
   * Binds rather than provides, so Dagger hands the subcomponent's own factory to the map without
   * a method body.
   */
  @Binds
  @IntoMap
  @ClassKey(SaverRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaverRequestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SaverRequestActivitySubcomponent extends AndroidInjector<SaverRequestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaverRequestActivity> {}
  }
}
