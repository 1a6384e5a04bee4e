/*
 * Fills LoginActivity's three injected fields from providers: the base class's dispatching
 * injector through BaseActivity_MembersInjector's static setter, then apiService and
 * myPushService. The constructor and create only store the providers; each injectMembers call asks
 * every provider for a fresh value.
 */
package net.garredor.emergency.pro.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.push.IMyPushService;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<IMyPushService> myPushServiceProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider, Provider<IMyPushService> myPushServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.myPushServiceProvider = myPushServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider, Provider<IMyPushService> myPushServiceProvider) {
    return new LoginActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider, myPushServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base field is set through BaseActivity_MembersInjector, so the way that field is filled
    // is kept in one place.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectMyPushService(instance, myPushServiceProvider.get());
  }

  /**
   * These static setters write LoginActivity's fields directly, so those fields must stay visible
   * to this package.
   */
  public static void injectApiService(LoginActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMyPushService(LoginActivity instance, IMyPushService myPushService) {
    instance.myPushService = myPushService;
  }
}
