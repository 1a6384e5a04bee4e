/*
 * Registers UpdateService for member injection through its paired module and attaches
 * BaseServiceComponent as a child of the installing component.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.android.ContributesAndroidInjector;

import net.garredor.emergency.pro.dagger.component.BaseServiceComponent;
import net.garredor.emergency.pro.service.UpdateService;

@dagger.Module(subcomponents = BaseServiceComponent.class)
public abstract class BaseServiceModule {
    @ContributesAndroidInjector
    abstract UpdateService updateServiceInjector();
}
