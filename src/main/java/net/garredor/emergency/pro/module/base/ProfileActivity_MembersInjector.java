/*
 * Fills ProfileActivity's injected fields from two providers. injectMembers first sets the base
 * activity's dispatching injector through BaseActivity_MembersInjector, then sets apiService, and
 * calls get on each provider once per injection.
 */
package net.garredor.emergency.pro.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProfileActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base class's member is injected before this class's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so apiService can be set on an instance without building an injector.
   */
  public static void injectApiService(ProfileActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
