/*
 * Supplies a KnowledgeLearnActivity with its dependencies. injectMembers first sets the base
 * activity's DispatchingAndroidInjector, then the ApiService, taking a value from each Provider on
 * every call.
 */
package net.garredor.emergency.pro.module.knowledge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class KnowledgeLearnActivity_MembersInjector implements MembersInjector<KnowledgeLearnActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public KnowledgeLearnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<KnowledgeLearnActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new KnowledgeLearnActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KnowledgeLearnActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns straight to the package-visible apiService field, so that field must stay non-private
   * and in this package.
   */
  public static void injectApiService(KnowledgeLearnActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
