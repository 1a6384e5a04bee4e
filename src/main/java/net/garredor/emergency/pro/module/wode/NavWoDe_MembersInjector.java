/*
 * Dagger members injector for NavWoDe: it holds one Provider per @Inject field and, in
 * injectMembers, asks each provider for a value and assigns it straight to the package-visible
 * field, in the order videoInfoDb, apiService, myPushService. The static inject methods set a
 * single field without needing an injector instance.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.push.IMyPushService;

public final class NavWoDe_MembersInjector implements MembersInjector<NavWoDe> {
  private final Provider<VideoInfoDb> videoInfoDbProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<IMyPushService> myPushServiceProvider;

  public NavWoDe_MembersInjector(Provider<VideoInfoDb> videoInfoDbProvider,
      Provider<ApiService> apiServiceProvider, Provider<IMyPushService> myPushServiceProvider) {
    this.videoInfoDbProvider = videoInfoDbProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.myPushServiceProvider = myPushServiceProvider;
  }

  public static MembersInjector<NavWoDe> create(Provider<VideoInfoDb> videoInfoDbProvider,
      Provider<ApiService> apiServiceProvider, Provider<IMyPushService> myPushServiceProvider) {
    return new NavWoDe_MembersInjector(videoInfoDbProvider, apiServiceProvider, myPushServiceProvider);
  }

  @Override
  public void injectMembers(NavWoDe instance) {
    // Each provider's get() runs at injection time, so whether the value is shared or new is
    // decided by the provider's binding.
    injectVideoInfoDb(instance, videoInfoDbProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectMyPushService(instance, myPushServiceProvider.get());
  }

  /**
   * Direct field write, possible because the field has package access and both classes share a
   * package.
   */
  public static void injectVideoInfoDb(NavWoDe instance, VideoInfoDb videoInfoDb) {
    instance.videoInfoDb = videoInfoDb;
  }

  public static void injectApiService(NavWoDe instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMyPushService(NavWoDe instance, IMyPushService myPushService) {
    instance.myPushService = myPushService;
  }
}
