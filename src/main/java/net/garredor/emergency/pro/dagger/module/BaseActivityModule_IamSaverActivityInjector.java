/*
 * Makes IamSaverActivity injectable through dagger.android by binding its subcomponent factory
 * into the map that injector lookups search by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.IamSaverActivity;

@dagger.Module(subcomponents = BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent.class)
public abstract class BaseActivityModule_IamSaverActivityInjector {
  private BaseActivityModule_IamSaverActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(IamSaverActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IamSaverActivitySubcomponent.Factory builder);

  /**
   * The subcomponent's inject method fills the injected members of IamSaverActivity; the nested
   * Factory creates it from the activity instance.
   */
  @Subcomponent
  public interface IamSaverActivitySubcomponent extends AndroidInjector<IamSaverActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IamSaverActivity> {}
  }
}
