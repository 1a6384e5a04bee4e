/*
 * Members injector for ExtraInject: injectMembers pulls an ApiService from the provider on each
 * call and writes it straight into the field.
 */
package net.garredor.emergency.pro.dagger.extra;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class ExtraInject_MembersInjector implements MembersInjector<ExtraInject> {
  private final Provider<ApiService> apiServiceProvider;

  public ExtraInject_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ExtraInject> create(Provider<ApiService> apiServiceProvider) {
    return new ExtraInject_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ExtraInject instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The direct field write compiles because ExtraInject.apiService is package-private and this
   * class is in the same package; a private field would not compile here.
   */
  public static void injectApiService(ExtraInject instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
