package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import net.garredor.emergency.pro.GlobalGlideConfig;

/**
 * Glide's annotation-processor output for the app's {@link GlobalGlideConfig}, kept in source. Glide
 * finds this class by name and hands every call to the app's module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlobalGlideConfig appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlobalGlideConfig();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
