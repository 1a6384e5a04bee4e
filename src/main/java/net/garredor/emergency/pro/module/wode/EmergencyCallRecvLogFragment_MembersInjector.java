/*
 * Fills the ApiService field of EmergencyCallRecvLogFragment from a provider, taking a new get()
 * on each injectMembers call.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class EmergencyCallRecvLogFragment_MembersInjector implements MembersInjector<EmergencyCallRecvLogFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public EmergencyCallRecvLogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EmergencyCallRecvLogFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new EmergencyCallRecvLogFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EmergencyCallRecvLogFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the package-private apiService field directly, so the fragment needs no setter.
   */
  public static void injectApiService(EmergencyCallRecvLogFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
