/*
 * Sets SysConfUtil's Gson, database and DAO fields from three providers. injectMembers asks each
 * provider once per call, in that order, and writes the fields directly. The static inject methods
 * set a single field, and create builds the injector the same way the constructor does.
 */
package net.garredor.emergency.pro.util;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.database.config.SysConfigDao;
import net.garredor.emergency.pro.database.config.SysConfigDb;

/**
 * Writes SysConfUtil's fields directly, so those fields must stay package-visible and in this same
 * package.
 */
public final class SysConfUtil_MembersInjector implements MembersInjector<SysConfUtil> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SysConfigDb> sysConfigDbProvider;

  private final Provider<SysConfigDao> sysConfigDaoProvider;

  public SysConfUtil_MembersInjector(Provider<Gson> gsonProvider,
      Provider<SysConfigDb> sysConfigDbProvider, Provider<SysConfigDao> sysConfigDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.sysConfigDbProvider = sysConfigDbProvider;
    this.sysConfigDaoProvider = sysConfigDaoProvider;
  }

  public static MembersInjector<SysConfUtil> create(Provider<Gson> gsonProvider,
      Provider<SysConfigDb> sysConfigDbProvider, Provider<SysConfigDao> sysConfigDaoProvider) {
    return new SysConfUtil_MembersInjector(gsonProvider, sysConfigDbProvider, sysConfigDaoProvider);
  }

  @Override
  public void injectMembers(SysConfUtil instance) {
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope.
    injectGson(instance, gsonProvider.get());
    injectSysConfigDb(instance, sysConfigDbProvider.get());
    injectSysConfigDao(instance, sysConfigDaoProvider.get());
  }

  public static void injectGson(SysConfUtil instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSysConfigDb(SysConfUtil instance, SysConfigDb sysConfigDb) {
    instance.sysConfigDb = sysConfigDb;
  }

  public static void injectSysConfigDao(SysConfUtil instance, SysConfigDao sysConfigDao) {
    // The DAO is set last; getAsObject, set and clear all use it, so a setting must not be read or
    // written before injectMembers has run.
    instance.sysConfigDao = sysConfigDao;
  }
}
