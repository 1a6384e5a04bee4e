/*
 * Wires AnswerDetailActivity into Android injection: it declares a subcomponent for that activity
 * and binds the subcomponent's Factory into the class-keyed injector map.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.search.AnswerDetailActivity;

@dagger.Module(subcomponents = BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent.class)
public abstract class BaseActivityModule_AnswerDetailActivityInjector {
  private BaseActivityModule_AnswerDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AnswerDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnswerDetailActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the activity gets its parent's bindings and nothing extra.
   */
  @Subcomponent
  public interface AnswerDetailActivitySubcomponent extends AndroidInjector<AnswerDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnswerDetailActivity> {}
  }
}
