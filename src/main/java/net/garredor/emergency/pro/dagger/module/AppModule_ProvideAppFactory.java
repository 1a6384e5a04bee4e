/*
 * Supplies App to the Dagger graph: get() and the static provideApp both call AppModule.provideApp
 * on each request, and they throw NullPointerException if it returns null.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.garredor.emergency.pro.App;

public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  /**
   * Builds a factory bound to one module instance; the factory caches no value.
   */
  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
