/*
 * Fills an Upgrade2CallServiceActivity's dependencies through Dagger's MembersInjector. Each
 * injectMembers call takes a fresh value from each of the two providers and writes them into the
 * activity.
 */
package net.garredor.emergency.pro.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class Upgrade2CallServiceActivity_MembersInjector implements MembersInjector<Upgrade2CallServiceActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<ApiService> apiServiceProvider;

    public Upgrade2CallServiceActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<ApiService> apiServiceProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<Upgrade2CallServiceActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<ApiService> apiServiceProvider) {
        return new Upgrade2CallServiceActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(Upgrade2CallServiceActivity instance) {
        // The base class's dispatching injector is set first, through BaseActivity's own injector,
        // and the activity's ApiService after it.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why apiService in the activity cannot be
     * private.
     */
    public static void injectApiService(Upgrade2CallServiceActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
