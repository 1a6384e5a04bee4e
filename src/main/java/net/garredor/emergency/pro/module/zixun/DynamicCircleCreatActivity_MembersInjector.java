/*
 * Fills the injected fields of the post-creation activity. injectMembers first sets the base
 * activity's dispatching injector, then the ApiService, and it takes each value from its provider
 * at call time. create builds an injector from the two providers. injectApiService can also be
 * called on its own to set only the service.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class DynamicCircleCreatActivity_MembersInjector
  implements MembersInjector<DynamicCircleCreatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DynamicCircleCreatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DynamicCircleCreatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DynamicCircleCreatActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(DynamicCircleCreatActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so apiService in the activity must stay non-private and this class
   * must stay in the same package.
   */
  public static void injectApiService(
      DynamicCircleCreatActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
