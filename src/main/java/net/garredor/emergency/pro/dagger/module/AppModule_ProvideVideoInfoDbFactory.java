/*
 * Factory for VideoInfoDb: each get() fetches the App from its provider and passes it to
 * AppModule.provideVideoInfoDb, which opens the videoInfo.db Room database.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.database.download.VideoInfoDb;

public final class AppModule_ProvideVideoInfoDbFactory implements Factory<VideoInfoDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideVideoInfoDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call builds a fresh database object; nothing here keeps the previous one.
   */
  @Override
  public VideoInfoDb get() {
    return provideVideoInfoDb(module, appProvider.get());
  }

  public static AppModule_ProvideVideoInfoDbFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideVideoInfoDbFactory(module, appProvider);
  }

  /**
   * A null return throws NullPointerException with the fixed message.
   */
  public static VideoInfoDb provideVideoInfoDb(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideVideoInfoDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
