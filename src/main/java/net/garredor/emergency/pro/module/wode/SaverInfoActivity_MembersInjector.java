/*
 * Fills SaverInfoActivity's injected fields from two Providers. injectMembers first sets the
 * dispatching Android injector through BaseActivity_MembersInjector, then sets apiService. Each
 * call takes a value from every provider. create and the constructor only store the providers, so
 * no provider is read before injectMembers is called.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class SaverInfoActivity_MembersInjector implements MembersInjector<SaverInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SaverInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SaverInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SaverInfoActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SaverInfoActivity instance) {
    // The base activity's field is filled first through its own injector, so the base class's
    // injected state is set before this class's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the package-visible field directly; it can also be called on its own to set just this
   * one field.
   */
  public static void injectApiService(SaverInfoActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
