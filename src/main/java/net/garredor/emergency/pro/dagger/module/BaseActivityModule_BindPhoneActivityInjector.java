/*
 * Lets dagger.android inject BindPhoneActivity: the subcomponent injects the activity, and its
 * factory goes into a map keyed by the activity class, where an AndroidInjector lookup for that
 * class finds it.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.BindPhoneActivity;

@dagger.Module(subcomponents = BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent.class)
public abstract class BaseActivityModule_BindPhoneActivityInjector {
  /**
   * Private and never called; Dagger uses only the annotations and the abstract method.
   */
  private BaseActivityModule_BindPhoneActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BindPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindPhoneActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindPhoneActivity> {}
  }
}
