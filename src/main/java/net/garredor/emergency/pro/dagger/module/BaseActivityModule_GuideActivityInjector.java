/*
 * Lets dagger.android inject GuideActivity by adding its subcomponent factory to the map of
 * injector factories keyed by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.GuideActivity;

@dagger.Module(subcomponents = BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent.class)
public abstract class BaseActivityModule_GuideActivityInjector {
  /**
   * Never instantiated.
   */
  private BaseActivityModule_GuideActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GuideActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuideActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so only the parent component's bindings are available when injecting
   * GuideActivity.
   */
  @Subcomponent
  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuideActivity> {}
  }
}
