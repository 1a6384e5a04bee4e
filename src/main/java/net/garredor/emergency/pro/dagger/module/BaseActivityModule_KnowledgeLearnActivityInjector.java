/*
 * Registers KnowledgeLearnActivity for dagger.android injection by adding its subcomponent factory
 * to the injector map under the activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity;

@dagger.Module(subcomponents = BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent.class)
public abstract class BaseActivityModule_KnowledgeLearnActivityInjector {
  private BaseActivityModule_KnowledgeLearnActivityInjector() {}

  /**
   * IntoMap adds one entry to a map shared with other activity modules; a duplicate key for this
   * class would make the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(KnowledgeLearnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KnowledgeLearnActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface KnowledgeLearnActivitySubcomponent extends AndroidInjector<KnowledgeLearnActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KnowledgeLearnActivity> {}
  }
}
