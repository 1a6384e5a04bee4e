/*
 * Fills the @Inject fields of FavoriteAddressActivity from three providers. injectMembers sets the
 * dispatching injector through BaseActivity_MembersInjector first, then the Gson instance and then
 * the ApiService, calling get() on each provider every time it injects.
 */
package net.garredor.emergency.pro.module.wode;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class FavoriteAddressActivity_MembersInjector implements MembersInjector<FavoriteAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FavoriteAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<FavoriteAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    return new FavoriteAddressActivity_MembersInjector(dispatchingAndroidInjectorProvider, gsonProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Sets the gson field directly; the field must stay visible to this package for this assignment
   * to work.
   */
  public static void injectGson(FavoriteAddressActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns the apiService field the same way, so injectMembers and any other caller in this
   * package share one path for it.
   */
  public static void injectApiService(FavoriteAddressActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
