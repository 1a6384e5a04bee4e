/*
 * Lets dagger.android inject MyDownloadActivity; the nested subcomponent injects it, and its
 * factory is stored in the injector map under the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.MyDownloadActivity;

@dagger.Module(subcomponents = BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent.class)
public abstract class BaseActivityModule_MyDownloadActivityInjector {
  private BaseActivityModule_MyDownloadActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyDownloadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyDownloadActivitySubcomponent.Factory builder);

  /**
   * With no modules declared, injection uses only the bindings visible from the parent component.
   */
  @Subcomponent
  public interface MyDownloadActivitySubcomponent extends AndroidInjector<MyDownloadActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyDownloadActivity> {}
  }
}
