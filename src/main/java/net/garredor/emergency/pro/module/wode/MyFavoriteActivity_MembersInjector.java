/*
 * Fills MyFavoriteActivity's injected fields from two providers. injectMembers first passes the
 * dispatching injector to BaseActivity_MembersInjector for the base activity, then assigns
 * apiService. Each call takes fresh values from the providers' get(), and create is a static
 * factory equal to the constructor.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class MyFavoriteActivity_MembersInjector implements MembersInjector<MyFavoriteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MyFavoriteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyFavoriteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MyFavoriteActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MyFavoriteActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly from the same package, so apiService in MyFavoriteActivity must not
   * become private.
   */
  public static void injectApiService(MyFavoriteActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
