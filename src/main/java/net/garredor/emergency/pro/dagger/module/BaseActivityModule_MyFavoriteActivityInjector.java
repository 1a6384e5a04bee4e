/*
 * Lets Dagger inject MyFavoriteActivity: the module declares a subcomponent that builds an
 * injector for that activity, and the binding puts that subcomponent's factory into the
 * class-keyed map that DispatchingAndroidInjector searches when asked to inject an instance.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.wode.MyFavoriteActivity;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it sees that component's bindings.
 */
@dagger.Module(subcomponents = BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent.class)
public abstract class BaseActivityModule_MyFavoriteActivityInjector {
  /**
   * Private, since Dagger only reads this module's annotations and never needs an instance of it.
   */
  private BaseActivityModule_MyFavoriteActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyFavoriteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFavoriteActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the activity's fields come from the parent's
   * bindings.
   */
  @Subcomponent
  public interface MyFavoriteActivitySubcomponent extends AndroidInjector<MyFavoriteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFavoriteActivity> {}
  }
}
