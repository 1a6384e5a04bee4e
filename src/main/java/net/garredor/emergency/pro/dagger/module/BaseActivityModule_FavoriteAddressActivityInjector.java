/*
 * Lets dagger.android find and run an injector for FavoriteAddressActivity, whose subcomponent
 * factory is bound into the map keyed by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity;

@dagger.Module(subcomponents = BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent.class)
public abstract class BaseActivityModule_FavoriteAddressActivityInjector {
  private BaseActivityModule_FavoriteAddressActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteAddressActivitySubcomponent.Factory builder);

  /**
   * Defines inject for FavoriteAddressActivity; it declares no modules and takes its bindings from
   * the parent component.
   */
  @Subcomponent
  public interface FavoriteAddressActivitySubcomponent extends AndroidInjector<FavoriteAddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteAddressActivity> {}
  }
}
