/*
 * Fills KnowledgeRaceActivity's injected fields from two providers. injectMembers asks each
 * provider for a value on every call. It passes the dispatching injector to the base activity's
 * injector helper, then assigns apiService, which it can do directly because that field is
 * package-visible within the same package.
 */
package net.garredor.emergency.pro.module.knowledge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class KnowledgeRaceActivity_MembersInjector implements MembersInjector<KnowledgeRaceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public KnowledgeRaceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with both providers.
   */
  public static MembersInjector<KnowledgeRaceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new KnowledgeRaceActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KnowledgeRaceActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Lets callers set only apiService, with no providers involved. It overwrites whatever value the
   * field already held.
   */
  public static void injectApiService(
      KnowledgeRaceActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
