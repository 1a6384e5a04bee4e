/*
 * Sets the injected members of MyCommentsActivity from two providers when injectMembers is called.
 * The base activity's dispatching injector is written first through BaseActivity_MembersInjector,
 * and the activity's apiService second. Each call takes fresh values from both providers, so
 * sharing depends on the providers' scoping. The static injectApiService is a direct field write,
 * possible because apiService is package-private and this class is in the same package.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class MyCommentsActivity_MembersInjector implements MembersInjector<MyCommentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MyCommentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyCommentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MyCommentsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MyCommentsActivity instance) {
    // The base class's field is filled before the subclass's apiService.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      MyCommentsActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
