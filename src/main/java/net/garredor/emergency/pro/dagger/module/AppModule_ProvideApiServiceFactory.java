/*
 * Factory for the ApiService binding: get() first resolves the OkHttp builder and Gson from their
 * providers, then calls AppModule.provideApiService and rejects a null result.
 */
package net.garredor.emergency.pro.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here; each get() runs the module method again and builds a new Retrofit
   * instance.
   */
  @Override
  public ApiService get() {
    return provideApiService(module, builderProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideApiServiceFactory(module, builderProvider, gsonProvider);
  }

  /**
   * This static entry lets callers reach the module method without a factory; checkNotNull throws
   * NullPointerException with the given message on null.
   */
  public static ApiService provideApiService(AppModule instance, OkHttpClient.Builder builder,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideApiService(builder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
