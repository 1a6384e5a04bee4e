/*
 * Binds an injector factory for NavJiuHuQuan into the class-keyed map, backed by a subcomponent
 * declared below and owned by the installing component.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.NavJiuHuQuan;

@dagger.Module(subcomponents = BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent.class)
public abstract class BaseFragmentModule_NavJiuHuQuanInjector {
  private BaseFragmentModule_NavJiuHuQuanInjector() {}

  /**
   * The key is the exact class, so a subclass of NavJiuHuQuan is not matched by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NavJiuHuQuan.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavJiuHuQuanSubcomponent.Factory builder);

  @Subcomponent
  public interface NavJiuHuQuanSubcomponent extends AndroidInjector<NavJiuHuQuan> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NavJiuHuQuan> {}
  }
}
