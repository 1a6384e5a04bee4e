/*
 * Supplies ZiXunFragment's ApiService: injectMembers takes a value from the provider and writes it
 * through injectApiService. That method assigns the fragment's field directly, so the field must
 * stay non-private and in this package.
 */
package net.garredor.emergency.pro.module.zixun;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class ZiXunFragment_MembersInjector implements MembersInjector<ZiXunFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ZiXunFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ZiXunFragment> create(Provider<ApiService> apiServiceProvider) {
    return new ZiXunFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ZiXunFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      ZiXunFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
