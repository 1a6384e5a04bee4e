/*
 * Factory that asks AppModule for a new OkHttp builder on every get() and throws
 * NullPointerException if the module returns null.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule module;

  public AppModule_ProvideHttpClientBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideHttpClientBuilder(module);
  }

  public static AppModule_ProvideHttpClientBuilderFactory create(AppModule module) {
    return new AppModule_ProvideHttpClientBuilderFactory(module);
  }

  /**
   * Takes the module explicitly, so the call can be made without a factory instance.
   */
  public static OkHttpClient.Builder provideHttpClientBuilder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
