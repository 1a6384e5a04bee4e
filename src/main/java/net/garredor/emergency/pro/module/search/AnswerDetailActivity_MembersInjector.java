/*
 * Fills an AnswerDetailActivity's injected fields from two providers. injectMembers first sets the
 * base activity's dispatching injector through BaseActivity_MembersInjector, then sets apiService
 * through the static injectApiService. Each injectMembers call asks both providers for a value, so
 * whether instances are shared depends on the providers. create is a static factory equal to
 * calling the constructor.
 */
package net.garredor.emergency.pro.module.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class AnswerDetailActivity_MembersInjector implements MembersInjector<AnswerDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AnswerDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AnswerDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AnswerDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AnswerDetailActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, which requires apiService in AnswerDetailActivity to stay
   * non-private.
   */
  public static void injectApiService(AnswerDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
