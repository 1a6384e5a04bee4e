/*
 * Registers GalleryActivity with dagger.android; the nested subcomponent injects it, and its
 * factory is bound into the class-keyed injector map.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.base.GalleryActivity;

@dagger.Module(subcomponents = BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent.class)
public abstract class BaseActivityModule_GalleryActivity {
  private BaseActivityModule_GalleryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryActivity> {}
  }
}
