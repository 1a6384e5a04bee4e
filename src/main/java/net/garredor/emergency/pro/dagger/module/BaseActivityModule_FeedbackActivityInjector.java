/*
 * Registers FeedbackActivity for dagger.android injection: its subcomponent factory goes into the
 * class-keyed map of injector factories, and the subcomponent injects the activity.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.FeedbackActivity;

@dagger.Module(subcomponents = BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent.class)
public abstract class BaseActivityModule_FeedbackActivityInjector {
  private BaseActivityModule_FeedbackActivityInjector() {}

  /**
   * A duplicate ClassKey for FeedbackActivity elsewhere in the same map would make the graph fail
   * to build.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
  }
}
