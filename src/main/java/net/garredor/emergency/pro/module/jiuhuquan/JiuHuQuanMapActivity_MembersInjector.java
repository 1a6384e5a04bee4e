/*
 * Dagger members injector for JiuHuQuanMapActivity. It holds one provider for the base activity's
 * android injector and one for ApiService. injectMembers takes a value from each provider and
 * writes it into the activity.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class JiuHuQuanMapActivity_MembersInjector
    implements MembersInjector<JiuHuQuanMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public JiuHuQuanMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<JiuHuQuanMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new JiuHuQuanMapActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  /**
   * The base class field is filled through BaseActivity_MembersInjector first, then apiService,
   * which checkOpenArea needs before any server call.
   */
  @Override
  public void injectMembers(JiuHuQuanMapActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, which is why apiService in the activity is package-visible rather
   * than private.
   */
  public static void injectApiService(JiuHuQuanMapActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
