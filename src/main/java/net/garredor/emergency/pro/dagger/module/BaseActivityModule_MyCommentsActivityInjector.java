/*
 * Registers MyCommentsActivity with dagger.android by binding its subcomponent factory into the
 * map of injector factories keyed by activity class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.MyCommentsActivity;

@dagger.Module(subcomponents = BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent.class)
public abstract class BaseActivityModule_MyCommentsActivityInjector {
  private BaseActivityModule_MyCommentsActivityInjector() {}

  /**
   * Lookups use the activity's runtime class, so only MyCommentsActivity itself matches this key,
   * not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(MyCommentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCommentsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyCommentsActivitySubcomponent extends AndroidInjector<MyCommentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyCommentsActivity> {}
  }
}
