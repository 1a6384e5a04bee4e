/*
 * Dagger members injector that fills CircleListFragment's apiService field. injectMembers pulls a
 * fresh value from the provider on each call and passes it to the static injectApiService, which
 * writes the package-visible field directly.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public CircleListFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CircleListFragment> create(Provider<ApiService> apiServiceProvider) {
    return new CircleListFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so generated components can inject without an injector instance.
   */
  public static void injectApiService(CircleListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
