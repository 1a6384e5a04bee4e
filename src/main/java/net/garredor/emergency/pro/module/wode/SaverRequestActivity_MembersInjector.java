/*
 * Fills SaverRequestActivity's injected fields from three Providers. injectMembers sets the base
 * activity's dispatching Android injector first, then gson, then apiService. Each call takes a
 * fresh value from every provider. The static inject methods assign the activity's package-visible
 * fields directly, so each one can also be used on its own.
 */
package net.garredor.emergency.pro.module.wode;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class SaverRequestActivity_MembersInjector implements MembersInjector<SaverRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SaverRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SaverRequestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    return new SaverRequestActivity_MembersInjector(dispatchingAndroidInjectorProvider, gsonProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SaverRequestActivity instance) {
    // The order follows the class hierarchy: the base activity's field first, then this activity's
    // gson and apiService.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Sets the Gson instance the activity uses; no null check is made.
   */
  public static void injectGson(SaverRequestActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApiService(SaverRequestActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
