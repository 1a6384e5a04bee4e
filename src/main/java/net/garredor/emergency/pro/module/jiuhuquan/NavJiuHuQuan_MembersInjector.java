/*
 * Dagger injector that sets the fragment's apiService field from a Provider. injectMembers calls
 * the provider on every injection, so whether instances are shared depends on its scoping;
 * injectApiService lets callers assign the field directly.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class NavJiuHuQuan_MembersInjector implements MembersInjector<NavJiuHuQuan> {
  private final Provider<ApiService> apiServiceProvider;

  public NavJiuHuQuan_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NavJiuHuQuan> create(
      Provider<ApiService> apiServiceProvider) {
    return new NavJiuHuQuan_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NavJiuHuQuan instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(NavJiuHuQuan instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
