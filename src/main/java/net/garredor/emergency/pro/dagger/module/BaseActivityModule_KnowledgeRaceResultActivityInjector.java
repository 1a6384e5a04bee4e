/*
 * Registers KnowledgeRaceResultActivity with dagger.android; the nested subcomponent injects it,
 * and its factory sits in the injector map under the activity class so lookups by that class find
 * it.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity;

@dagger.Module(subcomponents = BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent.class)
public abstract class BaseActivityModule_KnowledgeRaceResultActivityInjector {
  private BaseActivityModule_KnowledgeRaceResultActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(KnowledgeRaceResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KnowledgeRaceResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface KnowledgeRaceResultActivitySubcomponent extends AndroidInjector<KnowledgeRaceResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KnowledgeRaceResultActivity> {}
  }
}
