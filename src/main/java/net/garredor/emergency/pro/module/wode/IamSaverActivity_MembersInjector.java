/*
 * Fills the injected fields of IamSaverActivity from two providers. injectMembers first sets the
 * base activity's dispatching injector through BaseActivity_MembersInjector, then sets the
 * activity's apiService. Each injectMembers call asks both providers for a value, so whether
 * instances are shared depends on how those providers are scoped. The static injectApiService
 * assigns the field directly, which works because the field is package-private and this class is
 * in the same package.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class IamSaverActivity_MembersInjector implements MembersInjector<IamSaverActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public IamSaverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<IamSaverActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new IamSaverActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(IamSaverActivity instance) {
    // Base-class members are set before the subclass's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(IamSaverActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
