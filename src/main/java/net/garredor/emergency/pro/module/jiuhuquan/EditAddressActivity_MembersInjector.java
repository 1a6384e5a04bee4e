/*
 * Writes the Dagger-provided dispatching injector, Gson and ApiService into an
 * EditAddressActivity. create only stores the three providers, and injectMembers takes one value
 * from each and assigns it. The dispatching injector is handed to BaseActivity_MembersInjector, so
 * the base-class field is set by that type's own helper, while the two fields declared on the
 * activity are set by the static helpers below.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> apiServiceProvider;

  public EditAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider) {
    return new EditAddressActivity_MembersInjector(dispatchingAndroidInjectorProvider, gsonProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // The base-class field is set first, then this class's own. Every injectMembers call invokes
    // get() once on each provider, so a provider scoped per component returns the same instance
    // each time, while an unscoped one returns a new instance.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so this one field can be set without an injector instance. The direct assignment needs
   * gson to be visible from this package.
   */
  public static void injectGson(EditAddressActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApiService(EditAddressActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
