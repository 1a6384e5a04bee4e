/*
 * Makes EmergencyCallLogCommentActivity injectable through dagger.android: the nested subcomponent
 * injects it, and the bound factory is stored in the class-keyed injector map so lookups by
 * activity class find it.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogCommentActivity;

@dagger.Module(subcomponents = BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent.class)
public abstract class BaseActivityModule_EmergencyCallLogCommentActivityInjector {
  /**
   * Private constructor; Dagger reads this class only for its annotations and abstract binding.
   */
  private BaseActivityModule_EmergencyCallLogCommentActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EmergencyCallLogCommentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCallLogCommentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCallLogCommentActivitySubcomponent extends AndroidInjector<EmergencyCallLogCommentActivity> {
    /**
     * Takes the activity instance and returns its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCallLogCommentActivity> {}
  }
}
