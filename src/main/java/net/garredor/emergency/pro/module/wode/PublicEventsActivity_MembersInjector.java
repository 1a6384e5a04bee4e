/*
 * Fills the injected fields of a PublicEventsActivity from two providers. injectMembers first sets
 * the base activity's dispatching injector through the base injector, then sets apiService. Each
 * injectMembers call asks both providers for a value again, so whether the same instance comes
 * back depends on how each provider is scoped.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class PublicEventsActivity_MembersInjector implements MembersInjector<PublicEventsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PublicEventsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PublicEventsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PublicEventsActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PublicEventsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Being static, this can be called directly with an instance and a service already in hand,
   * without building this injector.
   */
  public static void injectApiService(PublicEventsActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
