/*
 * Adds WebViewFragment to the set of classes the dispatching injector can serve: the nested
 * subcomponent performs the injection and its factory is bound under the WebViewFragment class
 * key.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.garredor.emergency.pro.module.common.WebViewFragment;

@dagger.Module(subcomponents = BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent.class)
public abstract class BaseFragmentModule_WebViewFragmentInjector {
  private BaseFragmentModule_WebViewFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * Dagger supplies the implementation; create takes the fragment and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
