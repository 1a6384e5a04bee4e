/*
 * Carries an AddressWrapper over EventBus; EmergencyCallActivity and NavJiuHuQuan are indexed to
 * receive it.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.map.bean.AddressWrapper;

public class AddressEvent {
    private AddressWrapper adderss;

    public AddressEvent(AddressWrapper adderss) {
        this.adderss = adderss;
    }

    public AddressWrapper getAdderss() {
        return adderss;
    }
}
