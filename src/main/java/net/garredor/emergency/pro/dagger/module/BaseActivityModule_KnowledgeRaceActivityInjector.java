/*
 * Makes KnowledgeRaceActivity injectable: its subcomponent factory is bound into the
 * dagger.android map of injector factories keyed by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceActivity;

@dagger.Module(subcomponents = BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent.class)
public abstract class BaseActivityModule_KnowledgeRaceActivityInjector {
  /**
   * Not instantiated.
   */
  private BaseActivityModule_KnowledgeRaceActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(KnowledgeRaceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KnowledgeRaceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface KnowledgeRaceActivitySubcomponent extends AndroidInjector<KnowledgeRaceActivity> {
    /**
     * Receives the activity and returns the subcomponent whose inject call fills that activity's
     * injected fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KnowledgeRaceActivity> {}
  }
}
