/*
 * Fills a FullTextSearchActivity's injected fields from two providers. injectMembers first sets
 * the base activity's dispatching injector through BaseActivity_MembersInjector, then assigns
 * apiService through the static injectApiService. Every injectMembers call asks both providers for
 * a fresh value, so any sharing of instances is decided by the providers. create is a static
 * factory that does the same as the constructor.
 */
package net.garredor.emergency.pro.module.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class FullTextSearchActivity_MembersInjector implements MembersInjector<FullTextSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FullTextSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FullTextSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new FullTextSearchActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(FullTextSearchActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so apiService in FullTextSearchActivity must not be private.
   */
  public static void injectApiService(FullTextSearchActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
