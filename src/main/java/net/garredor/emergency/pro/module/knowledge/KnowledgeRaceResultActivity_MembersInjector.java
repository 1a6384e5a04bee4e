/*
 * Fills KnowledgeRaceResultActivity's injected fields. Each injectMembers call takes one value
 * from each of the two held providers. The dispatching injector goes to the base activity's
 * helper, and the ApiService is assigned directly to the package-visible field.
 */
package net.garredor.emergency.pro.module.knowledge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class KnowledgeRaceResultActivity_MembersInjector implements
    MembersInjector<KnowledgeRaceResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public KnowledgeRaceResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that hold only the two
   * providers.
   */
  public static MembersInjector<KnowledgeRaceResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new KnowledgeRaceResultActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KnowledgeRaceResultActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns apiService on its own, replacing any earlier value, without consulting a provider.
   */
  public static void injectApiService(
      KnowledgeRaceResultActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
