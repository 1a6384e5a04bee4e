/*
 * Fills an EmergencyCallLogActivity's injected fields from two providers. injectMembers first
 * hands a DispatchingAndroidInjector to the base-activity injector, then stores an ApiService in
 * the activity's apiService field. Each injectMembers call asks each provider for a value, so the
 * providers' own scoping decides whether instances are shared.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class EmergencyCallLogActivity_MembersInjector
    implements MembersInjector<EmergencyCallLogActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public EmergencyCallLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EmergencyCallLogActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new EmergencyCallLogActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  /**
   * The inherited field is set before this class's own field.
   */
  @Override
  public void injectMembers(EmergencyCallLogActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance. It writes the field directly,
   * with no null check.
   */
  public static void injectApiService(EmergencyCallLogActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
