/*
 * Provides the injection route for PublicEventsFragment: a lookup in the class-keyed factory map
 * yields the factory of the nested subcomponent, which then injects the instance's members.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.PublicEventsFragment;

@dagger.Module(subcomponents = BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent.class)
public abstract class BaseFragmentModule_PublicEventsFragmentInjector {
  private BaseFragmentModule_PublicEventsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PublicEventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicEventsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can draw on the bindings of the component that installs this module.
   */
  @Subcomponent
  public interface PublicEventsFragmentSubcomponent extends AndroidInjector<PublicEventsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PublicEventsFragment> {}
  }
}
