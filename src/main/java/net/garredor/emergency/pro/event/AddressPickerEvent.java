/*
 * Carries an API Address over EventBus; EmergencyCallActivity is indexed to receive it.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.api.bean.Address;

public class AddressPickerEvent {
    private Address adderss;

    public AddressPickerEvent(Address adderss) {
        this.adderss = adderss;
    }

    public Address getAdderss() {
        return adderss;
    }
}
