/*
 * Dagger members injector for UpdateService. Each injectMembers call takes an ApiService from the
 * provider and assigns it straight to the service's package-visible apiService field. The static
 * injectApiService allows that assignment without an injector instance.
 */
package net.garredor.emergency.pro.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class UpdateService_MembersInjector implements MembersInjector<UpdateService> {
  private final Provider<ApiService> apiServiceProvider;

  public UpdateService_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UpdateService> create(Provider<ApiService> apiServiceProvider) {
    return new UpdateService_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UpdateService instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider's
    // scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(UpdateService instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
