/*
 * Lets dagger.android inject KnowledgeInvestActivity: the nested subcomponent injects it, and its
 * factory is bound into the class-keyed map of injector factories.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.knowledge.KnowledgeInvestActivity;

@dagger.Module(subcomponents = BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent.class)
public abstract class BaseActivityModule_KnowledgeInvestActivityInjector {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private BaseActivityModule_KnowledgeInvestActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(KnowledgeInvestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KnowledgeInvestActivitySubcomponent.Factory builder);

  /**
   * No modules are declared here, so injection relies on bindings from the component that installs
   * this module.
   */
  @Subcomponent
  public interface KnowledgeInvestActivitySubcomponent extends AndroidInjector<KnowledgeInvestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KnowledgeInvestActivity> {}
  }
}
