/*
 * Fills the Dagger-injected fields of DangerCircleActivity from two providers. injectMembers first
 * sets the dispatching Android injector through the base activity's injector, and then sets
 * apiService. Each injection takes a fresh get() from every provider. create is a static factory
 * for the same injector, and injectApiService can also be called on its own.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class DangerCircleActivity_MembersInjector implements MembersInjector<DangerCircleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DangerCircleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DangerCircleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DangerCircleActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(DangerCircleActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DangerCircleActivity instance, ApiService apiService) {
    // Assigns the package-visible apiService field directly, with no null check.
    instance.apiService = apiService;
  }
}
