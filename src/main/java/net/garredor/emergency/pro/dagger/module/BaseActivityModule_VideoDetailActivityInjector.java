/*
 * Hooks VideoDetailActivity into Android injection: its subcomponent injects the activity, and the
 * subcomponent's factory is stored in the class-keyed map that DispatchingAndroidInjector searches
 * by the instance's class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;

@dagger.Module(subcomponents = BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent.class)
public abstract class BaseActivityModule_VideoDetailActivityInjector {
  private BaseActivityModule_VideoDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so everything injected into the activity comes from the parent
   * component.
   */
  @Subcomponent
  public interface VideoDetailActivitySubcomponent extends AndroidInjector<VideoDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoDetailActivity> {}
  }
}
