/*
 * Registers EditAddressActivity with dagger.android by putting its subcomponent factory into the
 * class-keyed injector map; the subcomponent then injects the activity.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.jiuhuquan.EditAddressActivity;

@dagger.Module(subcomponents = BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent.class)
public abstract class BaseActivityModule_EditAddressActivityInjector {
  private BaseActivityModule_EditAddressActivityInjector() {}

  /**
   * Changing this ClassKey to another class would leave EditAddressActivity without an injector,
   * so its injection would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAddressActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditAddressActivitySubcomponent extends AndroidInjector<EditAddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAddressActivity> {}
  }
}
