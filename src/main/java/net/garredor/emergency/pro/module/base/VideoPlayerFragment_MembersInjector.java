/*
 * Fills the videoInfoDb field of a VideoPlayerFragment from a Provider. create wraps the provider,
 * and injectMembers assigns one provided instance through injectVideoInfoDb on each call.
 */
package net.garredor.emergency.pro.module.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.database.download.VideoInfoDb;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<VideoInfoDb> videoInfoDbProvider;

  public VideoPlayerFragment_MembersInjector(Provider<VideoInfoDb> videoInfoDbProvider) {
    this.videoInfoDbProvider = videoInfoDbProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<VideoInfoDb> videoInfoDbProvider) {
    return new VideoPlayerFragment_MembersInjector(videoInfoDbProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // get is called once per injection; whether it returns a shared instance depends on how the
    // provider is scoped.
    injectVideoInfoDb(instance, videoInfoDbProvider.get());
  }

  public static void injectVideoInfoDb(VideoPlayerFragment instance, VideoInfoDb videoInfoDb) {
    instance.videoInfoDb = videoInfoDb;
  }
}
