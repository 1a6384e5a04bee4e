/*
 * Supplies MyDownloadActivity with its injected members on each injectMembers call. The base
 * activity's dispatching injector is set first through BaseActivity_MembersInjector, then the
 * local videoInfoDb that the activity queries for downloads. Both values are fetched from their
 * providers on every call, so whether they are shared depends on those providers' scoping.
 * injectVideoInfoDb writes the package-private field directly from the same package.
 */
package net.garredor.emergency.pro.module.wode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;

public final class MyDownloadActivity_MembersInjector implements MembersInjector<MyDownloadActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<VideoInfoDb> videoInfoDbProvider;

  public MyDownloadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<VideoInfoDb> videoInfoDbProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.videoInfoDbProvider = videoInfoDbProvider;
  }

  public static MembersInjector<MyDownloadActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<VideoInfoDb> videoInfoDbProvider) {
    return new MyDownloadActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, videoInfoDbProvider);
  }

  @Override
  public void injectMembers(MyDownloadActivity instance) {
    // The base-class injector is written before the subclass's database field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectVideoInfoDb(instance, videoInfoDbProvider.get());
  }

  public static void injectVideoInfoDb(
      MyDownloadActivity instance, VideoInfoDb videoInfoDb) {
    instance.videoInfoDb = videoInfoDb;
  }
}
