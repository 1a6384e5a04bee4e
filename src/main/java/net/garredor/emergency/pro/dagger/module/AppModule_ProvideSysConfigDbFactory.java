/*
 * Factory for SysConfigDb: each get() fetches the App from its provider and passes it to
 * AppModule.provideSysConfigDb, which opens the config.db Room database.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.database.config.SysConfigDb;

public final class AppModule_ProvideSysConfigDbFactory implements Factory<SysConfigDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideSysConfigDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call builds a fresh database object; nothing here remembers the previous one.
   */
  @Override
  public SysConfigDb get() {
    return provideSysConfigDb(module, appProvider.get());
  }

  public static AppModule_ProvideSysConfigDbFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideSysConfigDbFactory(module, appProvider);
  }

  /**
   * A null return throws NullPointerException with the fixed message.
   */
  public static SysConfigDb provideSysConfigDb(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideSysConfigDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
