/*
 * Supplies a KnowledgeInvestActivity with its dependencies. injectMembers first fills the base
 * activity's DispatchingAndroidInjector, then the ApiService, fetching each from its Provider on
 * every call.
 */
package net.garredor.emergency.pro.module.knowledge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class KnowledgeInvestActivity_MembersInjector implements MembersInjector<KnowledgeInvestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public KnowledgeInvestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<KnowledgeInvestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new KnowledgeInvestActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KnowledgeInvestActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the package-visible apiService field directly, which is why that field is not private.
   */
  public static void injectApiService(KnowledgeInvestActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
