/*
 * Fills DynamicCircleActivity's injected fields from two providers: the base activity's
 * DispatchingAndroidInjector and the ApiService. create builds the injector, and injectMembers
 * gets one value from each provider and writes it into the instance.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class DynamicCircleActivity_MembersInjector implements MembersInjector<DynamicCircleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DynamicCircleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DynamicCircleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DynamicCircleActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(DynamicCircleActivity instance) {
    // The base class field is written first, then the activity's own apiService.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DynamicCircleActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
