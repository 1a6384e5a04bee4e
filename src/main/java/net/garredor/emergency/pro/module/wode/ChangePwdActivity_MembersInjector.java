/*
 * Fills the injected fields of ChangePwdActivity from Dagger providers, in the same order as the
 * bind-phone injector: the base activity's DispatchingAndroidInjector first, then apiService.
 * create builds an instance from the two providers, and injectApiService assigns the field
 * directly, so that field must stay non-private.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ChangePwdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ChangePwdActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    // A fresh get() per injection means the activity receives whatever ApiService instance the
    // provider returns at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ChangePwdActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
