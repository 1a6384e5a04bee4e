/*
 * Makes VideoPlayerFragment injectable by declaring a child subcomponent for it and placing that
 * subcomponent's factory into the map of injector factories under the VideoPlayerFragment class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.VideoPlayerFragment;

@dagger.Module(subcomponents = BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent.class)
public abstract class BaseFragmentModule_VideoPlayerFragmentInjector {
  private BaseFragmentModule_VideoPlayerFragmentInjector() {}

  /**
   * Without this entry, asking the dispatching injector to inject a VideoPlayerFragment would fail
   * for lack of a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoPlayerFragment> {}
  }
}
