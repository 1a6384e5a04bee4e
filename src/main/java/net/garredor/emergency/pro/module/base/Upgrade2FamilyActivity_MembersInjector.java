/*
 * Injects an Upgrade2FamilyActivity through Dagger's MembersInjector. On every injectMembers call
 * it pulls a fresh dispatching injector and ApiService from its providers and assigns them to the
 * activity.
 */
package net.garredor.emergency.pro.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class Upgrade2FamilyActivity_MembersInjector implements MembersInjector<Upgrade2FamilyActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<ApiService> apiServiceProvider;

    public Upgrade2FamilyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<ApiService> apiServiceProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<Upgrade2FamilyActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<ApiService> apiServiceProvider) {
        return new Upgrade2FamilyActivity_MembersInjector(dispatchingAndroidInjectorProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(Upgrade2FamilyActivity instance) {
        // The base class's injector field is filled first through BaseActivity_MembersInjector,
        // and only then the activity's own ApiService.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Direct assignment to the package-private field, so the activity must keep apiService
     * non-private.
     */
    public static void injectApiService(Upgrade2FamilyActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
