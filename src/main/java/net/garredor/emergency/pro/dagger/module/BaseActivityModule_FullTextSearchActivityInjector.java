/*
 * Makes FullTextSearchActivity injectable by dagger.android by adding its subcomponent factory to
 * the injector map under the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.search.FullTextSearchActivity;

@dagger.Module(subcomponents = BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent.class)
public abstract class BaseActivityModule_FullTextSearchActivityInjector {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private BaseActivityModule_FullTextSearchActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FullTextSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullTextSearchActivitySubcomponent.Factory builder);

  /**
   * Each injection request creates this subcomponent through its Factory, passing the activity,
   * and then injects that activity's fields.
   */
  @Subcomponent
  public interface FullTextSearchActivitySubcomponent extends AndroidInjector<FullTextSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullTextSearchActivity> {}
  }
}
