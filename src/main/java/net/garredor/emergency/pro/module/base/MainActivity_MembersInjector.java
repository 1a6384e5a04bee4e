/*
 * Fills a MainActivity's injected fields with Dagger. create only stores three providers, and
 * injectMembers then takes one value from each and writes it into the activity. The dispatching
 * injector goes through BaseActivity_MembersInjector, so the base-class field is set by that
 * type's own helper, while Gson and ApiService are assigned directly by the static helpers here.
 */
package net.garredor.emergency.pro.module.base;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, gsonProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set first, then this class's two fields. Each injectMembers call
    // invokes get() once on every provider, so whether instances are shared depends on how those
    // providers are scoped.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so this single field can be set without an injector instance. The direct assignment
   * needs gson to be accessible from this package.
   */
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApiService(MainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
