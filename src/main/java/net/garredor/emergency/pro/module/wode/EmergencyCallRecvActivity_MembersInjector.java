/*
 * Fills the @Inject fields of EmergencyCallRecvActivity from two providers. injectMembers first
 * sets the dispatching injector through BaseActivity_MembersInjector, then the ApiService, taking
 * a fresh get() from each provider on every call.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class EmergencyCallRecvActivity_MembersInjector implements MembersInjector<EmergencyCallRecvActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public EmergencyCallRecvActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EmergencyCallRecvActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new EmergencyCallRecvActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(EmergencyCallRecvActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Sets the apiService field directly, which works because the field is package-private and this
   * class shares its package.
   */
  public static void injectApiService(EmergencyCallRecvActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
