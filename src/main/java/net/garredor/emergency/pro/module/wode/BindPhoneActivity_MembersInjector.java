/*
 * Fills the injected fields of BindPhoneActivity from Dagger providers. injectMembers first hands
 * the base activity its DispatchingAndroidInjector, then sets apiService, and each provider's
 * get() is called once per injection. The static injectApiService writes the field directly, which
 * needs apiService to be visible within the package.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BindPhoneActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The base class's injection goes first so superclass members are ready before the subclass
    // field is set.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BindPhoneActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
