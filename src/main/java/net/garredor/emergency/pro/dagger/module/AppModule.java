/*
 * Builds the app-wide object graph: the module holds the App passed to its constructor, opens two
 * Room databases, and chains Gson and a preconfigured OkHttp builder into the Retrofit-backed
 * ApiService. Every @Provides here is @Singleton, so the component creates each object only once.
 * Because the constructor takes an argument, the component cannot create this module itself and
 * must be handed an instance.
 */
package net.garredor.emergency.pro.dagger.module;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.interceptor.CommonInterceptor;
import net.garredor.emergency.pro.database.config.SysConfigDao;
import net.garredor.emergency.pro.database.config.SysConfigDb;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.push.IMyPushService;
import net.garredor.emergency.pro.push.MyPushService;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 模块作为 {@link dagger.Component} 的构造块。框架会协调构建 {@code Component}
 * 所需的每个模块，但是，模块是有足够的功能来支持使用实例进行构建。出于这个原因，
 * Dagger 必须知道如何在没有显式依赖项的情况下实例化那些类型中的每一种 - 为此目的，
 * 模块有方法使用 {@link dagger.Binds} 或 {@link Provides} 注释:
 * {@code Binds} 只是提供一个抽象实现类型的实现，这与 {@code Provides} 不同，
 * 后者为需要确定实例的绑定提供实现，这意味着 {@code Component} 不一定能够获得实例。
 * 显式提供构造函数参数，而不是自动将参数注入构造函数。
 */
@dagger.Module
public class AppModule {

    /**
     * The HTTP cache limit is 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB); the long suffix makes
     * the product a long.
     */
    private static final long MAX_CACHE_SIZE = 1024 * 1024 * 10L;

    /**
     * Seconds, applied to the connect, read and write timeouts alike.
     */
    private static final int TIMEOUT = 20;

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    App provideApp() {
        return app;
    }

    @Provides
    @Singleton
    public SysConfigDb provideSysConfigDb(App app) {
        // allowMainThreadQueries lets callers query on the UI thread without Room's main-thread
        // check throwing.
        return Room.databaseBuilder(app,
                SysConfigDb.class,
                "config.db")
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    public VideoInfoDb provideVideoInfoDb(App app) {
        return Room.databaseBuilder(app,
                VideoInfoDb.class,
                "videoInfo.db")
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    public SysConfigDao provideSysConfigDao(SysConfigDb sysConfigDb) {
        // The DAO comes from the scoped database, so every injected SysConfigDao works against the
        // one SysConfigDb.
        return sysConfigDb.sysConfigDao();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideHttpClientBuilder() {
        // The Builder itself is the scoped binding, so every consumer receives the same Builder
        // instance; provideApiService calls build() on it to get the client.
        return new OkHttpClient.Builder()
                .cache(new Cache(app.getApiCacheDir(), MAX_CACHE_SIZE))
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .followRedirects(true)
                .retryOnConnectionFailure(true)
                .addInterceptor(new CommonInterceptor());
    }

    @Provides
    @Singleton
    ApiService provideApiService(OkHttpClient.Builder builder, Gson gson) {
        // The scalars converter is registered before Gson because Retrofit asks converter
        // factories in order and the Gson factory accepts any type; in the reverse order, String
        // bodies would go through Gson too. The base URL comes from the api.base.url system
        // property and falls back to the built-in default.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("api.base.url", "http://api.example/v1/"))
                .client(builder.build())
                .build()
                .create(ApiService.class);
    }

    @Provides
    @Singleton
    IMyPushService provideMyPushService() {
        return new MyPushService();
    }
}
