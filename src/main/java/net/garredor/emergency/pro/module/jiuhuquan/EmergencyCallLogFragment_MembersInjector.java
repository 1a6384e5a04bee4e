/*
 * Dagger members injector that fills EmergencyCallLogFragment's apiService field from a Provider.
 * injectMembers asks the provider on each call and passes the result to injectApiService, which
 * does the assignment.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.garredor.emergency.pro.api.ApiService;

public final class EmergencyCallLogFragment_MembersInjector implements MembersInjector<EmergencyCallLogFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public EmergencyCallLogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<EmergencyCallLogFragment> create(Provider<ApiService> apiServiceProvider) {
        return new EmergencyCallLogFragment_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(EmergencyCallLogFragment instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Assigns the field directly, so apiService must stay non-private in the fragment.
     */
    public static void injectApiService(EmergencyCallLogFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
