/*
 * Factory for IMyPushService: each get() calls AppModule.provideMyPushService, which makes a new
 * MyPushService, and a null result triggers NullPointerException.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.garredor.emergency.pro.push.IMyPushService;

public final class AppModule_ProvideMyPushServiceFactory implements Factory<IMyPushService> {
  private final AppModule module;

  public AppModule_ProvideMyPushServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored here, so two get() calls on this factory give two separate MyPushService
   * objects.
   */
  @Override
  public IMyPushService get() {
    return provideMyPushService(module);
  }

  public static AppModule_ProvideMyPushServiceFactory create(AppModule module) {
    return new AppModule_ProvideMyPushServiceFactory(module);
  }

  public static IMyPushService provideMyPushService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMyPushService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
