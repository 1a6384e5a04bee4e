/*
 * Makes CircleListFragment member-injectable: it declares a subcomponent for that class under
 * whichever component installs this module, and binds the subcomponent's factory into the map
 * keyed by class that a dispatching Android injector consults.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.zixun.CircleListFragment;

@dagger.Module(subcomponents = BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent.class)
public abstract class BaseFragmentModule_CircleListFragment {
  private BaseFragmentModule_CircleListFragment() {}

  /**
   * A second binding under the same class key would fail the build as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(CircleListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CircleListFragmentSubcomponent extends AndroidInjector<CircleListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CircleListFragment> {}
  }
}
