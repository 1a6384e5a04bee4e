/*
 * Registers MyPushStateActivity for Android injection by installing a subcomponent for it and
 * placing the subcomponent's factory in the map of injector factories, keyed by activity class,
 * that DispatchingAndroidInjector consults.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.MyPushStateActivity;

@dagger.Module(subcomponents = BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent.class)
public abstract class BaseActivityModule_MyPushStateActivityInjector {
  private BaseActivityModule_MyPushStateActivityInjector() {}

  /**
   * The key is the exact class, so a subclass of MyPushStateActivity would find no factory under
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MyPushStateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPushStateActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyPushStateActivitySubcomponent extends AndroidInjector<MyPushStateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPushStateActivity> {}
  }
}
