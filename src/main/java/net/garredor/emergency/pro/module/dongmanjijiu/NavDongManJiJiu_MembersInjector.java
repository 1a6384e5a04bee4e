/*
 * Fills the fragment's apiService field from a Provider. injectMembers takes one value from the
 * provider on each call and passes it to the static injectApiService, which assigns the field
 * directly.
 */
package net.garredor.emergency.pro.module.dongmanjijiu;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class NavDongManJiJiu_MembersInjector implements MembersInjector<NavDongManJiJiu> {
  private final Provider<ApiService> apiServiceProvider;

  public NavDongManJiJiu_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NavDongManJiJiu> create(Provider<ApiService> apiServiceProvider) {
    return new NavDongManJiJiu_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NavDongManJiJiu instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(NavDongManJiJiu instance, ApiService apiService) {
    // Direct assignment means apiService in NavDongManJiJiu must stay visible within this package.
    instance.apiService = apiService;
  }
}
