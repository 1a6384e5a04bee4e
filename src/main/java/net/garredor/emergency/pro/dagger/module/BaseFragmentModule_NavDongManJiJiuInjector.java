/*
 * Enables member injection of NavDongManJiJiu: its subcomponent is attached to the component
 * installing this module, and the factory for it is bound under the NavDongManJiJiu class key.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.dongmanjijiu.NavDongManJiJiu;

@dagger.Module(subcomponents = BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent.class)
public abstract class BaseFragmentModule_NavDongManJiJiuInjector {
  private BaseFragmentModule_NavDongManJiJiuInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NavDongManJiJiu.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavDongManJiJiuSubcomponent.Factory builder);

  @Subcomponent
  public interface NavDongManJiJiuSubcomponent extends AndroidInjector<NavDongManJiJiu> {
    /**
     * Dagger implements this factory; create receives the instance and returns the injector for
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NavDongManJiJiu> {}
  }
}
