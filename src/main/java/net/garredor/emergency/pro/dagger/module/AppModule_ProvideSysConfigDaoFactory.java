/*
 * Factory for SysConfigDao: get() obtains a SysConfigDb from its provider and hands it to
 * AppModule.provideSysConfigDao, which asks the database for its DAO.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.garredor.emergency.pro.database.config.SysConfigDao;
import net.garredor.emergency.pro.database.config.SysConfigDb;

public final class AppModule_ProvideSysConfigDaoFactory implements Factory<SysConfigDao> {
  private final AppModule module;

  /**
   * Holding a Provider instead of an instance means the database is resolved only when get() runs,
   * not when the factory is made.
   */
  private final Provider<SysConfigDb> sysConfigDbProvider;

  public AppModule_ProvideSysConfigDaoFactory(AppModule module,
      Provider<SysConfigDb> sysConfigDbProvider) {
    this.module = module;
    this.sysConfigDbProvider = sysConfigDbProvider;
  }

  @Override
  public SysConfigDao get() {
    return provideSysConfigDao(module, sysConfigDbProvider.get());
  }

  public static AppModule_ProvideSysConfigDaoFactory create(AppModule module,
      Provider<SysConfigDb> sysConfigDbProvider) {
    return new AppModule_ProvideSysConfigDaoFactory(module, sysConfigDbProvider);
  }

  /**
   * A null from the module method raises NullPointerException with the message below instead of
   * reaching injected fields.
   */
  public static SysConfigDao provideSysConfigDao(AppModule instance, SysConfigDb sysConfigDb) {
    return Preconditions.checkNotNull(instance.provideSysConfigDao(sysConfigDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
