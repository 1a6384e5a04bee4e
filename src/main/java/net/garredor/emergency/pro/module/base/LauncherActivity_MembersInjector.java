/*
 * Fills LauncherActivity's injected fields from two providers that are kept for the injector's
 * lifetime. injectMembers first sets the dispatching Android injector through BaseActivity's
 * injector and then sets the ApiService. It calls get() on each provider once per injection.
 * create and the constructor only store the providers, and injectApiService writes the
 * package-visible field directly and can also be called on its own.
 */
package net.garredor.emergency.pro.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public LauncherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new LauncherActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // The base-class field is set first, then this class's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LauncherActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
