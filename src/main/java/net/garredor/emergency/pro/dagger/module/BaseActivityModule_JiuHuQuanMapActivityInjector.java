/*
 * Registers JiuHuQuanMapActivity with dagger.android; its subcomponent performs the injection, and
 * its factory is added to the injector map keyed by the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity;

@dagger.Module(subcomponents = BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent.class)
public abstract class BaseActivityModule_JiuHuQuanMapActivityInjector {
  private BaseActivityModule_JiuHuQuanMapActivityInjector() {}

  /**
   * The ClassKey must match the activity class exactly, because lookups use the runtime class of
   * the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(JiuHuQuanMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JiuHuQuanMapActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface JiuHuQuanMapActivitySubcomponent extends AndroidInjector<JiuHuQuanMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JiuHuQuanMapActivity> {}
  }
}
