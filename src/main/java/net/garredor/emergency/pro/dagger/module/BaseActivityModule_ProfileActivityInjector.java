/*
 * Makes ProfileActivity injectable: a subcomponent is declared for it, and its factory is bound
 * into the class-keyed multibound map from which DispatchingAndroidInjector picks the injector for
 * an object's class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.ProfileActivity;

@dagger.Module(subcomponents = BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent.class)
public abstract class BaseActivityModule_ProfileActivityInjector {
  private BaseActivityModule_ProfileActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
