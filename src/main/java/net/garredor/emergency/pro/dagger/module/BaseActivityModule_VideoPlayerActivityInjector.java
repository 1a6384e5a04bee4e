/*
 * Adds VideoPlayerActivity to the injectable activities: the declared subcomponent injects it, and
 * its factory goes into the multibound map keyed by activity class that DispatchingAndroidInjector
 * reads.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.VideoPlayerActivity;

@dagger.Module(subcomponents = BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent.class)
public abstract class BaseActivityModule_VideoPlayerActivityInjector {
  private BaseActivityModule_VideoPlayerActivityInjector() {}

  /**
   * The map key is the exact class, so only VideoPlayerActivity itself is served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {}
  }
}
