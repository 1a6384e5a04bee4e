/*
 * Despite the module's name, the class made injectable here is ZiXunFragment: its subcomponent is
 * declared under the installing component and its factory is stored under the ZiXunFragment class
 * key.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.ZiXunFragment;

@dagger.Module(subcomponents = BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent.class)
public abstract class BaseFragmentModule_NewsFragmentInjector {
  private BaseFragmentModule_NewsFragmentInjector() {}

  /**
   * Map entries are matched by class, not by this module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(ZiXunFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZiXunFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZiXunFragmentSubcomponent extends AndroidInjector<ZiXunFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ZiXunFragment> {}
  }
}
