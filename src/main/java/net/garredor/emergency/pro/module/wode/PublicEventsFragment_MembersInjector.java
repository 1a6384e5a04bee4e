/*
 * Fills PublicEventsFragment's apiService field from a Provider. injectMembers asks the provider
 * for a value on every call and assigns it directly to the package-visible field, so the fragment
 * does not use that field until it has been injected.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class PublicEventsFragment_MembersInjector implements MembersInjector<PublicEventsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public PublicEventsFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PublicEventsFragment> create(Provider<ApiService> apiServiceProvider) {
    return new PublicEventsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PublicEventsFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Plain field assignment; no null check is made.
   */
  public static void injectApiService(PublicEventsFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
