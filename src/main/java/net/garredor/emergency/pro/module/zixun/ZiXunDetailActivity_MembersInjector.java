/*
 * Fills the injected fields of the article detail activity. injectMembers sets the base activity's
 * dispatching injector first and then the ApiService, and takes each value from its provider at
 * call time. create builds an injector from the two providers. The static injectApiService sets
 * only the service.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class ZiXunDetailActivity_MembersInjector
  implements MembersInjector<ZiXunDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ZiXunDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ZiXunDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ZiXunDetailActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ZiXunDetailActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, which requires apiService in the activity to stay non-private and
   * this class to stay in its package.
   */
  public static void injectApiService(
      ZiXunDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
