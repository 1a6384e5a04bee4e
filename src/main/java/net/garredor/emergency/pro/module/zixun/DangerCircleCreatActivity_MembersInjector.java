/*
 * Dagger MembersInjector for DangerCircleCreatActivity: injectMembers takes one value from each
 * provider, passes the dispatching injector to the base activity's injector and sets apiService
 * through injectApiService. create is a static factory that wraps the two providers.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class DangerCircleCreatActivity_MembersInjector implements MembersInjector<DangerCircleCreatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DangerCircleCreatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DangerCircleCreatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DangerCircleCreatActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(DangerCircleCreatActivity instance) {
    // The base class members are injected first, then this class's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      DangerCircleCreatActivity instance, ApiService apiService) {
    // apiService is package-private in the activity, so this class in the same package can assign
    // it directly.
    instance.apiService = apiService;
  }
}
