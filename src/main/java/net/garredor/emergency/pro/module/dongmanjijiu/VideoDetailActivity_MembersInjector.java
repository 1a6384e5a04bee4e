/*
 * Fills VideoDetailActivity's injected fields from two Providers. injectMembers first sets the
 * base activity's dispatching injector through BaseActivity_MembersInjector, then sets apiService
 * through the static injectApiService. Each call takes one value from each provider, and create
 * only wraps the constructor.
 */
package net.garredor.emergency.pro.module.dongmanjijiu;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class VideoDetailActivity_MembersInjector
    implements MembersInjector<VideoDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public VideoDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new VideoDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Direct assignment means apiService in VideoDetailActivity must stay visible within this
   * package.
   */
  public static void injectApiService(VideoDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
