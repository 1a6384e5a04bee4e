/*
 * Fills MyPushStateActivity's three injected fields from providers. injectMembers first passes the
 * dispatching injector to BaseActivity_MembersInjector for the base activity, then assigns
 * apiService and then iMyPushService. Each injectMembers call takes new values from every
 * provider's get(). The static create builds the same injector as the constructor, and each static
 * inject method can set its single field on its own.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;
import net.garredor.emergency.pro.push.IMyPushService;

public final class MyPushStateActivity_MembersInjector implements MembersInjector<MyPushStateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<IMyPushService> iMyPushServiceProvider;

  public MyPushStateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<IMyPushService> iMyPushServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.iMyPushServiceProvider = iMyPushServiceProvider;
  }

  public static MembersInjector<MyPushStateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<IMyPushService> iMyPushServiceProvider) {
    return new MyPushStateActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider, iMyPushServiceProvider);
  }

  @Override
  public void injectMembers(MyPushStateActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectIMyPushService(instance, iMyPushServiceProvider.get());
  }

  public static void injectApiService(MyPushStateActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Like injectApiService, this assigns the package-private field directly, so that field in
   * MyPushStateActivity cannot be made private without breaking this method.
   */
  public static void injectIMyPushService(MyPushStateActivity instance,
      IMyPushService iMyPushService) {
    instance.iMyPushService = iMyPushService;
  }
}
