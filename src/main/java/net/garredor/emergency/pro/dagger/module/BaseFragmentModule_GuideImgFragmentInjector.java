/*
 * Declares a subcomponent that injects GuideImgFragment instances and records its factory in the
 * map from class to injector factory, making GuideImgFragment one of the keys the dispatching
 * injector can resolve.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.common.GuideImgFragment;

@dagger.Module(subcomponents = BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent.class)
public abstract class BaseFragmentModule_GuideImgFragmentInjector {
  private BaseFragmentModule_GuideImgFragmentInjector() {}

  /**
   * The factory is widened to a wildcard type so it fits the shared map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(GuideImgFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuideImgFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GuideImgFragmentSubcomponent extends AndroidInjector<GuideImgFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuideImgFragment> {}
  }
}
