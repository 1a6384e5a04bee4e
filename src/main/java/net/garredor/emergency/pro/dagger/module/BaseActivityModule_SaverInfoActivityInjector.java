/*
 * Adds SaverInfoActivity to the injectable activities by declaring a subcomponent that injects it
 * and binding that subcomponent's factory into the class-keyed map DispatchingAndroidInjector
 * reads.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.SaverInfoActivity;

@dagger.Module(subcomponents = BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent.class)
public abstract class BaseActivityModule_SaverInfoActivityInjector {
  private BaseActivityModule_SaverInfoActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SaverInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaverInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SaverInfoActivitySubcomponent extends AndroidInjector<SaverInfoActivity> {
    /**
     * The factory's create takes the activity instance and returns the injector that fills its
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaverInfoActivity> {}
  }
}
